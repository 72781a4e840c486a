/*
 * Drives sharing into the app from end to end. A text/plain ACTION_SEND goes to the splash, the
 * activity the splash then starts is built as the fetch screen, and the item shown is read from
 * its action bar. AppHost.prepare and release wrap each test, and being signed in means only that
 * a refresh token is stored. The tests cover each link type, saving to a chosen container and then
 * seeing the item on the main screen, text without a link, and signing in from the error view
 * through the login activity's result.
 */
package com.mk.sign.spotifyv2.fetch

import android.content.Intent
import android.os.Looper
import android.view.View
import com.mk.music_picker.PickerScreens.find
import com.mk.music_picker.PickerScreens.texts
import com.mk.music_picker.PickerScreens.waitFor
import com.mk.sign.spotifyv2.data.ContainerDB
import com.mk.sign.spotifyv2.data.container.ContentContainer
import com.mk.sign.spotifyv2.main.MainActivity
import com.mk.sign.spotifyv2.splash.SplashActivity
import com.mk.sign.spotifyv2.start.AppHost
import com.mk.spotify.preferences.PrefKey
import com.mk.spotify.preferences.Prefs
import com.spotify.sdk.android.authentication.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Share-in: shared text reaches the fetch screen through the splash, against the web API replacement. */
@RunWith(RobolectricTestRunner::class)
class FetchTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun host() = AppHost.prepare()

    @After
    fun release() = AppHost.release()

    /**
     * Signed-in state is only this stored refresh token; the test that skips this call sees the
     * signed-out error view.
     */
    private fun signIn() = Prefs.putString(app, PrefKey.SPOTIFY_REFRESH_TOKEN, "refresh-test")

    /** Shares the text to the app: the splash hands it on, and the fetch screen opens with it. */
    private fun share(text: String): FetchActivity {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            .setClass(app, SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Advances the main looper by two seconds of virtual time, so work the splash delays has
        // run before its started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return Robolectric.buildActivity(FetchActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    private fun shownItem(fetch: FetchActivity): Pair<String, String>? {
        // A title that is still empty means the item hasn't loaded, so this waits for text, then
        // pairs the title with the subtitle; it returns null without an action bar.
        waitFor { fetch.supportActionBar?.title?.isNotEmpty() == true }
        return fetch.supportActionBar?.let { it.title.toString() to it.subtitle.toString() }
    }

    @Test
    fun sharedLinkOfEachTypeShowsItsItem() {
        signIn()
        // Each key is the link path after the host, one per item type, mapped to the expected
        // title and subtitle.
        val items = mapOf(
            "track/tr1" to ("First Light" to "Aurora Lane"),
            "album/al1" to ("Northern Lights" to "3 tracks"),
            "artist/ar2" to ("Blue Harbor" to "340 followers"),
            "playlist/pl2" to ("Evening Calm" to "2 tracks"),
            "show/sh1" to ("Garden Talk" to "Green Radio"),
            "episode/ep3" to ("The Lighthouse" to "An episode of Night Stories"))
        for ((path, item) in items) {
            // The link sits inside other words and carries a query, so the screen has to pick it
            // out of the text; the fetch screen must stay open after showing it.
            val fetch = share("Listen on the music service: https://open.spotify.com/$path?si=abc123")
            // The path is the assertion message, so a failure names the link type.
            assertEquals(path, item, shownItem(fetch))
            assertFalse(fetch.isFinishing)
        }
    }

    @Test
    fun savedItemAppearsInTheChosenContainer() {
        signIn()
        val dao = with(ContainerDB.Companion) { getDatabase(app) }.containerDao()
        dao.insert(ContentContainer(title = "Mornings", id = "c1"))
        dao.insert(ContentContainer(title = "Evenings", id = "c2"))
        val fetch = share("https://open.spotify.com/track/tr4")
        shownItem(fetch)
        (find(fetch, "Evenings").parent as View).performClick()
        assertTrue(fetch.isFinishing)

        // A new main screen must list the saved title, and only container c2 may hold the item,
        // with the track link stored as a spotify:track: uri.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { "Harbor Lights" in texts(main) }
        assertTrue("Harbor Lights" in texts(main))
        val saved = dao.getById("c2")!!.content.single()
        assertEquals("Harbor Lights" to "spotify:track:tr4", saved.title to saved.uri)
        assertTrue(dao.getById("c1")!!.content.isEmpty())
    }

    @Test
    fun textWithoutALinkClosesTheFetchScreen() {
        signIn()
        val fetch = share("just some words")
        waitFor { fetch.isFinishing }
        assertTrue(fetch.isFinishing)
    }

    @Test
    fun signsInFromTheErrorViewAndShowsTheItem() {
        val fetch = share("https://open.spotify.com/album/al2")
        // No token is stored in this test, so the fetch screen shows a sign-in button instead of
        // the item, and it stays open.
        val signInButton = find(fetch, "Sign in")
        assertFalse(fetch.isFinishing)
        signInButton.performClick()
        // The login activity is built from the intent the fetch screen started for a result, and
        // that activity's result is handed back as the system would on return.
        val signIn = shadowOf(fetch).nextStartedActivityForResult
        val login = shadowOf(Robolectric.buildActivity(LoginActivity::class.java, signIn.intent).create().get())
        shadowOf(fetch).receiveResult(signIn.intent, login.resultCode, login.resultIntent)
        assertEquals("Harbor Nights" to "2 tracks", shownItem(fetch))
        assertFalse("Sign in" in texts(fetch))
    }
}
