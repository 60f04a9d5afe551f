/*
 * Robolectric tests for SelectLanguageActivity. It lists languages in a RecyclerView, marks the
 * selected one with a radio button and downloaded ones with a status view, and downloads a
 * language's ink model when its row is tapped. Tests first set up state through LanguagePrefs, the
 * downloadedLanguagePrefs file and an InkRecognitionHandler. They then start the activity and
 * drain the main looper, so queued binding and download work has run before rows are inspected.
 * Rows are found by display name, not by a fixed position. One test makes the download fail by
 * removing the ink model's manager from the registry, and restores it in a finally block.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import common.LanguagePrefs;
import ink.recognition.InkRecognitionHandler;
import inkmodel.InkModel;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;
import models.LanguageItem;
import models.ModelManagerRegistry;

@RunWith(RobolectricTestRunner.class)
public class SelectLanguageActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static SelectLanguageActivity start() {
        SelectLanguageActivity activity = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        // Idling runs the work posted during setup, so the adapter's items and view holders exist
        // before the helpers look them up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Turns a display name into its adapter position by scanning languageItems. An absent name
     * gives -1, and row then gets no holder back and fails with a NullPointerException.
     */
    private static int position(SelectLanguageActivity activity, String name) {
        List<String> names = new ArrayList<>();
        for (Object item : activity.languageItems) {
            names.add(((LanguageItem) item).name);
        }
        return names.indexOf(name);
    }

    private static View row(SelectLanguageActivity activity, String name) {
        return activity.recyclerView.findViewHolderForAdapterPosition(position(activity, name)).itemView;
    }

    /**
     * Reads the value the activity stores after a successful download. The fallback "default"
     * means nothing was stored, which the failure test relies on.
     */
    private String downloadedValue() {
        return app.getSharedPreferences("downloadedLanguagePrefs", 0).getString("languageValue", "default");
    }

    @Test
    public void listsTheExtrasThenMalayalamAndEnglishWithTheirMarks() {
        // Both models are downloaded the way the language screen does it, so both rows can show as
        // downloaded. Idling after each download lets its completion run before the next one
        // starts.
        InkRecognitionHandler handler = new InkRecognitionHandler(app);
        for (String tag : new String[] {"en", "ml"}) {
            handler.loadModel(tag);
            handler.downloadModel();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // English was downloaded last on the language screen; Malayalam is the selection.
        app.getSharedPreferences("downloadedLanguagePrefs", 0).edit().putString("languageValue", "en").apply();
        LanguagePrefs.setSelectedLanguage(app, "ml");

        SelectLanguageActivity activity = start();

        List<String> shown = new ArrayList<>();
        for (int i = 0; i < activity.adapter.getItemCount(); i++) {
            shown.add(((TextView) activity.recyclerView.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.languageName)).getText().toString());
        }
        // The expected list has five rows: the three extras first, then English and Malayalam. The
        // locale test checks the same count.
        assertEquals(List.of("Autodraw", "Emoji", "Shapes", "English", "Malayalam"), shown);
        // The current-language label shows the stored tag "ml", not the display name.
        assertEquals("ml", activity.currentLanguageView.getText().toString());
        View malayalam = row(activity, "Malayalam");
        assertTrue(((RadioButton) malayalam.findViewById(R.id.languageSelected)).isChecked());
        assertEquals(View.VISIBLE, malayalam.findViewById(R.id.downloadStatus).getVisibility());
        View english = row(activity, "English");
        assertFalse(((RadioButton) english.findViewById(R.id.languageSelected)).isChecked());
        // English is marked downloaded even though it is not selected, which shows the status view
        // follows the download and not the selection.
        assertEquals(View.VISIBLE, english.findViewById(R.id.downloadStatus).getVisibility());
        // Extras have no model to download, so their status view is GONE and takes no space.
        assertEquals(View.GONE, row(activity, "Emoji").findViewById(R.id.downloadStatus).getVisibility());
    }

    @Test
    public void malayalamAndEnglishAreListedUnderAnyDeviceLanguage() {
        Locale device = Locale.getDefault();
        // German is a device locale other than either listed language, so a count of five shows
        // that neither language is filtered by locale. The finally block restores the default
        // locale for later tests.
        Locale.setDefault(Locale.GERMAN);
        try {
            assertEquals(5, start().adapter.getItemCount());
        } finally {
            Locale.setDefault(device);
        }
    }

    @Test
    public void tappingALanguageSelectsAndDownloadsIt() {
        SelectLanguageActivity activity = start();

        row(activity, "Malayalam").performClick();
        // The dialog is read through a static field of the activity class, not through the
        // instance.
        Dialog dialog = SelectLanguageActivity.languageDialog;
        assertTrue(dialog.isShowing());
        // The selection is stored as soon as the row is tapped, before the download has finished.
        assertEquals("ml", LanguagePrefs.getSelectedLanguage(app));
        // Idling lets the download complete. Every check after this line (stored value, toast,
        // closed dialog, refreshed row) comes from the success path.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("ml", downloadedValue());
        assertEquals("Language Downloaded", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals("ml", activity.currentLanguageView.getText().toString());
        View malayalam = row(activity, "Malayalam");
        assertTrue(((RadioButton) malayalam.findViewById(R.id.languageSelected)).isChecked());
        assertEquals(View.VISIBLE, malayalam.findViewById(R.id.downloadStatus).getVisibility());
        assertFalse(((RadioButton) row(activity, "English").findViewById(R.id.languageSelected)).isChecked());
    }

    @Test
    public void aFailedDownloadIsLoggedAndStoresNothing() {
        SelectLanguageActivity activity = start();
        // The entry keyed by InkModel.class is taken out of the registry's map, so the download
        // that follows fails with the message checked below.
        HashMap managers = ((ModelManagerRegistry) activity.inkRecognitionHandler.modelState.modelManager).managers;
        Object inkManager = managers.remove(InkModel.class);
        try {
            row(activity, "English").performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Putting the manager back in finally keeps the registry whole even if the click or
            // the idle throws.
            managers.put(InkModel.class, inkManager);
        }

        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InkModelHandler")) {
            // The flag becomes true once any entry under the InkModelHandler tag has exactly this
            // message, and it stays true after that.
            logged |= item.msg.equals("Error downloading model: Feature model 'InkModel' doesn't have a corresponding modelmanager registered.");
        }
        assertTrue(logged);
        // Together these show the failure path skips every success step: nothing is stored, the
        // dialog stays open, and the item's downloaded flag stays false.
        assertEquals("default", downloadedValue());
        assertTrue(SelectLanguageActivity.languageDialog.isShowing());
        assertFalse(((LanguageItem) activity.languageItems.get(position(activity, "English"))).downloaded);
    }
}
