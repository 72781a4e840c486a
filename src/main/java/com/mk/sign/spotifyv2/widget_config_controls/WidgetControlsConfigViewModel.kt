package com.mk.sign.spotifyv2.widget_config_controls

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.mk.baseapp.util.SingleLiveEvent
import com.mk.sign.spotifyv2.data.ControlWidgetsDB
import com.mk.sign.spotifyv2.data.container.WidgetStyle

/**
 * The look of the playback widget being configured. resultLiveData fires when the user is done;
 * save then stores the style.
 */
class WidgetControlsConfigViewModel(app: Application) : AndroidViewModel(app) {
    val resultLiveData = SingleLiveEvent<Void>()

    /**
     * -1 never matches a real widget id, so the first load always reads the store.
     */
    var widgetConfig = WidgetStyle(-1)
        private set

    /**
     * Starts from the widget's stored style, or from the defaults for a widget without one.
     */
    fun load(widgetId: Int) {
        // The same widget is already loaded, so edits made before an activity recreation are kept
        // and the store is not reread.
        if (widgetConfig.widgetId == widgetId) return
        widgetConfig = dao().getById(widgetId.toLong()) ?: WidgetStyle(widgetId)
    }

    fun save() {
        dao().update(widgetConfig)
    }

    private fun dao() = with(ControlWidgetsDB.Companion) { getDatabase(getApplication()) }.widgetControlDao()
}
