/*
 * Checks that control-widget styles are kept per widget id through the app's singleton database.
 * Two styles are stored with update, and reading id 5 must give back the one with a set title
 * colour and corner radius. The @After step closes and clears the instance and deletes the file,
 * so each test starts empty.
 */
package com.mk.sign.spotifyv2.data

import com.mk.sign.spotifyv2.data.container.WidgetStyle
import com.mk.sign.spotifyv2.sort.CornerRadiusExtended
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Control-widget styles per widget id, through the database the app opens ("widget_control_settings_db"). */
@RunWith(RobolectricTestRunner::class)
class ControlWidgetsDBTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val stylesDao get() = with(ControlWidgetsDB.Companion) { getDatabase(ctx) }.widgetControlDao()

    @After
    fun closeDatabase() {
        ControlWidgetsDB.getInstance()?.close()
        ControlWidgetsDB.setInstance(null)
        ctx.deleteDatabase("widget_control_settings_db")
    }

    @Test
    fun widgetStylesRoundTripByWidgetId() {
        val style = WidgetStyle(5, titleColor = 0x112233, cornerRadius = CornerRadiusExtended.RADIUS_42)
        stylesDao.update(style)
        // A second row for widget 6 means getById(5) has to select by id, not just return the only
        // row.
        stylesDao.update(WidgetStyle(6))

        assertEquals(style, stylesDao.getById(5))
    }
}
