// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase, not served): a push message
// read from the extras of the intent that delivers it. Extras named "title", "body" and "image"
// make its notification (none without any of them, as with a data-only message); every other
// string extra is data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle extras) {
        for (String key : extras.keySet()) {
            if (extras.get(key) instanceof String) {
                data.put(key, extras.getString(key));
            }
        }
        String title = data.remove("title"), body = data.remove("body"), image = data.remove("image");
        notification = title == null && body == null && image == null ? null : new Notification(title, body, image);
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    /** The notification part: its title, body and image URL. */
    public static class Notification {
        public final String title, body, imageUrl;

        Notification(String title, String body, String imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }
    }
}
