/*
 * Stand-in for the music service's sign-in SDK (not served by any registry; sign-in is a remote
 * service): what the sign-in screen answered, an authorization code or nothing.
 */
package com.spotify.sdk.android.authentication;

/**
 * Lacks the real SDK's TOKEN and ERROR types.
 */
public class AuthenticationResponse {
    public enum Type {
        CODE,
        EMPTY
    }

    private final Type type;
    private final String code;

    AuthenticationResponse(Type type, String code) {
        this.type = type;
        this.code = code;
    }

    public Type getType() {
        return type;
    }

    public String getCode() {
        return code;
    }
}
