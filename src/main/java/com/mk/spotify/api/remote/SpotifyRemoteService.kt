/*
 * Keeps one app-remote connection and runs commands on it, connecting only when needed. withRemote
 * runs an action at once on a live connection; otherwise it connects with the client id and
 * redirect URI, showing the sign-in view if needed. On success it stores the remote, subscribes to
 * player state, tells the listener and then runs the waiting action. start, resume and setPlayback
 * all go through withRemote.
 */
package com.mk.spotify.api.remote

import android.content.Context
import com.mk.spotify.api.shows.ServiceError
import com.mk.spotify.services.retrofit.spotify.shows.ErrorType
import com.spotify.android.appremote.api.ConnectionParams
import com.spotify.android.appremote.api.Connector
import com.spotify.android.appremote.api.SpotifyAppRemote
import com.spotify.protocol.types.PlayerState

/**
 * A connection to the music app's remote control. start connects; every command connects first
 * when the connection is not there yet. Each player state goes to playerStateCallback.
 */
class SpotifyRemoteService(
    context: Context,
    private val clientId: String,
    private val redirectUri: String,
    private val listener: SpotifyRemoteListener
) {
    /**
     * Held as the application context so that a long-lived service keeps no Activity or widget
     * context alive.
     */
    private val context: Context = context.applicationContext
    private var remote: SpotifyAppRemote? = null
    var playerStateCallback: ((PlayerState?) -> Unit)? = null

    /**
     * False while remote is null, because null == true is false.
     */
    val isReady: Boolean
        get() = remote?.isConnected == true

    fun start() = withRemote {}

    fun resume() = withRemote { it.playerApi.resume() }

    fun setPlayback(playing: Boolean) = withRemote {
        if (playing) it.playerApi.resume() else it.playerApi.pause()
    }

    fun withRemote(action: (SpotifyAppRemote) -> Unit) {
        val connected = remote
        // A stored remote that has lost its connection falls through to a new connect, and the new
        // remote replaces it.
        if (connected != null && connected.isConnected) {
            action(connected)
            return
        }
        val params = ConnectionParams.Builder(clientId).setRedirectUri(redirectUri).showAuthView(true).build()
        SpotifyAppRemote.connect(context, params, object : Connector.ConnectionListener {
            override fun onConnected(spotifyAppRemote: SpotifyAppRemote) {
                remote = spotifyAppRemote
                // Each new connection subscribes again. The lambda reads playerStateCallback on
                // every state, so a callback assigned later still receives the states that follow.
                spotifyAppRemote.playerApi.subscribeToPlayerState { playerStateCallback?.invoke(it) }
                listener.onSpotifyRemoteSuccess()
                // The listener hears of success before the command runs.
                action(spotifyAppRemote)
            }

            // The music app refused this client, so the command is dropped.
            override fun onFailure(throwable: Throwable) {
                listener.onSpotifyRemoteError(ServiceError(ErrorType.AUTHENTICATION_FAILED, throwable))
            }
        })
    }
}
