// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid, class
// com.google.firebase.iid.InstanceIdResult): real tokens need Google's servers, so this plain
// version only carries the device-made token of FirebaseInstanceId.
package com.google.firebase.iid;

/**
 * Unlike the real InstanceIdResult, which is an interface, this is a final class and has no
 * getId().
 */
public final class InstanceIdResult {

    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
