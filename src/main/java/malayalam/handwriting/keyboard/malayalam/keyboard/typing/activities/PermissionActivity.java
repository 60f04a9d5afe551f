/*
 * Shows a static screen that only inflates main_activity2 under a toolbar. Back presses go to
 * BackNavigationCallback with code 4, but the toolbar up arrow skips that callback and just
 * finishes the activity.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import base.ActivityHost;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;

import navigation.BackNavigationCallback;

public class PermissionActivity extends ActivityHost {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().show();
        getOnBackPressedDispatcher().addCallback(this, new BackNavigationCallback(this, 4));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
