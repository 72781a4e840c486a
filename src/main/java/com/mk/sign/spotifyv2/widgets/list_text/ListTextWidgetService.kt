/*
 * One factory per widget id caches that widget's settings and its first container.
 * onDataSetChanged reloads both from the databases, with the calling identity cleared while it
 * does so. getCount and getViewAt then read only this cache, and each row takes its colours and
 * subtitle visibility from the cached settings.
 */
package com.mk.sign.spotifyv2.widgets.list_text

import android.content.Intent
import android.os.Binder
import android.view.View
import android.widget.AdapterView
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.data.ContainerDB
import com.mk.sign.spotifyv2.data.WidgetsDB
import com.mk.sign.spotifyv2.data.container.ContentContainer
import com.mk.sign.spotifyv2.data.container.WidgetSettings
import com.mk.sign.spotifyv2.sort.buildContentIntent

/**
 * The rows of the text-list widget: ListWidgetService's rows without the image.
 */
class ListTextWidgetService : RemoteViewsService() {

	override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
		// The widget id travels in the intent data URI, as bindRemoteAdapter writes it.
		return ListTextFactory(intent.data!!.schemeSpecificPart.toInt())
	}

	inner class ListTextFactory(private val widgetId: Int) : RemoteViewsFactory {
		private var collection: ContentContainer? = null
		/**
		 * Defaults are used until the first onDataSetChanged loads the stored settings.
		 */
		private var config = WidgetSettings(widgetId)

		override fun onCreate() = Unit

		override fun onDataSetChanged() {
			// Clears the caller's identity so the database reads run as this app; the token is
			// restored after the reads.
			val identityToken = Binder.clearCallingIdentity()
			config = with(WidgetsDB.Companion) { getDatabase(baseContext) }.widgetDao.getById(widgetId.toLong()) ?: WidgetSettings(widgetId)
			collection = config.containerIds.firstOrNull()?.let { with(ContainerDB.Companion) { getDatabase(baseContext) }.containerDao().getById(it) }
			Binder.restoreCallingIdentity(identityToken)
		}

		override fun onDestroy() = Unit

		/**
		 * With no stored container, or a container id that is not found, the list has no rows.
		 */
		override fun getCount() = collection?.content?.size ?: 0

		override fun getViewAt(position: Int): RemoteViews? {
			// getLoadingView returns null, so this position falls back to the system's default
			// loading view.
			if (position == AdapterView.INVALID_POSITION) return loadingView
			val content = RemoteViews(packageName, R.layout.widget_list_item)
			content.setViewVisibility(R.id.image, View.GONE)
			// Rows follow the sorted order. A position past the end yields a row with the image
			// hidden and no text or click intent set.
			collection?.getSortedContent()?.getOrNull(position)?.let { item ->
				content.setTextViewText(R.id.title, item.title)
				content.setViewVisibility(R.id.subtitle, if (config.widgetSubtitle) View.VISIBLE else View.GONE)
				content.setTextViewText(R.id.subtitle, item.subtitle)
				content.setTextColor(R.id.title, config.widgetTitleColor)
				content.setTextColor(R.id.subtitle, config.widgetSubtitleColor)
				content.setOnClickFillInIntent(R.id.root, item.buildContentIntent())
			}
			return content
		}

		override fun getLoadingView(): RemoteViews? = null

		override fun getViewTypeCount() = 1

		/**
		 * Ids are the positions themselves, which are reported as stable.
		 */
		override fun getItemId(position: Int) = position.toLong()

		override fun hasStableIds() = true
	}
}
