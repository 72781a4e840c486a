package com.mk.sign.spotifyv2.sound

import android.util.Log
import com.mk.sign.spotifyv2.bases.BaseApp
import com.mk.sign.spotifyv2.data.container.ContentItem
import com.mk.spotify.api.remote.SpotifyRemoteListener
import com.mk.spotify.api.remote.SpotifyRemoteService
import com.mk.spotify.api.shows.ServiceError

/**
 * Plays a content item in the music app through its remote control. setSoundWith picks the item
 * and then runs the given block, which starts playback with play.
 */
class SoundService {
    private var content: ContentItem? = null

    /**
     * Built on the first play, not when the service is created.
     */
    private val remote by lazy {
        SpotifyRemoteService(BaseApp.Companion.context, "YOUR_SPOTIFY_CLIENT_ID", "mk://sign", object : SpotifyRemoteListener {
            override fun onSpotifyRemoteSuccess() {}

            // Failures are only logged. Callers of play are not told.
            override fun onSpotifyRemoteAuthenticationFailed(throwable: Exception) {
                Log.w("SoundService", "remote sign-in failed", throwable)
            }

            override fun onSpotifyRemoteError(serviceError: ServiceError) {
                Log.w("SoundService", "remote error: ${serviceError.type}", serviceError.throwable)
            }
        })
    }

    fun setSoundWith(content: ContentItem, configure: SoundService.() -> Unit) {
        this.content = content
        configure()
    }

    /**
     * Plays uri, or the item given to setSoundWith when uri is null, optionally moving playback
     * to this device first and setting shuffle.
     */
    fun play(uri: String? = null, shuffle: Boolean = false, switchToLocalDevice: Boolean = false) {
        // With no uri and no item set, play returns without doing anything.
        val playUri = uri ?: content?.uri ?: return
        remote.withRemote {
            if (switchToLocalDevice) it.connectApi.connectSwitchToLocalDevice()
            // Shuffle is set on every call, so the default false turns shuffle off rather than
            // leaving it as it was.
            it.playerApi.setShuffle(shuffle)
            it.playerApi.play(playUri)
        }
    }
}
