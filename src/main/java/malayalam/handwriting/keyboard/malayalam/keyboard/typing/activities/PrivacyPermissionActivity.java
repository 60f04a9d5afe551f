/*
 * Shows a screen with a privacy-policy button and a permissions button. Each is wired to a
 * listener class that MainActivity also uses, but with code 1 here instead of 0. This class
 * registers no back callback, unlike the other screens.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

import base.ActivityHost;

import app.listeners.MainPrivacyClickListener;
import app.listeners.MainThemesClickListener;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;

public class PrivacyPermissionActivity extends ActivityHost {
    public MaterialButton privacyButton;
    public MaterialButton permissionsButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_permission_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().show();
        privacyButton = findViewById(R.id.privacy_policy);
        permissionsButton = findViewById(R.id.permissions);
        // The permissions button uses MainThemesClickListener. Code 1 on both listeners is what
        // separates this screen's clicks from MainActivity's.
        privacyButton.setOnClickListener(new MainPrivacyClickListener(this, 1));
        permissionsButton.setOnClickListener(new MainThemesClickListener(this, 1));
    }
}
