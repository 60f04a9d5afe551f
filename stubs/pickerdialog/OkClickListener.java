/*
 * Stand-in for the colour-picker library's OK button handler (not served here): hands the colour
 * now set on the holder's picker to the listener.
 */
package pickerdialog;

import android.content.DialogInterface;

import pickers.PickerHolder;

public final class OkClickListener implements DialogInterface.OnClickListener {
    public final PickerHolder holder;
    public final ColorSelectedListener listener;

    public OkClickListener(PickerHolder holder, ColorSelectedListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onColorSelected(holder.colorPicker.getSelectedColor());
    }
}
