/*
 * Home screen with four cards, an optional ad and a toolbar menu. Each card opens another part of
 * the app through its own listener. onCreate reads the remove_ads preference through PrefsHelper
 * to decide whether to add an ad view. onOptionsItemSelected turns each menu id into a logged
 * analytics event plus an intent, or a toast when the device is offline. Back presses go to
 * BackNavigationCallback with code 3, and the toolbar home arrow is routed to onBackPressed.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import common.PrefsHelper;

import base.ActivityHost;

import app.listeners.MainPrivacyClickListener;
import app.listeners.MainSettingsClickListener;
import app.listeners.MainTestLanguageClickListener;
import app.listeners.MainThemesClickListener;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;

import navigation.BackNavigationCallback;

public class MainActivity extends ActivityHost {
    public LinearLayoutCompat selectLanguageLayout, testLanguageLayout, settingsLayout;
    public RelativeLayout themesLayout;
    public PrefsHelper prefsHelper;
    public RelativeLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        // Item id "2" is also what KeyboardSelectActivity logs; only the screen name in item_name
        // tells the two apart.
        App.getInstance().logItemEvent("2", getClass().getSimpleName());
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().show();
        // This card is the view with id privacy, and it is handled by MainPrivacyClickListener
        // below.
        selectLanguageLayout = findViewById(R.id.privacy);
        themesLayout = findViewById(R.id.themes);
        testLanguageLayout = findViewById(R.id.test_language);
        settingsLayout = findViewById(R.id.settings_card);
        prefsHelper = new PrefsHelper(this);

        adContainer = findViewById(R.id.ad_container);
        // The cast types the helper's preferences object as SharedPreferences. A missing key reads
        // as false, so ads appear unless remove_ads has been stored as true.
        if (!((SharedPreferences) prefsHelper.preferences).getBoolean("remove_ads", false)) {
            // The ad view is created in code and added before loading, so the container stays
            // empty whenever ads are turned off.
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
            adView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
            adContainer.addView(adView);
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        // Every card listener gets code 0. PrivacyPermissionActivity builds
        // MainPrivacyClickListener and MainThemesClickListener with code 1, so the code is what
        // separates the two uses.
        selectLanguageLayout.setOnClickListener(new MainPrivacyClickListener(this, 0));
        themesLayout.setOnClickListener(new MainThemesClickListener(this, 0));
        testLanguageLayout.setOnClickListener(new MainTestLanguageClickListener(this, 0));
        settingsLayout.setOnClickListener(new MainSettingsClickListener(this, 0));
        getOnBackPressedDispatcher().addCallback(this, new BackNavigationCallback(this, 3));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow arrives as android.R.id.home and is treated as a back press rather
        // than an up navigation.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (id == R.id.guide) {
            App.getInstance().logNamedEvent("Click_5", this.getClass().getSimpleName(), "Main_Activity_Guide_Click");
            Intent guideIntent = new Intent(MainActivity.this, GuideActivity.class);
            // With CLEAR_TOP, if a GuideActivity is already in the task, the activities above it
            // are closed instead of a second copy being stacked.
            guideIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(guideIntent);
            return true;
        }
        if (id == R.id.contact_us) {
            App.getInstance().logNamedEvent("Click_6", this.getClass().getSimpleName(), "Main_Activity_ContactUs_Click");
            // The rfc822 type limits the chooser to mail apps. The recipient is fixed, and the
            // subject and body start empty.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@apps.example"});
            intent.putExtra(Intent.EXTRA_SUBJECT, "");
            intent.putExtra(Intent.EXTRA_TEXT, "");
            // If no app can take the chooser, the exception is only printed, and the item still
            // counts as handled.
            try {
                startActivity(Intent.createChooser(intent, "Send mail..."));
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
            }
            return true;
        }
        if (id == R.id.rate) {
            // getActiveNetworkInfo returns null when there is no network, and the null test covers
            // that case. A network that is still connecting also counts as online.
            ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                App.getInstance().logNamedEvent("Click_7", this.getClass().getSimpleName(), "Main_Activity_Rate_Click");
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // NEW_TASK opens the store page in a task of its own.
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(rateIntent);
            } else {
                // When offline, only a short centred toast appears and nothing is logged.
                Toast toast = Toast.makeText(getApplicationContext(), "Please Enable Internet Connection", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
            return true;
        }
        if (id == R.id.menu_privacy) {
            App.getInstance().logNamedEvent("Click_8", this.getClass().getSimpleName(), "Main_Activity_Privacy_Click");
            Intent privacyIntent = new Intent(MainActivity.this, PrivacyPermissionActivity.class);
            privacyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(privacyIntent);
            return true;
        }
        if (id == R.id.share) {
            App.getInstance().logNamedEvent("Click_9", this.getClass().getSimpleName(), "Main_Activity_Share_Click");
            // The share text is the app name, a line break, the greeting, and then the store
            // address with getPackageName() appended.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            String appName = getResources().getString(R.string.app_name);
            String greeting = "\n"
                    + "Hey I am Using this " + getString(R.string.app_name) + ".Get it from here: \n\n";
            String storeLinkPrefix = "https://play.google.com/store/apps/details?id=";
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, appName + greeting + storeLinkPrefix + getPackageName());
            startActivity(Intent.createChooser(shareIntent, "choose one"));
            return true;
        }
        // Any other id goes to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
