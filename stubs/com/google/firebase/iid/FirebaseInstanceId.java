package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for Firebase's instance id. No server hands out tokens here, so the one instance makes
 * a random id once and keeps it as its token.
 */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
