/*
 * Shows the guide screen with a toolbar and up arrow, after logging a screen-view event. The next
 * button, the skip button, system back and the toolbar icon each go to their own listener object,
 * which receives this activity. Where each one leads is decided inside those listeners and picked
 * by the numeric codes passed here.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities;

import navigation.BackNavigationCallback;
import navigation.ToolbarNavListener;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

import base.ActivityHost;

import app.listeners.GuideClickListener;
import app.listeners.MultiActionClickListener;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;

public class GuideActivity extends ActivityHost {
    public static final int DEFAULT_CODE = 0;
    public MaterialButton nextButton;
    public MaterialButton skipButton;
    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_activity);
        // App.onCreate runs before any activity is created, so the static instance is already set
        // at this point.
        App obj = App.getInstance();
        obj.logItemEvent("7", this.getClass().getSimpleName());
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().show();
        nextButton = findViewById(R.id.next);
        skipButton = findViewById(R.id.skip);
        // Next and skip share code 0 but use different listener classes, so the class is what
        // tells the two buttons apart.
        nextButton.setOnClickListener(new MultiActionClickListener(DEFAULT_CODE, this));
        skipButton.setOnClickListener(new GuideClickListener(DEFAULT_CODE, this));
        // The second BackNavigationCallback argument picks the back behaviour; each activity passes
        // its own number (1 to 9).
        getOnBackPressedDispatcher().addCallback(this, new BackNavigationCallback(this, 1));
        // The toolbar icon uses code 4 while the back callback uses 1, so up and back can lead to
        // different places.
        toolbar.setNavigationOnClickListener(new ToolbarNavListener(4, this));
    }
}
