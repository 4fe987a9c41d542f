// Stand-in for Firebase's FirebaseInstanceId (firebase-iid), written for this app: only the members the app calls.
package com.google.firebase.iid;

import java.util.UUID;

/**
 * The push service's identity of this app install. The token is made on first request and kept
 * for the life of the process; no network is involved.
 */
public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private String token;

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
