/*
 * Runs the settings screen's bulk actions: resetting stored widget rows to defaults and redrawing
 * the widgets, wiping databases and preferences, and writing default widget styling into
 * preferences. Database work runs on a new Thread per call, while preference writes happen on the
 * caller's thread. The DAO loaders fetch each database through its companion with the application
 * context.
 */
package com.mk.sign.spotifyv2.settings;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.mk.baseapp.util.PrefsHelper;
import com.mk.spotify.preferences.Prefs;
import com.mk.sign.spotifyv2.data.ContainerDB;
import com.mk.sign.spotifyv2.data.ContainerDao;
import com.mk.sign.spotifyv2.data.ControlWidgetsDB;
import com.mk.sign.spotifyv2.data.WidgetControlDao;
import com.mk.sign.spotifyv2.data.WidgetDao;
import com.mk.sign.spotifyv2.data.WidgetsDB;
import com.mk.sign.spotifyv2.data.container.WidgetSettings;
import com.mk.sign.spotifyv2.data.container.WidgetStyle;
import com.mk.sign.spotifyv2.sort.WidgetUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModel extends AndroidViewModel {
    private final Application application;

    /**
     * These loaders are called inside the background threads, so each run looks up the database
     * again rather than holding a DAO.
     */
    private final ContainerDao loadContainerDao() {
        return ContainerDB.Companion.getDatabase(this.application.getApplicationContext()).containerDao();
    }

    private final WidgetControlDao loadControlWidgetDao() {
        return ControlWidgetsDB.Companion.getDatabase(application.getApplicationContext()).widgetControlDao();
    }

    private final WidgetDao loadWidgetDao() {
        return WidgetsDB.Companion.getDatabase(application.getApplicationContext()).getWidgetDao();
    }

    /**
     * Replaces the stored style of each control widget with one fresh WidgetStyle(0), keeping only
     * each row's widget id, then asks the control widgets to redraw.
     */
    public final void updateControlWidgets() {
        // One default style is reused for every stored control widget
        WidgetStyle style = new WidgetStyle(0);
        new Thread(new Runnable() {

            @Override
            public final void run() {

                WidgetControlDao controlWidgetDao = loadControlWidgetDao();
                List<WidgetStyle> all = controlWidgetDao.getAll();

                // The same style object is reused. Its id is set and the row is updated before the
                // next pass changes it, so each row is written with its own id. With an empty list
                // no row changes, but the redraw still runs.
                for(WidgetStyle widgetStyle : all){
                    WidgetStyle widgetStyle2 = style;

                    widgetStyle2.setWidgetId(widgetStyle.getWidgetId());
                    Unit unit = Unit.INSTANCE;
                    controlWidgetDao.update(widgetStyle2);
                }
                WidgetUtilsKt.updateSpotifyControlWidgets();
            }
        }).start();
    }

    /**
     * Follows the same pattern for content widgets: every row gets the default WidgetSettings
     * except its widget id and container ids, then the content widgets redraw.
     */
    public final void updateWidgets() {
        // One default settings object is reused; each widget keeps its id and containers
        WidgetSettings widgetSettings = new WidgetSettings();
        new Thread(new Runnable() {

            @Override
            public final void run() {
                WidgetDao widgetDao = loadWidgetDao();
                List<WidgetSettings> all = widgetDao.getAll();

                for(WidgetSettings widgetSettings2 : all){
                    WidgetSettings widgetSettings3 = widgetSettings;
                    widgetSettings3.setWidgetId(widgetSettings2.getWidgetId());
                    widgetSettings3.setContainerIds(widgetSettings2.getContainerIds());
                    Unit unit = Unit.INSTANCE;
                    widgetDao.update(widgetSettings3);
                }
                WidgetUtilsKt.updateContentWidgets();
            }
        }).start();
    }



    /**
     * Deletes widget and container rows on a background thread, while both preference stores are
     * cleared right away on this thread, so the two parts can finish in either order.
     */
    public final void clearDatabases() {
        new Thread(new Runnable() {

            @Override
            public final void run() {
                loadWidgetDao().deleteAll();
                loadContainerDao().deleteAll();
            }
        }).start();
        Prefs.INSTANCE.clear(application);
        PrefsHelper.clearAll();
    }

    /**
     * Writes preferences only; stored control widget rows change only through
     * updateControlWidgets. Radii are stored as enum constant names, for example "RADIUS_8" for
     * the image corners and "RADIUS_24" for the widget corners.
     */
    public final void applyControlWidgetDefaults() {
        PrefsHelper.putInt(SettingKey.WIDGET_CONTROL_TITLE_COLOR, WidgetDefaults.getWidgetControlPrimaryText());
        PrefsHelper.putInt(SettingKey.WIDGET_CONTROL_SUBTITLE_COLOR, WidgetDefaults.getWidgetControlSecondaryText());
        PrefsHelper.putInt(SettingKey.WIDGET_CONTROL_BACKGROUND_COLOR, WidgetDefaults.getWidgetControlBackground());
        PrefsHelper.putInt(SettingKey.WIDGET_CONTROL_DRAWABLE_PREV_COLOR, WidgetDefaults.getDrawablePrevColor());
        PrefsHelper.putInt(SettingKey.WIDGET_CONTROL_DRAWABLE_PLAY_COLOR, WidgetDefaults.getDrawablePlayColor());
        PrefsHelper.putInt(SettingKey.WIDGET_CONTROL_DRAWABLE_PAUSE_COLOR, WidgetDefaults.getDrawablePauseColor());
        PrefsHelper.putInt(SettingKey.WIDGET_CONTROL_DRAWABLE_NEXT_COLOR, WidgetDefaults.getDrawableNextColor());
        PrefsHelper.putString(SettingKey.WIDGET_CONTROL_IMAGE_CORNER_RADIUS, WidgetDefaults.getSmallRadiusName());
        PrefsHelper.putString(SettingKey.WIDGET_CONTROL_CORNER_RADIUS, WidgetDefaults.getControlCornerRadiusName());
    }

    public final void applyWidgetDefaults() {
        PrefsHelper.putInt(SettingKey.WIDGET_TITLE_COLOR, WidgetDefaults.getWidgetPrimaryText());
        PrefsHelper.putInt(SettingKey.WIDGET_SUBTITLE_COLOR, WidgetDefaults.getWidgetSecondaryText());
        PrefsHelper.putInt(SettingKey.WIDGET_BACKGROUND_COLOR, WidgetDefaults.getWidgetBackground());
        PrefsHelper.putInt(SettingKey.WIDGET_CONTROL_BAR_COLOR, WidgetDefaults.getWidgetControlBar());
        PrefsHelper.putInt(SettingKey.WIDGET_CONTROL_BAR_CONTENT_COLOR, WidgetDefaults.getWidgetControlBarContent());
        PrefsHelper.putString(SettingKey.WIDGET_IMAGE_CORNER_RADIUS, WidgetDefaults.getSmallRadiusName());
        // Both booleans default to true.
        PrefsHelper.putBoolean(SettingKey.WIDGET_CONTROL_BAR_TITLE, true);
        PrefsHelper.putBoolean(SettingKey.WIDGET_SUBTITLE, true);
        PrefsHelper.putString(SettingKey.WIDGET_CORNER_RADIUS, WidgetDefaults.getLargeRadiusName());
    }

    /**
     * The application is kept so the DAO loaders can call getApplicationContext.
     */
    public SettingsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        this.application = application;
    }
}
