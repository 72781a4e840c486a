package com.mk.sign.spotifyv2.widget_config

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mk.baseapp.util.SingleLiveEvent
import com.mk.sign.spotifyv2.data.ContainerDB
import com.mk.sign.spotifyv2.data.WidgetsDB
import com.mk.sign.spotifyv2.data.container.ContentContainer
import com.mk.sign.spotifyv2.data.container.WidgetSettings

/**
 * The settings of the content widget being configured: which container it shows and how it
 * looks. finishEvent fires when the user is done; save then stores the settings.
 */
class WidgetConfigModel(app: Application) : AndroidViewModel(app) {
    val containers: LiveData<List<ContentContainer>> = with(ContainerDB.Companion) { getDatabase(app) }.containerDao().observeAll()
    val selectedContainer = MutableLiveData<String>()
    val finishEvent = SingleLiveEvent<Void>()

    /**
     * The -1 placeholder makes the first load for any other id read from the database.
     */
    private var settings = WidgetSettings(-1)

    fun getConfig(): WidgetSettings = settings

    /**
     * Starts from the widget's stored settings, or from the defaults for a new widget.
     */
    fun load(widgetId: Int) {
        // A second load for the same widget keeps the edits held in memory.
        if (settings.widgetId == widgetId) return
        settings = widgetDao().getById(widgetId.toLong()) ?: WidgetSettings(widgetId)
        // This is null when the widget has no container.
        selectedContainer.value = settings.containerIds.firstOrNull()
    }

    fun selectContainer(containerId: String) {
        // The whole list is replaced by this one id. selectedContainer is not updated here.
        settings.containerIds = arrayListOf(containerId)
    }

    fun save() {
        widgetDao().update(settings)
    }

    private fun widgetDao() = with(WidgetsDB.Companion) { getDatabase(getApplication()) }.widgetDao
}
