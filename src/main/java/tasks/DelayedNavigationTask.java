package tasks;

import android.content.Intent;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.MainActivity;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.SplashActivity;

/**
 * Posted navigation (kind 21): the splash screen moves on to the main screen and closes.
 */
public final class DelayedNavigationTask implements Runnable {
    public final SplashActivity activity;

    public DelayedNavigationTask(int kind, SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Finishing after the start takes the splash screen off the back stack, so back on the
        // main screen does not return to it.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
