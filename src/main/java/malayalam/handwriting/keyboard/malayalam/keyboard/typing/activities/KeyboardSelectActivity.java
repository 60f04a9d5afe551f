/*
 * Guides the user through enabling the keyboard and then choosing it as the input method, one step
 * at a time. onCreate finds the views and wires the icon and all five buttons to
 * KeyboardSelectClickListener, each with its own code from 0 to 5. It then shows step 1. showStep
 * swaps the icon, title, description and visible buttons, and records the step in a public field
 * that listeners holding this activity can read. Two buttons get an entrance animation once, at
 * start.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.os.Bundle;
import android.view.View;

import navigation.BackNavigationCallback;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import base.ActivityHost;

import app.listeners.KeyboardSelectClickListener;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;

import util.Ordinals;

public class KeyboardSelectActivity extends ActivityHost {
    public static final int DEFAULT_FLAG = 0;
    public MaterialButton firstButton, secondButton, skipButton, enableButton, settingsButton;
    public ShapeableImageView iconView;
    public MaterialTextView titleView, descriptionView;
    /**
     * Holds the raw argument last given to showStep, not the result of Ordinals.ordinal.
     */
    public int step;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.keyboard_select_activity);
        App.getInstance().logItemEvent("2", this.getClass().getSimpleName());
        firstButton = findViewById(R.id.next);
        secondButton = findViewById(R.id.settings);
        skipButton = findViewById(R.id.skip_setup);
        enableButton = findViewById(R.id.one);
        settingsButton = findViewById(R.id.keyboard_settings);
        iconView = findViewById(R.id.icon1);
        titleView = findViewById(R.id.title1);
        descriptionView = findViewById(R.id.description);
        // Code 5 is used only for the icon; the five buttons get 0 to 4 below.
        iconView.setOnClickListener(new KeyboardSelectClickListener(this, 5));
        getOnBackPressedDispatcher().addCallback(this, new BackNavigationCallback(this, 2));
        // This must come after the findViewById calls, because showStep writes straight into those
        // fields.
        showStep(1);
        // The animations start once here, and showStep never restarts them. A button that is GONE
        // is not drawn, so its animation shows nothing until it becomes visible.
        playAnimation(enableButton);
        playAnimation(settingsButton);
        firstButton.setOnClickListener(new KeyboardSelectClickListener(this, DEFAULT_FLAG));
        secondButton.setOnClickListener(new KeyboardSelectClickListener(this, 1));
        enableButton.setOnClickListener(new KeyboardSelectClickListener(this, 2));
        settingsButton.setOnClickListener(new KeyboardSelectClickListener(this, 3));
        skipButton.setOnClickListener(new KeyboardSelectClickListener(this, 4));
    }

    /**
     * First hides all five buttons, then shows the ones given, so the result depends only on the
     * arguments and not on the previous step. The icon and texts are left alone. Called with no
     * arguments, it leaves every button GONE.
     */
    public final void showOnly(View... views) {
        View[] all = {firstButton, secondButton, skipButton, enableButton, settingsButton};
        for (View v : all) {
            v.setVisibility(View.GONE);
        }
        for (View v : views) {
            v.setVisibility(View.VISIBLE);
        }
    }

    public final void showStep(int step) {
        this.step = step;
        // The switch is on Ordinals.ordinal(step), not on step itself. A value that maps to
        // neither 0 nor 1 leaves the screen unchanged but still updates this.step.
        switch (Ordinals.ordinal(step)) {
            case 0:
                iconView.setImageResource(R.drawable.ic_copy);
                titleView.setText("Enable Malayalam Handwriting Keyboard");
                descriptionView.setText("Please Enable Malayalam Handwriting Keyboard for Input Settings");
                // showOnly leaves just the enable button visible; the four calls after it hide
                // buttons that are already GONE.
                showOnly(enableButton);
                firstButton.setVisibility(View.GONE);
                secondButton.setVisibility(View.GONE);
                settingsButton.setVisibility(View.GONE);
                skipButton.setVisibility(View.GONE);
                break;

            case 1:
                iconView.setImageResource(R.drawable.ic_copy1);
                titleView.setText("Choose Malayalam Handwriting Keyboard");
                descriptionView.setText("Select Malayalam Handwriting Keyboard as Default Input Keyboard");
                // Only the settings and skip buttons stay visible in this step.
                showOnly(settingsButton, skipButton);
                enableButton.setVisibility(View.GONE);
                firstButton.setVisibility(View.GONE);
                secondButton.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Loads two animators, points both at the same button and runs them together. Any exception
     * while loading or starting is caught and ignored, so a failed animation leaves the button
     * unchanged.
     */
    public final void playAnimation(MaterialButton b) {
        try {
            Animator[] a = new Animator[2];
            a[0] = AnimatorInflater.loadAnimator(this, R.animator.comming_up_anim);
            a[1] = AnimatorInflater.loadAnimator(this, R.animator.style_animation);
            a[0].setTarget(b);
            a[1].setTarget(b);
            AnimatorSet s = new AnimatorSet();
            s.playTogether(a);
            s.start();
        } catch (Exception e) {}
    }
}
