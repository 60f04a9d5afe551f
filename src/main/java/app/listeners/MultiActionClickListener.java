/*
 * Dispatches a click to one of three unrelated targets by action. Action 0 logs the click and
 * opens keyboard selection from the guide screen, and 1 works on a Material date picker's view.
 * Any other value sets a field on its target and finishes an activity that target holds. The
 * target is cast only inside the chosen branch, so a wrong pairing of action and target fails when
 * the view is clicked, not when the listener is built.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.material.R;
import com.google.android.material.datepicker.MaterialCalendar;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.GuideActivity;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.KeyboardSelectActivity;

/**
 * The meaning of target depends on action: 0 expects a GuideActivity, 1 expects a
 * MaterialCalendar, and others expect zzm.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public MultiActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                App.getInstance().logNamedEvent("Click_1", MultiActionClickListener.class.getSimpleName(), "Guide_Activity_Enable_Keyboard_Click");

                GuideActivity activity = (GuideActivity) target;
                Intent intent = new Intent(activity, KeyboardSelectActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);

                break;
            }
            case 1: {
                // Switches the picker between its two selector modes
                MaterialCalendar picker = (MaterialCalendar) target;
                // Reads the year selector frame's visibility: 2 when it is VISIBLE, 1 otherwise.
                // requireView throws if the fragment has no view yet.
                int selected = picker.requireView().findViewById(R.id.mtrl_calendar_year_selector_frame).getVisibility() == View.VISIBLE ? 2 : 1;
                // Both values lead to the same click on the month navigation toggle, so each click
                // here presses that toggle once.
                if (selected == 2) {
                    picker.requireView().findViewById(R.id.month_navigation_fragment_toggle).performClick();
                } else if (selected == 1) {
                    picker.requireView().findViewById(R.id.month_navigation_fragment_toggle).performClick();
                }
                break;
            }
            default: {
                zzm activity = (zzm) target;

                // Field v is set to 2 before finish is called on field a of the same target.
                activity.v = 2;
                activity.a.finish();
                break;
            }
        }
    }
}
