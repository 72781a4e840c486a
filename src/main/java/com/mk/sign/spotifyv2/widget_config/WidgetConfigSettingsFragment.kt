/*
 * Builds the settings screen for one widget's configuration by appending header, switch, color and
 * option rows to a container and wiring each row to the shared config object. The binding and the
 * model are set in onCreateView, and the rows are built in onActivityCreated, which runs after it;
 * the rows need both. Each row reads its starting value from model.getConfig() and writes the
 * user's change straight back into that same object. Color rows open a ColorPicker that starts on
 * the stored color. Option rows open an OptionsSheet grid whose tapped index maps back to an enum
 * constant. The widget id is kept in the fragment's arguments and in its saved state, and the
 * arguments win when both are present.
 */
package com.mk.sign.spotifyv2.widget_config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mk.baseapp.dialogs.color_picker.ColorPicker
import com.mk.baseapp.dialogs.options.OptionSelectListener
import com.mk.baseapp.dialogs.options.OptionsSheet
import com.mk.baseapp.views.addColorItem
import com.mk.baseapp.views.addHeaderItem
import com.mk.baseapp.views.addSwitchItem
import com.mk.baseapp.views.addValueItem
import com.mk.baseapp.views.setColorClickListener
import com.mk.baseapp.views.setColorIcon
import com.mk.baseapp.views.setColorIndicator
import com.mk.baseapp.views.setColorTitle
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
import com.mk.sign.spotifyv2.binding.WidgetConfigSettingsBindingBase
import com.mk.sign.spotifyv2.sort.CornerRadius
import com.mk.sign.spotifyv2.sort.CornerRadiusExtended

class WidgetConfigSettingsFragment : Fragment() {

