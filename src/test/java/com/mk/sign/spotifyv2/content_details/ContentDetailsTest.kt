/*
 * Tests a container's details screen under Robolectric, reached the way a user reaches it. Each
 * test stores Box with three items under custom sort, builds MainActivity and taps the Box card.
 * It then builds ContentDetailsActivity from the intent MainActivity started, and pauses and stops
 * the main activity. Options come from the toolbar's settings menu or from a row's settings
 * button, and are picked by position through Screens.option. Each effect is read back from the
 * stored container.
 */
package com.mk.sign.spotifyv2.content_details

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.mk.music_picker.MusicPickerActivity
import com.mk.music_picker.data.SoundType
import com.mk.music_picker.data.music.Music
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.content.Screens.dao
import com.mk.sign.spotifyv2.content.Screens.option
import com.mk.sign.spotifyv2.content.Screens.submit
import com.mk.sign.spotifyv2.content.Screens.text
import com.mk.sign.spotifyv2.content.Screens.waitFor
import com.mk.sign.spotifyv2.data.container.ContentContainer
import com.mk.sign.spotifyv2.data.container.ContentItem
import com.mk.sign.spotifyv2.main.MainActivity
import com.mk.sign.spotifyv2.sort.SortOrder
import com.mk.sign.spotifyv2.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A container's details, opened by a tap on its card in the content tab. */
@RunWith(RobolectricTestRunner::class)
class ContentDetailsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Explicit positions 0 to 2 give the custom sort this order; Beat has no uri.
     */
    private val songs = arrayListOf(ContentItem(title = "Song", uri = "spotify:track:tr1", i = 0, id = "item1"), ContentItem(title = "Tune", uri = "spotify:track:tr2", i = 1, id = "item2"), ContentItem(title = "Beat", i = 2, id = "item3"))
    private lateinit var details: ContentDetailsActivity

    @Before
    fun openFromTheContentTab() {
        AppHost.prepare()
        dao.insert(ContentContainer("Box", "mine", songs, sort = SortOrder.CUSTOM, id = "box"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        (text(main.get(), "Box").parent.parent as View).performClick()
        // Robolectric does not launch the recorded intent, so the details activity is built from
        // it.
        details = Robolectric.buildActivity(ContentDetailsActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        main.pause().stop()
        text(details, "Beat")
    }

    @After
    fun release() = AppHost.release()

    private fun stored() = dao.getById("box")

    private fun containerOptions(position: Int) {
        // clickMenuItem fires the settings item as if it were tapped, which shows the container
        // options sheet.
        shadowOf(details).clickMenuItem(R.id.settings)
        option(details, position)
    }

    private fun itemOptions(position: Int) {
        (text(details, "Song").parent as View).findViewById<View>(R.id.btnSettings)!!.performClick()
        option(details, position)
    }

    @Test
    fun showsTheContainerTitleAndItems() {
        assertEquals("Box", details.supportActionBar!!.title)
        text(details, "Song")
    }

    @Test
    fun dragMovesAnItemUnderTheCustomSortAndKeepsTheOrderShown() {
        val list = details.findViewById<RecyclerView>(R.id.contentRecyclerView)!!
        // The list's ItemTouchHelper is found among its item decorations, since attaching the
        // helper adds it as one.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // The callback is read from the private mCallback field so that a drag can be driven
        // directly, without touch events.
        val drag = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        val (first, third) = listOf(0, 2).map { list.findViewHolderForAdapterPosition(it)!! }
        // Nonzero movement flags show that dragging is allowed under the custom sort.
        assertNotEquals(0, drag.getMovementFlags(list, first))
        // A step across the grid's columns spans two slots: the rows between shift up by one.
        drag.onSelectedChanged(first, ItemTouchHelper.ACTION_STATE_DRAG)
        drag.onMove(list, first, third)
        // Going idle ends the drag, after which the new order is stored.
        drag.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE)
        waitFor { stored().getSortedContent().last().id == "item1" }
        // Song moved from slot 0 to slot 2, so Tune and Beat each move up one.
        assertEquals(listOf("Tune", "Beat", "Song"), stored().getSortedContent().map { it.title })
    }

    @Test
    fun choosesASort() {
        containerOptions(1)
        // The sort sheet lists the SortOrder values in declaration order, so the ordinal picks
        // TITLE_DESC.
        option(details, SortOrder.TITLE_DESC.ordinal)
        waitFor { stored().sort == SortOrder.TITLE_DESC }
        assertEquals(SortOrder.TITLE_DESC, stored().sort)
    }

    @Test
    fun editsTheContainer() {
        containerOptions(0)
        submit(details, "Crate", "ours")
        waitFor { details.supportActionBar!!.title == "Crate" }
        assertEquals(listOf("Crate", "ours"), listOf(stored().title, stored().subtitle))
    }

    @Test
    fun deletesTheContainerAndCloses() {
        containerOptions(2)
        // Deleting the container finishes the activity once the container is gone.
        waitFor { details.isFinishing }
        assertEquals(null, stored())
        assertTrue(details.isFinishing)
    }

    @Test
    fun addsMusicThroughThePicker() {
        details.findViewById<View>(R.id.fab)!!.performClick()
        val picker = shadowOf(details).nextStartedActivityForResult
        assertEquals(MusicPickerActivity::class.java.name, picker.intent.component!!.className)
        shadowOf(details).receiveResult(picker.intent, Activity.RESULT_OK, Intent()
            .putParcelableArrayListExtra("arg_result_music", arrayListOf(Music(SoundType.SPOTIFY, "Picked", "", "spotify:track:tr2", arrayListOf(), 0L, "picked")))
            .putExtra("arg_unique_id", picker.intent.getStringExtra("arg_unique_id")))
        text(details, "Picked")
        // The picked track is appended after the three stored items.
        assertEquals(listOf("Song", "Tune", "Beat", "Picked"), stored().content.map { it.title })
    }

    @Test
    fun aTapOnARowOpensAndCountsThatItem() {
        // Only Song and Tune are tapped, and each is checked at its own index in the stored list.
        for ((n, item) in songs.take(2).withIndex()) {
            (text(details, item.title).parent as View).performClick()
            // Each tap raises that item's stored counter to 1 and starts a view intent with its
            // uri.
            waitFor { stored().content[n].counter == 1L }
            assertEquals(item.uri, shadowOf(app).nextStartedActivity.dataString)
        }
        // Beat, never tapped, stays at 0.
        assertEquals(listOf(1L, 1L, 0L), stored().content.map { it.counter })
    }

    @Test
    fun opensAnItem() {
        itemOptions(0)
        waitFor { shadowOf(details).peekNextStartedActivity() != null }
        val opened = shadowOf(details).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "spotify:track:tr1"), listOf(opened.action, opened.dataString))
    }

    @Test
    fun editsAnItem() {
        // Option 1 edits the item; the submitted subtitle ends up on the first stored item.
        itemOptions(1)
        submit(details, "Song 2", "live")
        text(details, "Song 2")
        assertEquals("live", stored().content.first().subtitle)
    }

    @Test
    fun deletesAnItem() {
        // Option 3 deletes Song, leaving Tune and Beat in order.
        itemOptions(3)
        waitFor { stored().content.size == 2 }
        assertEquals(listOf("Tune", "Beat"), stored().content.map { it.title })
    }
}
