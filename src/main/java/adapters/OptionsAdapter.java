/*
 * Shows each feedback option as a chip whose checked state mirrors the selectedOptions set. The
 * set is the instance passed in by the caller, so chip taps change the caller's set directly, and
 * the caller reads it later. Binding takes its checked state from the set, so a recycled chip
 * shows the right state for its new option.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import java.util.HashSet;
import java.util.List;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.FeedbackActivity;

/**
 * The feedback options as chips; checking a chip puts its option in the selected set that the
 * feedback screen sends, unchecking takes it out.
 */
public final class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<String> options;
    /**
     * Shared with the caller and changed in place; as a HashSet it holds each option text once, so
     * options with equal text share one state.
     */
    public final HashSet<String> selectedOptions;

    public OptionsAdapter(Context context, List<String> options, HashSet<String> selectedOptions, FeedbackActivity activity) {
        this.context = context;
        this.options = options;
        this.selectedOptions = selectedOptions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_feedback_option, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Chip chip = (Chip) holder.itemView;
        String option = options.get(position);
        // Detaching the old listener first matters on a recycled chip, because setChecked would
        // otherwise fire the listener still bound to the previous option and add or remove the
        // wrong text.
        chip.setOnCheckedChangeListener(null);
        chip.setText(option);
        chip.setChecked(selectedOptions.contains(option));
        // A fresh listener is attached after the checked state is set, so binding itself never
        // changes the set.
        chip.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                selectedOptions.add(option);
            } else {
                selectedOptions.remove(option);
            }
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }
}
