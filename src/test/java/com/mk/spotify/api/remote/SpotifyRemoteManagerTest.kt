package com.mk.spotify.api.remote

import com.spotify.protocol.types.PlayerState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpotifyRemoteManagerTest {
    @Test
    fun widgetCommandsReachTheMusicApp() {
        val context = RuntimeEnvironment.getApplication()
        val states = mutableListOf<PlayerState?>()
        val manager = SpotifyRemoteManager.spotifyRemoteManager
        manager.init(context)
        manager.setPlayerStateCallback { states.add(it) }
        manager.skipPrevious(context)
        manager.skipPrevious(context)

        manager.playPause(context)
        val before = states.last()!!
        manager.playPause(context)
        assertEquals(!before.isPaused, states.last()!!.isPaused)

        manager.skipNext(context)
        assertNotEquals(before.track.name, states.last()!!.track.name)
    }
}
