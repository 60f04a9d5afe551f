/*
 * Backs the language list and the theme grid with one adapter, switching on kind for layout,
 * binding and what a tap does. Rows are bound from items, and a tap routes through select, which
 * flips the selection flags and rebinds every row. For kind 0 it then stores the tag, shows a
 * dialog and starts the model load. For kind 1 it writes the theme's colours into preferences. The
 * caller must set items, and activity or context, before the list is shown.
 */
package adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.LanguagePrefs;

import java.util.ArrayList;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.SelectLanguageActivity;

import models.LanguageItem;
import models.ThemeItem;

import theme.ThemeSelector;

/**
 * The app's list adapter, told apart by kind: 0 the recognition languages of
 * SelectLanguageActivity (LanguageItem rows; a tap selects the language and downloads its model),
 * 1 the themes grid of ThemesActivity (ThemeItem cells; a tap chooses the theme).
 */
public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed at construction: 0 means LanguageItem rows, anything else means ThemeItem cells; every
     * branch below tests only for 0.
     */
    public final int kind;
    /**
     * Raw list whose element type must match kind, since binding and select cast each element
     * without checking.
     */
    public ArrayList items;
    /**
     * Read only on the kind 0 path of select.
     */
    public SelectLanguageActivity activity;
    /**
     * Read only on the theme path of select, for preferences and the theme arrays.
     */
    public Context context;

    public LanguageAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout follows kind, so one adapter instance never mixes row and cell views.
        View view = LayoutInflater.from(parent.getContext()).inflate(kind == 0 ? R.layout.item_language : R.layout.item_theme, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass serves as the
        // holder.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        if (kind == 0) {
            LanguageItem item = (LanguageItem) items.get(position);
            ((TextView) view.findViewById(R.id.languageName)).setText(item.name);
            view.findViewById(R.id.downloadStatus).setVisibility(item.downloaded ? View.VISIBLE : View.GONE);
            ((RadioButton) view.findViewById(R.id.languageSelected)).setChecked(item.selected);
        } else {
            ThemeItem item = (ThemeItem) items.get(position);
            ((ImageView) view.findViewById(R.id.themeImage)).setImageResource(item.imageResId);
            view.findViewById(R.id.themeSelected).setVisibility(item.selected ? View.VISIBLE : View.GONE);
        }
        // The position is read when the tap happens, not captured at bind time, so a row that
        // moved since binding still selects its current item.
        view.setOnClickListener(v -> select(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Makes the item at position the only selected one, then stores and applies the choice. */
    public void select(int position) {
        // Every item is rewritten, so exactly one is left selected; with three items and position
        // 1 the flags become false, true, false.
        for (int i = 0; i < items.size(); i++) {
            if (kind == 0) {
                ((LanguageItem) items.get(i)).selected = i == position;
            } else {
                ((ThemeItem) items.get(i)).selected = i == position;
            }
        }
        // Rebinds all rows, so the row that lost its selection also clears its radio button or
        // check mark.
        notifyDataSetChanged();
        if (kind == 0) {
            String tag = ((LanguageItem) items.get(position)).languageCode;
            LanguagePrefs.setSelectedLanguage(activity, tag);
            activity.currentLanguageView.setText(tag);
            // Held in a static field of the activity, so other code can reach the dialog after
            // this method returns.
            SelectLanguageActivity.languageDialog = new Dialog(activity);
            SelectLanguageActivity.languageDialog.setContentView(R.layout.dialog_language);
            SelectLanguageActivity.languageDialog.show();
            // The model for the tag is loaded first, then downloadModel runs on that same handler.
            activity.inkRecognitionHandler.loadModel(tag);
            activity.inkRecognitionHandler.downloadModel();
        } else {
            // The chosen position is stored, so the same index can pick the entry again from each
            // theme array.
            context.getSharedPreferences("background_preferences", Context.MODE_PRIVATE).edit().putInt("img_position", position).apply();
            // The theme's keyboard look, by position in the theme arrays, where the keyboard reads it.
            String[] backgrounds = context.getResources().getStringArray(R.array.background_setting_name);
            // Each theme array needs more than position entries, or the lookups throw; text
            // colour, key colour and pressed colour also fill the matching special-key settings.
            String[] textColors = context.getResources().getStringArray(R.array.color_settings_name);
            String[] keys = context.getResources().getStringArray(R.array.keyboard_settings_name);
            String[] pressedKeys = context.getResources().getStringArray(R.array.shape_settings_name);
            ((SharedPreferences.Editor) new ThemeSelector(context).editor)
                    .putString("background_color", backgrounds[position])
                    .putString("foreground_color", textColors[position])
                    .putString("special_key_foreground_color", textColors[position])
                    .putString("normal_key_color", keys[position])
                    .putString("special_normal_key_color", keys[position])
                    .putString("pressed_key_color", pressedKeys[position])
                    .putString("special_pressed_key_color", pressedKeys[position])
                    .putInt("foreground_opacity", 250)
                    .apply();
        }
    }
}
