package com.mk.sign.spotifyv2.start

import android.content.ComponentName
import android.content.Intent
import androidx.room.MultiInstanceInvalidationService
import com.mk.baseapp.util.PrefsHelper
import com.mk.sign.spotifyv2.data.ContainerDB
import com.mk.sign.spotifyv2.data.ControlWidgetsDB
import com.mk.sign.spotifyv2.data.WidgetsDB
import com.mk.sign.spotifyv2.sort.ViewModelFactory
import com.mk.spotify.network.client.SpotifyClient
import com.mk.spotify.stub.WebApiServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What a device gives the app and Robolectric does not: Room's invalidation service to bind, and the web API (its replacement);
 * and settings as a fresh install has them (PrefsHelper keeps the first test's preferences for the whole run).
 */
object AppHost {
    fun prepare() {
        val app = RuntimeEnvironment.getApplication()
        // Room binds this service for multi-instance invalidation. The binder of a set-up instance
        // is handed out for that component.
        val service = Robolectric.setupService(MultiInstanceInvalidationService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MultiInstanceInvalidationService::class.java), service.onBind(Intent()))
        // The client reads its base URL from this property, so web API calls go to the local stub.
        System.setProperty(SpotifyClient.BASE_URL_PROPERTY, WebApiServer.start())
        PrefsHelper.clearAll()
    }

    /**
     * Drops the databases and the factory that later tests would otherwise inherit. The databases stay open: closing one
     * while a live query of the test is still opening it deadlocks inside Room.
     */
    fun release() {
        // The next getDatabase builds a new instance. The old one is left open, for the reason
        // above.
        ContainerDB.setInstance(null)
        WidgetsDB.setInstance(null)
        ControlWidgetsDB.setInstance(null)
        ViewModelFactory.setInstance(null)
    }
}
