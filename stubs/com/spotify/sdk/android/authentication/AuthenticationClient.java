/*
 * Stand-in for the music service's sign-in SDK (not served by any registry; sign-in is a remote
 * service): opens the stand-in sign-in screen and reads its answer from the activity result.
 */
package com.spotify.sdk.android.authentication;

import android.app.Activity;
import android.content.Intent;

public class AuthenticationClient {
    public static void openLoginActivity(Activity activity, int requestCode, AuthenticationRequest request) {
        activity.startActivityForResult(new Intent(activity, LoginActivity.class), requestCode);
    }

    /**
     * The request argument of openLoginActivity goes unused, unlike the real client.
     */
    public static AuthenticationResponse getResponse(int resultCode, Intent intent) {
        String code = intent != null ? intent.getStringExtra(LoginActivity.EXTRA_CODE) : null;
        if (resultCode != Activity.RESULT_OK || code == null) {
            return new AuthenticationResponse(AuthenticationResponse.Type.EMPTY, null);
        }
        return new AuthenticationResponse(AuthenticationResponse.Type.CODE, code);
    }
}
