/*
 * Runs one step of the asynchronous recognition and download flow for an InkRecognitionHandler,
 * and kind chooses the step. As a success listener, kind 0 marks which entries on the language
 * screen are downloaded, and any other kind starts a new downloaded-languages query. As a
 * continuation, kind 1 starts recognition on the captured ink once the model is confirmed
 * downloaded, and any other kind saves the selected language and closes the language dialog. The
 * owner creates each instance and attaches it to one of its tasks, and the kind decides which
 * branch runs for that hook.
 */
package ink.recognition;

import callbacks.ConsentErrorListener;
import listeners.RecognitionContinuation;

import checks.Checks;

import common.LanguagePrefs;
import support.TaskResults;

import queue.TaskQueue;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import tasks.SuccessListener;
import tasks.TaskContinuation;
import tasks.TaskHandle;
import tasks.TaskImpl;
import tasks.TaskSource;

import com.google.android.gms.internal.mlkit_vision_digital_ink.W0_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.c8;
import com.google.android.gms.internal.mlkit_vision_digital_ink.m1_2;
import com.google.mlkit.vision.digitalink.internal.DigitalInkRecognizerImpl;
import com.google.mlkit.vision.digitalink.internal.DigitalInkRecognizerJni;

import core.ResultDispatcher;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.SelectLanguageActivity;

import models.LanguageItem;

import inkmodel.InkData;

import calls.RecognizeCall;

import runners.TaskRunnable;

public final class RecognitionStepListener implements SuccessListener, TaskContinuation {
    public final int kind;
    public final InkRecognitionHandler owner;

    public RecognitionStepListener(InkRecognitionHandler inkRecognitionHandler, int kind) {
        this.kind = kind;
        this.owner = inkRecognitionHandler;
    }

    @Override // tasks.SuccessListener
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                // marks every listed language whose tag is among the downloaded ones
                Set set = (Set) obj;
                ConsentErrorListener languageScreen = this.owner.languageScreen;
                if (languageScreen != null) {
                    // Each item's downloaded flag is overwritten, not only set. With tags {ml},
                    // for example, an item coded en becomes false and one coded ml becomes true.
                    int index = 0;
                    while (true) {
                        if (index >= ((SelectLanguageActivity) languageScreen.target).languageItems.size()) {
                            break;
                        } else {
                            ((LanguageItem) ((SelectLanguageActivity) languageScreen.target).languageItems.get(index)).downloaded = set.contains(((LanguageItem) ((SelectLanguageActivity) languageScreen.target).languageItems.get(index)).languageCode);
                            index++;
                        }
                    }
                    ((SelectLanguageActivity) languageScreen.target).adapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                // Whatever the string holds, success here only starts a fresh downloaded-languages
                // query on the owner.
                String str = (String) obj;
                this.owner.refreshDownloadedLanguages();
                return;
        }
    }

    @Override // tasks.TaskContinuation
    public TaskHandle then(Object obj) {
        switch (this.kind) {
            case 1:
                Boolean downloaded = (Boolean) obj;
                InkRecognitionHandler inkRecognitionHandler = this.owner;
                // When the model is absent, the user is told and the chain ends with a null
                // result. recognitionPending stays set, so a later recognize call tries again.
                if (!downloaded.booleanValue()) {
                    Toast.makeText(inkRecognitionHandler.context, "Model not downloaded yet", Toast.LENGTH_SHORT).show();
                    return TaskResults.forResult(null);
                }
                // Clearing the flag before any work stops a second recognize call from starting
                // another pass over the same ink.
                inkRecognitionHandler.recognitionPending = false;
                DigitalInkRecognizerImpl digitalInkRecognizerImpl = (DigitalInkRecognizerImpl) inkRecognitionHandler.modelState.recognizer;
                // The buffer's strokes are wrapped in InkData, and together with the recognizer
                // they become the static activeRecognition that reset can flag.
                m1_2 strokeList = ((W0_2) inkRecognitionHandler.inkBuffer.builder).d();
                InkData inkData = new InkData(strokeList);
                InkRecognitionHandler.activeRecognition = new c8(digitalInkRecognizerImpl, inkData);
                // Message 1 goes to the owner's handler for delivery one second later, whether or
                // not recognition has finished by then.
                inkRecognitionHandler.handler.sendMessageDelayed(inkRecognitionHandler.handler.obtainMessage(1), 1000L);
                c8 recognition = InkRecognitionHandler.activeRecognition;
                Log.i("InkRecognitionProcess", "Recognition process started.");

                DigitalInkRecognizerImpl digitalInkRecognizerImpl2 = (DigitalInkRecognizerImpl) recognition.f;
                DigitalInkRecognizerJni digitalInkRecognizerJni = (DigitalInkRecognizerJni) digitalInkRecognizerImpl2.a.get();
                // If the recognizer's lookup of its native object returns null, this check throws
                // with the closed message and nothing is queued.
                Checks.checkStateWithMessage("Recognizer has been closed", digitalInkRecognizerJni != null);
                InkData recognitionInk = (InkData) recognition.e;
                RecognizeCall recognizeCall = new RecognizeCall(digitalInkRecognizerImpl2, digitalInkRecognizerJni, recognitionInk);
                ConsentErrorListener cancellation = (ConsentErrorListener) digitalInkRecognizerImpl2.d.a;
                // A counter of zero or below on the native object fails this state check before
                // any work is queued.
                Checks.checkState(((AtomicInteger) digitalInkRecognizerJni.b).get() > 0);
                // While the cancellation task is still incomplete, the recognize call goes onto
                // the native object's queue. Its result arrives through the TaskSource, whose task
                // is chained to RecognitionContinuation for this recognition.
                if (!((TaskImpl) cancellation.target).isComplete()) {
                    ConsentErrorListener cancellationSource = new ConsentErrorListener(16);
                    TaskSource taskSource = new TaskSource((ConsentErrorListener) cancellationSource.target);
                    Executor executor = digitalInkRecognizerImpl2.c;
                    ResultDispatcher resultDispatcher = new ResultDispatcher(executor, cancellation, cancellationSource, taskSource);
                    ((TaskQueue) digitalInkRecognizerJni.a).execute(new TaskRunnable(digitalInkRecognizerJni, cancellation, cancellationSource, recognizeCall, taskSource, 7, false), resultDispatcher);
                    return taskSource.task.thenTask(new RecognitionContinuation(recognition));
                }
                // already cancelled: continue with a cancelled task
                TaskImpl cancelledTask = new TaskImpl();
                // The same RecognitionContinuation is chained onto the cancelled task, so both
                // branches return the same kind of chained task.
                cancelledTask.cancel();
                return cancelledTask.thenTask(new RecognitionContinuation(recognition));
            default:
                Context context = this.owner.context;
                // The selected language is stored as languageValue in downloadedLanguagePrefs.
                // apply writes asynchronously, so the value may not be on disk yet when the toast
                // shows.
                String language = LanguagePrefs.getSelectedLanguage(context);
                context.getSharedPreferences("downloadedLanguagePrefs", Context.MODE_PRIVATE).edit().putString("languageValue", language).apply();
                Dialog dialog = SelectLanguageActivity.languageDialog;
                // The dialog is static on the activity and may be null or hidden; only a visible
                // one gets the toast and is dismissed.
                if (dialog != null && dialog.isShowing()) {
                    Toast.makeText(context.getApplicationContext(), "Language Downloaded", Toast.LENGTH_SHORT).show();
                    SelectLanguageActivity.languageDialog.dismiss();
                }
                return TaskResults.forResult(null);
        }
    }
}
