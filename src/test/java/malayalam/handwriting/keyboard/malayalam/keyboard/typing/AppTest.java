/*
 * Robolectric tests of the application class: the first start, later starts that must keep stored
 * switches, and the two analytics log methods. Robolectric creates the app before each test, and
 * its preference writes run on AsyncTask's serial executor. Each test waits for that queue before
 * it reads preferences. Analytics calls are checked through the events list recorded on the app's
 * analytics object.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.FutureTask;

import startup.FirebaseInitializer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final String[] SWITCHES = {"prefSound", "prefVibrate", "prefPrediction", "prefAutoComplate", "prefKeyPreview"};

    /** PreferenceTask runs on AsyncTask's serial executor: a task queued after it runs once it is done. */
    private static void awaitBackgroundTasks() throws Exception {
        // A no-op task queued behind whatever App.onCreate queued; get() blocks until it has run,
        // and on a serial executor that means every earlier task is finished.
        FutureTask<Void> marker = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(marker);
        marker.get();
    }

    @Test
    public void firstStartSetsUpTheAppAndStoresTheKeyboardSwitches() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        awaitBackgroundTasks();
        assertSame(app, App.getInstance());
        assertTrue(FirebaseInitializer.initialized);
        // The app must keep the very instance FirebaseAnalytics.getInstance returns for it, not a
        // second one.
        assertSame(FirebaseAnalytics.getInstance(app), app.analytics);
        assertNotNull(app.inkHandler);
        SharedPreferences defaults = PreferenceManager.getDefaultSharedPreferences(app);
        for (String key : SWITCHES) {
            assertTrue(key, defaults.getBoolean(key, false));
        }
        assertTrue(app.getSharedPreferences("enterpref", Context.MODE_PRIVATE).getBoolean("enter", false));
    }

    @Test
    public void laterStartsLeaveTheStoredSwitchesAlone() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        awaitBackgroundTasks();
        SharedPreferences defaults = PreferenceManager.getDefaultSharedPreferences(app);
        // One switch is turned off and another removed. If a second start rewrote the defaults,
        // prefSound would read true or prefVibrate would be present again.
        defaults.edit().putBoolean("prefSound", false).remove("prefVibrate").commit();
        // Calling onCreate by hand stands for a later start, made after the first start has
        // already stored "enter" in "enterpref".
        app.onCreate();
        awaitBackgroundTasks();
        assertFalse(defaults.getBoolean("prefSound", true));
        assertFalse(defaults.contains("prefVibrate"));
    }

    @Test
    public void bothLogFormsRecordTheEventByNameWithItsBundle() {
        App app = App.getInstance();
        List<Pair<String, Bundle>> events = app.analytics.a.events;
        // Cleared so that only the two calls below are counted, giving exactly 2 events.
        events.clear();
        // The named form logs its third argument as the event, with item_id and item_name taken
        // from the first two. The item form, as asserted below, logs its second argument as the
        // event name and its first as item_id.
        app.logNamedEvent("Click_5", "MainActivity", "Main_Activity_Guide_Click");
        app.logItemEvent("2", "MainActivity");
        assertEquals(2, events.size());
        assertEquals("Main_Activity_Guide_Click", events.get(0).first);
        assertEquals("Click_5", events.get(0).second.getString("item_id"));
        assertEquals("MainActivity", events.get(0).second.getString("item_name"));
        assertEquals("MainActivity", events.get(1).first);
        assertEquals("2", events.get(1).second.getString("item_id"));
    }
}
