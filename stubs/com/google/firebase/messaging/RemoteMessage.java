package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Cloud Messaging: a received push message. Keys "gcm.notification.title", "gcm.notification.body"
 * and "gcm.notification.image" carry the notification part; every other key is data.
 */
public final class RemoteMessage {
    private static final String NOTIFICATION_PREFIX = "gcm.notification.";
    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        String title = null, body = null, image = null;
        boolean hasNotification = false;
        for (String key : bundle.keySet()) {
            String value = bundle.getString(key);
            if (key.startsWith(NOTIFICATION_PREFIX)) {
                hasNotification = true;
                String name = key.substring(NOTIFICATION_PREFIX.length());
                if (name.equals("title")) {
                    title = value;
                } else if (name.equals("body")) {
                    body = value;
                } else if (name.equals("image")) {
                    image = value;
                }
            } else if (value != null) {
                // Every other key goes to data here, while Firebase's getData leaves out reserved
                // keys such as "from" and those starting with "google." or "gcm.".
                data.put(key, value);
            }
        }
        notification = hasNotification ? new Notification(title, body, image == null ? null : Uri.parse(image)) : null;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final Uri imageUrl;

        Notification(String title, String body, Uri imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return imageUrl;
        }
    }
}
