/*
 * Stand-in for Firebase Cloud Messaging (not served here): a received message; its notification
 * part holds the "title" and "body" extras.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    public final Bundle data;

    public RemoteMessage(Bundle data) {
        this.data = data == null ? new Bundle() : data;
    }

    /** Null when the message carries no notification body. */
    public Notification getNotification() {
        return data.containsKey("body") ? new Notification(data.getString("title"), data.getString("body")) : null;
    }

    public static final class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
