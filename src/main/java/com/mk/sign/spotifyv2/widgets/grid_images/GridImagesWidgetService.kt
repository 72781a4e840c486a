/*
 * Supplies the cells of an image-grid home-screen widget. The host calls onGetViewFactory, which
 * binds a factory to the widget id taken from the intent's data URI. The factory's
 * onDataSetChanged loads that widget's settings and its first container through DAOs that the
 * service creates once and caches. getViewAt then turns each sorted item into an image cell
 * carrying a click fill-in intent. Until onDataSetChanged runs, the factory works from a freshly
 * built container and default settings.
 */
package com.mk.sign.spotifyv2.widgets.grid_images

import android.content.Context
import android.content.Intent
import android.os.Binder
import android.widget.AdapterView
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.data.ContainerDB
import com.mk.sign.spotifyv2.data.ContainerDao
import com.mk.sign.spotifyv2.data.WidgetDao
import com.mk.sign.spotifyv2.data.WidgetsDB
import com.mk.sign.spotifyv2.data.container.ContentContainer
import com.mk.sign.spotifyv2.data.container.WidgetSettings
import com.mk.sign.spotifyv2.sort.buildContentIntent
import com.mk.sign.spotifyv2.sort.loadImage

class GridImagesWidgetService : RemoteViewsService() {

	private var widgetsDao: WidgetDao? = null
	private var containersDao: ContainerDao? = null

	override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
		// The widget id is the URI's scheme-specific part, so data of x:17 gives 17. Missing data
		// makes the !! throw, and a non-numeric part makes toInt throw.
		return GridImagesFactory(intent.data!!.schemeSpecificPart.toInt())
	}

	/**
	 * Builds the DAO on first call and keeps it in a service field, so every factory from this
	 * service shares it.
	 */
	private fun obtainContainersDao(context: Context): ContainerDao {
		if (containersDao == null)
			containersDao = with(ContainerDB.Companion) { getDatabase(context) }.containerDao()
		return containersDao!!
	}

	private fun obtainWidgetsDao(context: Context): WidgetDao {
		if (widgetsDao == null)
			widgetsDao = with(WidgetsDB.Companion) { getDatabase(context) }.getWidgetDao()
		return widgetsDao!!
	}

	inner class GridImagesFactory(private val widgetId: Int) : RemoteViewsFactory {

		override fun onCreate() = Unit

		private var collection: ContentContainer? = ContentContainer()
		private var config = WidgetSettings()

		override fun onDataSetChanged() {
			// Drops the caller's binder identity so the database reads run as this app, and hands
			// the same token back afterwards.
			val identityToken = Binder.clearCallingIdentity()

			config = obtainWidgetsDao(baseContext).getById(widgetId.toLong())?: WidgetSettings()
			// Only the first container id is read. With no ids, or no matching row, collection
			// becomes null and getCount reports 0.
			collection = config.containerIds.firstOrNull()?.let { obtainContainersDao(baseContext).getById(it) }

			Binder.restoreCallingIdentity(identityToken)
		}

		override fun onDestroy() = Unit

		override fun getCount() = collection?.content?.size ?: 0

		override fun getViewAt(position: Int): RemoteViews? {
			// Returns getLoadingView(), which is null here, so the host falls back to its default
			// loading view.
			if (position == AdapterView.INVALID_POSITION)
				return loadingView

			val content = RemoteViews(packageName, R.layout.widget_grid_images_item)
			// The count comes from content, but the item comes from getSortedContent(). With
			// getOrNull, a position past the sorted list yields the bare cell layout rather than
			// an exception; otherwise the cell shows the first image URL.
			collection?.getSortedContent()?.getOrNull(position)?.let { item ->
				content.setImageViewBitmap(
					R.id.image,
					loadImage(
						imageUrl = item.imgUrls.firstOrNull(),
						imageCornerRadius = config.widgetImageCornerRadius
					)
				)
				content.setOnClickFillInIntent(R.id.root, item.buildContentIntent())
			}
			return content
		}

		override fun getLoadingView(): RemoteViews? = null

		override fun getViewTypeCount() = 1

		/**
		 * Ids are plain positions, so an item keeps its id only while the sort order is unchanged.
		 */
		override fun getItemId(position: Int) = position.toLong()

		override fun hasStableIds() = true
	}
}
