/*
 * Feeds a home-screen grid widget's collection, turning each content item of the widget's
 * container into a grid cell. onGetViewFactory reads the widget id from the intent data and
 * creates a GridViewsFactory for it. That factory's onDataSetChanged loads the widget's settings,
 * then the first container they reference, through DAOs. Both DAOs are created lazily and cached
 * on the service, so every factory it creates shares them. Until the first onDataSetChanged, the
 * factory holds a default-constructed ContentContainer and WidgetSettings(0).
 */
package com.mk.sign.spotifyv2.widgets.grid

import android.content.Context
import android.content.Intent
import android.os.Binder
import android.view.View
import android.widget.AdapterView
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.data.ContainerDB
import com.mk.sign.spotifyv2.data.ContainerDao
import com.mk.sign.spotifyv2.data.WidgetDao
import com.mk.sign.spotifyv2.data.WidgetsDB
import com.mk.sign.spotifyv2.data.container.ContentContainer
import com.mk.sign.spotifyv2.data.container.ContentItem
import com.mk.sign.spotifyv2.data.container.WidgetSettings
import com.mk.sign.spotifyv2.sort.buildContentIntent
import com.mk.sign.spotifyv2.sort.loadImage

internal class GridWidgetService : RemoteViewsService() {

    private var widgetsDao: WidgetDao? = null
    private var containersDao: ContainerDao? = null
    /**
     * takeIf yields the cached DAO or null. On null, the database is opened, and the DAO is built
     * and stored for later calls.
     */
    private fun getContainersDao(context: Context): ContainerDao {
        return containersDao.takeIf { it != null }
                ?: with(ContainerDB.Companion) { getDatabase(context) }.containerDao().also {
                    containersDao = it
                }
    }

    private fun getWidgetsDao(context: Context): WidgetDao {
        return widgetsDao.takeIf { it != null }
                ?: with(WidgetsDB.Companion) { getDatabase(context) }.widgetDao.also {
                    widgetsDao = it
                }
    }

    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory {
        // The id is the URI's scheme-specific part: data "widget:42" gives 42, and no data gives
        // -1. A non-numeric part makes toInt throw NumberFormatException.
        val appWidgetId = intent.data?.schemeSpecificPart?.toInt() ?: -1
        return GridViewsFactory(appWidgetId)
    }

    inner class GridViewsFactory(private val widgetId: Int) : RemoteViewsService.RemoteViewsFactory {

        private var containerData: ContentContainer? = null
        /**
         * These placeholder settings apply until onDataSetChanged loads the stored row.
         */
        private var settings: WidgetSettings = WidgetSettings(0)

        init {
            containerData = ContentContainer()
        }

        override fun getCount(): Int = containerData?.content?.size ?: 0
        override fun getItemId(position: Int): Long = position.toLong()
        override fun getLoadingView(): RemoteViews? = null

        override fun getViewAt(position: Int): RemoteViews? {
            // For INVALID_POSITION this returns getLoadingView(), which is null.
            if (position == AdapterView.INVALID_POSITION) {
                return loadingView
            }

            // A new RemoteViews is built per call. If there is no container or no item at this
            // position, the layout is returned without filled-in data.
            val rv = RemoteViews(packageName, R.layout.widget_grid_item)
            val container = containerData

            if (container != null) {

                // The cell reads the sorted list, while getCount uses content.size. getOrNull
                // turns any position past the sorted list into a blank cell instead of an
                // exception.
                val contentIndex: ContentItem? = container.getSortedContent().getOrNull(position)

                if (contentIndex != null) {

                    with (rv) {
                        setTextViewText(R.id.title, contentIndex.title)
                        // The subtitle text is set even when the setting hides the view.
                        setViewVisibility(R.id.subtitle, if (settings.widgetSubtitle) View.VISIBLE else View.GONE)
                        setTextViewText(R.id.subtitle, contentIndex.subtitle)
                        setTextColor(R.id.title, settings.widgetTitleColor)
                        setTextColor(R.id.subtitle, settings.widgetSubtitleColor)
                        // Only the first image URL is used. If imgUrls is empty, loadImage
                        // receives null.
                        setImageViewBitmap(R.id.image, loadImage(contentIndex.imgUrls.firstOrNull(), settings.widgetImageCornerRadius))
                        // The fill-in intent only has an effect when combined with a pending
                        // intent template set on the collection view.
                        setOnClickFillInIntent(R.id.root, buildContentIntent(contentIndex))
                    }

                }

            }

            return rv
        }



        override fun getViewTypeCount(): Int = 1

        override fun hasStableIds(): Boolean = true

        override fun onCreate() {}

        /**
         * The widget host calls this before it reads getCount and getViewAt, on a worker thread,
         * so these blocking DAO reads are allowed here.
         */
        override fun onDataSetChanged() {

            // Read the databases with this process's identity rather than the calling one
            val origId = Binder.clearCallingIdentity()

            val widgetsDao = getWidgetsDao(baseContext)

            // If no row exists for this id, the placeholder WidgetSettings(0) is used.
            settings = widgetsDao.getById(widgetId.toLong()) ?: WidgetSettings(0)

            // Only the first container id is used. An empty id list, or an unknown id, leaves
            // containerData null, so getCount returns 0.
            containerData = settings
                    .containerIds
                    .firstOrNull()
                    ?.let {
                        getContainersDao(baseContext).getById(it)
                    }

            Binder.restoreCallingIdentity(origId)
        }

        override fun onDestroy() {
            // nothing
        }

    }

}
