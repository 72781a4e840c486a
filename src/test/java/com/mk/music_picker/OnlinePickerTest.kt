/*
 * Drives the picker activity's online page under Robolectric against a local web API server.
 * Before each test, freshProcess drops the database, view models and settings left by an earlier
 * test, the server's address goes into a system property, and a bare host activity is built.
 * openPicker launches the picker from that host through MusicPickerBuilder, as a caller would, and
 * builds it from the recorded intent. The PickerScreens helpers then run the main looper until the
 * expected texts appear, because loads and list builds finish on other threads. Tests tap rows or
 * row buttons, search through the toolbar's SearchView, and read back the result intent or the
 * started activities.
 */
package com.mk.music_picker

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.SearchView
import com.mk.music_picker.PickerScreens.find
import com.mk.music_picker.PickerScreens.open
import com.mk.music_picker.PickerScreens.tapInRow
import com.mk.music_picker.PickerScreens.tapRow
import com.mk.music_picker.PickerScreens.texts
import com.mk.music_picker.PickerScreens.waitFor
import com.mk.music_picker.PickerScreens.waitForText
import com.mk.music_picker.data.SoundType
import com.mk.music_picker.data.music.Music
import com.mk.sign.spotifyv2.content.Screens
import com.mk.spotify.network.client.SpotifyClient
import com.mk.spotify.preferences.PrefKey
import com.mk.spotify.preferences.Prefs
import com.mk.spotify.stub.WebApiServer
import com.spotify.sdk.android.authentication.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The online page against the web API replacement, opened as a container screen opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h2000dp")
class OnlinePickerTest {
    /**
     * Bare activity that stands in for the caller; the picker's start request is read from its
     * shadow, so it must exist before openPicker runs.
     */
    private lateinit var host: Activity

