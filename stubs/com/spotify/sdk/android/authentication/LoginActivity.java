/*
 * Stand-in for the music service's sign-in screen (sign-in is a remote service): it signs in any
 * client at once and answers with a new authorization code, which the token endpoint exchanges.
 */
package com.spotify.sdk.android.authentication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.UUID;

public class LoginActivity extends Activity {
    static final String EXTRA_CODE = "code";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_CODE, "code-" + UUID.randomUUID()));
        finish();
    }
}
