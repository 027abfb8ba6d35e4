// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid, class
// com.google.firebase.iid.InstanceIdResult): real tokens need Google's servers, so this plain
// version only carries the device-made id and token of FirebaseInstanceId.
package com.google.firebase.iid;

public final class InstanceIdResult {

    private final String id;
    private final String token;

    InstanceIdResult(String id, String token) {
        this.id = id;
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
