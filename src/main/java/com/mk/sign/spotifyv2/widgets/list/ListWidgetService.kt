/*
 * Supplies the rows of a list home-screen widget. onGetViewFactory builds a factory bound to the
 * widget id parsed from the intent's data URI. The factory's onDataSetChanged pulls that widget's
 * settings and its first container through DAOs that the service creates on first use and caches.
 * getViewAt turns each sorted item into a row with title, optional subtitle, an image and a click
 * fill-in intent. Until the first reload, the factory serves an empty container and default
 * settings.
 */
package com.mk.sign.spotifyv2.widgets.list

import android.annotation.SuppressLint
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
import com.mk.sign.spotifyv2.data.container.WidgetSettings
import com.mk.sign.spotifyv2.sort.buildContentIntent
import com.mk.sign.spotifyv2.sort.loadImage

@SuppressLint("StaticFieldLeak")
class ListWidgetService : RemoteViewsService() {

	private var widgetsDao: WidgetDao? = null
	private var containersDao: ContainerDao? = null

	override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
		// The scheme-specific part holds the widget id, so x:7 gives 7. Absent data throws at !!,
		// and non-digits throw in toInt.
		return ListFactory(intent.data!!.schemeSpecificPart.toInt())
	}

	/**
	 * One DAO per service instance: it is built on the first call and returned from the field on
	 * later calls.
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

	inner class ListFactory(private val widgetId: Int) : RemoteViewsFactory {

		override fun onCreate() = Unit

		private var collection: ContentContainer? = ContentContainer()
		private var config = WidgetSettings()

		override fun onDataSetChanged() {
			// Clearing the calling identity lets the reads run with this app's own permissions;
			// restoring it afterwards puts the host's identity back on the thread.
			val identityToken = Binder.clearCallingIdentity()

			config = obtainWidgetsDao(baseContext).getById(widgetId.toLong())?: WidgetSettings()
			// Only the first container id is used; without one, or without a stored container,
			// collection is null and getCount returns 0.
			collection = config.containerIds.firstOrNull()?.let { obtainContainersDao(baseContext).getById(it) }

			Binder.restoreCallingIdentity(identityToken)
		}

		override fun onDestroy() = Unit

		override fun getCount() = collection?.content?.size ?: 0

		override fun getViewAt(position: Int): RemoteViews? {
			if (position == AdapterView.INVALID_POSITION)
				// Returns getLoadingView(), which is null, so the host falls back to its default
				// loading view.
				return loadingView

			val content = RemoteViews(packageName, R.layout.widget_list_item)
			// getCount counts content, while rows are indexed into getSortedContent(). A position
			// beyond that list makes getOrNull return null, and the row layout comes back
			// unfilled.
			collection?.getSortedContent()?.getOrNull(position)?.let { item ->
				content.setTextViewText(R.id.title, item.title)
				// The subtitle is hidden or shown from settings, but its text is always set.
				content.setViewVisibility(R.id.subtitle, if (config.widgetSubtitle) View.VISIBLE else View.GONE)
				content.setTextViewText(R.id.subtitle, item.subtitle)
				content.setTextColor(R.id.title, config.widgetTitleColor)
				content.setTextColor(R.id.subtitle, config.widgetSubtitleColor)
				// Rows use the last image URL, whereas the image grid uses the first; an empty
				// list passes null to loadImage.
				content.setImageViewBitmap(
					R.id.image,
					loadImage(
						imageUrl = item.imgUrls.lastOrNull(),
						imageCornerRadius = config.widgetImageCornerRadius
					)
				)
				// On a tap, the host merges this fill-in intent into the list's pending-intent
				// template.
				content.setOnClickFillInIntent(R.id.root, item.buildContentIntent())
			}
			return content
		}

		override fun getLoadingView(): RemoteViews? = null

		override fun getViewTypeCount() = 1

		/**
		 * Ids equal positions, so they hold for an item only while the sort order stays the same.
		 */
		override fun getItemId(position: Int) = position.toLong()

		override fun hasStableIds() = true
	}
}
