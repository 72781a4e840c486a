/*
 * Tests the content widget providers as the launcher uses them. A shadowed AppWidgetManager
 * creates the widgets. Room holds each widget's settings and the mix container that every widget
 * shows. Broadcasts go straight to one provider's onReceive. Before each test AppHost prepares the
 * environment and the two-item mix is stored; after it AppHost drops the database singletons.
 * Helpers place and configure widgets, read the collection intent a provider sent, and poll for
 * redraws that happen asynchronously while running the main looper.
 */
package com.mk.sign.spotifyv2.widgets

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mk.baseapp.dialogs.color_picker.ColorPicker
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.data.ContainerDB
import com.mk.sign.spotifyv2.data.WidgetsDB
import com.mk.sign.spotifyv2.data.container.ContentContainer
import com.mk.sign.spotifyv2.data.container.ContentItem
import com.mk.sign.spotifyv2.data.container.WidgetSettings
import com.mk.sign.spotifyv2.services.events.EventService
import com.mk.sign.spotifyv2.sort.SortOrder
import com.mk.sign.spotifyv2.sort.buildContentIntent
import com.mk.sign.spotifyv2.start.AppHost
import com.mk.sign.spotifyv2.widget_config.WidgetConfigActivity
import com.mk.sign.spotifyv2.widgets.grid.GridWidgetProvider
import com.mk.sign.spotifyv2.widgets.grid.GridWidgetService
import com.mk.sign.spotifyv2.widgets.grid_images.GridImagesWidgetProvider
import com.mk.sign.spotifyv2.widgets.grid_images.GridImagesWidgetService
import com.mk.sign.spotifyv2.widgets.grid_text.GridTextWidgetProvider
import com.mk.sign.spotifyv2.widgets.grid_text.GridTextWidgetService
import com.mk.sign.spotifyv2.widgets.list.ListWidgetProvider
import com.mk.sign.spotifyv2.widgets.list.ListWidgetService
import com.mk.sign.spotifyv2.widgets.list_text.ListTextWidgetProvider
import com.mk.sign.spotifyv2.widgets.list_text.ListTextWidgetService
import com.mk.sign.spotifyv2.widgets.random.RandomWidgetProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.util.concurrent.FutureTask

