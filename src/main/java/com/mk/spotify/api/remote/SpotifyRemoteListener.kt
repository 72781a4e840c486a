package com.mk.spotify.api.remote

import com.mk.spotify.api.shows.ServiceError

/**
 * Hears how the connection to the music app's remote control goes.
 */
interface SpotifyRemoteListener {
    /**
     * Called on every new connection, including one a command makes after the connection was lost.
     */
    fun onSpotifyRemoteSuccess()

    fun onSpotifyRemoteAuthenticationFailed(throwable: Exception)

    fun onSpotifyRemoteError(serviceError: ServiceError)
}
