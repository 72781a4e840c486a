package com.mk.sign.spotifyv2.widget_config;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.mk.baseapp.bases.BaseActivity;
import com.mk.baseapp.util.ThemeUtils;
import com.mk.sign.spotifyv2.R;
import com.mk.sign.spotifyv2.binding.MainBottomNavBinding;
import com.mk.sign.spotifyv2.sort.ActivityExtensionsKt;
import com.mk.sign.spotifyv2.sort.WidgetUtilsKt;

/**
 * Configures one content widget (opened by the launcher when the widget is placed, or by a double
 * tap on its bar): a content page and a settings page under a two-tab bottom navigation. Finish
 * stores the settings, refreshes the widgets and hands the widget id back to the launcher.
 */
public final class WidgetConfigActivity extends BaseActivity {
    /**
     * The bar of the running configuration screen; its fragments reach the bottom navigation
     * through it.
     */
    public static MainBottomNavBinding instance;

    /**
     * Stays INVALID when the launcher sends no id, and then the screen closes at once.
     */
    private int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    public final WidgetConfigModel getModel() {
        return ActivityExtensionsKt.obtainViewModel(this, WidgetConfigModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            widgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        // Leaving without Finish tells the launcher that the widget was not configured.
        setResult(RESULT_CANCELED, resultIntent());
        // The cancel result is already set, so even this early exit reports the widget as not
        // configured.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }

        MainBottomNavBinding binding = DataBindingUtil.setContentView(this, R.layout.widget_config_act);
        // Set before the fragment is added, so its fragments find the bar when they start.
        instance = binding;
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        AHBottomNavigation bottomNavigation = binding.bottomNavigation;
        ThemeUtils.applyDesign(bottomNavigation, this, 0, AHBottomNavigation.TitleState.ALWAYS_SHOW);
        // Tab order matches the pager of WidgetConfigFragment: content first, settings second.
        bottomNavigation.addItem(new AHBottomNavigationItem(getString(R.string.content), R.drawable.ic_list));
        bottomNavigation.addItem(new AHBottomNavigationItem(getString(R.string.settings), R.drawable.ic_settings));

        WidgetConfigModel model = getModel();
        // load does nothing when this widget is already loaded, so edits survive recreation. It
        // runs before the fragment is added so the fragment sees the settings.
        model.load(widgetId);
        // On recreation the restored fragment is kept and not replaced.
        if (getSupportFragmentManager().findFragmentById(R.id.contentFrame) == null) {
            ActivityExtensionsKt.replaceFragmentInActivity(this, WidgetConfigFragment.Companion.newInstance(widgetId), R.id.contentFrame);
        }
        model.getFinishEvent().observe(this, unused -> {
            // Saved before the widgets are refreshed, so they redraw with the new settings.
            // RESULT_OK then replaces the earlier cancel.
            model.save();
            WidgetUtilsKt.updateAllWidgets();
            setResult(RESULT_OK, resultIntent());
            finish();
        });
    }

    /**
     * The launcher reads the widget id from the result, for both OK and cancel.
     */
    private Intent resultIntent() {
        return new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
    }
}