    @Before
    fun startTheWebApi() {
        PickerScreens.freshProcess()
        // Points the client's base URL property at the stub server started here. It is set before
        // any picker opens, so the picker's loads go to that server.
        System.setProperty(SpotifyClient.BASE_URL_PROPERTY, WebApiServer.start())
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** Opens the picker the way the container details screen does (request code 0). */
    private fun openPicker(signedIn: Boolean = true): MusicPickerActivity {
        // A stored refresh token makes the picker treat the user as signed in. With signedIn false
        // none is stored, and the page shows its Sign in error view, which signsInFromTheErrorView
        // relies on.
        if (signedIn) Prefs.putString(PickerScreens.app, PrefKey.SPOTIFY_REFRESH_TOKEN, "refresh-test")
        // Request code 0 is checked against the recorded start below. The configure block sets the
        // unique id that comes back in the result, and turns on multi-select without playback.
        MusicPickerBuilder(host, 0).configure {
            it.setUniqueId("container-1")
            it.addSpotifySource("client", "secret", "mk://sign")
            it.setSelectMultiple(true)
            it.setPlaySelected(false)
        }
        // The builder only records the start on the host, because Robolectric does not launch
        // started activities itself. The picker is therefore built from that intent.
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(0, started.requestCode)
        return open(started.intent)
    }

    /** Searches and waits for all six answers, which would otherwise land in the lists of a page opened meanwhile. */
    private fun search(picker: MusicPickerActivity, query: String) {
        val model = picker.provideSpotifyModel()
        val answers = listOf(model.albumList, model.albumInfo, model.trackList, model.showList, model.episodeList, model.categoryList)
        // Keeps each current value so that the wait below can compare by identity.
        val before = answers.map { it.value }
        (picker.binding.toolbar.menu.findItem(R.id.action_search).actionView as SearchView).setQuery(query, true)
        // Uses !== so that an answer equal to the previous one still counts as arrived. For
        // example, two searches that both return an empty albums list would never satisfy != and
        // would wait out the timeout.
        waitFor { answers.zip(before).all { (answer, old) -> answer.value !== old } }
    }

    @Test
    fun signsInFromTheErrorView() {
        val picker = openPicker(signedIn = false)
        find(picker, "Sign in").performClick()
        val signIn = shadowOf(picker).nextStartedActivityForResult
        // The login activity is created from the started intent so that its own result code and
        // intent can be fed back to the picker, completing the sign-in round trip.
        val login = shadowOf(Robolectric.buildActivity(LoginActivity::class.java, signIn.intent).create().get())
        shadowOf(picker).receiveResult(signIn.intent, login.resultCode, login.resultIntent)
        waitForText(picker, "Morning Light")
        assertFalse("Sign in" in texts(picker))
    }

    @Test
    fun showsTheUsersCollections() {
        val picker = openPicker()
        // Mood is among the categories; once it shows, the other sections are checked without
        // further waiting.
        waitForText(picker, "Mood")
        assertTrue(texts(picker).containsAll(listOf("Your playlists", "Morning Light", "Your saved tracks", "First Light",
            "Your shows", "Garden Talk", "Categories", "Wellness")))
        // Load rows appear only when a section has more to fetch, as in
        // searchesEachTypeAndLoadsMore; here none is expected.
        assertFalse(texts(picker).any { it.startsWith("Load ") })
    }

    @Test
    fun drillsIntoACategoryAndItsPlaylistsAndBack() {
        val picker = openPicker()
        // The bar under the list leads back one level at a time.
        val back = picker.binding.root.findViewById<android.view.View>(R.id.listContainer)!!
        tapRow(picker, "Mood")
        // Opening a category replaces the collections, so the wait ends when the playlists heading
        // is gone.
        waitFor { "Your playlists" !in texts(picker) }
        // The divider button of a row opens that item's contents, whereas a tap on the row itself
        // selects it.
        tapInRow(picker, "Morning Light", R.id.divider)
        waitForText(picker, "Harbor Lights")
        back.performClick()
        tapInRow(picker, "Evening Calm", R.id.divider)
        waitForText(picker, "Northern Road")
        // Only the tracks of Evening Calm are expected: First Light is absent, and Low Tide comes
        // before Northern Road.
        assertEquals(listOf("Low Tide", "Northern Road"), texts(picker).filter { it in listOf("First Light", "Low Tide", "Northern Road") })
        back.performClick()
        // Two more presses climb from the playlist to the category, then from the category to the
        // collections.
        back.performClick()
        waitForText(picker, "Your playlists")
    }

    @Test
    fun drillsIntoAnArtistAnAlbumAndAShow() {
        val picker = openPicker()
        tapInRow(picker, "Garden Talk", R.id.divider)
        waitForText(picker, "Spring Planting")
        search(picker, "aurora")
        tapInRow(picker, "Aurora Lane", R.id.divider)
        waitForText(picker, "Northern Lights")
        tapInRow(picker, "Northern Lights", R.id.divider)
        waitForText(picker, "Northern Road")
        // The album's track list also shows First Light and Light Rain beside Northern Road.
        assertTrue(texts(picker).containsAll(listOf("First Light", "Light Rain")))
    }

    @Test
    fun searchesEachTypeAndLoadsMore() {
        val picker = openPicker()
        search(picker, "light")
        waitForText(picker, "The Lighthouse")
        assertTrue(texts(picker).containsAll(listOf("Tracks", "Harbor Lights", "Albums", "Northern Lights",
            "Playlists", "Morning Light", "Episodes", "Light and Shade")))
        // A one-letter query yields exactly one result more than a section shows, so a single Load
        // 1 more row appears.
        search(picker, "t")
        waitForText(picker, "Load 1 more")
        assertEquals(listOf("Load 1 more"), texts(picker).filter { it.startsWith("Load ") })
        // Tapping the Load row fetches the rest: Low Tide joins the results and no Load row
        // remains.
        tapRow(picker, "Load 1 more")
        waitForText(picker, "Low Tide")
        assertTrue("First Light" in texts(picker))
        assertFalse(texts(picker).any { it.startsWith("Load ") })
    }

    @Test
    fun picksItemsAndReturnsThemToTheCaller() {
        val picker = openPicker()
        tapRow(picker, "First Light")
        tapRow(picker, "Garden Talk")
        // The second tap on Garden Talk deselects it, so only the track is returned.
        tapRow(picker, "Garden Talk")
        // Done is sent straight through onOptionsItemSelected rather than by a menu click.
        picker.onOptionsItemSelected(picker.binding.toolbar.menu.findItem(R.id.action_done))
        val result = shadowOf(picker)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val music = result.resultIntent.getParcelableArrayListExtra<Music>("arg_result_music")!!
        // Exactly one Music comes back, carrying the track's title, uri and SoundType.
        assertEquals(listOf(Triple("First Light", "spotify:track:tr1", SoundType.SPOTIFY)), music.map { Triple(it.title, it.uri, it.type) })
        assertEquals("container-1", result.resultIntent.getStringExtra("arg_unique_id"))
    }

    @Test
    fun openOptionOpensNothingWhenNoAppHandlesTheTrack() {
        val picker = openPicker()
        waitForText(picker, "First Light")
        // With checkActivities on, Robolectric throws instead of starting an intent that no
        // activity resolves, so the track's view intent has no handler.
        shadowOf(PickerScreens.app).checkActivities(true)
        // The actionLayout button opens the row's options sheet; option 0 is the open action.
        tapInRow(picker, "First Light", R.id.actionLayout)
        Screens.option(picker, 0)
        // Drains every started activity; none may be a view intent.
        assertFalse(generateSequence { shadowOf(picker).nextStartedActivity }.any { it.action == Intent.ACTION_VIEW })
    }

    @Test
    fun retryLoadsTheContentAgain() {
        // Nothing answers there: every load fails with a connection error.
        System.setProperty(SpotifyClient.BASE_URL_PROPERTY, "http://localhost:1/v1/")
        val picker = openPicker()
        // The click hides the error view at once while the load is retried; the repeated failure
        // then brings it back.
        find(picker, "Try again").performClick()
        assertFalse("Try again" in texts(picker))
        waitForText(picker, "Try again")
    }
}
