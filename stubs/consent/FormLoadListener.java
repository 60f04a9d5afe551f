/*
 * Stand-in for Google's User Messaging Platform consent SDK (not served here): a listener.
 */
package consent;

public interface FormLoadListener {
    void onConsentFormLoadSuccess(LoadedForm form);
}
