/*
 * Runs SpotifyServiceHandler against a local WebApiServer stub, whose URL reaches the client
 * through a system property, and records what the handler reports through a PlaybackListener.
 * Sign-in passes the login activity's result into handleLoginResult. Its outcome arrives on the
 * main looper, which the tests idle until the expected callbacks come. Search and lookup calls run
 * under runBlocking, with a stored refresh token marking the user as signed in. The token test
 * sets the stored expiry to check when the access token is refreshed.
 */
package com.mk.spotify.api

import android.app.Activity
import android.os.Looper
import com.mk.spotify.api.shows.ServiceError
import com.mk.spotify.network.client.SpotifyClient
import com.mk.spotify.preferences.PrefKey
import com.mk.spotify.preferences.Prefs
import com.mk.spotify.services.retrofit.spotify.shows.ErrorType
import com.mk.spotify.stub.WebApiServer
import com.spotify.sdk.android.authentication.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpotifyServiceHandlerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()
    private val errors = mutableListOf<ServiceError?>()
    private lateinit var handler: SpotifyServiceHandler
    /**
     * Every callback is appended in order: play and stop go to events, and each reported error, or
     * null, goes to errors.
     */
    private val listener = object : PlaybackListener {
        override fun onEvent(serviceError: ServiceError?) {
            errors.add(serviceError)
        }

        override fun play() {
            events.add("play")
        }

        override fun stop() {
            events.add("stop")
        }
    }

    @Before
    fun setUp() {
        // The base URL is set before the handler is built; the unreachable-server test relies on
        // the handler keeping the URL it saw at construction.
        System.setProperty(SpotifyClient.BASE_URL_PROPERTY, WebApiServer.start())
        handler = SpotifyServiceHandler(context, "client", "secret", "mk://sign")
        handler.setCallback(listener)
    }

    /**
     * A stored refresh token is all the API tests need for the handler to act as signed in.
     */
    private fun signedIn() = Prefs.putString(context, PrefKey.SPOTIFY_REFRESH_TOKEN, "refresh-test")

    /**
     * Alternates idling the main looper with 10 ms sleeps until done holds or millis pass; it
     * never fails on timeout, leaving that to the assertions after it.
     */
    private fun idleMainUntil(millis: Long = 5000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun signInThroughTheLoginScreen(handler: SpotifyServiceHandler) {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // login must start the login screen for a result with request code 1337; that activity,
        // created from the same intent, supplies the result code and data passed to
        // handleLoginResult.
        handler.login(activity, true)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1337, request.requestCode)
        val login = shadowOf(Robolectric.buildActivity(LoginActivity::class.java, request.intent).create().get())
        handler.handleLoginResult(login.resultCode, login.resultIntent)
    }

    @Test
    fun signInExchangesTheCodeForTokens() {
        signInThroughTheLoginScreen(handler)
        idleMainUntil { events.size >= 2 }
        // The extra 500 ms lets any event beyond the expected two arrive, so the exact list check
        // below would catch it.
        idleMainUntil(500) { events.size > 2 }

        assertEquals(listOf("play", "stop"), events)
        assertNotNull(Prefs.getString(context, PrefKey.SPOTIFY_REFRESH_TOKEN))
        assertNotNull(Prefs.getString(context, PrefKey.SPOTIFY_ACCESS_TOKEN))
    }

    @Test
    fun failedCodeExchangeReportsTheErrorAndSignsNothingIn() {
        // Nothing listens on this machine's port 1, so the token exchange fails to connect.
        System.setProperty(SpotifyClient.BASE_URL_PROPERTY, "http://localhost:1/")
        val unreachable = SpotifyServiceHandler(context, "client", "secret", "mk://sign")
        // Restored right after the handler was built against port 1, so the later calls in this
        // process get the stub again.
        System.setProperty(SpotifyClient.BASE_URL_PROPERTY, WebApiServer.start())
        unreachable.setCallback(listener)
        signInThroughTheLoginScreen(unreachable)
        idleMainUntil { errors.isNotEmpty() }
        idleMainUntil(500) { events.isNotEmpty() }

        // Exactly one error, of type IO, and neither play nor stop: a failed code exchange signs
        // nothing in.
        assertEquals(ErrorType.IO, errors.single()?.type)
        assertEquals(emptyList<String>(), events)
    }

    @Test
    fun searchFindsItemsByTheQueryAndPages() = runBlocking {
        signedIn()
        // Offsets 0 and 2 with a page size of 2 over three matches: the first page holds two items
        // and the second holds the one left.
        val first = handler.searchTracks("light", 0, 2)!!
        val second = handler.searchTracks("light", 2, 2)!!

        assertEquals(3, first.total)
        assertEquals(listOf("First Light", "Light Rain"), first.items.map { it.name })
        assertEquals(listOf("Harbor Lights"), second.items.map { it.name })
    }

    @Test
    fun lookUpById() = runBlocking {
        signedIn()
        val album = handler.getAlbum("al1")!!

        assertEquals("Northern Lights", album.name)
        assertEquals(3, album.tracks.total)
    }

    @Test
    fun unknownIdReportsAServerError() {
        signedIn()
        val artist = runBlocking { handler.getArtist("unknown") }
        // The error reaches the listener through the main looper, so it is awaited after the call
        // has already returned null.
        idleMainUntil { errors.isNotEmpty() }

        assertEquals(null, artist)
        assertEquals(ErrorType.SERVER, errors.single()?.type)
        assertTrue(errors.single()?.throwable?.message!!.startsWith("404"))
    }

    @Test
    fun expiredTokenIsRefreshedAndAFreshOneKept() = runBlocking {
        signedIn()
        Prefs.putString(context, PrefKey.SPOTIFY_ACCESS_TOKEN, "expired")
        Prefs.put(context, PrefKey.SPOTIFY_TOKEN_DURATION, 3600)
        // 3601_000 ms ago is one second past the 3600 s duration, so the token counts as expired
        // and getTrack refreshes it first.
        Prefs.put(context, PrefKey.SPOTIFY_TOKEN_REFRESH_TIMESTAMP, System.currentTimeMillis() - 3601_000)
        assertNotNull(handler.getTrack("tr1"))
        val refreshed = Prefs.getString(context, PrefKey.SPOTIFY_ACCESS_TOKEN)
        assertNotEquals("expired", refreshed)

        // Ten seconds into its hour the token is still used as it is.
        Prefs.put(context, PrefKey.SPOTIFY_TOKEN_REFRESH_TIMESTAMP, System.currentTimeMillis() - 10_000)
        assertNotNull(handler.getTrack("tr1"))
        // The stored token is still the refreshed one, so no second refresh happened.
        assertEquals(refreshed, Prefs.getString(context, PrefKey.SPOTIFY_ACCESS_TOKEN))
    }
}
