/*
 * Binds a settings row that shows the widget corner radius and lets the user pick a new one from a
 * grid-style options sheet. The current value lives in a Ref.ObjectRef shared with the caller, so
 * the caller sees each change without a return value. On selection, the new value is written back
 * to that ref, saved as its enum name under a preference key, shown on the row, and then the
 * permanent notification is rebuilt.
 */
package com.mk.sign.spotifyv2.settings

import com.mk.baseapp.binding.ImageSwitchBinding
import com.mk.baseapp.dialogs.options.OptionSelectListener
import com.mk.baseapp.dialogs.options.OptionsSheet
import com.mk.baseapp.util.PrefsHelper
import com.mk.baseapp.views.setValueClickListener
import com.mk.baseapp.views.setValueIcon
import com.mk.baseapp.views.setValueText
import com.mk.baseapp.views.setValueTitle
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.sort.CornerRadiusExtended
import com.mk.sign.spotifyv2.sort.updatePermanentNotification
import kotlin.jvm.internal.Ref

class CornerRadiusItemBinder(
    private val fragment: SettingsFragment,
    private val cornerRadius: Ref.ObjectRef<CornerRadiusExtended>
) : (ImageSwitchBinding) -> Unit {
    fun configure(binding: ImageSwitchBinding) {
        binding.apply {
            setValueTitle(R.string.widget_corner_radius)
            setValueIcon(R.drawable.ic_corner_radius)
            setValueText(textRes = cornerRadius.element.textRes)
            setValueClickListener {
                fragment.requireActivity().let {
                    OptionsSheet(it).configure { it.run {
                        setTitleRes(R.string.image_corner_radius)
                        // Drops the first enum constant, so it is never offered in the sheet and
                        // sheet position 0 stands for constant 1.
                        CornerRadiusExtended.values().drop(1).forEach {
                            addOption(it.drawableRes, it.textRes)
                        }
                        setListener(object : OptionSelectListener() {
                            override fun onOptionSelected(index: Int, text: String) {
                                // Adds 1 to undo the drop above. For example, tapping the third
                                // option (index 2) selects values()[3].
                                cornerRadius.element = CornerRadiusExtended.values()[index + 1]
                                // Stores the constant's name, not its position in the enum.
                                PrefsHelper.putString(
                                    SettingKey.WIDGET_CONTROL_CORNER_RADIUS,
                                    cornerRadius.element.name
                                )
                                setValueText(textRes = cornerRadius.element.textRes)
                                // Runs after the preference is written, so the rebuilt
                                // notification can pick up the new radius.
                                updatePermanentNotification()
                            }
                        })
                        asGrid()
                    } }
                }
            }
        }
    }

    override fun invoke(binding: ImageSwitchBinding) {
        configure(binding)
    }
}
