/*
 * Stand-in for Firebase Analytics' event parameter builder (not served here): collects string
 * parameters into the Bundle an event carries. Only the members the project calls.
 */
package com.google.firebase.analytics.ktx;

import android.os.Bundle;

public final class ParametersBuilder {
    private final Bundle bundle = new Bundle();

    public void param(String key, String value) {
        bundle.putString(key, value);
    }

    public Bundle getBundle() {
        return bundle;
    }
}
