/*
 * A dialog button handler whose onClick does nothing; the pen-colour dialog uses it for cancel.
 */
package app.listeners;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
