package com.mk.sign.spotifyv2.widget_config_controls

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.mk.baseapp.bases.BaseActivity
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.binding.AppBarBaseBinding
import com.mk.sign.spotifyv2.sort.ActivityExtensionsKt
import com.mk.sign.spotifyv2.sort.updateSpotifyControlWidgets

/**
 * Configures the look of one playback-control widget (opened when it is placed or by a tap on its
 * background). Finish stores the style, redraws the playback widgets and hands the widget id back
 * to the launcher.
 */
class WidgetControlsConfigActivity : BaseActivity() {
    /**
     * Holds INVALID_APPWIDGET_ID until onCreate reads the launcher's extra, so resultIntent always
     * carries some id.
     */
    private var widgetId = AppWidgetManager.INVALID_APPWIDGET_ID

    val viewModel: WidgetControlsConfigViewModel
        get() = ActivityExtensionsKt.obtainViewModel(this, WidgetControlsConfigViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        // Leaving without Finish tells the launcher that the widget was not configured.
        setResult(RESULT_CANCELED, resultIntent())
        // With no widget id there is nothing to configure, and the canceled result set above is
        // what the launcher receives.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }

        val binding: AppBarBaseBinding = DataBindingUtil.setContentView(this, R.layout.widget_controls_config_act)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Loaded before the fragment is attached, so the fragment sees this widget's style.
        viewModel.load(widgetId)
        // After recreation the fragment manager restores the fragment itself, and adding another
        // would stack a second one.
        if (supportFragmentManager.findFragmentById(R.id.contentFrame) == null) {
            ActivityExtensionsKt.replaceFragmentInActivity(this, WidgetControlsConfigFragment.newInstance(widgetId), R.id.contentFrame)
        }
        viewModel.resultLiveData.observe(this) {
            // The style is stored, then the widgets are redrawn, and RESULT_OK is set before
            // finish so it is the result delivered.
            viewModel.save()
            updateSpotifyControlWidgets()
            setResult(RESULT_OK, resultIntent())
            finish()
        }
    }

    private fun resultIntent() = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
}
