/*
 * Stand-in for the androidx activity-result contracts that the shrunk app merged under this name:
 * kind 2 starts an activity for its result.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

public final class D_2 extends ActivityResultContract<Intent, ActivityResult> {
    public final int kind;

    public D_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
