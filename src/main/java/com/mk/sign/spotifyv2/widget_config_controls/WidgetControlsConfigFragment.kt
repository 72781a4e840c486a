/*
 * Builds a settings screen for one widget's appearance and writes every choice directly into the
 * `widgetConfig` held by the hosting activity's shared view model. The widget id arrives through
 * the arguments set by `newInstance`, and it is also carried through saved instance state.
 * `onCreateView` must run before `onActivityCreated`, because it assigns the `binding` and `model`
 * fields that the list rows read. Each row first shows the current config value, then opens a
 * picker whose callback updates the config and refreshes that row. The finish menu item hands
 * control back to the model through `resultLiveData`, and the home item closes the activity.
 */
package com.mk.sign.spotifyv2.widget_config_controls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mk.baseapp.dialogs.color_picker.ColorPicker
import com.mk.baseapp.dialogs.options.OptionSelectListener
import com.mk.baseapp.dialogs.options.OptionsSheet
import com.mk.baseapp.util.dyeMenuItems
import com.mk.baseapp.views.addColorItem
import com.mk.baseapp.views.addHeaderItem
import com.mk.baseapp.views.addValueItem
import com.mk.baseapp.views.hideDivider
import com.mk.baseapp.views.setColorClickListener
import com.mk.baseapp.views.setColorIcon
import com.mk.baseapp.views.setColorIndicator
import com.mk.baseapp.views.setColorTitle
import com.mk.baseapp.views.setHeaderTitle
import com.mk.baseapp.views.setValueClickListener
import com.mk.baseapp.views.setValueIcon
import com.mk.baseapp.views.setValueText
import com.mk.baseapp.views.setValueTitle
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.binding.WidgetControlsConfigBindingBase
import com.mk.sign.spotifyv2.sort.CornerRadius
import com.mk.sign.spotifyv2.sort.CornerRadiusExtended

class WidgetControlsConfigFragment : Fragment() {

    companion object {

        /**
         * Stores the id under the same key that `onSaveInstanceState` uses, so one key is read in
         * both `onCreate` and `onActivityCreated`.
         */
        fun newInstance(widgetId: Int): WidgetControlsConfigFragment {
            val fragment = WidgetControlsConfigFragment()
            fragment.arguments = Bundle().apply { putInt("arg_widget_id", widgetId) }
            return fragment
        }
    }

    /**
     * Assigned in `onCreateView`; any read before that throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: WidgetControlsConfigBindingBase
    /**
     * This is the activity's view model, not the fragment's own, so edits made here are visible to
     * the activity when the result is triggered.
     */
    private lateinit var model: WidgetControlsConfigViewModel

