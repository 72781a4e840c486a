/*
 * Walks the settings screens as a user would. The main screen's menu starts the settings activity,
 * and each tap on a page row starts another settings activity for that page; the helpers build
 * each one from the started intent. Rows, sheets and colour swatches are found by their text or
 * fragment tag and then tapped. The tests then read the preferences, the three databases, the
 * notification and a connected remote to see that each setting reaches the code that uses it.
 */
package com.mk.sign.spotifyv2.settings

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.mk.baseapp.dialogs.color_picker.ColorPalette
import com.mk.baseapp.util.PrefsHelper
import com.mk.music_picker.data.SoundType
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.data.ContainerDB
import com.mk.sign.spotifyv2.data.ControlWidgetsDB
import com.mk.sign.spotifyv2.data.WidgetsDB
import com.mk.sign.spotifyv2.data.container.ContentContainer
import com.mk.sign.spotifyv2.data.container.ContentItem
import com.mk.sign.spotifyv2.data.container.WidgetSettings
import com.mk.sign.spotifyv2.data.container.WidgetStyle
import com.mk.sign.spotifyv2.main.MainActivity
import com.mk.sign.spotifyv2.services.events.EventService
import com.mk.sign.spotifyv2.sort.CornerRadiusExtended
import com.mk.sign.spotifyv2.sort.SettingItem
import com.mk.sign.spotifyv2.start.AppHost
import com.spotify.android.appremote.api.ConnectionParams
import com.spotify.android.appremote.api.Connector
import com.spotify.android.appremote.api.SpotifyAppRemote
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** Settings as the main screen's menu opens them: each page stores its settings and what reads them follows. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Getters, so each use asks the companion for the current database instance instead of holding
     * one.
     */
    private val containers get() = with(ContainerDB.Companion) { getDatabase(app) }.containerDao()
    private val widgets get() = with(WidgetsDB.Companion) { getDatabase(app) }.getWidgetDao()
    private val controls get() = with(ControlWidgetsDB.Companion) { getDatabase(app) }.widgetControlDao()

    /** The host, with no browser offering its custom-tabs service. */
    @Before
    fun host() {
        AppHost.prepare()
        shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
    }

    @After
    fun release() = AppHost.release()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits for work the app runs off the main thread, letting the main thread run meanwhile. */
    private fun waitFor(done: () -> Boolean) {
        // Up to 100 rounds of idling, checking and a 50 ms sleep, about five seconds in all; the
        // final assert turns a timeout into a failure.
        repeat(100) { idle(); if (done()) return; Thread.sleep(50) }
        assertTrue(done())
    }

    /** The main screen's menu item opens settings; then a tap on each named row opens its page. */
    private fun open(vararg rows: Int): ActivityController<SettingsActivity> {
        // Each row tap starts a new SettingsActivity, which is built from the current screen's
        // started intent, so the rows form a path, for example WIDGETS then WIDGETS_DEFAULTS.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        shadowOf(main.get()).clickMenuItem(R.id.settings)
        var screen = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main.get()).nextStartedActivity)
        // The main screen is paused and stopped before settings is set up, as it would be when
        // settings comes to the front.
        main.pause().stop()
        screen.setup()
        for (row in rows) {
            tap(screen.get(), row)
            screen = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(screen.get()).nextStartedActivity).setup()
        }
        return screen
    }

    /**
     * A depth-first search for the first TextView whose text matches exactly; it returns null when
     * none does.
     */
    private fun find(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the row (or button) showing this text. */
    private fun tap(activity: Activity, text: Int, root: View = activity.window.decorView) {
        var view = find(root, app.getString(text))!!
        // Climbs from the label to the first ancestor with a click listener, because rows take the
        // click on a container and not on the text.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        // Idling runs whatever the click posted to the main looper, such as showing a sheet.
        idle()
    }

    /**
     * Finds a shown fragment by its tag and returns its view; the call fails if the fragment isn't
     * there.
     */
    private fun sheet(activity: Activity, tag: String) =
        (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(tag)!!.requireView()

    /** Lays out a sheet's list so that its rows exist, and taps row position. */
    private fun tapRow(list: RecyclerView, position: Int) {
        // A RecyclerView binds no view holders until it is measured and laid out; exactly 1080
        // wide and at most 1920 high is enough for the first rows to exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** Opens the colour row with this title and picks the palette's swatch at position. */
    private fun pickColor(page: Activity, row: Int, position: Int): Int {
        tap(page, row)
        tapRow(sheet(page, "ColorPicker").findViewById<RecyclerView>(R.id.templates_list)!!, position)
        // Returns the colour the chosen swatch resolves to, so tests can compare it with what was
        // stored.
        return ContextCompat.getColor(app, ColorPalette.getColors()[position])
    }

    @Test
    fun mainMenuOpensSettingsAndEachPage() {
        val menu = open().get()
        assertEquals(app.getString(R.string.settings), menu.supportActionBar!!.title)
        // Each top-level row must start an activity whose arg_page extra is that row's
        // SettingItem.
        for (page in listOf(SettingItem.GENERAL, SettingItem.WIDGETS, SettingItem.NOTIFICATION, SettingItem.ACCOUNT, SettingItem.ABOUT)) {
            tap(menu, page.textRes)
            assertEquals(page, shadowOf(menu).nextStartedActivity.getSerializableExtra("arg_page"))
        }
        // The control-widget defaults page sits one level down, under the widgets page.
        val controlDefaults = open(SettingItem.WIDGETS.textRes, SettingItem.WIDGETS_CONTROL_DEFAULTS.textRes).get()
        assertEquals(app.getString(SettingItem.WIDGETS_CONTROL_DEFAULTS.textRes), controlDefaults.supportActionBar!!.title)
        assertTrue(find(controlDefaults.window.decorView, app.getString(R.string.controls_color)) != null)
    }

    @Test
    fun generalSwitchesSteerTheTapHandler() {
        val page = open(SettingItem.GENERAL.textRes).get()
        // Both switches flip from their stored state; the checks below expect shuffle to be on and
        // opening to be off.
        tap(page, R.string.auto_shuffle)
        tap(page, R.string.auto_open)

        var remote: SpotifyAppRemote? = null
        SpotifyAppRemote.connect(app, ConnectionParams.Builder("test").build(), object : Connector.ConnectionListener {
            override fun onConnected(spotifyAppRemote: SpotifyAppRemote) { remote = spotifyAppRemote }
            override fun onFailure(throwable: Throwable) {}
        })
        // The player is first set to another track with shuffle off, so the uri and shuffle state
        // afterwards can only come from the broadcast.
        remote!!.playerApi.play("spotify:track:tr2")
        remote!!.playerApi.setShuffle(false)
        val uri = "spotify:track:tr1"
        EventService.Companion.sendContentBroadcast(app, "i1", SoundType.SPOTIFY.key, uri, "First", "Artist")
        idle()
        // With opening off, no activity is started, yet the track is still played with shuffle on.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(uri, remote!!.playerApi.playedUri)
        assertTrue(remote!!.playerApi.isShuffle)

        // Playing and opening can't both be off: turning off play turns opening back on.
        tap(page, R.string.auto_play)
        assertTrue(PrefsHelper.getBoolean(SettingKey.CONTENT_AUTO_OPEN))
        assertFalse(PrefsHelper.getBoolean(SettingKey.CONTENT_AUTO_PLAY))
    }

    @Test
    fun switchRowsKeepTheirStoredStateWhenRecreated() {
        val general = open(SettingItem.GENERAL.textRes)
        tap(general.get(), R.string.switch_to_local_device)
        // A row's switch is found through the label's parent by the toggle id.
        val switch = { text: Int -> (find(general.get().window.decorView, app.getString(text))!!.parent as View).findViewById<SwitchCompat>(R.id.toggle)!! }
        general.recreate()
        idle()
        // After recreate, each switch has to match the preference it reads; auto-play is read with
        // a default of true.
        assertTrue(switch(R.string.auto_play).isChecked && PrefsHelper.getBooleanOrDefault(SettingKey.CONTENT_AUTO_PLAY, true))
        assertFalse(switch(R.string.switch_to_local_device).isChecked || PrefsHelper.getBoolean(SettingKey.CONTENT_SWITCH_TO_LOCAL_DEVICE))

        val defaults = open(SettingItem.WIDGETS.textRes, SettingItem.WIDGETS_DEFAULTS.textRes).get()
        tap(defaults, R.string.display_subtitle)
        // The reset follows the subtitle tap, and both the control-bar title and subtitle flags
        // must then read true.
        tap(defaults, R.string.widgets_reset)
        assertTrue(PrefsHelper.getBoolean(SettingKey.WIDGET_CONTROL_BAR_TITLE) && PrefsHelper.getBoolean(SettingKey.WIDGET_SUBTITLE))
    }

    @Test
    fun notificationSettingsReachTheNotification() {
        // The images point at an app drawable through an android.resource uri, so the tiles can
        // load them locally.
        val items = listOf("First", "Second").map { ContentItem(title = it, imgUrls = arrayListOf("android.resource://${app.packageName}/${R.drawable.ic_sign}")) }
        containers.insert(ContentContainer("Pinned", content = items, notification = true))
        val page = open(SettingItem.NOTIFICATION.textRes).get()
        tap(page, R.string.content_items)
        // Choosing the first option in the content-items sheet is why the notification must hold a
        // single tile.
        tapRow(sheet(page, "OptionsSheet").findViewById<RecyclerView>(R.id.list)!!, 0)
        tap(page, R.string.display_title)
        val color = pickColor(page, R.string.title_color, 3)

        val manager = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        val tiles = { (manager.getNotification(21)?.contentView?.apply(app, FrameLayout(app)) as ViewGroup?)?.findViewById<ViewGroup>(R.id.notificationRoot) }
        // Waits until the first tile's title has the picked colour, which shows the notification
        // was redrawn with the new settings.
        waitFor { tiles()?.getChildAt(0)?.findViewById<TextView>(R.id.title)?.currentTextColor == color }
        assertEquals(1, tiles()!!.childCount)
        val title = tiles()!!.getChildAt(0).findViewById<TextView>(R.id.title)!!
        // After the display-title tap, the title must be visible and show the first item.
        assertEquals(View.VISIBLE, title.visibility)
        assertEquals("First", title.text.toString())
    }

    @Test
    fun widgetDefaultsApplyToPlacedWidgets() {
        // A placed widget with one container: apply must change its style and keep its container
        // ids.
        widgets.update(WidgetSettings(7, arrayListOf("c1")))
        val page = open(SettingItem.WIDGETS.textRes, SettingItem.WIDGETS_DEFAULTS.textRes).get()
        val color = pickColor(page, R.string.title_color, 5)
        tap(page, R.string.widget_corner_radius)
        tapRow(sheet(page, "OptionsSheet").findViewById<RecyclerView>(R.id.list)!!, 0)
        // The page must now show the corner-radius label for the first option, stored as RADIUS_4.
        assertTrue(find(page.window.decorView, app.getString(R.string.corner_radius_4)) != null)

        tap(page, R.string.widgets_apply)
        // Apply writes in the background, so the test waits for the colour before checking the
        // radius and the ids.
        waitFor { widgets.getById(7).widgetTitleColor == color }
        assertEquals(CornerRadiusExtended.RADIUS_4, widgets.getById(7).widgetRoundedCornerSize)
        assertEquals(listOf("c1"), widgets.getById(7).containerIds)
    }

    @Test
    fun controlDefaultsResetAndApplyToPlacedWidgets() {
        // Widget 3 starts with colours 1 and 2, which reset followed by apply must replace with
        // the defaults.
        controls.update(WidgetStyle(3, titleColor = 1, backgroundColor = 2))
        val screen = open(SettingItem.WIDGETS.textRes, SettingItem.WIDGETS_CONTROL_DEFAULTS.textRes)
        val color = pickColor(screen.get(), R.string.controls_color, 2)
        // Picking the controls colour stores it as the next-button drawable colour.
        assertEquals(color, PrefsHelper.getInt(SettingKey.WIDGET_CONTROL_DRAWABLE_NEXT_COLOR, 0))
        // A title colour is written by hand so the reset has something to undo.
        PrefsHelper.putInt(SettingKey.WIDGET_CONTROL_TITLE_COLOR, 5)

        tap(screen.get(), R.string.widgets_reset)
        assertEquals(WidgetDefaults.getWidgetControlPrimaryText(), PrefsHelper.getInt(SettingKey.WIDGET_CONTROL_TITLE_COLOR, 0))
        tap(screen.get(), R.string.widgets_apply)
        waitFor { controls.getById(3).titleColor == WidgetDefaults.getWidgetControlPrimaryText() }
        assertEquals(WidgetDefaults.getWidgetControlBackground(), controls.getById(3).backgroundColor)
        // The picked next-button colour is back to its default too, because reset came before
        // apply.
        assertEquals(WidgetDefaults.getDrawableNextColor(), controls.getById(3).drawableNextColor)
    }

    @Test
    fun accountClearsDataAndOpensTheTerms() {
        containers.insert(ContentContainer("Mine"))
        widgets.update(WidgetSettings(7))
        PrefsHelper.putInt(SettingKey.NOTIFICATION_AMOUNT, 2)
        val page = open(SettingItem.ACCOUNT.textRes).get()
        tap(page, R.string.app_data)
        // Clearing app data empties the container and widget stores in the background and drops
        // the amount preference, so reading it with a default of 4 gives 4.
        waitFor { containers.getAll().isEmpty() && widgets.getAll().isEmpty() }
        assertEquals(4, PrefsHelper.getInt(SettingKey.NOTIFICATION_AMOUNT, 4))

        tap(page, R.string.terms_and_conditions)
        // The terms row starts an ACTION_VIEW for the URL string in resources.
        val terms = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals(app.getString(R.string.terms_and_conditions_url), terms.dataString)
    }

    @Test
    fun aboutSendsFeedbackMailAndOpensLinks() {
        val mailApp = ComponentName("org.example.mail", "org.example.mail.Compose")
        // Registers an activity that accepts mailto SENDTO, so the feedback intent has somewhere
        // to resolve.
        shadowOf(app.packageManager).addActivityIfNotPresent(mailApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(mailApp, IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        val page = open(SettingItem.ABOUT.textRes).get()

        tap(page, R.string.mail)
        // The mail row first shows an info sheet; continue is tapped inside that sheet's view.
        tap(page, R.string.action_continue, sheet(page, "InfoSheet"))
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:" + app.getString(R.string.author_email), mail.dataString)

        tap(page, R.string.rate)
        // The rate link is the store URL string with the package name appended.
        assertEquals(app.getString(R.string.url_play_store) + app.packageName, shadowOf(app).nextStartedActivity.dataString)
        tap(page, R.string.telegram_releases)
        assertEquals(app.getString(R.string.url_telegram_releases), shadowOf(app).nextStartedActivity.dataString)
    }
}
