/*
 * Stand-in for Firebase Cloud Messaging (not served here): a received message; its notification
 * part holds the "body" extra.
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
        return data.containsKey("body") ? new Notification(data.getString("body")) : null;
    }

    public static final class Notification {
        private final String body;

        public Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