    /**
     * Stays -1 when neither a saved bundle nor arguments supply an id.
     */
    private var widgetId: Int = -1
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var model: WidgetConfigModel
    private lateinit var binding: WidgetConfigSettingsBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On first creation the bundle is null, so widgetId keeps -1 until onActivityCreated reads
        // the arguments.
        if (savedInstanceState != null) {
            widgetId = savedInstanceState.getInt(ARG_WIDGET_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WidgetConfigSettingsBindingBase.inflate(inflater, container, false)
        // The cast requires the host to be WidgetConfigActivity; any other host throws
        // ClassCastException. The model comes from the activity, so every edit made by the rows
        // below changes the config object the activity holds.
        model = (activity as WidgetConfigActivity).getModel()

        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Stored under the same key as the argument, so onCreate can read it back after
        // recreation.
        outState.putInt(ARG_WIDGET_ID, widgetId)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This runs after onCreate, so an id from the arguments replaces the one restored from the
        // saved bundle.
        arguments?.let { widgetId = it.getInt(ARG_WIDGET_ID) }

        // Rows appear in the order of these calls. The binding is inflated fresh in onCreateView,
        // so each new view starts with an empty container and no rows are duplicated.
        binding.container.addHeaderItem(requireContext()) {
            setHeaderTitle(R.string.general)
        }

        binding.container.addSwitchItem(requireContext()) {
            setSwitchTitle(R.string.display_control_bar)
            setSwitchSubtitle(R.string.control_bar_content)
            setSwitchIcon(R.drawable.ic_control_bar)
            // The lambda is the change callback; it only updates the in-memory config, and nothing
            // here saves it elsewhere.
            setSwitchState(model.getConfig().widgetControlBar) {
                model.getConfig().widgetControlBar = it
            }
        }

        binding.container.addSwitchItem(requireContext()) {
            setSwitchTitle(R.string.display_control_bar_title)
            setSwitchIcon(R.drawable.ic_short_text)
            setSwitchState(model.getConfig().widgetControlBarTitle) {
                model.getConfig().widgetControlBarTitle = it
            }
        }

        binding.container.addHeaderItem(requireContext()) { setHeaderTitle(R.string.appearance) }

        // All five color rows follow one pattern: the indicator shows the stored color, and
        // tapping opens a picker that starts on that color. A chosen color is written to the
        // config, and the indicator is then set again from the config.
        binding.container.addColorItem(requireContext()) {
            setColorTitle(R.string.title_color)
            setColorIcon(R.drawable.ic_format_color)
            // Shows the stored title color, the one the picker opens on.
            setColorIndicator(model.getConfig().widgetTitleColor)
            setColorClickListener {
                ColorPicker(requireContext()).configure {
                    setTitleFromResource(R.string.title_color)
                    setInitialColor(
                        model.getConfig().widgetTitleColor
                    )
                    setOnColorSelectedListener {
                        model.getConfig().widgetTitleColor = it
                        // The indicator is refreshed from the config rather than from the callback
                        // value, so the row shows what was actually stored.
                        setColorIndicator(model.getConfig().widgetTitleColor)
                    }
                }
            }
        }
        binding.container.addSwitchItem(requireContext()) {
            setSwitchTitle(R.string.display_subtitle)
            setSwitchIcon(R.drawable.ic_short_text)

            // Same pattern as the control bar switches: the starting state comes from the config,
            // and each toggle is written straight back.
            setSwitchState(model.getConfig().widgetSubtitle) { model.getConfig().widgetSubtitle = it }
        }
        binding.container.addColorItem(requireContext()) {
            setColorTitle(R.string.subtitle_color)
            setColorIcon(R.drawable.ic_format_color)
            setColorIndicator(model.getConfig().widgetSubtitleColor)
            setColorClickListener {
                ColorPicker(requireContext()).configure {
                    setTitleFromResource(R.string.subtitle_color)
                    setInitialColor(
                        model.getConfig().widgetSubtitleColor
                    )
                    setOnColorSelectedListener {
                        model.getConfig().widgetSubtitleColor = it
                        setColorIndicator(model.getConfig().widgetSubtitleColor)
                    }
                }
            }
        }
        binding.container.addColorItem(requireContext()) {
            setColorTitle(R.string.control_bar_color)
            setColorIcon(R.drawable.ic_control_bar)
            setColorIndicator(model.getConfig().widgetControlBarColor)
            setColorClickListener {
                ColorPicker(requireContext()).configure {
                    setTitleFromResource(R.string.control_bar_color)
                    setInitialColor(
                        model.getConfig().widgetControlBarColor
                    )
                    setOnColorSelectedListener {
                        model.getConfig().widgetControlBarColor = it
                        setColorIndicator(model.getConfig().widgetControlBarColor)
                    }
                }
            }
        }
        binding.container.addColorItem(requireContext()) {
            setColorTitle(R.string.control_bar_content_color)
            setColorIcon(R.drawable.ic_format_color)
            setColorIndicator(model.getConfig().widgetControlBarContentColor)
            setColorClickListener {
                ColorPicker(requireContext()).configure {
                    setTitleFromResource(R.string.control_bar_content_color)
                    setInitialColor(
                        model.getConfig().widgetControlBarContentColor
                    )
                    setOnColorSelectedListener {
                        model.getConfig().widgetControlBarContentColor = it
                        setColorIndicator(model.getConfig().widgetControlBarContentColor)
                    }
                }
            }
        }
        binding.container.addColorItem(requireContext()) {
            setColorTitle(R.string.background_color)
            setColorIcon(R.drawable.ic_widget)
            setColorIndicator(model.getConfig().widgetBackgroundColor)
            setColorClickListener {
                ColorPicker(requireContext()).configure {
                    setTitleFromResource(R.string.background_color)
                    setInitialColor(
                        model.getConfig().widgetBackgroundColor
                    )
                    setOnColorSelectedListener {
                        model.getConfig().widgetBackgroundColor = it
                        setColorIndicator(model.getConfig().widgetBackgroundColor)
                    }
                }
            }
        }

        // Option rows show the label of the stored enum value, and tapping opens a sheet with one
        // entry per enum constant.
        binding.container.addValueItem(requireContext()) {
            setValueTitle(R.string.widget_corner_radius)
            setValueIcon(R.drawable.ic_corner_radius)
            setValueText(textRes = model.getConfig().widgetRoundedCornerSize.textRes)

            // The sheet is created on each tap, so its options are rebuilt from the enum every
            // time it opens.
            setValueClickListener { view ->
                OptionsSheet(requireActivity())
                    .configure { it.run {
                        setTitleRes(R.string.widget_corner_radius)

                        // Add available options from CornerRadiusExtended enum
                        CornerRadiusExtended.values().forEach { option ->
                            addOption(option.drawableRes, option.textRes)
                        }

                        setListener(object : OptionSelectListener() {
                            override fun onOptionSelected(which: Int, text: String) {
                                // The tapped index selects the enum constant directly; tapping the
                                // third tile, for example, gives values()[2]. An index outside the
                                // array would throw ArrayIndexOutOfBoundsException.
                                model.getConfig().widgetRoundedCornerSize =
                                    CornerRadiusExtended.values()[which]
                                // The label is set again from the config so the row matches the
                                // value just stored.
                                setValueText(textRes = model.getConfig().widgetRoundedCornerSize.textRes)
                            }
                        })

                        // Lays the options out as a grid of icon tiles instead of a list.
                        asGrid()
                    } }
            }
        }
        binding.container.addValueItem(requireContext()) {
            setValueTitle(R.string.image_corner_radius)
            setValueIcon(R.drawable.ic_corner_radius)
            setValueText(textRes = model.getConfig().widgetImageCornerRadius.textRes)

            // Same flow as the widget corner row, but it lists CornerRadius instead of
            // CornerRadiusExtended, so the two rows can offer different sets of choices.
            setValueClickListener { view ->
                OptionsSheet(requireActivity())
                    .configure { it.run {
                        setTitleRes(R.string.image_corner_radius)

                        // Add available options from CornerRadius enum
                        CornerRadius.values().forEach { option ->
                            addOption(option.drawableRes, option.textRes)
                        }

                        setListener(object : OptionSelectListener() {
                            override fun onOptionSelected(which: Int, text: String) {
                                // The index is valid only against CornerRadius.values(), the array
                                // the options were built from. Mixing the two enums would pick the
                                // wrong constant.
                                model.getConfig().widgetImageCornerRadius = CornerRadius.values()[which]
                                setValueText(textRes = model.getConfig().widgetImageCornerRadius.textRes)
                            }
                        })

                        asGrid()
                    } }
            }
        }

    }

    companion object {

        /**
         * One key serves both the fragment arguments and the saved instance state.
         */
        private const val ARG_WIDGET_ID = "arg_widget_id"

        /**
         * Return a new instance of [WidgetConfigSettingsFragment].
         */
        fun newInstance(widgetId: Int): WidgetConfigSettingsFragment {
            // The id travels in the arguments rather than a constructor parameter, because the
            // system recreates fragments with the no-argument constructor and restores their
            // arguments.
            val fragment = WidgetConfigSettingsFragment()

            val args = Bundle()
            args.putInt(ARG_WIDGET_ID, widgetId)
            fragment.arguments = args

            return fragment
        }
    }
}
