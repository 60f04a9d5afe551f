/*
 * Practice screen for handwriting recognition: strokes drawn on CustomDrawingView are passed to an
 * InkRecognitionHandler. Recognized text is shown in a static TextView, backed by a static
 * StringBuilder. onCreate wires the two buttons and three icons to listener objects, refreshes the
 * handler's downloaded languages, loads the model for the selected language if one is set, and
 * finally resets the handler.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities;

import navigation.BackNavigationCallback;
import navigation.ToolbarNavListener;

import common.LanguagePrefs;
import common.PrefsHelper;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import base.ActivityHost;

import app.listeners.ShareAndDeleteClickListener;
import app.listeners.ClearWritingClickListener;
import app.listeners.ClearResultClickListener;
import app.listeners.BackspaceClickListener;
import app.listeners.CopyClickListener;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.views.CustomDrawingView;

import ink.recognition.InkRecognitionHandler;

public class TestLanguageActivity extends ActivityHost {
    /**
     * These four fields are static, so each onCreate overwrites them. Any code that reaches them
     * through the class sees the views and buffer of the most recently created instance and holds
     * them until the next one replaces them.
     */
    public static TextView resultText;
    public static StringBuilder textBuffer;
    public static MaterialButton clearButton;
    public static MaterialButton undoButton;
    public CustomDrawingView drawingView;
    public AppCompatImageView backspaceIcon;
    public ShapeableImageView copyIcon;
    public AppCompatImageView shareIcon;
    public PrefsHelper prefsHelper;
    public MaterialToolbar toolbar;
    public InkRecognitionHandler strokeHandler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_language);
        App.getInstance().logItemEvent("4", getClass().getSimpleName());
        MaterialToolbar toolbar2 = findViewById(R.id.toolbar);
        this.toolbar = toolbar2;
        setSupportActionBar(toolbar2);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().show();
        // Created before the drawing view receives it, so the view never holds a missing handler.
        this.strokeHandler = new InkRecognitionHandler(this);
        this.prefsHelper = new PrefsHelper(this);
        resultText = (TextView) findViewById(R.id.resultText);
        this.drawingView = (CustomDrawingView) findViewById(R.id.drawingView);
        clearButton = (MaterialButton) findViewById(R.id.clearButton);
        undoButton = (MaterialButton) findViewById(R.id.undoButton);
        // The field names differ from their view ids: backspace is leftIcon, copy is previewImage
        // and share is rightIcon.
        this.backspaceIcon = (AppCompatImageView) findViewById(R.id.leftIcon);
        this.copyIcon = (ShapeableImageView) findViewById(R.id.previewImage);
        this.shareIcon = (AppCompatImageView) findViewById(R.id.rightIcon);
        // undoButton gets ClearWritingClickListener and clearButton gets ClearResultClickListener;
        // the pairings stand as written here.
        undoButton.setOnClickListener(new ClearWritingClickListener(this, 0));
        clearButton.setOnClickListener(new ClearResultClickListener(this, 0));
        this.backspaceIcon.setOnClickListener(new BackspaceClickListener(this, 0));
        this.copyIcon.setOnClickListener(new CopyClickListener(this, 0));
        this.shareIcon.setOnClickListener(new ShareAndDeleteClickListener(this, 0));
        // The buffer is created after the listeners are set, yet before any click can reach them.
        // Clicks are dispatched on the main thread only after onCreate returns.
        textBuffer = new StringBuilder();
        this.drawingView.setStrokeHandler(this.strokeHandler);
        // Recognition runs after the stroke pause (DelayedSelectRunnable 17), not on every stroke.
        this.strokeHandler.enabled = false;
        // The downloaded-language list is refreshed before the selected language is checked and
        // its model loaded.
        this.strokeHandler.refreshDownloadedLanguages();
        // With no selected language no model is loaded and only a toast is shown; reset still
        // runs below.
        if (LanguagePrefs.getSelectedLanguage(getApplicationContext()).equals("null")) {
            Toast.makeText(getApplicationContext(), "Select Languages", Toast.LENGTH_SHORT).show();
        } else {
            this.strokeHandler.loadModel(LanguagePrefs.getSelectedLanguage(getApplicationContext()).toString());
        }
        this.strokeHandler.reset();
        // Back press and toolbar navigation go to their own callback objects, each with its
        // integer argument as given.
        getOnBackPressedDispatcher().addCallback(this, new BackNavigationCallback(this, 8));
        this.toolbar.setNavigationOnClickListener(new ToolbarNavListener(7, this));
    }
}
