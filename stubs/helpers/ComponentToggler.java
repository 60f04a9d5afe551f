/*
 * Stand-in for WorkManager internals (its PackageManagerHelper, here by class name since the
 * proxies' outer class is not public): turns an app component on or off.
 */
package helpers;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class ComponentToggler {
    public static void setEnabled(Context context, String className, boolean enabled) {
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, className),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
