/*
 * Sets up one container marked for the notification and one placed list widget whose settings
 * point at that container. It then sends ACTION_BOOT_COMPLETED and waits until the widget shows
 * the container's title and a notification exists under id 21. The widget is created through the
 * shadow AppWidgetManager, so its drawn views can be read back.
 */
package com.mk.sign.spotifyv2.services.events

import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.TextView
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.data.ContainerDB
import com.mk.sign.spotifyv2.data.WidgetsDB
import com.mk.sign.spotifyv2.data.container.ContentContainer
import com.mk.sign.spotifyv2.data.container.ContentItem
import com.mk.sign.spotifyv2.data.container.WidgetSettings
import com.mk.sign.spotifyv2.start.AppHost
import com.mk.sign.spotifyv2.widgets.list.ListWidgetProvider
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** After boot the placed widgets are drawn again from their settings and the notification is posted again. */
@RunWith(RobolectricTestRunner::class)
class RebootEventTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun host() = AppHost.prepare()

    @After
    fun release() = AppHost.release()

    @Test
    fun bootRedrawsWidgetsAndPostsTheNotification() {
        val container = ContentContainer("Mix", content = arrayListOf(ContentItem(title = "song")), notification = true)
        with(ContainerDB.Companion) { getDatabase(app) }.containerDao().insert(container)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // The settings row below must use the id createWidget returns, so that the redraw finds
        // settings for this widget.
        val widgetId = widgets.createWidget(ListWidgetProvider::class.java, R.layout.widget_list)
        with(WidgetsDB.Companion) { getDatabase(app) }.getWidgetDao().update(WidgetSettings(widgetId, arrayListOf(container.id)))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))

        // Both conditions share one wait: the widget title must read Mix and the notification must
        // be posted. The shared waitFor fails the test after its ten-second deadline.
        waitFor {
            widgets.getViewFor(widgetId).findViewById<TextView>(R.id.widgetTitle)!!.text.toString() == "Mix" &&
                notifications.getNotification(21) != null
        }
    }
}
