/*
 * Stand-in for Firebase Crashlytics internals (not served here): the data collection settings;
 * sendApproval is completed once sending is allowed.
 */
package collection;

public final class DataCollectionPolicy {
    public Object sendApproval;
}
