// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, class
// com.google.firebase.messaging.FirebaseMessagingService). Real push needs Google's servers, so this
// is our own plain version: a Service whose onMessageReceived and onNewToken the app overrides;
// messages reach it only when code (e.g. a test) calls onMessageReceived with a RemoteMessage.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** Called for each incoming message. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /** Called when the instance's token is new or has changed. */
    public void onNewToken(String token) {
    }

    /** Not a bound service. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
