/*
 * Builds rows for a settings list; each row is a function object that fills the view binding it is
 * given. The three corner-radius rows show the current value and, on tap, open an options sheet.
 * Picking an option writes the chosen enum into the shared Ref holder, stores its name as a
 * preference, updates the row's text and refreshes the permanent notification. Header rows only
 * set a title. Switch rows tie a toggle to a boolean preference with a default value, and some
 * also pass a block that runs extra work.
 */
package com.mk.sign.spotifyv2.settings

import com.mk.baseapp.binding.ImageSwitchBinding
import com.mk.baseapp.binding.ItemDividerBinding
import com.mk.baseapp.binding.SwitchItemBinding
import com.mk.baseapp.dialogs.options.OptionSelectListener
import com.mk.baseapp.dialogs.options.OptionsSheet
import com.mk.baseapp.util.PrefsHelper
import com.mk.baseapp.views.setHeaderTitle
import com.mk.baseapp.views.setSwitchIcon
import com.mk.baseapp.views.setSwitchState
import com.mk.baseapp.views.setSwitchSubtitle
import com.mk.baseapp.views.setSwitchTitle
import com.mk.baseapp.views.setValueClickListener
import com.mk.baseapp.views.setValueIcon
import com.mk.baseapp.views.setValueText
import com.mk.baseapp.views.setValueTitle
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.sort.CornerRadius
import com.mk.sign.spotifyv2.sort.CornerRadiusExtended
import com.mk.sign.spotifyv2.sort.updatePermanentNotification
import kotlin.jvm.internal.Ref

/**
 * g is a holder shared with whoever built the row. Its element is the current value, so an
 * assignment here is also seen by every other holder of the same Ref.
 */
class WidgetCornerRadiusRow(private val fragment:SettingsFragment,private val g:Ref.ObjectRef<CornerRadiusExtended>) : (ImageSwitchBinding) -> Unit {
    override operator fun invoke(root: ImageSwitchBinding) = root.buildItem()

    private fun ImageSwitchBinding.buildItem() {
        setValueTitle(R.string.widget_corner_radius)
        setValueIcon(R.drawable.ic_corner_radius)
        // Shows the value held when the row is built; later picks refresh the text in
        // onOptionSelected.
        setValueText(textRes = g.element.textRes)
        setValueClickListener {
            val context=fragment.requireActivity()
            OptionsSheet(context).configure { it.run {
                setTitleRes(R.string.image_corner_radius)
                // The first entry is not offered as an option
                CornerRadiusExtended.entries.drop(1).forEach {
                    addOption(it.drawableRes, it.textRes)
                }
                setListener(object : OptionSelectListener() {
                    override fun onOptionSelected(index: Int, text: String) {
                        // The sheet skips entry 0, so sheet index i maps to entries[i + 1];
                        // tapping the first option (index 0) selects entries[1].
                        g.element=CornerRadiusExtended.entries[index + 1]
                        // Stored by enum name, so reading it back depends on the entry names
                        // staying the same.
                        PrefsHelper.putString(SettingKey.WIDGET_CORNER_RADIUS, g.element.name)
                        this@buildItem.setValueText(textRes = g.element.textRes)
                        // Runs last, once the new value is both in g and in the preferences.
                        updatePermanentNotification()
                    }
                })
                asGrid()
            } }
        }
    }

}
/**
 * Works the same way as WidgetCornerRadiusRow, but it holds a CornerRadius and stores it under
 * WIDGET_IMAGE_CORNER_RADIUS.
 */
class ImageCornerRadiusRow(private val fragment:SettingsFragment,private val g:Ref.ObjectRef<CornerRadius>) : (ImageSwitchBinding) -> Unit {
    override operator fun invoke(root: ImageSwitchBinding) = root.buildItem()

    private fun ImageSwitchBinding.buildItem() {
        setValueTitle(R.string.image_corner_radius)
        setValueIcon(R.drawable.ic_corner_radius)
        setValueText(textRes = g.element.textRes)
        setValueClickListener {
            val context=fragment.requireActivity()
            OptionsSheet(context).configure { it.run {
                setTitleRes(R.string.image_corner_radius)
                // The first entry is not offered as an option
                CornerRadius.entries.drop(1).forEach {
                    addOption(it.drawableRes, it.textRes)
                }
                setListener(object : OptionSelectListener() {
                    override fun onOptionSelected(index: Int, text: String) {
                        // Same offset as the widget row: sheet index 0 is entries[1], because
                        // entry 0 was dropped from the sheet.
                        g.element=CornerRadius.entries[index + 1]
                        PrefsHelper.putString(SettingKey.WIDGET_IMAGE_CORNER_RADIUS, g.element.name)
                        this@buildItem.setValueText(textRes = g.element.textRes)
                        updatePermanentNotification()
                    }
                })
                asGrid()
            } }
        }
    }

}
/**
 * Unlike the two rows above, this row offers every CornerRadius entry, including the first, and
 * stores the pick under NOTIFICATION_IMAGE_CORNER_RADIUS.
 */
