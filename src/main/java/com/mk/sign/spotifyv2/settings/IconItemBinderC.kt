/*
 * Binds a circle-icon row from a SettingItem, using its text, description and drawable resources.
 * A tap on the row opens SettingsActivity for that item through the fragment's context.
 */
package com.mk.sign.spotifyv2.settings

import android.widget.LinearLayout
import com.mk.baseapp.binding.ItemCircleIconBinding
import com.mk.baseapp.views.setGroupClickListener
import com.mk.baseapp.views.setGroupIcon
import com.mk.baseapp.views.setGroupSubtitle
import com.mk.baseapp.views.setGroupTitle
import com.mk.sign.spotifyv2.sort.SettingItem

class IconItemBinderC(
    private val setting: SettingItem,
    private val fragment: SettingsFragment,
    layout: LinearLayout
) : (ItemCircleIconBinding) -> Unit {
    fun configure(binding: ItemCircleIconBinding) {
        binding.apply {
            setGroupTitle(setting.textRes)
            setGroupSubtitle(setting.descRes)
            setGroupIcon(setting.drawableRes)
            setGroupClickListener {
                // The context is resolved on each click rather than captured during binding, so
                // the fragment must still have one when the row is tapped.
                val context = fragment.requireContext()
                // The started activity gets the same SettingItem that was used to label the row.
                SettingsActivity.start(context, setting)
            }
        }
    }

    override fun invoke(binding: ItemCircleIconBinding) {
        configure(binding)
    }
}
