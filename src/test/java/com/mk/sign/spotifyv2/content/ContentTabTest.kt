/*
 * Drives the content tab of MainActivity under Robolectric against the container database. Before
 * each test, AppHost is prepared, a container Box holding one item, Song, is stored, and the main
 * activity is built and awaited until Box shows. Tests open a container's or an item's options
 * sheet, pick an option by position through Screens.option, and type into the content sheet
 * through Screens.submit. They then check the stored container, started activities, notifications
 * or pinned shortcuts. Screens.waitFor runs the main looper until a database write or view update
 * has landed.
 */
package com.mk.sign.spotifyv2.content

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ShortcutManager
import android.view.View
import com.mk.music_picker.MusicPickerActivity
import com.mk.music_picker.data.SoundType
import com.mk.music_picker.data.music.Music
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.content.Screens.dao
import com.mk.sign.spotifyv2.content.Screens.option
import com.mk.sign.spotifyv2.content.Screens.submit
import com.mk.sign.spotifyv2.content.Screens.text
import com.mk.sign.spotifyv2.content.Screens.waitFor
import com.mk.sign.spotifyv2.content_details.ContentDetailsActivity
import com.mk.sign.spotifyv2.data.container.ContentContainer
import com.mk.sign.spotifyv2.data.container.ContentItem
import com.mk.sign.spotifyv2.main.MainActivity
import com.mk.sign.spotifyv2.services.events.EventService
import com.mk.sign.spotifyv2.shortcut.ShortcutActivity
import com.mk.sign.spotifyv2.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The content tab as MainActivity shows it: containers as cards, their options and their items' options. */
@RunWith(RobolectricTestRunner::class)
class ContentTabTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Fixed ids let stored() and the shortcut assertions find these objects again.
     */
    private val song = ContentItem(title = "Song", uri = "spotify:track:tr1", id = "item1")
    private val box = ContentContainer("Box", "mine", arrayListOf(song), id = "box")
    private lateinit var main: MainActivity

    @Before
    fun host() {
        AppHost.prepare()
        // Stored before MainActivity is built, so the tab's first load already contains Box.
        dao.insert(box)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until the card shows, so every test starts with the list loaded.
        text(main, "Box")
    }

    @After
    fun release() = AppHost.release()

    /**
     * Climbs three parents from the title to the card, then clicks the parent of its icon, which
     * opens the container options sheet.
     */
    private fun containerOptions() = ((text(main, "Box").parent.parent.parent as View).findViewById<View>(R.id.icon)!!.parent as View).performClick()

    /**
     * A long click on the item's row opens the item options sheet.
     */
    private fun itemOptions() = (text(main, "Song").parent as View).performLongClick()

    private fun stored() = dao.getById("box")

    @Test
    fun createsAContainerNamedInTheSheetOnlyWithTitleAndSubtitle() {
        main.findViewById<View>(R.id.fab)!!.performClick()
        // Each save with an empty field leaves the sheet open for the next submit to type into.
        submit(main, "", "trip")
        submit(main, "Road", "")
        submit(main, "Road", "trip")
        text(main, "Road")
        // Only the full submission is stored; the two partial ones add nothing.
        assertEquals(setOf("Box" to "mine", "Road" to "trip"), dao.getAll().map { it.title to it.subtitle }.toSet())
    }

    @Test
    fun withNoContainerShowsTheSampleAndOffersANewOne() {
        // Deleting the only container leaves the tab with its sample My list and an Add a list
        // row.
        dao.deleteById("box")
        text(main, "My list")
        (text(main, "Add a list").parent as View).performClick()
        submit(main, "First", "one")
        waitFor { dao.getAll().any { it.title == "First" } }
        // The sample list is stored as well, next to First.
        assertEquals(setOf("My list", "First"), dao.getAll().map { it.title }.toSet())
    }

    @Test
    fun renamesAContainer() {
        containerOptions()
        // In the container sheet, position 1 renames; the other tests use 0 to add music, 2 to
        // mark notifications and 3 to delete.
        option(main, 1)
        submit(main, "Crate", "ours")
        text(main, "Crate")
        assertEquals(listOf("Crate", "ours"), stored().let { listOf(it.title, it.subtitle) })
    }

    @Test
    fun deletesAContainer() {
        containerOptions()
        option(main, 3)
        // With the last container gone, the tab stores and shows the sample.
        waitFor { dao.getById("id_placeholder") != null }
        assertNull(stored())
    }

    @Test
    fun marksTheNotificationContainer() {
        containerOptions()
        option(main, 2)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The notification is posted asynchronously, so it is polled for before the stored flag is
        // checked.
        waitFor { notifications.getNotification(21) != null }
        assertTrue(stored().notification)
        assertTrue(notifications.getNotification(21) != null)
    }

    @Test
    fun showsTheLastFiveItemsAndLoadsMore() {
        // Seven items make the card show Track 7 back to Track 3, followed by a Show 2 more row.
        dao.update(box.copy(content = (1..7).map { ContentItem(title = "Track $it") }))
        text(main, "Track 7")
        // text fails after its timeout when nothing matches, and runCatching turns that failure
        // into false.
        assertEquals(false, runCatching { text(main, "Track 2") }.isSuccess)
        (text(main, "Show 2 more").parent as View).performClick()
        val next = shadowOf(main).nextStartedActivity
        // Show more opens the details activity for this container rather than loading in place.
        assertEquals(ContentDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("box", next.getStringExtra(ContentDetailsActivity.ARG_CONTAINER_ID))
    }

    @Test
    fun addsTheMusicPickedInThePicker() {
        containerOptions()
        option(main, 0)
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(MusicPickerActivity::class.java.name, picker.intent.component!!.className)
        // A picked track built as the picker returns it; the unique id from the start intent is
        // echoed back with it.
        val picked = Music(SoundType.SPOTIFY, "Picked", "", "spotify:track:tr2", arrayListOf(), 0L, "picked")
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent()
            .putParcelableArrayListExtra("arg_result_music", arrayListOf(picked))
            .putExtra("arg_unique_id", picker.intent.getStringExtra("arg_unique_id")))
        waitFor { stored().content.size == 2 }
        // The new item is appended after the existing Song.
        assertEquals(listOf("Song", "Picked"), stored().content.map { it.title })
    }

    @Test
    fun opensAnItem() {
        itemOptions()
        option(main, 0)
        // The view intent is started from work on the main looper, so it is polled for before
        // being taken.
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("spotify:track:tr1", opened.dataString)
    }

    @Test
    fun opensNothingWhenNoAppHandlesTheItem() {
        shadowOf(app).checkActivities(true)
        itemOptions()
        option(main, 0)
        // With no activity resolving the intent, the uri event is still set, but no activity is
        // started.
        waitFor { main.contentViewModel.uriEvent.value != null }
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun pinsAnItemAsAShortcutThatOpensIt() {
        itemOptions()
        option(main, 1)
        val shortcuts = app.getSystemService(ShortcutManager::class.java)!!
        waitFor { shortcuts.pinnedShortcuts.isNotEmpty() }
        // Exactly one shortcut is pinned, carrying the item's id and title.
        val shortcut = shortcuts.pinnedShortcuts.single()
        assertEquals(listOf("item1", "Song"), listOf(shortcut.id, shortcut.shortLabel))
        // Launching the shortcut's intent runs ShortcutActivity, which broadcasts the item's uri
        // to EventService.
        Robolectric.buildActivity(ShortcutActivity::class.java, shortcut.intent).setup()
        val sent = shadowOf(app).broadcastIntents.single { it.component?.className == EventService::class.java.name }
        assertEquals("spotify:track:tr1", sent.getStringExtra("arg_content_uri"))
    }
}
