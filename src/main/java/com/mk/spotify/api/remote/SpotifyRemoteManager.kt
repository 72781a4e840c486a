package com.mk.spotify.api.remote

import android.content.Context
import com.mk.spotify.api.shows.ServiceError
import com.spotify.android.appremote.api.PlayerApi
import com.spotify.protocol.types.PlayerState

/**
 * The remote control the playback-control widgets share: one connection for the process, made by
 * init (and again by a command when it was lost), with one listener and one player-state callback,
 * which also gets the last state known when it is set.
 */
class SpotifyRemoteManager private constructor() {
    companion object {
        @JvmField
        val spotifyRemoteManager = SpotifyRemoteManager()
    }

    private var service: SpotifyRemoteService? = null
    private var listener: SpotifyRemoteListener? = null
    private var playerStateCallback: ((PlayerState?) -> Unit)? = null
    private var lastState: PlayerState? = null

    fun init(context: Context) {
        // One service for the process. Later calls do nothing, because each command reconnects by
        // itself.
        if (service != null) return
        service = SpotifyRemoteService(context, "YOUR_SPOTIFY_CLIENT_ID", "mk://sign", object : SpotifyRemoteListener {
            override fun onSpotifyRemoteSuccess() {
                listener?.onSpotifyRemoteSuccess()
            }

            override fun onSpotifyRemoteAuthenticationFailed(throwable: Exception) {
                listener?.onSpotifyRemoteAuthenticationFailed(throwable)
            }

            override fun onSpotifyRemoteError(serviceError: ServiceError) {
                listener?.onSpotifyRemoteError(serviceError)
            }
        }).also { it.playerStateCallback = { state -> lastState = state; playerStateCallback?.invoke(state) } }
        service?.start()
    }

    fun setListener(listener: SpotifyRemoteListener) {
        // Only one listener is kept, and a new one replaces the old.
        this.listener = listener
    }

    fun setPlayerStateCallback(callback: (PlayerState?) -> Unit) {
        playerStateCallback = callback
        // A callback set late gets the last known state at once. Until a state has arrived it gets
        // nothing.
        lastState?.let(callback)
    }

    fun playPause(context: Context) = player(context) {
        if (it.playerState.isPaused) it.resume() else it.pause()
    }

    fun skipNext(context: Context) = player(context) { it.skipNext() }

    fun skipPrevious(context: Context) = player(context) { it.skipPrevious() }

    private fun player(context: Context, action: (PlayerApi) -> Unit) {
        // A command works even when nothing has called init yet in this process.
        init(context)
        service?.withRemote { action(it.playerApi) }
    }
}