class NotificationCornerRadiusRow(private val fragment:SettingsFragment,private val g:Ref.ObjectRef<CornerRadius>) : (ImageSwitchBinding) -> Unit {
    override operator fun invoke(root: ImageSwitchBinding) = root.buildItem()

    private fun ImageSwitchBinding.buildItem() {
        setValueTitle(R.string.image_corner_radius)
        setValueIcon(R.drawable.ic_corner_radius)
        setValueText(textRes = g.element.textRes)
        setValueClickListener {
            val context=fragment.requireActivity()
            OptionsSheet(context).configure { it.run {
                setTitleRes(R.string.image_corner_radius)
                CornerRadius.entries.forEach {
                    addOption(it.drawableRes, it.textRes)
                }
                setListener(object : OptionSelectListener() {
                    override fun onOptionSelected(index: Int, text: String) {
                        // No entry was dropped, so the sheet index is the entry index: index 0
                        // selects entries[0].
                        g.element=CornerRadius.entries[index]
                        PrefsHelper.putString(SettingKey.NOTIFICATION_IMAGE_CORNER_RADIUS, g.element.name)
                        this@buildItem.setValueText(textRes = g.element.textRes)
                        updatePermanentNotification()
                    }
                })
                asGrid()
            } }
        }
    }

}
object LegalRow : (ItemDividerBinding) -> Unit {
    override operator fun invoke(root: ItemDividerBinding) = root.buildHeader()

    private fun ItemDividerBinding.buildHeader() {
        setHeaderTitle(R.string.legal)
    }
}
object ContentRow : (ItemDividerBinding) -> Unit {
    override operator fun invoke(root: ItemDividerBinding) = root.buildHeader()

    private fun ItemDividerBinding.buildHeader() {
        setHeaderTitle(R.string.content)
    }
}

object GeneralRow : (ItemDividerBinding) -> Unit {
    override operator fun invoke(root: ItemDividerBinding) = root.buildHeader()

    private fun ItemDividerBinding.buildHeader() {
        setHeaderTitle(R.string.general)
    }
}
object AppearanceRow : (ItemDividerBinding) -> Unit {
    override operator fun invoke(root: ItemDividerBinding) = root.buildHeader()

    private fun ItemDividerBinding.buildHeader() {
        setHeaderTitle(R.string.appearance)
    }
}

/**
 * Sets the same header title as AppearanceRow.
 */
object AppearanceSectionRow : (ItemDividerBinding) -> Unit {
    override operator fun invoke(root: ItemDividerBinding) = root.buildHeader()

    private fun ItemDividerBinding.buildHeader() {
        setHeaderTitle(R.string.appearance)
    }
}

object DisplayControlBarRow : (SwitchItemBinding) -> Unit {
    override operator fun invoke(root: SwitchItemBinding) = root.buildToggleItem()

    private fun SwitchItemBinding.buildToggleItem() {
        setSwitchTitle(R.string.display_control_bar_title)
        setSwitchIcon(R.drawable.ic_short_text)
        // The trailing block here is empty, whereas DisplayTitleRow's block refreshes the
        // permanent notification.
        setSwitchState(pref = SettingKey.WIDGET_CONTROL_BAR_TITLE, defaultValue = true) {
        }
    }
}

object AutoShuffleRow : (SwitchItemBinding) -> Unit {
    override operator fun invoke(root: SwitchItemBinding) = root.buildToggleItem()

    private fun SwitchItemBinding.buildToggleItem() {
        setSwitchTitle(R.string.auto_shuffle)
        setSwitchSubtitle(R.string.auto_shuffle_content)
        setSwitchIcon(R.drawable.ic_shuffle)
        // Passes no trailing block, and the toggle starts off when the preference has never been
        // set.
        setSwitchState(pref = SettingKey.CONTENT_AUTO_SHUFFLE, defaultValue = false)
    }
}

object DisplaySubtitleRow : (SwitchItemBinding) -> Unit {
    override operator fun invoke(root: SwitchItemBinding) = root.buildToggleItem()

    private fun SwitchItemBinding.buildToggleItem() {
        setSwitchTitle(R.string.display_subtitle)
        setSwitchIcon(R.drawable.ic_short_text)
        setSwitchState(pref = SettingKey.WIDGET_SUBTITLE, defaultValue = true) {
        }
    }
}

object DisplayTitleRow : (SwitchItemBinding) -> Unit {
    override operator fun invoke(root: SwitchItemBinding) = root.buildToggleItem()

    private fun SwitchItemBinding.buildToggleItem() {
        setSwitchTitle(R.string.display_title)
        setSwitchIcon(R.drawable.ic_short_text)
        // The block refreshes the permanent notification, which reads this preference; it defaults
        // to false.
        setSwitchState(pref = SettingKey.NOTIFICATION_HIDE_TEXT, defaultValue = false) {
            updatePermanentNotification()
        }
    }
}
