package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base class of the app's screens; the action bar, back dispatcher and up navigation are
 * AppCompatActivity's own.
 */
public class ActivityHost extends AppCompatActivity {
}
