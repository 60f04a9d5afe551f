/*
 * Holds the captured ink and a shared ModelState, loads a recognizer for a language tag, downloads
 * the selected model and reports which languages are on the device. loadModel has to run first,
 * because recognize and downloadModel both read the model and recognizer it puts on modelState.
 * The asynchronous follow-ups are RecognitionStepListener instances whose kind picks the step: 0
 * marks the language list, 1 recognizes once the model is confirmed downloaded, 2 refreshes the
 * list after a download, and 3 saves the language preference.
 */
package ink.recognition;

import callbacks.ConsentErrorListener;

import mappers.TaskMapper;

import checks.Checks;

import buffers.StrokeBuffer;

import support.RecognizerFactory;
import support.TaskResults;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import tasks.TaskHandle;
import tasks.TaskImpl;
import tasks.TaskThreads;

import com.google.android.gms.internal.mlkit_vision_digital_ink.c8;
import com.google.mlkit.vision.digitalink.internal.DigitalInkRecognizerImpl;

import core.ModelState;

import errors.ModelException;

import handlers.HandlerCallback;

import inject.LazyProvider;

import inkmodel.InkModel;
import identifiers.LanguageEntry;
import inkmodel.RecognizerOptions;

import manager.ModelManager;

import text.TextBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import models.DownloadOptions;
import models.ModelManagerRegistry;

import components.Components;

public final class InkRecognitionHandler {
    /**
     * Static, so one value is shared by every handler; the recognition step sets it and reset may
     * flag it.
     */
    public static c8 activeRecognition;
    public boolean enabled = true;
    /**
     * recognize acts only while this is true; the recognition step clears it before starting, so
     * the same ink is not recognized twice.
     */
    public boolean recognitionPending = false;
    public final ArrayList strokes = new ArrayList();
    /**
     * reset swaps in a new buffer instead of clearing this one, and recognize does nothing while
     * its empty flag is set.
     */
    public StrokeBuffer inkBuffer = new StrokeBuffer(8);
    public ConsentErrorListener inkPoints = new ConsentErrorListener(28);
    /**
     * Stays null until assigned elsewhere; while null, step 0 has no screen to update and just
     * returns.
     */
    public ConsentErrorListener languageScreen = null;
    public final ModelState modelState;
    public final Handler handler;
    public final Context context;

    /**
     * The registry lookup runs under a lock on the registry class, and the result is stored on a
     * new ModelState, where every later step reaches it as modelManager.
     */
    public InkRecognitionHandler(Context context) {
        ModelState state = new ModelState(3);
        Class<ModelManagerRegistry> registryClass = ModelManagerRegistry.class;
        ModelManagerRegistry registry;
        synchronized (registryClass) {
            registry = (ModelManagerRegistry) Components.instance().get(registryClass);
        }
        state.modelManager = registry;
        this.modelState = state;
        this.handler = new Handler(new HandlerCallback(3, this));
        this.context = context;
    }

    public final void downloadModel() {
        TaskImpl downloadTask;
        InkModel model = (InkModel) this.modelState.model;
        // With no model loaded nothing is downloaded, and the task fails, so neither the list
        // refresh nor the preference step runs.
        if (model != null) {
            DownloadOptions options = new DownloadOptions(false);
            ModelManagerRegistry registry = (ModelManagerRegistry) this.modelState.modelManager;
            HashMap managers = registry.managers;
            TaskHandle download;
            // A registry with no InkModel manager gives a failed task holding a ModelException
            // rather than throwing, so the listeners below are attached the same way in both
            // branches.
            if (managers.containsKey(InkModel.class)) {
                LazyProvider provider = (LazyProvider) managers.get(InkModel.class);
                Checks.checkNotNull(provider);
                download = ((ModelManager) provider.get()).download(model, options);
            } else {
                download = TaskResults.forException(new ModelException(TextBuilder.concat("Feature model '", InkModel.class.getSimpleName(), "' doesn't have a corresponding modelmanager registered.")));
            }
            downloadTask = download.thenTask(new TaskMapper(23));
            ModelDownloadListener downloadListener = new ModelDownloadListener(this.modelState);
            downloadTask.addFailureListener(TaskThreads.main, downloadListener);
        } else {
            downloadTask = TaskResults.forException(new ModelException("No model selected for download."));
        }
        RecognitionStepListener successListener = new RecognitionStepListener(this, 2);
        downloadTask.addSuccessListener(TaskThreads.main, successListener);

        RecognitionStepListener savePreference = new RecognitionStepListener(this, 3);
        downloadTask.thenTask(savePreference);
    }

