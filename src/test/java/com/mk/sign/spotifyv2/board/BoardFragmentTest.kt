/*
 * Exercises the board tab of the main screen under Robolectric, with AppHost prepared before and
 * released after each test. Tests put content into the container database and send tap events
 * through EventService. They then switch the bottom navigation to the board tab and read its
 * cards: the most opened list, the widget previews and the rate button.
 */
package com.mk.sign.spotifyv2.board

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.data.ContainerDB
import com.mk.sign.spotifyv2.data.container.ContentContainer
import com.mk.sign.spotifyv2.data.container.ContentItem
import com.mk.sign.spotifyv2.main.MainActivity
import com.mk.sign.spotifyv2.services.events.EventService
import com.mk.sign.spotifyv2.services.events.waitFor
import com.mk.sign.spotifyv2.sort.WidgetProviderType
import com.mk.sign.spotifyv2.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The board tab of the main screen: the items tapped most with their counts, the widget previews, the rate card. */
@RunWith(RobolectricTestRunner::class)
class BoardFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun host() = AppHost.prepare()

    @After
    fun release() = AppHost.release()

    /** The main screen on its board tab. */
    private fun openBoard(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Index 1 of the bottom navigation is the board tab; idling the main looper lets the
        // switch finish.
        main.findViewById<AHBottomNavigation>(R.id.bottom_navigation)!!.setCurrentItem(1, true)
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /**
     * Reads each shown row as its title and counter joined by a space, e.g. thrice 3.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }
        .map { "${it.findViewById<TextView>(R.id.title)!!.text} ${it.findViewById<TextView>(R.id.counter)!!.text}" }

    @Test
    fun mostOpenedCardListsTappedItemsByCountHighestFirst() {
        val items = listOf("once", "thrice", "never", "twice").map { ContentItem(title = it, uri = "spotify:track:$it") }
        val dao = with(ContainerDB.Companion) { getDatabase(app) }.containerDao()
        dao.insert(ContentContainer("Mix", content = ArrayList(items)))
        // Pairs the items with 1, 3, 0 and 2 taps, so once, thrice, never and twice get those
        // counts.
        for ((item, taps) in items.zip(listOf(1, 3, 0, 2))) repeat(taps) { n ->
            EventService.Companion.sendContent(app, item)
            // Each send is awaited until the stored counter reaches n + 1, so every tap is counted
            // before the next is sent.
            waitFor { dao.getAll()[0].content.first { it.id == item.id }.counter == n + 1L }
        }

        val list = openBoard().findViewById<RecyclerView>(R.id.topContentRecyclerView)!!
        // never, with count 0, is not expected among the rows; the rest appear highest count
        // first.
        waitFor { rows(list) == listOf("thrice 3", "twice 2", "once 1") }
    }

    @Test
    fun widgetsCardShowsADifferentPreviewOfEachContentWidget() {
        val previews = openBoard().findViewById<LinearLayout>(R.id.widgetPreviewImagesContainer)!!
        // Reads each preview's background colour. The number of distinct colours must equal the
        // number of widget provider types, so no two previews share a colour.
        val colours = (0 until previews.childCount).map { ((previews.getChildAt(it) as ImageView).drawable as GradientDrawable).color!!.defaultColor }
        assertEquals(WidgetProviderType.values().size, colours.toSet().size)
    }

    @Test
    fun rateCardOpensTheStoreListing() {
        openBoard().findViewById<View>(R.id.rate)!!.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The store address is the url_play_store string followed by the package name.
        assertEquals(app.getString(R.string.url_play_store) + app.packageName, opened.dataString)
    }
}
