/*
 * Checks that the notification follows the container marked for it. With the amount set to 3 and
 * the container marked through the view model, the posted notification must show the first three
 * of five items. After the first item is removed, the tiles must move on by one. Tiles are read by
 * inflating the notification's content view and taking each child's title.
 */
package com.mk.sign.spotifyv2.notifications

import android.app.NotificationManager
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.mk.baseapp.util.PrefsHelper
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.content.ContainerViewModel
import com.mk.sign.spotifyv2.data.ContainerDB
import com.mk.sign.spotifyv2.data.container.ContentContainer
import com.mk.sign.spotifyv2.data.container.ContentItem
import com.mk.sign.spotifyv2.services.events.waitFor
import com.mk.sign.spotifyv2.settings.SettingKey
import com.mk.sign.spotifyv2.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The container marked for the notification shows its first items as tiles, and the tiles follow its changes. */
@RunWith(RobolectricTestRunner::class)
class PermanentNotificationTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun host() = AppHost.prepare()

    @After
    fun release() = AppHost.release()

    /** The titles of the tiles the posted notification shows. */
    private fun tiles(): List<String> {
        // With nothing yet posted under id 21, this returns an empty list, so waitFor keeps
        // polling instead of failing.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(21) ?: return emptyList()
        // Applying the content view into a throwaway parent gives real views; each child of the
        // result is one tile.
        val grid = notification.contentView.apply(app, FrameLayout(app)) as ViewGroup
        return (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.title)!!.text.toString() }
    }

    @Test
    fun markedContainerShowsItsFirstItemsAndFollowsChanges() {
        val items = (1..5).map { ContentItem(title = "song $it") }
        val container = ContentContainer("Mix", content = ArrayList(items))
        with(ContainerDB.Companion) { getDatabase(app) }.containerDao().insert(container)
        PrefsHelper.putBoolean(SettingKey.NOTIFICATION_HIDE_TEXT, true)
        // An amount of 3 is why five items give three tiles.
        PrefsHelper.putInt(SettingKey.NOTIFICATION_AMOUNT, 3)
        val model = ContainerViewModel(app)

        model.setNotification(container.id, true)
        waitFor { tiles() == listOf("song 1", "song 2", "song 3") }

        // Removing song 1 shifts the window, so songs 2 to 4 must now be shown.
        model.removeContent(container.id, items[0].id)
        waitFor { tiles() == listOf("song 2", "song 3", "song 4") }
    }
}