/** The content widgets as the launcher places, configures, updates, resizes, taps, deletes and restores them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ContentWidgetsTest.MergingAppWidgetManager::class])
class ContentWidgetsTest {
    /** The system's side of a partial update, which ShadowAppWidgetManager leaves out: the actions go onto the widget's view. */
    @Implements(AppWidgetManager::class)
    class MergingAppWidgetManager : ShadowAppWidgetManager() {
        /**
         * getViewFor returns the view the shadow inflated for this widget, and reapply changes it
         * in place, so later findViewById reads see the new title or click handlers.
         */
        @Implementation
        protected fun partiallyUpdateAppWidget(appWidgetId: Int, views: RemoteViews) =
            views.reapply(RuntimeEnvironment.getApplication(), getViewFor(appWidgetId))
    }

    private val ctx = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(ctx)
    private val host = shadowOf(manager)
    /**
     * A getter, not a stored value, so the DAO is fetched from WidgetsDB at each use rather than
     * once when the test instance is built.
     */
    private val widgetDao get() = with(WidgetsDB.Companion) { getDatabase(ctx) }.widgetDao
    /**
     * Stored out of order, b before a, with TITLE_ASC, so rows that come out as a then b show the
     * sort was applied and not the insertion order.
     */
    private val mix = ContentContainer("Mix", content = arrayListOf(ContentItem(title = "b", uri = "spotify:track:b"), ContentItem(title = "a", uri = "spotify:track:a")), sort = SortOrder.TITLE_ASC)

    /**
     * Provider, layout and expected collection service for each collection kind. The random widget
     * has no collection and is tested separately.
     */
    private val kinds = listOf(
        Triple(ListWidgetProvider::class.java, R.layout.widget_list, ListWidgetService::class.java),
        Triple(ListTextWidgetProvider::class.java, R.layout.widget_list_text, ListTextWidgetService::class.java),
        Triple(GridWidgetProvider::class.java, R.layout.widget_grid, GridWidgetService::class.java),
        Triple(GridImagesWidgetProvider::class.java, R.layout.widget_grid_images, GridImagesWidgetService::class.java),
        Triple(GridTextWidgetProvider::class.java, R.layout.widget_grid_text, GridTextWidgetService::class.java))

    @Before
    fun host() {
        AppHost.prepare()
        // Every placed widget points at mix.id, so the container must exist before any test runs.
        with(ContainerDB.Companion) { getDatabase(ctx) }.containerDao().insert(mix)
    }

    @After
    fun release() = AppHost.release()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Places a widget configured to show the mix, drawn by the launcher's update broadcast. */
    private fun place(provider: Class<out AppWidgetProvider>, layout: Int): Int {
        val id = host.createWidget(provider, layout)
        // The settings are stored before the update broadcast, so the provider finds the mix when
        // it draws.
        widgetDao.update(WidgetSettings(id, arrayListOf(mix.id)))
        send(id, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        return id
    }

    /** A system broadcast to the widget's provider (Robolectric would hand APPWIDGET_* to every provider). */
    private fun send(id: Int, intent: Intent) = host.getAppWidgetProviderFor(id).onReceive(ctx, intent)

    private fun titleOf(id: Int) = host.getViewFor(id).findViewById<TextView>(R.id.widgetTitle)!!.text.toString()

    /** The service intent of the widget's collection, as the launcher reads it from the views the provider sent. */
    private fun adapterIntent(id: Int): Intent? {
        // Reads the shadow's private widgetInfos map and the widget's lastRemoteViews by
        // reflection, because neither has a public getter. If those fields are renamed, this
        // helper breaks.
        val views = ReflectionHelpers.getField<RemoteViews>(ReflectionHelpers.getField<Map<Int, Any>>(host, "widgetInfos")[id], "lastRemoteViews")
        // Returns the first RemoteViews action that has an Intent field, read by reflection, or
        // null when no action has one. The tests check that this intent targets the kind's
        // collection service.
        return ReflectionHelpers.getField<List<Any>>(views, "mActions").firstNotNullOfOrNull { action ->
            action.javaClass.declaredFields.firstOrNull { it.type == Intent::class.java }?.let { it.isAccessible = true; it.get(action) as Intent? }
        }
    }

    /** Runs off the main thread as the launcher's binder calls do (image loading blocks on the main thread's loader). */
    private fun <T> offMain(block: () -> T): T {
        // The block runs on a new thread while this thread advances the main looper in 10 ms
        // steps. Work the block posts to the main thread therefore completes instead of blocking
        // forever. task.get rethrows any failure from the block.
        val task = FutureTask(block).also { Thread(it).start() }
        while (!task.isDone) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        return task.get()
    }

    private fun waitFor(check: () -> Boolean) {
        // Up to 500 rounds of a 10 ms sleep and an idle, about five seconds. The return inside the
        // inline repeat leaves waitFor. If the condition is still false at the end, the final
        // check throws IllegalStateException.
        repeat(500) { if (check()) return; Thread.sleep(10); idle() }
        check(check())
    }

    /** The configuration screen as the launcher opens it for a widget being placed. */
    private fun configure(id: Int) = Robolectric.buildActivity(WidgetConfigActivity::class.java,
        Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().visible().get().also { idle() }

    @Test
    fun configureStoresSettingsByWidgetIdAndDrawsTheWidget() {
        val id = host.createWidget(ListWidgetProvider::class.java, R.layout.widget_list)
        val config = configure(id)
        val list = config.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The list is measured and laid out by hand so that view holders exist. Position 0 is the
        // mix, the only stored container.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The result intent and the stored row checked below come from finishing through this menu
        // item.
        shadowOf(config).clickMenuItem(R.id.finish)

        assertEquals(Activity.RESULT_OK, shadowOf(config).resultCode)
        assertEquals(id, shadowOf(config).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        assertEquals(listOf(mix.id), widgetDao.getById(id.toLong())!!.containerIds)
        // The widget is redrawn asynchronously after finish, so the title is polled until it
        // changes.
        waitFor { titleOf(id) == "Mix" }
    }

    @Test
    fun aColourPickerOpensOnTheWidgetsOwnColour() {
        val id = host.createWidget(ListWidgetProvider::class.java, R.layout.widget_list)
        // An opaque colour is stored first, so the picker's hex field can be compared with it.
        widgetDao.update(WidgetSettings(id, arrayListOf(mix.id), widgetTitleColor = 0xFF123456.toInt()))
        val config = configure(id)
        val rows = ArrayList<View>().also { config.window.decorView.findViewsWithText(it, config.getString(R.string.title_color), View.FIND_VIEWS_WITH_TEXT) }
        // Climbs from the label to the first ancestor that has a click listener and clicks it, as
        // a tap on the row would.
        generateSequence(rows.single { (it as TextView).text == config.getString(R.string.title_color) }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()

        val picker = config.supportFragmentManager.fragments.filterIsInstance<ColorPicker>().single()
        // The stored ARGB value 0xFF123456 must appear as #FF123456.
        assertEquals("#FF123456", picker.requireView().findViewById<TextView>(R.id.hex_value)!!.text.toString())
    }

    @Test
    fun updateDrawsTheTitleAndBindsEachKindToItsCollectionService() {
        for ((provider, layout, service) in kinds) {
            val id = place(provider, layout)
            assertEquals("Mix", titleOf(id))
            val intent = adapterIntent(id)!!
            assertEquals(service.name, intent.component!!.className)
            // The widget id is carried as the data's scheme-specific part. Intent equality
            // compares data, so each widget's adapter intent stays distinct.
            assertEquals("$id", intent.data!!.schemeSpecificPart)
        }
    }

    @Test
    fun collectionItemsAreTheContainersItemsInItsOrder() {
        for ((provider, layout, service) in kinds) {
            val intent = adapterIntent(place(provider, layout))!!
            // The factory is built from the exact intent the provider sent, as the launcher's
            // binding would do.
            val factory = Robolectric.setupService(service as Class<RemoteViewsService>).onGetViewFactory(intent)
            // The rows are built off the main thread because the factory's image loading waits on
            // the main thread's loader.
            val rows = offMain {
                factory.onCreate()
                factory.onDataSetChanged()
                (0 until factory.count).map { factory.getViewAt(it)!!.apply(ctx, null) }
            }
            assertEquals(service.simpleName, 2, rows.size)
            // Image-grid rows have no title, so only a loaded drawable is required there. Every
            // other kind must list a before b, as TITLE_ASC orders them.
            if (service == GridImagesWidgetService::class.java) rows.forEach { assertNotNull(it.findViewById<ImageView>(R.id.image)!!.drawable) }
            else assertEquals(service.simpleName, listOf("a", "b"), rows.map { it.findViewById<TextView>(R.id.title)!!.text.toString() })
        }
    }

    @Test
    fun aTapOnAnItemPlaysItOnce() {
        val id = place(ListWidgetProvider::class.java, R.layout.widget_list)
        // The item's content intent with the click_entry action, delivered as the launcher does
        // for a tap on a collection row.
        send(id, buildContentIntent(mix.content[0]).setAction("click_entry"))
        // Playing the item raises its stored counter, and the wait ends when the counter reaches
        // 1.
        waitFor { with(ContainerDB.Companion) { getDatabase(ctx) }.containerDao().getById(mix.id)!!.content[0].counter == 1L }

        // Exactly one broadcast to EventService, so a single tap is never reported twice.
        assertEquals(1, shadowOf(ctx).broadcastIntents.count { it.component?.className == EventService::class.java.name })
    }

    @Test
    fun resizeRedrawsTheBackgroundAndKeepsTheCollection() {
        val id = place(ListWidgetProvider::class.java, R.layout.widget_list)
        // Minimum width 200 and maximum height 300, in dp, are the two options the assertion below
        // expects the background size to follow.
        manager.updateAppWidgetOptions(id, Bundle().apply { putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 200); putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 300) })
        send(id, Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id).putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, manager.getAppWidgetOptions(id)))

        val shape = (host.getViewFor(id).findViewById<ImageView>(R.id.widgetBackgroundShape)!!.drawable as BitmapDrawable).bitmap
        val density = ctx.resources.displayMetrics.density
        // dp are turned into pixels by density. At density 1.0 this is 200 by 300 px; at 2.0 it is
        // 400 by 600.
        assertEquals((200 * density).toInt() to (300 * density).toInt(), shape.width to shape.height)
        // After the resize the provider must still send the collection adapter, not only the new
        // background.
        assertEquals(ListWidgetService::class.java.name, adapterIntent(id)!!.component!!.className)
    }

    @Test
    fun aDoubleTapOnTheBarOpensThatWidgetsConfiguration() {
        val first = place(ListWidgetProvider::class.java, R.layout.widget_list)
        // A second widget of the same kind is drawn last, so the double tap must open the first
        // widget's id, not the most recent one.
        place(ListWidgetProvider::class.java, R.layout.widget_list)
        val bar = host.getViewFor(first).findViewById<View>(R.id.widgetControlsContainer)!!

        // A single tap opens nothing. Only the second tap starts the configuration.
        bar.performClick(); idle()
        assertNull(shadowOf(ctx).nextStartedActivity)
        bar.performClick(); idle()
        val opened = shadowOf(ctx).nextStartedActivity
        assertEquals(WidgetConfigActivity::class.java.name, opened.component!!.className)
        assertEquals(first, opened.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
    }

    @Test
    fun deleteAndRestoreKeepTheStoredRowsInStep() {
        val removed = place(GridWidgetProvider::class.java, R.layout.widget_grid)
        val restored = host.createWidget(GridWidgetProvider::class.java, R.layout.widget_grid)
        // Settings stored under old id 7, which the restore broadcast maps to the new id.
        widgetDao.update(WidgetSettings(7, arrayListOf(mix.id)))
        send(removed, Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, removed))
        send(restored, Intent(AppWidgetManager.ACTION_APPWIDGET_RESTORED)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OLD_IDS, intArrayOf(7)).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(restored)))

        // Exactly one row is left: the row from id 7, now under restored. The deleted widget's row
        // is gone.
        assertEquals(listOf(restored to listOf(mix.id)), widgetDao.getAll().map { it.widgetId to it.containerIds })
        // The restore also redraws the new widget with the mix's title.
        assertEquals("Mix", titleOf(restored))
    }

    @Test
    fun aTapOnTheRandomWidgetPlaysAnItemOfAContainer() {
        val id = host.createWidget(RandomWidgetProvider::class.java, R.layout.widget_random)
        // No settings are stored for this widget. The test expects the item to come from the mix,
        // the only stored container.
        host.getViewFor(id).findViewById<View>(R.id.root)!!.performClick()

        val containers = with(ContainerDB.Companion) { getDatabase(ctx) }.containerDao()
        // A counter total of 1 means exactly one item has been played once.
        waitFor { containers.getById(mix.id)!!.content.sumOf { it.counter } == 1L }
        val opened = shadowOf(ctx).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The VIEW intent must open the same item whose counter went up.
        assertEquals(containers.getById(mix.id)!!.content.single { it.counter == 1L }.uri, opened.dataString)
    }
}
