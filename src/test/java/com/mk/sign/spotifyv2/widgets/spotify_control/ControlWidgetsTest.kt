/*
 * Tests the playback-control widgets. A shadowed AppWidgetManager creates them, ControlWidgetsDB
 * stores each widget's WidgetStyle by widget id, and system broadcasts go to a new provider
 * instance. The music app's player is reached through SpotifyAppRemote, so tests drive it as its
 * user would. Widget views change from broadcasts sent on a background thread, so tests poll while
 * idling the main looper until the views follow. Styled placement stores a default style and then
 * sends an update, and that update draws the views the assertions read.
 */
package com.mk.sign.spotifyv2.widgets.spotify_control

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.mk.baseapp.util.PrefsHelper
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.data.ControlWidgetsDB
import com.mk.sign.spotifyv2.data.container.WidgetStyle
import com.mk.sign.spotifyv2.settings.SettingKey
import com.mk.sign.spotifyv2.sort.CornerRadiusExtended
import com.mk.sign.spotifyv2.sort.SpotifyWidgetType
import com.mk.sign.spotifyv2.start.AppHost
import com.mk.sign.spotifyv2.widget_config_controls.WidgetControlsConfigActivity
import com.spotify.android.appremote.api.ConnectionParams
import com.spotify.android.appremote.api.Connector
import com.spotify.android.appremote.api.PlayerApi
import com.spotify.android.appremote.api.SpotifyAppRemote
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The playback-control widgets as the launcher places, draws and taps them and as the music app's player drives them. */
@RunWith(RobolectricTestRunner::class)
class ControlWidgetsTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val widgets = shadowOf(AppWidgetManager.getInstance(ctx))
    /**
     * A getter, so the DAO is fetched from ControlWidgetsDB at each use and not once when the test
     * instance is built.
     */
    private val styles get() = with(ControlWidgetsDB.Companion) { getDatabase(ctx) }.widgetControlDao()

    @Before
    fun host() = AppHost.prepare()

    @After
    fun release() = AppHost.release()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Player updates redraw the widgets through broadcasts sent from a background thread. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // A five-second deadline. On timeout the AssertionError names what was awaited.
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("no $what")
            Thread.sleep(10)
            // Each round runs the broadcasts that the background thread has posted to the main
            // looper.
            idle()
        }
    }

    /**
     * type.provider is cast unchecked, so every SpotifyWidgetType must name an AppWidgetProvider
     * class.
     */
    @Suppress("UNCHECKED_CAST")
    private fun place(type: SpotifyWidgetType) = widgets.createWidget(type.provider as Class<out AppWidgetProvider>, type.layoutId)

    /** Delivers a system broadcast to this provider only (Robolectric would hand it to every provider). */
    private fun deliver(type: SpotifyWidgetType, intent: Intent) =
        (type.provider.getDeclaredConstructor().newInstance() as AppWidgetProvider).onReceive(ctx, intent).also { idle() }

    /** A widget configured earlier, drawn as the system updates it. */
    private fun placeStyled(type: SpotifyWidgetType) = place(type).also {
        // A default WidgetStyle is stored under the new id before the update, so the provider has
        // a style to draw with.
        styles.update(WidgetStyle(it))
        deliver(type, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(it)))
    }

    /**
     * Both the widget's view and the child must exist. A missing one fails here with a
     * NullPointerException.
     */
    private fun <T : View> view(id: Int, viewId: Int) = widgets.getViewFor(id)!!.findViewById<T>(viewId)!!

    private fun tap(id: Int, viewId: Int) = view<View>(id, viewId).performClick().also { idle() }

    /**
     * The resource id the play/pause icon was created from, compared with ic_play or ic_pause.
     */
    private fun icon(id: Int) = shadowOf(view<ImageView>(id, R.id.btnPausePlayIcon).drawable).createdFromResId

    /** The music app's own player, as its user drives it. */
    private val player: PlayerApi
        get() {
            // onConnected fills this. The getter relies on connect calling back before it returns;
            // if it does not, api!! throws.
            var api: PlayerApi? = null
            SpotifyAppRemote.connect(ctx, ConnectionParams.Builder("music app").build(), object : Connector.ConnectionListener {
                override fun onConnected(spotifyAppRemote: SpotifyAppRemote) { api = spotifyAppRemote.playerApi }
                // A failed connection rethrows, which fails the test.
                override fun onFailure(throwable: Throwable) = throw throwable
            })
            return api!!
        }

    @Test
    fun placedWidgetIsConfiguredUnderItsIdAndItsBackgroundReopensThatConfiguration() {
        // This widget is placed but never drawn. The next one is drawn after it, so the
        // configuration must still act on this one's id.
        val first = place(SpotifyWidgetType.SPOTIFY)
        placeStyled(SpotifyWidgetType.SPOTIFY) // a second one of the same kind, drawn after it
        val config = Robolectric.buildActivity(WidgetControlsConfigActivity::class.java,
            Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(ctx, WidgetControlsConfigActivity::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, first)).setup().get()

        val rows = config.findViewById<ViewGroup>(R.id.widgetSettingsContainer)!!
        fun tapRow(title: String) = rows.children.first { hasText(it, title) }.performClick().also { idle() }
        tapRow("Widget corners")
        // Option 2 in the corners sheet, which is stored as RADIUS_8 below.
        pickInList(config, "OptionsSheet", R.id.list, 2)
        tapRow("Controls colour")
        // Template 20 in the colour picker. The test only needs a colour that differs from the
        // default next-button colour.
        pickInList(config, "ColorPicker", R.id.templates_list, 20)
        shadowOf(config).clickMenuItem(R.id.finish)

        assertEquals(Activity.RESULT_OK, shadowOf(config).resultCode)
        assertEquals(first, shadowOf(config).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        val stored = styles.getById(first.toLong())!!
        assertEquals(CornerRadiusExtended.RADIUS_8, stored.cornerRadius)
        // Only checks that the colour changed from a fresh WidgetStyle's default.
        assertNotEquals(WidgetStyle(first).drawableNextColor, stored.drawableNextColor)
        // The redraw is asynchronous. The next icon's filter must become the stored colour in
        // SRC_ATOP mode.
        waitFor("drawn style") { widgets.getViewFor(first)!!.findViewById<ImageView>(R.id.btnNextIcon)!!.colorFilter ==
            PorterDuffColorFilter(stored.drawableNextColor, PorterDuff.Mode.SRC_ATOP) }

        // A tap on the background of the widget, now drawn, must start its configuration again
        // with the same id.
        tap(first, R.id.widgetBackground)
        val reopened = shadowOf(ctx).nextStartedActivity
        assertEquals(WidgetControlsConfigActivity::class.java.name, reopened.component!!.className)
        assertEquals(first, reopened.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
    }

    @Test
    fun backgroundPickerOpensOnTheWidgetsOwnBackground() {
        val id = place(SpotifyWidgetType.SPOTIFY)
        styles.update(WidgetStyle(id, backgroundColor = 0xFF123456.toInt()))
        val config = Robolectric.buildActivity(WidgetControlsConfigActivity::class.java,
            Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(ctx, WidgetControlsConfigActivity::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get()
        config.findViewById<ViewGroup>(R.id.widgetSettingsContainer)!!.children.first { hasText(it, ctx.getString(R.string.background_color)) }.performClick()
        idle()
        // Taps the sheet's subtitle and then finishes. The assertion below requires the stored
        // background to still be 0xFF123456, the colour the picker opened on.
        config.supportFragmentManager.findFragmentByTag("ColorPicker")!!.requireView().findViewById<View>(R.id.sheet_subtitle)!!.performClick()
        shadowOf(config).clickMenuItem(R.id.finish)
        assertEquals(0xFF123456.toInt(), styles.getById(id.toLong())!!.backgroundColor)
    }

    @Test
    fun widgetShowsThePlayerStateAndFollowsItsChanges() {
        val id = placeStyled(SpotifyWidgetType.SPOTIFY_TEXT)
        // Play is tapped first so the player is running before its track name is compared.
        tap(id, R.id.btnPlay)
        waitFor("track") { view<TextView>(id, R.id.title).text == player.playerState.track.name }

        // Two skips back reach the first track. There Previous is hidden and Next shown, and the
        // icon is ic_pause because playback goes on.
        repeat(2) { player.skipPrevious() }
        waitFor("first track") { view<TextView>(id, R.id.title).text == "First Light" }
        assertEquals("Aurora Lane", view<TextView>(id, R.id.subtitle).text)
        assertEquals(R.drawable.ic_pause, icon(id))
        assertEquals(View.INVISIBLE, view<View>(id, R.id.btnPrevious).visibility)
        assertEquals(View.VISIBLE, view<View>(id, R.id.btnNext).visibility)

        // A pause made on the player's side must switch the widget's icon to play.
        player.pause()
        waitFor("play icon") { icon(id) == R.drawable.ic_play }
    }

    @Test
    fun previousPlayPauseAndNextReachTheMusicApp() {
        val id = placeStyled(SpotifyWidgetType.SPOTIFY_VERTICAL)
        // Back twice, then forward once, leaves the player on the second track. Next then reaches
        // Low Tide and Previous returns to Harbor Lights.
        player.run { skipPrevious(); skipPrevious(); skipNext() }

        tap(id, R.id.btnNext)
        // The button reaches the player before tap returns, so this is checked at once. Only the
        // redraw that follows is awaited.
        assertEquals("Low Tide", player.playerState.track.name)
        // The redraw that enables Previous again comes from a background refresh.
        waitFor("previous shown") { view<View>(id, R.id.btnPrevious).visibility == View.VISIBLE }
        tap(id, R.id.btnPrevious)
        assertEquals("Harbor Lights", player.playerState.track.name)
        // The track is playing, so this tap pauses it, as isPaused shows.
        tap(id, R.id.btnPlay)
        assertEquals(true, player.playerState.isPaused)
    }

    @Test
    fun everyControlWidgetDrawsItsLayoutFromTheStoredState() {
        repeat(2) { player.skipPrevious() } // the connected player tells the same track
        // The stored title matches the player's current track, so each layout shows First Light
        // whichever source it reads.
        PrefsHelper.putString(SettingKey.PREF_SPOTIFY_STATUS_TRACK_TITLE, "First Light")
        // Every SpotifyWidgetType is placed and drawn, and each must have a background shape
        // drawable.
        SpotifyWidgetType.values().forEach { type ->
            val id = placeStyled(type)
            assertNotNull(type.name, view<ImageView>(id, R.id.widgetBackgroundShape).drawable)
            // Layouts without a title view are skipped.
            widgets.getViewFor(id)!!.findViewById<TextView>(R.id.title)?.let { assertEquals("First Light", it.text) }
        }
    }

    @Test
    fun restoredWidgetKeepsItsStyleUnderItsNewId() {
        val old = placeStyled(SpotifyWidgetType.SPOTIFY_ITEM_PLAY)
        // A title colour unlike the default, so finding it under the new id shows the style was
        // carried over.
        styles.update(WidgetStyle(old, titleColor = 0x123456))
        val new = place(SpotifyWidgetType.SPOTIFY_ITEM_PLAY)
        deliver(SpotifyWidgetType.SPOTIFY_ITEM_PLAY, Intent(AppWidgetManager.ACTION_APPWIDGET_RESTORED)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OLD_IDS, intArrayOf(old)).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(new)))
        // The restore must store the old id's style under the new id.
        assertEquals(0x123456, styles.getById(new.toLong())?.titleColor)
    }

    /**
     * Depth-first search under view for a TextView whose text is exactly text.
     */
    private fun hasText(view: View, text: String): Boolean =
        (view is TextView && view.text.toString() == text) ||
            (view is ViewGroup && view.children.any { hasText(it, text) })

    private fun pickInList(activity: FragmentActivity, tag: String, listId: Int, position: Int) {
        val list = activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById<RecyclerView>(listId)!!
        // The list is given a phone-sized width and an upper height bound, then laid out. Only
        // rows that were laid out have holders for findViewHolderForAdapterPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }
}
