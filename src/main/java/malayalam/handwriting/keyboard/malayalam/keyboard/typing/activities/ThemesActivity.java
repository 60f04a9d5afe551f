/*
 * Theme picker: it creates one ThemeItem for each drawable in themeDrawableIds, marks as selected
 * the item whose index equals the saved "img_position", and shows the items in a two-column grid
 * through a LanguageAdapter. onResume tells the adapter to rebind, so the grid reflects the items'
 * selected flags whenever the screen returns to the foreground.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.PrefsHelper;

import base.ActivityHost;

import java.util.ArrayList;
import java.util.Arrays;

import adapters.LanguageAdapter;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;

import models.ThemeItem;

import navigation.BackNavigationCallback;
import navigation.ToolbarNavListener;

import theme.ThemeSelector;

public class ThemesActivity extends ActivityHost {
    public RecyclerView themeList;
    public ArrayList backgroundItems;
    public ArrayList soundItems;
    public ArrayList colorItems;
    public ArrayList keyboardItems;
    public ArrayList languageItems;
    public ArrayList fontItems;
    public ArrayList shapeItems;
    public ArrayList themeItems;
    public Toolbar toolbar;
    public PrefsHelper prefsHelper;
    public LanguageAdapter themeAdapter;
    public ThemeSelector themeSelector;

    /**
     * The order sets each theme's position 0 to 11, and the saved img_position indexes this array.
     * For example, a stored 3 selects theme_3, since colour_theme is 0, theme_1 is 1 and theme_2
     * is 2. Reordering the array changes which drawable a saved position points to.
     */
    public final int[] themeDrawableIds = {R.drawable.colour_theme, R.drawable.theme_1, R.drawable.theme_2, R.drawable.theme_3, R.drawable.theme_4, R.drawable.theme_5, R.drawable.theme_6, R.drawable.theme_7, R.drawable.theme_8, R.drawable.font_theme, R.drawable.key_theme, R.drawable.sound_theme};
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_themes);
        App.getInstance().logItemEvent("6", getClass().getSimpleName());
        Toolbar toolbar2 = findViewById(R.id.toolbar);
        this.toolbar = toolbar2;
        setSupportActionBar(toolbar2);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().show();
        this.themeList = findViewById(R.id.themeList);
        this.prefsHelper = new PrefsHelper(this);
        this.themeItems = new ArrayList();
        this.themeSelector = new ThemeSelector(this);
        // Mode 0 is MODE_PRIVATE. A missing key gives 0, which selects colour_theme, and a value
        // outside 0 to 11 leaves no item selected.
        int selectedPosition = getApplicationContext().getSharedPreferences("background_preferences", 0).getInt("img_position", 0);
        this.backgroundItems = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.background_setting_name)));
        this.colorItems = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.color_settings_name)));
        this.keyboardItems = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.keyboard_settings_name)));
        this.soundItems = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.sound_settings_name)));
        this.shapeItems = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.shape_settings_name)));
        this.languageItems = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.language_settings_name)));
        this.fontItems = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.font_settings_name)));
        // Every item starts unselected, with its drawable id boxed into imageResId.
        for (int drawableResourceId : this.themeDrawableIds) {
            ThemeItem themeItem = new ThemeItem();
            themeItem.imageResId = Integer.valueOf(drawableResourceId);
            themeItem.selected = false;
            this.themeItems.add(themeItem);
        }
        // Mark the saved background position as the selected theme
        for (int i = 0; i < this.themeItems.size(); i++) {
            if (selectedPosition == i) {
                ((ThemeItem) this.themeItems.get(i)).selected = true;
            } else {
                ((ThemeItem) this.themeItems.get(i)).selected = false;
            }
        }
        ArrayList arrayList = this.themeItems;
        // The adapter's items field is given the same list object as themeItems, not a copy, so
        // later changes to these ThemeItem objects show after the next notify.
        LanguageAdapter languageAdapter = new LanguageAdapter(1);
        languageAdapter.items = arrayList;
        languageAdapter.context = this;
        this.themeAdapter = languageAdapter;
        // A span count of 2 lays the twelve items out as six rows.
        this.themeList.setLayoutManager(new GridLayoutManager(this, 2));
        this.themeList.setAdapter(this.themeAdapter);
        // This tells RecyclerView that changes to the adapter's contents do not change the list's
        // own size, so an update does not re-measure the list's bounds.
        this.themeList.setHasFixedSize(true);
        getOnBackPressedDispatcher().addCallback(this, new BackNavigationCallback(this, 9));
        this.toolbar.setNavigationOnClickListener(new ToolbarNavListener(8, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // notifyDataSetChanged rebinds every visible item, which picks up any change to the items'
        // selected flags since they were last bound.
        RecyclerView.Adapter adapter = this.themeAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
