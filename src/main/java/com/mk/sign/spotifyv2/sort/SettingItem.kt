/*
 * Each settings page is an enum entry that holds only resource ids, so callers resolve its texts
 * and icon against a Context. The declaration order sets each entry's ordinal and the order of
 * entries.
 */
package com.mk.sign.spotifyv2.sort

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.mk.sign.spotifyv2.R

/**
 * The settings pages, each with the title, description and icon of its row in the settings menu.
 */
enum class SettingItem(@StringRes val textRes: Int, @StringRes val descRes: Int, @DrawableRes val drawableRes: Int) {
    GENERAL(R.string.general, R.string.settings_general_content, R.drawable.ic_open),
    WIDGETS(R.string.widgets, R.string.settings_widgets_content, R.drawable.ic_widget),
    /**
     * Shares its icon with WIDGETS; the two entries differ only in their strings.
     */
    WIDGETS_DEFAULTS(R.string.settings_widgets_defaults, R.string.settings_widgets_defaults_content, R.drawable.ic_widget),
    WIDGETS_CONTROL_DEFAULTS(R.string.settings_widgets_control_defaults, R.string.settings_widgets_control_defaults_content, R.drawable.ic_play),
    NOTIFICATION(R.string.notification, R.string.settings_notification_content, R.drawable.ic_notification_item_amount),
    ACCOUNT(R.string.settings_account, R.string.settings_account_content, R.drawable.ic_data),
    ABOUT(R.string.settings_about, R.string.settings_about_content, R.drawable.ic_sign)
}
