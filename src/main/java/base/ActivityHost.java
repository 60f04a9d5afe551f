package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base class of the app's screens; the action bar, back dispatcher and up navigation are
 * AppCompatActivity's own.
 */
public class ActivityHost extends AppCompatActivity {
    /** Runs work handed to this screen (DispatchingRunnable kind 7). */
    public java.util.concurrent.Executor executor;
}
