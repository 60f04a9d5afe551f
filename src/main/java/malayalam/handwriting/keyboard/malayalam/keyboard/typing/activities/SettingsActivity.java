/*
 * Builds the settings screen: it sets up the toolbar, shows a large banner ad unless the
 * "remove_ads" flag is set, sets five switches from boolean keys in the default SharedPreferences,
 * tints a color preview with the theme color, and then gives each control its own listener object.
 * Every listener is constructed with this activity, and the switches, preferences and editor are
 * public fields. The switches take their stored state before any change listener is attached.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities;

import navigation.BackNavigationCallback;
import navigation.ToolbarNavListener;

import util.ThemeColorUtil;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import base.ActivityHost;

import app.listeners.ColorPickerClickListener;
import app.listeners.SoundToggleListener;
import app.listeners.VibrationToggleListener;
import app.listeners.KeyPreviewToggleListener;
import app.listeners.PredictionToggleListener;
import app.listeners.SuggestionToggleListener;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;

import common.PrefsHelper;

public class SettingsActivity extends ActivityHost {
    /**
     * Backed by the keys prefSound, prefVibrate, prefAutoComplate, prefPrediction and
     * prefKeyPreview, read in onCreate with a default of true.
     */
    public SwitchMaterial soundSwitch;
    public SwitchMaterial vibrateSwitch;
    public ShapeableImageView colorImage;
    public SwitchMaterial autoCompleteSwitch;
    public SwitchMaterial predictionSwitch;
    public SwitchMaterial keyPreviewSwitch;
    public Toolbar toolbar;
    public ConstraintLayout penColorLayout;
    public PrefsHelper prefsHelper;
    public RelativeLayout adContainer;
    public static final int DEFAULT_INDEX = 0;
    /**
     * The default store, loaded once in onCreate; the editor is created from it right after and
     * kept for the activity's lifetime, and its edits persist only once apply or commit is called
     * on it.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        App.getInstance().logItemEvent("5", getClass().getSimpleName());
        Toolbar toolbar2 = findViewById(R.id.toolbar);
        this.toolbar = toolbar2;
        setSupportActionBar(toolbar2);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran on the line
        // before; moving these calls above it would dereference null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().show();
        this.prefsHelper = new PrefsHelper(this);
        this.adContainer = (RelativeLayout) findViewById(R.id.adContainer);
        // The ad flag is read from PrefsHelper's own preferences object, not from the default
        // store loaded below; a missing key counts as false, so the ad is shown.
        if (!((SharedPreferences) this.prefsHelper.preferences).getBoolean("remove_ads", false)) {
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.LARGE_BANNER);
            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            // The view is attached to the container before loadAd, so the banner has a parent when
            // the load finishes.
            this.adContainer.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
        this.soundSwitch = findViewById(R.id.sound_switch);
        this.vibrateSwitch = findViewById(R.id.vibrate_switch);
        this.penColorLayout = findViewById(R.id.featureLayout);
        this.colorImage = findViewById(R.id.colorImage);
        this.autoCompleteSwitch = findViewById(R.id.autocomplete_switch);
        this.predictionSwitch = findViewById(R.id.prediction_switch);
        this.keyPreviewSwitch = findViewById(R.id.keyPreviewSwitch);
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        this.preferencesEditor = this.preferences.edit();
        // Each if/else copies the stored boolean onto its switch. A missing key counts as on, so a
        // fresh install shows all five options enabled. The key spelled prefAutoComplate has to
        // match exactly wherever it is written.
        if (this.preferences.getBoolean("prefSound", true)) {
            this.soundSwitch.setChecked(true);
        } else {
            this.soundSwitch.setChecked(false);
        }
        if (this.preferences.getBoolean("prefVibrate", true)) {
            this.vibrateSwitch.setChecked(true);
        } else {
            this.vibrateSwitch.setChecked(false);
        }
        if (this.preferences.getBoolean("prefPrediction", true)) {
            this.predictionSwitch.setChecked(true);
        } else {
            this.predictionSwitch.setChecked(false);
        }
        if (this.preferences.getBoolean("prefAutoComplate", true)) {
            this.autoCompleteSwitch.setChecked(true);
        } else {
            this.autoCompleteSwitch.setChecked(false);
        }
        if (this.preferences.getBoolean("prefKeyPreview", true)) {
            this.keyPreviewSwitch.setChecked(true);
        } else {
            this.keyPreviewSwitch.setChecked(false);
        }
        // Any exception from reading or applying the theme color is caught here, so onCreate still
        // goes on to attach the listeners and the preview simply stays untinted. MULTIPLY keeps
        // the image's shading: white pixels take the full theme color and dark pixels stay dark.
        try {
            Log.e("bbbbb", " color  " + ThemeColorUtil.getThemeColor(this));
            this.colorImage.setColorFilter(ThemeColorUtil.getThemeColor(this), PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listeners are attached only after the setChecked calls above. Because of this,
        // restoring the saved state fires no toggle callback that could write the values back.
        this.penColorLayout.setOnClickListener(new ColorPickerClickListener(this, 0));
        this.soundSwitch.setOnCheckedChangeListener(new SoundToggleListener(this));
        this.vibrateSwitch.setOnCheckedChangeListener(new VibrationToggleListener(this));
        this.keyPreviewSwitch.setOnCheckedChangeListener(new KeyPreviewToggleListener(this));
        this.predictionSwitch.setOnCheckedChangeListener(new PredictionToggleListener(this));
        this.autoCompleteSwitch.setOnCheckedChangeListener(new SuggestionToggleListener(this));
        // Back presses and the toolbar's up arrow go to separate callback objects. Each takes the
        // integer argument exactly as given.
        getOnBackPressedDispatcher().addCallback(this, new BackNavigationCallback(this, 7));
        this.toolbar.setNavigationOnClickListener(new ToolbarNavListener(6, this));
    }
}
