/*
 * Supplies the cells of a text-grid home-screen widget. The service hands the host a factory bound
 * to the widget id parsed from the intent's data URI. On each onDataSetChanged the factory reloads
 * that widget's settings and its first content container through lazily cached DAOs. getViewAt
 * then fills a title/subtitle cell per sorted item, styled by those settings, with a click fill-in
 * intent. Before the first reload the factory works from an empty container and default settings.
 */
package com.mk.sign.spotifyv2.widgets.grid_text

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

@SuppressLint("StaticFieldLeak")
class GridTextWidgetService : RemoteViewsService() {

	private var widgetsDao: WidgetDao? = null
	private var containersDao: ContainerDao? = null

	override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
		// The id comes from the scheme-specific part, e.g. x:42 gives 42. Missing data gives -1,
		// which is then looked up like any other id; a non-numeric part still makes toInt throw.
		return GridTextFactory(intent.data?.schemeSpecificPart?.toInt() ?: -1)
	}

	/**
	 * Lazily creates the DAO once and caches it in the service, where all factories from this
	 * instance share it.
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

	inner class GridTextFactory(private val widgetId: Int) : RemoteViewsFactory {

		override fun onCreate() = Unit

		private var collection: ContentContainer? = ContentContainer()
		private var config = WidgetSettings()

		override fun onDataSetChanged() {
			// Database reads run under this app's identity rather than the calling host's; the
			// saved token restores the caller afterwards.
			val identityToken = Binder.clearCallingIdentity()

			// A missing settings row falls back to a default WidgetSettings, so config is never
			// null.
			config = obtainWidgetsDao(baseContext).getById(widgetId.toLong())?: WidgetSettings()
			// Only the first container id counts; no id or no row leaves collection null and the
			// grid empty.
			collection = config.containerIds.firstOrNull()?.let { obtainContainersDao(baseContext).getById(it) }

			Binder.restoreCallingIdentity(identityToken)
		}

		override fun onDestroy() = Unit

		override fun getCount() = collection?.content?.size ?: 0

		override fun getViewAt(position: Int): RemoteViews? {
			if (position == AdapterView.INVALID_POSITION)
				// getLoadingView() returns null here, so the host shows its own default loading
				// view.
				return loadingView

			val content = RemoteViews(packageName, R.layout.widget_grid_text_item)
			// Items come from the sorted list while getCount uses the unsorted content size. For a
			// position out of range, getOrNull skips the block and an unfilled cell is returned.
			collection?.getSortedContent()?.getOrNull(position)?.let { item ->
				content.setTextViewText(R.id.title, item.title)
				// The subtitle text is set even when hidden, so turning widgetSubtitle on needs
				// only a data refresh.
				content.setViewVisibility(R.id.subtitle, (if (config.widgetSubtitle) View.VISIBLE else View.GONE))
				content.setTextViewText(R.id.subtitle, item.subtitle)
				content.setTextColor(R.id.title, config.widgetTitleColor)
				content.setTextColor(R.id.subtitle, config.widgetSubtitleColor)
				// The host merges this fill-in intent into the collection's pending-intent
				// template when the cell is tapped.
				content.setOnClickFillInIntent(R.id.root, item.buildContentIntent())
			}
			return content
		}

		override fun getLoadingView(): RemoteViews? = null

		override fun getViewTypeCount() = 1

		/**
		 * Position-based ids stay stable only while the sorted order does not change between
		 * refreshes.
		 */
		override fun getItemId(position: Int) = position.toLong()

		override fun hasStableIds() = true
	}
}
