/*
 * Builds and shows the list of handwriting-recognition languages the user can choose from.
 * onCreate adds the three fixed models in EXTRA_LANGUAGES first. It then collects every registry
 * entry whose language is named Malayalam or English, through LanguageSectionAdapter. Each item
 * gets two flags: whether its tag matches the languageValue saved in downloadedLanguagePrefs, and
 * whether it is the selected language. The list goes to a LanguageAdapter that holds this
 * activity, and a local InkRecognitionHandler, with ConsentErrorListener attached and enabled
 * cleared, refreshes the downloaded languages.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities;

import callbacks.ConsentErrorListener;

import builders.LanguageSectionAdapter;

import tables.LanguageCollection;
import tables.LanguageKeyList;
import tables.LanguageKeySet;
import tables.LanguageTable;
import tables.LocaleRegistry;

import common.LanguagePrefs;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.PrefsHelper;

import base.ActivityHost;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import adapters.LanguageAdapter;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;

import models.LanguageItem;

import identifiers.LanguageEntry;
import identifiers.LocaleInfo;

import navigation.BackNavigationCallback;
import navigation.ToolbarNavListener;

import ink.recognition.InkRecognitionHandler;

public class SelectLanguageActivity extends ActivityHost {
    public RecyclerView recyclerView;
    /**
     * A raw ArrayList: the extra-model items go in first and the registry items after them, and
     * that is the order handed to the adapter.
     */
    public ArrayList languageItems;
    public LanguageAdapter adapter;
    public InkRecognitionHandler inkRecognitionHandler;
    public String selectedLanguage;
    public TextView currentLanguageView;
    public static Dialog languageDialog;
    public Toolbar toolbar;
    public PrefsHelper prefsHelper;
    public RelativeLayout adContainer;
    /**
     * Holds three pairs, with tags as keys and display names as values, which is how the loop
     * below reads them. For example, get("zxx-Zsye-x-emoji") gives "Emoji". The leading 3 matches
     * the pair count.
     */
    public static final LanguageTable EXTRA_LANGUAGES = LanguageTable.create(
            3,
            new Object[] {
                    "zxx-Zsym-x-autodraw",
                    "Autodraw",
                    "zxx-Zsye-x-emoji",
                    "Emoji",
                    "zxx-Zsym-x-shapes",
                    "Shapes"
            },
            null);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_language_activity);
        App.getInstance().logItemEvent("3",this.getClass().getSimpleName());
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().show();
        prefsHelper = new PrefsHelper(this);
        adContainer = findViewById(R.id.ad_container);
        if (!((SharedPreferences) prefsHelper.preferences).getBoolean("remove_ads", false)) {
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
            adView.setAdSize(com.google.android.gms.ads.AdSize.LARGE_BANNER);
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
            adContainer.addView(adView);
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        recyclerView = (RecyclerView) findViewById(R.id.language_list);
        currentLanguageView = (TextView) findViewById(R.id.current_language_text);
        languageItems = new ArrayList();
        // A new handler for this screen, separate from the one App creates.
        inkRecognitionHandler = new InkRecognitionHandler(this);
        // The stored value is compared with tags below, so it is shown exactly as stored.
        currentLanguageView.setText(LanguagePrefs.getSelectedLanguage(getApplicationContext()));
        inkRecognitionHandler.languageScreen = new ConsentErrorListener(this);
        // Both settings are made before refreshDownloadedLanguages runs at the end of onCreate.
        inkRecognitionHandler.enabled = false;

        // The key set of the table is built on first use and cached on it
        LanguageKeySet languageKeys = EXTRA_LANGUAGES.cachedKeys;
        // cachedKeys lives on the static table, so later instances of this screen reuse the set
        // the first one built. The key list spans indexes 0 to entryCount.
        if (languageKeys == null) {
            LanguageKeyList keyList = new LanguageKeyList(0, EXTRA_LANGUAGES.entryCount, EXTRA_LANGUAGES.entries);
            languageKeys = EXTRA_LANGUAGES.cachedKeys = new LanguageKeySet(EXTRA_LANGUAGES, keyList);
        }
        Iterator iterator = languageKeys.keyIterator();
        while (iterator.hasNext()) {
            String tagofextralang = (String) iterator.next();
            // The saved value defaults to "default", which matches no tag, so with nothing saved
            // the first flag is false for every item.
            SharedPreferences s = getApplicationContext().getSharedPreferences("downloadedLanguagePrefs", Context.MODE_PRIVATE);
            String avc = s.getString("languageValue", "default");
            // The four branches only pick the two flags: the first is true when the tag equals the
            // saved languageValue, the second when it equals the selected language. With Emoji
            // saved and English selected, the Emoji item gets (true, false).
            if (avc.equals(tagofextralang)) {
                String s2 = LanguagePrefs.getSelectedLanguage(getApplicationContext());
                if (s2.equals(tagofextralang)) {
                    languageItems.add(new LanguageItem((String) EXTRA_LANGUAGES.get(tagofextralang), tagofextralang, true, true));
                } else {
                    languageItems.add(new LanguageItem((String) EXTRA_LANGUAGES.get(tagofextralang), tagofextralang, true, false));
                }
            } else {
                String s3 = LanguagePrefs.getSelectedLanguage(getApplicationContext());
                if (s3.equals(tagofextralang)) {
                    languageItems.add(new LanguageItem((String) EXTRA_LANGUAGES.get(tagofextralang), tagofextralang, false, true));
                } else {
                    languageItems.add(new LanguageItem((String) EXTRA_LANGUAGES.get(tagofextralang), tagofextralang, false, false));
                }
            }
        }

        int initialSize = LanguageCollection.initialSize;
        // Collects registry items into its own array, and build() later turns them into a list.
        LanguageSectionAdapter sortedItems = new LanguageSectionAdapter(LocaleRegistry.DEFAULT);
        Collection<LanguageEntry> ss = LanguageEntry.registry.values();
        for (LanguageEntry entry : ss) {
            // Tags already in EXTRA_LANGUAGES are skipped, so those models appear only once, from
            // the loop above.
            if (!EXTRA_LANGUAGES.containsKey(entry.tag)) {
                // Compares the English display names, whatever the device locale.
                if (new Locale(entry.locale.language).getDisplayName(Locale.ENGLISH).equals("Malayalam") || new Locale(entry.locale.language).getDisplayName(Locale.ENGLISH).equals("English")) {
                    // The label is the language name in the device's default locale, then the
                    // region in brackets and the script, each added only when non-null. Language
                    // ml with region IN and no script gives "Malayalam (IN)" on an English device.
                    StringBuilder builder = new StringBuilder();
                    LocaleInfo localeInfo = entry.locale;
                    builder.append(new Locale(localeInfo.language).getDisplayName());
                    if (localeInfo.region != null) {
                        builder.append(" (");
                        builder.append(localeInfo.region);
                        builder.append(")");
                    }
                    if (localeInfo.script != null) {
                        builder.append(", ");
                        builder.append(localeInfo.script);
                        builder.append(" Script");
                    }

                    String surname = builder.toString();
                    SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("downloadedLanguagePrefs", Context.MODE_PRIVATE);
                    String saveValue = sharedPreferences.getString("languageValue", "default");
                    // Makes the same two-flag choice as for the extra models.
                    if (saveValue.equals(entry.tag)) {
                        String keykey = LanguagePrefs.getSelectedLanguage(getApplicationContext());
                        if (keykey.equals(entry.tag)) {
                            // Each write first grows contents so index count is valid, then the
                            // post-increment moves count past the new item.
                            sortedItems.ensureCapacity(sortedItems.count + 1);
                            sortedItems.contents[sortedItems.count++] = new LanguageItem(surname, entry.tag, true, true);
                        } else {
                            sortedItems.ensureCapacity(sortedItems.count + 1);
                            sortedItems.contents[sortedItems.count++] = new LanguageItem(surname, entry.tag, true, false);
                        }
                    } else {
                        String tk = LanguagePrefs.getSelectedLanguage(getApplicationContext());
                        if (tk.equals(entry.tag)) {
                            sortedItems.ensureCapacity(sortedItems.count + 1);
                            sortedItems.contents[sortedItems.count++] = new LanguageItem(surname, entry.tag, false, true);
                        } else {
                            sortedItems.ensureCapacity(sortedItems.count + 1);
                            sortedItems.contents[sortedItems.count++] = new LanguageItem(surname, entry.tag, false, false);
                        }
                    }
                }
            }
        }

        // Registry items come after the extra models.
        languageItems.addAll(sortedItems.build());
        // The adapter's fields are set directly after construction. items refers to the same list
        // object as languageItems, not a copy.
        LanguageAdapter languageAdapter = new LanguageAdapter(0);
        languageAdapter.items = languageItems;
        languageAdapter.activity = this;
        adapter = languageAdapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        inkRecognitionHandler.refreshDownloadedLanguages();
        // Back uses code 6 and the toolbar icon code 5, while GuideActivity gives
        // ToolbarNavListener 4.
        getOnBackPressedDispatcher().addCallback(this, new BackNavigationCallback(this, 6));//Back navigation process
        toolbar.setNavigationOnClickListener(new ToolbarNavListener(5, this));
    }
}