    /**
     * Asks the manager for the models on the device and maps them to tags through
     * ModelDownloadListener, then step 0 marks the list on the main thread. There is no registry
     * check here, so a missing InkModel manager fails at checkNotNull.
     */
    public final void refreshDownloadedLanguages() {
        ModelState modelState = this.modelState;
        LazyProvider provider = (LazyProvider) ((ModelManagerRegistry) modelState.modelManager).managers.get(InkModel.class);
        Checks.checkNotNull(provider);
        TaskImpl modelsTask = ((ModelManager) provider.get()).downloadedModels().thenTask(new ModelDownloadListener(modelState));

        RecognitionStepListener handler = new RecognitionStepListener(this, 0);
        modelsTask.addSuccessListener(TaskThreads.main, handler);
    }

    /**
     * If the static activeRecognition exists and its d flag is false, its c flag is set to true;
     * otherwise it is left as it is.
     */
    public final void reset() {
        Log.i("InkStrokeHandler", "State reset.");
        this.inkBuffer = new StrokeBuffer(8);
        this.inkPoints = new ConsentErrorListener(28);
        this.recognitionPending = false;
        this.strokes.clear();
        c8 recognition = activeRecognition;
        if (recognition != null && !((AtomicBoolean) recognition.d).get()) {
            ((AtomicBoolean) activeRecognition.c).set(true);
        }
    }

    /**
     * The old recognizer is closed and both fields are cleared before the new tag is resolved. An
     * unknown tag or a ModelException therefore leaves both null, and recognize then asks the user
     * to pick a language.
     */
    public final void loadModel(String languageTag) {
        ModelState modelState = this.modelState;
        if (modelState.recognizer != null) {
            ((DigitalInkRecognizerImpl) modelState.recognizer).close();
        }
        modelState.recognizer = null;
        modelState.model = null;
        try {
            LanguageEntry entry = LanguageEntry.fromTag(languageTag);
            if (entry != null) {
                int modelKind = InkModel.kind;
                InkModel languageModel = new InkModel(entry);
                modelState.model = languageModel;
                modelState.recognizer = RecognizerFactory.create(new RecognizerOptions(languageModel));
                Log.i("InkModelHandler", "Model loaded for language: '" + languageTag + "' (LanguageTag: " + entry.tag + ").");
            }
        } catch (ModelException exception) {
            Log.e("InkModelHandler", "Failed to load model for language: " + languageTag, exception);
        }
    }

    /**
     * Needs a pending request and non-empty ink. With a recognizer, it checks asynchronously
     * whether the model is downloaded and leaves the recognition itself to step 1.
     */
    public final void recognize() {
        if (this.recognitionPending && !this.inkBuffer.empty) {
            ModelState modelState = this.modelState;
            if (modelState.recognizer != null) {
                InkModel model = (InkModel) modelState.model;
                ModelManagerRegistry registry = (ModelManagerRegistry) modelState.modelManager;
                // A recognizer set without a model fails here with this message, before the
                // manager is consulted.
                Checks.checkNotNullWithMessage("RemoteModel cannot be null", model);
                LazyProvider provider = (LazyProvider) registry.managers.get(InkModel.class);
                Checks.checkNotNull(provider);

                ((ModelManager) provider.get()).isDownloaded(model).thenTask(new RecognitionStepListener(this, 1));
                return;
            }
            Toast.makeText(this.context, "Please select a language first", Toast.LENGTH_SHORT).show();

            TaskResults.forResult(null);
            return;
        }
        TaskResults.forResult(null);
    }
}
