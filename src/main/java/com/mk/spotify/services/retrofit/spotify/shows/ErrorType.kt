/*
 * Gives each error kind the drawable, title and button text that an error view shows. Kinds that
 * share an icon also share a remedy. Account problems (not logged in, authentication failed,
 * disconnected) offer sign-in. App problems show the app icon and open either the app or the web.
 * Connection problems (server, IO, parsing) offer a retry.
 */
package com.mk.spotify.services.retrofit.spotify.shows

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.mk.spotify.R

/**
 * Kinds of errors from the web API and the remote, each with the icon, title and button text of
 * the error view that shows it.
 */
enum class ErrorType(
    @DrawableRes val drawableRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val btnTextRes: Int
) {
    NOT_LOGGED_IN(R.drawable.spotify_error_account, R.string.spotify_error_not_logged_in, R.string.spotify_action_sign_in),
    AUTHENTICATION_FAILED(R.drawable.spotify_error_account, R.string.spotify_error_authentication_failed, R.string.spotify_action_sign_in),
    DISCONNECTED(R.drawable.spotify_error_account, R.string.spotify_error_disconnected, R.string.spotify_action_sign_in),
    /**
     * Only OFFLINE sends the user to the app; the other app problems open the web instead.
     */
    OFFLINE(R.drawable.spotify_error_app, R.string.spotify_error_offline, R.string.spotify_action_open_app),
    UNSUPPORTED_FEATURE(R.drawable.spotify_error_app, R.string.spotify_error_unsupported_feature, R.string.spotify_action_open_web),
    NOT_INSTALLED(R.drawable.spotify_error_app, R.string.spotify_error_not_installed, R.string.spotify_action_open_web),
    SERVER(R.drawable.spotify_error_connection, R.string.spotify_error_server, R.string.spotify_action_retry),
    IO(R.drawable.spotify_error_connection, R.string.spotify_error_io, R.string.spotify_action_retry),
    DATA_PARSING(R.drawable.spotify_error_connection, R.string.spotify_error_data_parsing, R.string.spotify_action_retry)
}
