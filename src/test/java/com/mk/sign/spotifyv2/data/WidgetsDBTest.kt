/*
 * Checks that widget settings are stored and read back per widget id through the app's singleton
 * database. Two rows go in, and the one for id 7 must come back equal, with its container ids,
 * sort and corner radius. The @After step closes and clears the instance and deletes the file so
 * tests don't share rows.
 */
package com.mk.sign.spotifyv2.data

import com.mk.sign.spotifyv2.data.container.WidgetSettings
import com.mk.sign.spotifyv2.sort.CornerRadius
import com.mk.sign.spotifyv2.sort.SortOrder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Widget settings per widget id, through the database the app opens ("widget_settings_db"). */
@RunWith(RobolectricTestRunner::class)
class WidgetsDBTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val settingsDao get() = with(WidgetsDB.Companion) { getDatabase(ctx) }.getWidgetDao()

    @After
    fun closeDatabase() {
        WidgetsDB.getInstance()?.close()
        WidgetsDB.setInstance(null)
        ctx.deleteDatabase("widget_settings_db")
    }

    @Test
    fun widgetSettingsRoundTripByWidgetId() {
        // Container ids, sort and corner radius are set explicitly, so the equality check covers
        // more than the id.
        val settings = WidgetSettings(7, arrayListOf("c1", "c2"), widgetSort = SortOrder.TITLE_DESC, widgetImageCornerRadius = CornerRadius.RADIUS_X)
        settingsDao.update(settings)
        // A second row, for widget 8, means getById(7) has to pick by id.
        settingsDao.update(WidgetSettings(8))

        assertEquals(settings, settingsDao.getById(7))
    }
}
