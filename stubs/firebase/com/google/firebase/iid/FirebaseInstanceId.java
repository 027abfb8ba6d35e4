// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid, class
// com.google.firebase.iid.FirebaseInstanceId). Real push tokens need Google's servers, which this
// app cannot reach here, so this is our own plain version with only the members the app uses: the
// token is made on the device (a random UUID) and kept in the app's SharedPreferences, so it stays
// the same until the app's data is cleared.
package com.google.firebase.iid;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseInstanceId {

    static final String PREFS = "com.google.firebase.iid";
    private static final String KEY_TOKEN = "token";

    private static FirebaseInstanceId instance;

    private final Context context;

    private FirebaseInstanceId(Context context) {
        this.context = context;
    }

    /** The instance for the running application. */
    public static synchronized FirebaseInstanceId getInstance() {
        Application app = currentApplication();
        if (instance == null || instance.context != app) {
            instance = new FirebaseInstanceId(app);
        }
        return instance;
    }

    /** A completed task whose result carries this installation's token. */
    public Task<InstanceIdResult> getInstanceId() {
        synchronized (FirebaseInstanceId.class) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String token = prefs.getString(KEY_TOKEN, null);
            if (token == null) {
                token = UUID.randomUUID().toString();
                prefs.edit().putString(KEY_TOKEN, token).commit();
            }
            // The task is already complete when returned, unlike the real one, which waits for the
            // servers and can fail.
            return Tasks.forResult(new InstanceIdResult(token));
        }
    }

    /**
     * The real library learns the application from its init provider in the merged manifest; this
     * one asks the framework, so no manifest entry is needed.
     */
    private static Application currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Application) return (Application) app;
        } catch (ReflectiveOperationException ignored) {
            // fall through
        }
        throw new IllegalStateException("FirebaseInstanceId: no running Application");
    }
}