    /**
     * Stays -1 only when neither the saved state nor the arguments bundle exists; a bundle lacking
     * the key yields 0 from `getInt`.
     */
    private var widgetId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any non-null saved bundle overwrites the id here, but `onActivityCreated` runs later and
        // overwrites it again from arguments when those exist.
        savedInstanceState?.getInt("arg_widget_id")?.also { this.widgetId = it }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_widget_configuration, menu)
        // Items are tinted before the finish item is shown, so the tint covers every item in the
        // inflated menu.
        menu.dyeMenuItems(requireContext())
        menu.findItem(R.id.finish)?.isVisible = true
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = WidgetControlsConfigBindingBase.inflate(inflater, container, false)
        // Requires the host to be a `WidgetControlsConfigActivity`; any other host throws
        // `ClassCastException` here.
        model = (activity as WidgetControlsConfigActivity).viewModel
        // Without this call the fragment's `onCreateOptionsMenu` and `onOptionsItemSelected` would
        // not be invoked.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> activity?.finish()
            R.id.finish -> {
                // Only signals completion through the shared model; the fragment itself neither
                // saves the config nor closes the activity on this path.
                model.resultLiveData.trigger()
            }
        }
        // The superclass result is returned even for handled items, so handled clicks are not
        // reported as consumed.
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("arg_widget_id", widgetId)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Because this runs after `onCreate`, the id from arguments takes precedence over the one
        // restored from saved state.
        arguments?.getInt("arg_widget_id")?.also { this.widgetId = it }
        binding.itemsContainer.apply {
            addHeaderItem(requireContext()) {
                setHeaderTitle(R.string.appearance)
                hideDivider()
            }
            addColorItem(requireContext()) {
                setColorTitle(R.string.title_color)
                setColorIcon(R.drawable.ic_format_color)
                // The indicator is seeded from the config, and the listener below re-reads the
                // config after writing it, so both always show the same stored value.
                setColorIndicator(model.widgetConfig.titleColor)
                setColorClickListener {
                    ColorPicker(requireContext()).configure {
                        setTitleFromResource(R.string.title_color)
                        setInitialColor(model.widgetConfig.titleColor)
                        setOnColorSelectedListener {
                            model.widgetConfig.titleColor = it
                            setColorIndicator(model.widgetConfig.titleColor)
                        }
                    }
                }
            }
            addColorItem(requireContext()) {
                setColorTitle(R.string.subtitle_color)
                setColorIcon(R.drawable.ic_format_color)
                setColorIndicator(model.widgetConfig.subtitleColor)
                setColorClickListener {
                    ColorPicker(requireContext()).configure {
                        setTitleFromResource(R.string.subtitle_color)
                        setInitialColor(model.widgetConfig.subtitleColor)
                        setOnColorSelectedListener {
                            model.widgetConfig.subtitleColor = it
                            setColorIndicator(model.widgetConfig.subtitleColor)
                        }
                    }
                }
            }
            addColorItem(requireContext()) {
                setColorTitle(R.string.controls_color)
                setColorIcon(R.drawable.ic_format_color)
                // The indicator reads the pause color while the picker starts from the play color;
                // after any pick on this row both hold the same value.
                setColorIndicator(model.widgetConfig.drawablePauseColor)
                setColorClickListener {
                    ColorPicker(requireContext()).configure {
                        setTitleFromResource(R.string.control_bar_content_color)
                        setInitialColor(model.widgetConfig.drawablePlayColor)
                        setOnColorSelectedListener {
                            // One color is applied to all playback control icons
                            model.widgetConfig.apply {
                                drawablePlayColor = it
                                drawablePauseColor = it
                                drawableNextColor = it
                                drawablePrevColor = it
                            }
                            // Uses the picked value directly, which equals all four control colors
                            // just written.
                            setColorIndicator(it)
                        }
                    }
                }
            }
            addColorItem(requireContext()) {
                setColorTitle(R.string.background_color)
                setColorIcon(R.drawable.ic_widget)
                setColorIndicator(model.widgetConfig.backgroundColor)
                setColorClickListener {
                    ColorPicker(requireContext()).configure {
                        setTitleFromResource(R.string.background_color)
                        setInitialColor(model.widgetConfig.backgroundColor)
                        setOnColorSelectedListener {
                            model.widgetConfig.backgroundColor = it
                            // Shows the picked value, which is the same value just stored in
                            // `backgroundColor`.
                            setColorIndicator(it)
                        }
                    }
                }
            }

            addValueItem(requireContext()) {
                setValueTitle(R.string.widget_corner_radius)
                setValueIcon(R.drawable.ic_corner_radius)
                setValueText(textRes = model.widgetConfig.cornerRadius.textRes)
                setValueClickListener {
                    OptionsSheet(requireActivity()).configure { it.run {
                        setTitleRes(R.string.widget_corner_radius)
                        // Options are added in `values()` order, so the tapped position maps back
                        // to its enum by index. For example, tapping the third option gives
                        // position 2, which selects `values()[2]`.
                        CornerRadiusExtended.values().forEach {
                            addOption(it.drawableRes, it.textRes)
                        }
                        setListener(object : OptionSelectListener() {
                            override fun onOptionSelected(position: Int, text: String) {
                                // Indexing assumes the sheet reports positions in the order the
                                // options were added; a position outside that range would throw.
                                model.widgetConfig.cornerRadius = CornerRadiusExtended.values()[position]
                                // The row text is refreshed from the stored config rather than
                                // from the `text` argument, so it matches what was saved.
                                setValueText(textRes = model.widgetConfig.cornerRadius.textRes)
                            }
                        })

                        asGrid()
                    } }
                }
            }

            addValueItem(requireContext()) {
                setValueTitle(R.string.image_corner_radius)
                setValueIcon(R.drawable.ic_corner_radius)
                setValueText(textRes = model.widgetConfig.imageCornerRadius.textRes)
                setValueClickListener {
                    OptionsSheet(requireActivity()).configure { it.run {
                        setTitleRes(R.string.image_corner_radius)
                        // This row uses `CornerRadius`, a separate enum from the
                        // `CornerRadiusExtended` used for the widget corners, so its options and
                        // positions differ from the row above.
                        CornerRadius.values().forEach {
                            addOption(it.drawableRes, it.textRes)
                        }
                        setListener(object : OptionSelectListener() {
                            override fun onOptionSelected(position: Int, text: String) {
                                // Same position-to-enum mapping as the widget radius, but indexed
                                // into `CornerRadius.values()`.
                                model.widgetConfig.imageCornerRadius = CornerRadius.values()[position]
                                setValueText(textRes = model.widgetConfig.imageCornerRadius.textRes)
                            }
                        })
                        asGrid()
                    } }
                }
            }


        }


    }
}
