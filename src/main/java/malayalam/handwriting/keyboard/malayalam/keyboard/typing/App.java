/*
 * Sets up process-wide state before any activity runs. It stores itself in a static field, creates
 * the analytics and ink-recognition objects, and starts a background PreferenceTask while the
 * first-run flag is still unset. Activities reach these objects through getInstance() and the two
 * logging helpers, so they depend on onCreate having run first.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing;

import startup.FirebaseInitializer;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.multidex.MultiDex;

import tasks.PreferenceTask;

import ink.recognition.InkRecognitionHandler;

public class App extends Application {
    /**
     * Assigned in onCreate and null before it, so getInstance() returns null if it is called
     * earlier.
     */
    public static App instance;
    public FirebaseAnalytics analytics;
    public InkRecognitionHandler inkHandler;
    public static boolean isReady = false;

    public static synchronized App getInstance() {
        return instance;
    }

    /**
     * Logs under an event name the caller picks, unlike logItemEvent, which reuses item_name as
     * the event name. It needs analytics to be set, so it only works after onCreate.
     */
    public final void logNamedEvent(String item_id, String item_name, String event_name) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", item_id);
        bundle.putString("item_name", item_name);
        this.analytics.logEvent(event_name, bundle);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        instance = this;

        /**Firebase initialization*/
        FirebaseInitializer.initialize(this);
        analytics = FirebaseAnalytics.getInstance(this);
        inkHandler = new InkRecognitionHandler(this);
        SharedPreferences enterPrefs = getApplicationContext().getSharedPreferences("enterpref", MODE_PRIVATE);
        // The flag defaults to false, so on a fresh install the task below runs. This class only
        // reads the flag and never writes it.
        boolean setupDone = enterPrefs.getBoolean("enter", false);

        if (!setupDone) {
            PreferenceTask preferenceTask = new PreferenceTask(0, App.this);
            preferenceTask.execute(new String[0]);
        }
    }

    /**
     * The event name equals item_name. Screens pass their simple class name, so GuideActivity logs
     * an event called "GuideActivity".
     */
    public final void logItemEvent(String item_id, String item_name) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", item_id);
        bundle.putString("item_name", item_name);
        this.analytics.logEvent(item_name, bundle);
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
