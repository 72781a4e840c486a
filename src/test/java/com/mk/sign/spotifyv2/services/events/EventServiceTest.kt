/*
 * Sends the pending intent that a widget or tile would fire for an item and checks everything that
 * follows. The item's counter must rise from 2 to 3, an ACTION_VIEW for its uri must be started,
 * and a connected remote must report that uri as played, with shuffle on and the local device in
 * use. The other item's counter must stay at 0.
 */
package com.mk.sign.spotifyv2.services.events

import android.content.Intent
import com.mk.baseapp.util.PrefsHelper
import com.mk.sign.spotifyv2.data.ContainerDB
import com.mk.sign.spotifyv2.data.container.ContentContainer
import com.mk.sign.spotifyv2.data.container.ContentItem
import com.mk.sign.spotifyv2.settings.SettingKey
import com.mk.sign.spotifyv2.start.AppHost
import com.spotify.android.appremote.api.ConnectionParams
import com.spotify.android.appremote.api.Connector
import com.spotify.android.appremote.api.SpotifyAppRemote
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A tap on an item, as a widget or notification tile delivers it: opened and played as the settings say, counted. */
@RunWith(RobolectricTestRunner::class)
class EventServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun host() = AppHost.prepare()

    @After
    fun release() = AppHost.release()

    @Test
    fun tapOpensPlaysShuffledAndCountsTheItem() {
        val item = ContentItem(title = "Song", subtitle = "Band", uri = "spotify:track:tap1", counter = 2)
        val container = ContentContainer("Mix", content = arrayListOf(item, ContentItem(title = "Other")))
        val dao = with(ContainerDB.Companion) { getDatabase(app) }.containerDao()
        dao.insert(container)
        // Auto-shuffle is switched on so that the player's shuffle flag can be checked after the
        // tap.
        PrefsHelper.putBoolean(SettingKey.CONTENT_AUTO_SHUFFLE, true)

        EventService.Companion.createPendingIntent(app, container, item).send()
        // The counter is written off the main thread, so the test polls until it reaches 3, one
        // more than the 2 it started with.
        waitFor { dao.getById(container.id)!!.content[0].counter == 3L }

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(item.uri, opened.dataString)
        // A new connection is made only to read the player state the tap left; any connection
        // failure is rethrown so it fails the test.
        SpotifyAppRemote.connect(app, ConnectionParams.Builder("test").build(), object : Connector.ConnectionListener {
            override fun onConnected(spotifyAppRemote: SpotifyAppRemote) {
                assertEquals(item.uri, spotifyAppRemote.playerApi.playedUri)
                assertTrue(spotifyAppRemote.playerApi.isShuffle && spotifyAppRemote.connectApi.isLocalDevice)
            }

            override fun onFailure(throwable: Throwable) = throw throwable
        })
        // Only the tapped item is counted.
        assertEquals(0L, dao.getById(container.id)!!.content[1].counter)
    }
}
