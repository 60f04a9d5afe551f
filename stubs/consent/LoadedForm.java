/*
 * Stand-in for Google's User Messaging Platform consent SDK (not served here): a loaded consent
 * form. It shows no UI: showing it records the answer set on the consent information (answer)
 * as the new consent status and reports the form dismissed.
 */
package consent;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.zzj;

public final class LoadedForm {
    public final zzj information;

    public LoadedForm(zzj information) {
        this.information = information;
    }

    public void show(Activity activity, ConsentStatusListener onDismissed) {
        information.formShownCount++;
        information.consentStatus = information.answer;
        onDismissed.checkConsent();
    }
}
