/*
 * Builds one page of the settings screen, chosen by a SettingItem category passed through the
 * fragment arguments; a null category gives the top-level menu. Once the host activity exists,
 * onActivityCreated reads the category and populateSettings hands binding.linearLayout to exactly
 * one add*Items builder, which appends header, switch, color, value and group rows through
 * SettingsItemViews. Color rows open a ColorPicker, store the picked int in PrefsHelper under a
 * SettingKey and redraw their indicator, and the notification ones also call
 * updatePermanentNotification. Widget pages delegate apply and reset to the SettingsViewModel
 * taken from the host SettingsActivity. On the general page, three switch bindings are shared so
 * their callbacks can keep auto-open or auto-play enabled.
 */
package com.mk.sign.spotifyv2.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.mk.baseapp.binding.SwitchItemBinding
import com.mk.baseapp.dialogs.color_picker.ColorPicker
import com.mk.baseapp.dialogs.info.InfoSheet
import com.mk.baseapp.dialogs.options.OptionItem
import com.mk.baseapp.util.PrefsHelper
import com.mk.baseapp.util.openCustomTab
import com.mk.baseapp.util.openStoreListing
import com.mk.baseapp.views.SettingsItemViews
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.binding.SettingsFragBinding
import com.mk.sign.spotifyv2.sort.CornerRadius
import com.mk.sign.spotifyv2.sort.CornerRadiusExtended
import com.mk.sign.spotifyv2.sort.SettingItem
import com.mk.sign.spotifyv2.sort.updatePermanentNotification
import com.mk.baseapp.binding.ImageSwitchBinding
import com.mk.baseapp.dialogs.options.OptionSelectListener
import com.mk.baseapp.dialogs.options.OptionsSheet
import com.mk.baseapp.views.setValueClickListener
import com.mk.baseapp.views.setValueIcon
import com.mk.baseapp.views.setValueText
import com.mk.baseapp.views.setValueTitle
import kotlin.jvm.internal.Ref

/**
 * A fragment to display a category of application settings options.
 */
class SettingsFragment : Fragment() {

    /**
     * Assigned in onCreateView; every builder appends its rows to its linearLayout, so no builder
     * may run before the view is inflated, or the lateinit access throws.
     */
    private lateinit var binding: SettingsFragBinding
    /**
     * Taken from the host activity by a cast, so this fragment works only inside a
     * SettingsActivity; any other host throws ClassCastException in onCreateView.
     */
    private lateinit var model: SettingsViewModel

    /**
     * Null selects the top-level menu in populateSettings; any other value selects that category's
     * page.
     */
    private var page: SettingItem? = null

    /**
     * These three are assigned only while the GENERAL page is built, and the switch callbacks read
     * each other's bindings, so a callback that ran before all three rows existed would hit an
     * uninitialized lateinit property.
     */
    private lateinit var openSwitchBinding: SwitchItemBinding
    private lateinit var playSwitchBinding: SwitchItemBinding
    private lateinit var deviceSwitchBinding: SwitchItemBinding

    /**
     * Binds settings items for the given page to the correct views
     * within this fragment.
     */
    private fun populateSettings() {
        val root = binding.linearLayout
        // Exactly one builder runs per view; because this when is a statement, a category with no
        // branch here simply adds no rows.
        when (page) {
            null -> {
                addMenuItems(root)
            }
            SettingItem.NOTIFICATION -> { addNotificationItems(root) }
            SettingItem.GENERAL -> { addGeneralItems(root) }
            SettingItem.ACCOUNT -> { addAccountItems(root) }
            SettingItem.ABOUT -> { addAboutItems(root) }
            SettingItem.WIDGETS -> { addWidgetItems(root) }
            SettingItem.WIDGETS_CONTROL_DEFAULTS -> { addWidgetControlItems(root) }
            SettingItem.WIDGETS_DEFAULTS -> { addWidgetDefaultsItems(root) }
        }
    }

    /**
     * General page: auto-open and auto-play switches that keep at least one of the two on, a
     * local-device switch whose visibility follows auto-play, and a shuffle row configured by
     * AutoShuffleRow.
     */
    private fun addGeneralItems(root: LinearLayout) {
        SettingsItemViews.addHeaderItem(root, requireContext(), ContentRow)

        SettingsItemViews.addSwitchItem(root, requireContext()) {
            SettingsItemViews.setSwitchTitle(it, R.string.auto_open)
            SettingsItemViews.setSwitchSubtitle(it, R.string.auto_open_content)
            SettingsItemViews.setSwitchIcon(it, R.drawable.ic_open)
            // When auto-open is turned off while auto-play is already off, auto-play is forced
            // back on. For example, with open=true and play=false, unchecking open sets play to
            // true, so both can never be off together.
            SettingsItemViews.setSwitchState(it, null, SettingKey.CONTENT_AUTO_OPEN, true) { isChecked ->
                if (!isChecked && !playSwitchBinding.switcher.isChecked) {
                    playSwitchBinding.switcher.isChecked = true
                }
            }

            // Kept so the auto-play callback can read and force this switch.
            openSwitchBinding = it
        }

        SettingsItemViews.addSwitchItem(root, requireContext()) {
            SettingsItemViews.setSwitchTitle(it, R.string.auto_play)
            SettingsItemViews.setSwitchSubtitle(it, R.string.auto_play_content)
            SettingsItemViews.setSwitchIcon(it, R.drawable.ic_play)
            // Mirrors the auto-open rule in the other direction: turning auto-play off while
            // auto-open is off re-checks auto-open.
            SettingsItemViews.setSwitchState(it, null, SettingKey.CONTENT_AUTO_PLAY, true) { isChecked ->
                if (!isChecked && !openSwitchBinding.switcher.isChecked) {
                    openSwitchBinding.switcher.isChecked = true
                }

                // The local-device switch is shown only while auto-play is on, because it is tied
                // to playback; hiding it leaves its stored preference unchanged.
                if (isChecked) {
                    SettingsItemViews.showView(deviceSwitchBinding)
                } else {
                    SettingsItemViews.hideView(deviceSwitchBinding)
                }
            }

            playSwitchBinding = it
        }

        SettingsItemViews.addSwitchItem(root, requireContext()) {
            SettingsItemViews.setSwitchTitle(it, R.string.switch_to_local_device)
            SettingsItemViews.setSwitchSubtitle(it, R.string.switch_to_local_device_content)
            SettingsItemViews.setSwitchIcon(it, R.drawable.ic_device)
            // No listener is passed here; this row's visibility is changed only by the auto-play
            // callback above.
            SettingsItemViews.setSwitchState(it, null, SettingKey.CONTENT_SWITCH_TO_LOCAL_DEVICE, true, null)
            deviceSwitchBinding = it
        }

        // Unlike the rows above, this switch takes a prebuilt row configurator instead of an
        // inline lambda.
        SettingsItemViews.addSwitchItem(root, requireContext(), AutoShuffleRow)

    }

    /**
     * Notification page: appearance header, title switch, text and background colors, image corner
     * radius and the number of items shown.
     */
    private fun addNotificationItems(root: LinearLayout) {
        SettingsItemViews.addHeaderItem(root, requireContext(), AppearanceSectionRow)
        SettingsItemViews.addSwitchItem(root, requireContext(), DisplayTitleRow)

        // Each color row reads its preference with a WidgetDefaults fallback both for the
        // indicator and for the picker's starting color, so both show the same value before
        // anything is stored.
        SettingsItemViews.addColorItem(root, requireContext()) {
            SettingsItemViews.setColorTitle(it, R.string.title_color)
            SettingsItemViews.setColorIcon(it, R.drawable.ic_format_color)
            SettingsItemViews.setColorIndicatorFromPref(it, SettingKey.NOTIFICATION_TEXT_COLOR, WidgetDefaults.getDayText())
            SettingsItemViews.setColorClickListener(it) {
                run {
                    ColorPicker(requireContext()).configure {
                        setTitleFromResource(R.string.title_color)
                        setInitialColor(PrefsHelper.getInt(SettingKey.NOTIFICATION_TEXT_COLOR, WidgetDefaults.getDayText()))
                        // The it used inside this listener is the color row binding from
                        // addColorItem; it is captured so the indicator can be redrawn after a
                        // pick, since rows otherwise read their preference only when built.
                        setOnColorSelectedListener { color ->
                            PrefsHelper.putInt(SettingKey.NOTIFICATION_TEXT_COLOR, color)
                            SettingsItemViews.setColorIndicatorFromPref(it, SettingKey.NOTIFICATION_TEXT_COLOR, WidgetDefaults.getDayText())
                            // Called after the value is stored so the running notification is
                            // rebuilt with the new color.
                            updatePermanentNotification()
                        }
                    }
                }
            }
        }

        SettingsItemViews.addColorItem(root, requireContext()) {
            SettingsItemViews.setColorTitle(it, R.string.background_color)
            SettingsItemViews.setColorIcon(it, R.drawable.ic_widget)
            SettingsItemViews.setColorIndicatorFromPref(it, SettingKey.NOTIFICATION_BACKGROUND_COLOR, WidgetDefaults.getDayBackground())
            SettingsItemViews.setColorClickListener(it) {
                run {
                    ColorPicker(requireContext()).configure {
                        setTitleFromResource(R.string.background_color)
                        setInitialColor(PrefsHelper.getInt(SettingKey.NOTIFICATION_BACKGROUND_COLOR, WidgetDefaults.getDayBackground()))
                        setOnColorSelectedListener { color ->
                            PrefsHelper.putInt(SettingKey.NOTIFICATION_BACKGROUND_COLOR, color)
                            SettingsItemViews.setColorIndicatorFromPref(it, SettingKey.NOTIFICATION_BACKGROUND_COLOR, WidgetDefaults.getDayBackground())
                            updatePermanentNotification()
                        }
                    }
                }
            }
        }

        // The stored radius is kept as the enum constant's name and parsed back with valueOf. A
        // missing key falls back to WidgetDefaults, but a stored name that matches no constant
        // makes valueOf throw IllegalArgumentException. The value is wrapped by ref so the row
        // binder can replace it in place.
        SettingsItemViews.addValueItem(root, requireContext(), NotificationCornerRadiusRow(this, ref(PrefsHelper.getString(SettingKey.NOTIFICATION_IMAGE_CORNER_RADIUS)?.let(CornerRadius::valueOf) ?: WidgetDefaults.getCornerRadius())))

        // Defaults to 4 items when nothing has been stored yet.
        val amount = PrefsHelper.getInt(SettingKey.NOTIFICATION_AMOUNT, 4)
        // Position i in this list stands for i + 1 items, and AmountPickListener turns a selected
        // index back into a count with index + 1, so entries must stay in ascending order starting
        // at one. For example, picking the third entry gives index 2, which stores 3.
        val options = mutableListOf<OptionItem>().apply {
            add(OptionItem(R.drawable.ic_notification_item_amount, requireContext().resources.getQuantityString(R.plurals.items, 1, 1)))
            add(OptionItem(R.drawable.ic_notification_item_amount, requireContext().resources.getQuantityString(R.plurals.items, 2, 2)))
            add(OptionItem(R.drawable.ic_notification_item_amount, requireContext().resources.getQuantityString(R.plurals.items, 3, 3)))
            add(OptionItem(R.drawable.ic_notification_item_amount, requireContext().resources.getQuantityString(R.plurals.items, 4, 4)))
            add(OptionItem(R.drawable.ic_notification_item_amount, requireContext().resources.getQuantityString(R.plurals.items, 5, 5)))
            add(OptionItem(R.drawable.ic_notification_item_amount, requireContext().resources.getQuantityString(R.plurals.items, 6, 6)))
        }
        // The binder gets the current count for the row text and the options for the picker sheet.
        SettingsItemViews.addValueItem(root, requireContext(), AmountRowBinder(this, amount, options))
    }

    /**
     * Control-widget page: four color rows, two corner-radius rows, then apply and reset actions
     * for the control widgets.
     */
    private fun addWidgetControlItems(root: LinearLayout) {
        SettingsItemViews.addHeaderItem(root, requireContext(), AppearanceHeaderBinder)
        SettingsItemViews.addColorItem(root, requireContext()) {
            SettingsItemViews.setColorTitle(it, R.string.title_color)
            SettingsItemViews.setColorIcon(it, R.drawable.ic_format_color)
            SettingsItemViews.setColorIndicatorFromPref(it, SettingKey.WIDGET_CONTROL_TITLE_COLOR, WidgetDefaults.getWidgetControlPrimaryText())
            SettingsItemViews.setColorClickListener(it) {
                run {
                    ColorPicker(requireContext()).configure {
                        setTitleFromResource(R.string.title_color)
                        setInitialColor(PrefsHelper.getInt(SettingKey.WIDGET_CONTROL_TITLE_COLOR, WidgetDefaults.getWidgetControlPrimaryText()))
                        setOnColorSelectedListener { color ->
                            PrefsHelper.putInt(SettingKey.WIDGET_CONTROL_TITLE_COLOR, color)
                            SettingsItemViews.setColorIndicatorFromPref(it, SettingKey.WIDGET_CONTROL_TITLE_COLOR, WidgetDefaults.getWidgetControlPrimaryText())
                        }
                    }
                }
            }
        }

        SettingsItemViews.addColorItem(root, requireContext()) {
            SettingsItemViews.setColorTitle(it, R.string.subtitle_color)
            SettingsItemViews.setColorIcon(it, R.drawable.ic_format_color)
            SettingsItemViews.setColorIndicatorFromPref(it, SettingKey.WIDGET_CONTROL_SUBTITLE_COLOR, WidgetDefaults.getWidgetControlSecondaryText())
            SettingsItemViews.setColorClickListener(it) {
                run {
                    ColorPicker(requireContext()).configure {
                        setTitleFromResource(R.string.subtitle_color)
                        setInitialColor(PrefsHelper.getInt(SettingKey.WIDGET_CONTROL_SUBTITLE_COLOR, WidgetDefaults.getWidgetControlSecondaryText()))
                        setOnColorSelectedListener { color ->
                            PrefsHelper.putInt(SettingKey.WIDGET_CONTROL_SUBTITLE_COLOR, color)
                            SettingsItemViews.setColorIndicatorFromPref(it, SettingKey.WIDGET_CONTROL_SUBTITLE_COLOR, WidgetDefaults.getWidgetControlSecondaryText())
                        }
                    }
                }
            }
        }

        // One color row stands for all four control drawables: the indicator and picker read only
        // the PREV key, but a pick writes the same color to the PREV, PLAY, PAUSE and NEXT keys.
        SettingsItemViews.addColorItem(root, requireContext()) {
            SettingsItemViews.setColorTitle(it, R.string.controls_color)
            SettingsItemViews.setColorIcon(it, R.drawable.ic_format_color)
            SettingsItemViews.setColorIndicatorFromPref(it, SettingKey.WIDGET_CONTROL_DRAWABLE_PREV_COLOR, WidgetDefaults.getDrawablePrevColor())
            SettingsItemViews.setColorClickListener(it) {
                run {
                    ColorPicker(requireContext()).configure {
                        setTitleFromResource(R.string.background_color)
                        setInitialColor(PrefsHelper.getInt(SettingKey.WIDGET_CONTROL_DRAWABLE_PREV_COLOR, WidgetDefaults.getDrawablePrevColor()))
                        setOnColorSelectedListener { color ->
                            PrefsHelper.putInt(SettingKey.WIDGET_CONTROL_DRAWABLE_PREV_COLOR, color)
                            PrefsHelper.putInt(SettingKey.WIDGET_CONTROL_DRAWABLE_PLAY_COLOR, color)
                            PrefsHelper.putInt(SettingKey.WIDGET_CONTROL_DRAWABLE_PAUSE_COLOR, color)
                            PrefsHelper.putInt(SettingKey.WIDGET_CONTROL_DRAWABLE_NEXT_COLOR, color)
                            SettingsItemViews.setColorIndicatorFromPref(it, SettingKey.WIDGET_CONTROL_DRAWABLE_PREV_COLOR, WidgetDefaults.getDrawablePrevColor())
                        }
                    }
                }
            }
        }

        SettingsItemViews.addColorItem(root, requireContext()) {
            SettingsItemViews.setColorTitle(it, R.string.background_color)
            SettingsItemViews.setColorIcon(it, R.drawable.ic_widget)
            SettingsItemViews.setColorIndicatorFromPref(it, SettingKey.WIDGET_CONTROL_BACKGROUND_COLOR, WidgetDefaults.getWidgetControlBackground())
            SettingsItemViews.setColorClickListener(it) {
                run {
                    ColorPicker(requireContext()).configure {
                        setTitleFromResource(R.string.background_color)
                        setInitialColor(PrefsHelper.getInt(SettingKey.WIDGET_CONTROL_BACKGROUND_COLOR, WidgetDefaults.getWidgetControlBackground()))
                        setOnColorSelectedListener { color ->
                            PrefsHelper.putInt(SettingKey.WIDGET_CONTROL_BACKGROUND_COLOR, color)
                            SettingsItemViews.setColorIndicatorFromPref(it, SettingKey.WIDGET_CONTROL_BACKGROUND_COLOR, WidgetDefaults.getWidgetControlBackground())
                        }
                    }
                }
            }
        }

        // Same name-based parsing as the notification radius, except that a missing key falls back
        // to RADIUS_24 here, and to RADIUS_8 for the image radius below, instead of a
        // WidgetDefaults value.
        val enum = PrefsHelper.getString(SettingKey.WIDGET_CONTROL_CORNER_RADIUS)?.let(CornerRadiusExtended::valueOf) ?: CornerRadiusExtended.RADIUS_24
        SettingsItemViews.addValueItem(root, requireContext(), CornerRadiusItemBinder(this, ref(enum)))

        val imageEnum = PrefsHelper.getString(SettingKey.WIDGET_CONTROL_IMAGE_CORNER_RADIUS)?.let(CornerRadius::valueOf) ?: CornerRadius.RADIUS_8
        SettingsItemViews.addValueItem(root, requireContext(), ImageCornerRadiusItemBinder(this, ref(imageEnum)))

        SettingsItemViews.addGroupItem(root, requireContext()) {
            SettingsItemViews.setGroupTitle(it, R.string.widgets_apply)
            SettingsItemViews.setGroupSubtitle(it, R.string.widgets_apply_content)
            SettingsItemViews.setGroupIcon(it, R.drawable.ic_apply)
            SettingsItemViews.setGroupClickListener(it) {
                // This page only writes preferences; pushing them to the control widgets is left
                // to the view model.
                model.updateControlWidgets()
            }
        }

        SettingsItemViews.addGroupItem(root, requireContext()) {
            SettingsItemViews.setGroupTitle(it, R.string.widgets_reset)
            SettingsItemViews.setGroupSubtitle(it, R.string.widgets_reset_content)
            SettingsItemViews.setGroupIcon(it, R.drawable.ic_reset)
            SettingsItemViews.setGroupClickListener(it) {
                // The activity is recreated after the defaults are restored because each row reads
                // its preference only when it is built or picked; without this, the rows would
                // keep showing the old values.
                model.applyControlWidgetDefaults()
                requireActivity().recreate()
            }
        }
    }

    /**
     * Widget-defaults page: a control-bar switch under a general header, then appearance colors,
     * two corner radii, and apply and reset actions for the regular widgets.
     */
    private fun addWidgetDefaultsItems(root: LinearLayout) {
        SettingsItemViews.addHeaderItem(root, requireContext(), GeneralRow)
        SettingsItemViews.addSwitchItem(root, requireContext(), DisplayControlBarRow)

        SettingsItemViews.addHeaderItem(root, requireContext(), AppearanceRow)
        SettingsItemViews.addColorItem(root, requireContext()) {
            SettingsItemViews.setColorTitle(it, R.string.title_color)
            SettingsItemViews.setColorIcon(it, R.drawable.ic_format_color)
            SettingsItemViews.setColorIndicatorFromPref(it, SettingKey.WIDGET_TITLE_COLOR, WidgetDefaults.getWidgetPrimaryText())
            SettingsItemViews.setColorClickListener(it) {
                run {
                    ColorPicker(requireContext()).configure {
                        setTitleFromResource(R.string.title_color)
                        setInitialColor(PrefsHelper.getInt(SettingKey.WIDGET_TITLE_COLOR, WidgetDefaults.getWidgetPrimaryText()))
                        setOnColorSelectedListener { color ->
                            PrefsHelper.putInt(SettingKey.WIDGET_TITLE_COLOR, color)
                            SettingsItemViews.setColorIndicatorFromPref(it, SettingKey.WIDGET_TITLE_COLOR, WidgetDefaults.getWidgetPrimaryText())
                        }
                    }
                }
            }
        }

        SettingsItemViews.addSwitchItem(root, requireContext(), DisplaySubtitleRow)
        SettingsItemViews.addColorItem(root, requireContext()) {
            SettingsItemViews.setColorTitle(it, R.string.subtitle_color)
            SettingsItemViews.setColorIcon(it, R.drawable.ic_format_color)
            SettingsItemViews.setColorIndicatorFromPref(it, SettingKey.WIDGET_SUBTITLE_COLOR, WidgetDefaults.getWidgetSecondaryText())
            SettingsItemViews.setColorClickListener(it) {
                run {
                    ColorPicker(requireContext()).configure {
                        setTitleFromResource(R.string.subtitle_color)
                        setInitialColor(PrefsHelper.getInt(SettingKey.WIDGET_SUBTITLE_COLOR, WidgetDefaults.getWidgetSecondaryText()))
                        setOnColorSelectedListener { color ->
                            PrefsHelper.putInt(SettingKey.WIDGET_SUBTITLE_COLOR, color)
                            SettingsItemViews.setColorIndicatorFromPref(it, SettingKey.WIDGET_SUBTITLE_COLOR, WidgetDefaults.getWidgetSecondaryText())
                        }
                    }
                }
            }
        }

        SettingsItemViews.addColorItem(root, requireContext()) {
            SettingsItemViews.setColorTitle(it, R.string.control_bar_color)
            SettingsItemViews.setColorIcon(it, R.drawable.ic_control_bar)
            SettingsItemViews.setColorIndicatorFromPref(it, SettingKey.WIDGET_CONTROL_BAR_COLOR, WidgetDefaults.getWidgetControlBar())
            SettingsItemViews.setColorClickListener(it) {
                run {
                    ColorPicker(requireContext()).configure {
                        setTitleFromResource(R.string.control_bar_color)
                        // Only the control-bar color picker turns off the alpha channel; every
                        // other picker in this fragment allows translucent colors.
                        disableAlpha()
                        setInitialColor(PrefsHelper.getInt(SettingKey.WIDGET_CONTROL_BAR_COLOR, WidgetDefaults.getWidgetControlBar()))
                        setOnColorSelectedListener { color ->
                            PrefsHelper.putInt(SettingKey.WIDGET_CONTROL_BAR_COLOR, color)
                            SettingsItemViews.setColorIndicatorFromPref(it, SettingKey.WIDGET_CONTROL_BAR_COLOR, WidgetDefaults.getWidgetControlBar())
                        }
                    }
                }
            }
        }

        SettingsItemViews.addColorItem(root, requireContext()) {
            SettingsItemViews.setColorTitle(it, R.string.control_bar_content_color)
            SettingsItemViews.setColorIcon(it, R.drawable.ic_format_color)
            SettingsItemViews.setColorIndicatorFromPref(it, SettingKey.WIDGET_CONTROL_BAR_CONTENT_COLOR, WidgetDefaults.getWidgetControlBarContent())
            SettingsItemViews.setColorClickListener(it) {
                run {
                    ColorPicker(requireContext()).configure {
                        setTitleFromResource(R.string.control_bar_content_color)
                        setInitialColor(PrefsHelper.getInt(SettingKey.WIDGET_CONTROL_BAR_CONTENT_COLOR, WidgetDefaults.getWidgetControlBarContent()))
                        setOnColorSelectedListener { color ->
                            PrefsHelper.putInt(SettingKey.WIDGET_CONTROL_BAR_CONTENT_COLOR, color)
                            SettingsItemViews.setColorIndicatorFromPref(it, SettingKey.WIDGET_CONTROL_BAR_CONTENT_COLOR, WidgetDefaults.getWidgetControlBarContent())
                        }
                    }
                }
            }
        }

        SettingsItemViews.addColorItem(root, requireContext(), {
            SettingsItemViews.setColorTitle(it, R.string.background_color)
            SettingsItemViews.setColorIcon(it, R.drawable.ic_widget)
            SettingsItemViews.setColorIndicatorFromPref(it, SettingKey.WIDGET_BACKGROUND_COLOR, WidgetDefaults.getWidgetBackground())
            SettingsItemViews.setColorClickListener(it) {
                run {
                    ColorPicker(requireContext()).configure {
                        setTitleFromResource(R.string.background_color)
                        setInitialColor(PrefsHelper.getInt(SettingKey.WIDGET_BACKGROUND_COLOR, WidgetDefaults.getWidgetBackground()))
                        setOnColorSelectedListener { color ->
                            PrefsHelper.putInt(SettingKey.WIDGET_BACKGROUND_COLOR, color)
                            SettingsItemViews.setColorIndicatorFromPref(it, SettingKey.WIDGET_BACKGROUND_COLOR, WidgetDefaults.getWidgetBackground())
                        }
                    }
                }
            }
        })

        // The second let is called without a safe call, so it also runs when the key is missing;
        // the null is then replaced by RADIUS_24 inside, so the row is always added.
        PrefsHelper.getString(SettingKey.WIDGET_CORNER_RADIUS)?.let(CornerRadiusExtended::valueOf).let {
            SettingsItemViews.addValueItem(root, requireContext(), WidgetCornerRadiusRow(this, ref(it ?: CornerRadiusExtended.RADIUS_24)))
        }

        // Same pattern as the widget radius, with RADIUS_8 as the fallback for the image radius.
        PrefsHelper.getString(SettingKey.WIDGET_IMAGE_CORNER_RADIUS)?.let(CornerRadius::valueOf).let {
            SettingsItemViews.addValueItem(root, requireContext(), ImageCornerRadiusRow(this, ref(it ?: CornerRadius.RADIUS_8)))
        }

        SettingsItemViews.addGroupItem(root, requireContext()) {
            SettingsItemViews.setGroupTitle(it, R.string.widgets_apply)
            SettingsItemViews.setGroupSubtitle(it, R.string.widgets_apply_content)
            SettingsItemViews.setGroupIcon(it, R.drawable.ic_apply)
            SettingsItemViews.setGroupClickListener(it) {
                // Apply hands the stored widget preferences to the view model; nothing is
                // refreshed on this page.
                model.updateWidgets()
            }
        }

        SettingsItemViews.addGroupItem(root, requireContext()) {
            SettingsItemViews.setGroupTitle(it, R.string.widgets_reset)
            SettingsItemViews.setGroupSubtitle(it, R.string.widgets_reset_content)
            SettingsItemViews.setGroupIcon(it, R.drawable.ic_reset)
            SettingsItemViews.setGroupClickListener(it) {
                // Reset follows the same order as on the control page: restore the defaults, then
                // recreate so every row re-reads its preference.
                model.applyWidgetDefaults()
                requireActivity().recreate()
            }
        }
    }

    /**
     * Widgets sub-menu with two entries, each built by a SettingsItemTextBinder that gets its
     * category, this fragment and the row container.
     */
    private fun addWidgetItems(root: LinearLayout) {
        SettingItem.WIDGETS_DEFAULTS?.let {
            SettingsItemViews.addGroupItem(root, requireContext(), SettingsItemTextBinder(it, this, root))
        }

        SettingItem.WIDGETS_CONTROL_DEFAULTS?.let {
            SettingsItemViews.addGroupItem(root, requireContext(), SettingsItemTextBinder(it, this, root))
        }
    }

    /**
     * Top-level menu order: general, widgets and notification, then a header followed by account
     * and about, each entry built by an IconItemBinder for its category.
     */
    private fun addMenuItems(root: LinearLayout) {
        SettingItem.GENERAL?.let {
            SettingsItemViews.addGroupItem(root, requireContext(), IconItemBinder(it, this, root))
        }

        SettingItem.WIDGETS?.let {
            SettingsItemViews.addGroupItem(root, requireContext(), IconItemBinder(it, this, root))
        }

        SettingItem.NOTIFICATION?.let {
            SettingsItemViews.addGroupItem(root, requireContext(), IconItemBinder(it, this, root))
        }

        SettingsItemViews.addHeaderItem(root, requireContext(), OtherHeaderBinder)

        SettingItem.ACCOUNT?.let {
            SettingsItemViews.addGroupItem(root, requireContext(), IconItemBinder(it, this, root))
        }

        SettingItem.ABOUT?.let {
            SettingsItemViews.addGroupItem(root, requireContext(), IconItemBinder(it, this, root))
        }
    }

    /**
     * Account page: one action that asks the view model to clear its databases, then legal
     * documents opened in a custom tab from URLs held in string resources.
     */
    private fun addAccountItems(root: LinearLayout) {
        SettingsItemViews.addHeaderItem(root, requireContext(), DataHeaderBinder)
        SettingsItemViews.addGroupItem(root, requireContext()) {
            SettingsItemViews.setGroupTitle(it, R.string.app_data)
            SettingsItemViews.setGroupSubtitle(it, R.string.app_data_content)
            SettingsItemViews.setGroupIcon(it, R.drawable.ic_data)
            SettingsItemViews.setGroupClickListener(it) {
                // The row triggers the clear directly; this fragment shows no confirmation step
                // before it.
                model.clearDatabases()
            }
        }

        SettingsItemViews.addHeaderItem(root, requireContext(), LegalRow)
        SettingsItemViews.addGroupItem(root, requireContext()) {
            SettingsItemViews.setGroupTitle(it, R.string.terms_and_conditions)
            SettingsItemViews.setGroupIcon(it, R.drawable.ic_script_outline)
            SettingsItemViews.setGroupClickListener(it) {
                openCustomTab(requireContext(), getString(R.string.terms_and_conditions_url))
            }
        }

        SettingsItemViews.addGroupItem(root, requireContext()) {
            SettingsItemViews.setGroupTitle(it, R.string.privacy_policy)
            SettingsItemViews.setGroupIcon(it, R.drawable.ic_script_outline)
            SettingsItemViews.setGroupClickListener(it) {
                openCustomTab(requireContext(), getString(R.string.privacy_policy_url))
            }
        }
    }

    /**
     * About page: store rating and translation entries, contact channels, and a social-profiles
     * link, each one click away.
     */
    private fun addAboutItems(root: LinearLayout) {
        SettingsItemViews.addGroupItem(root, requireContext()) {
            SettingsItemViews.setGroupTitle(it, R.string.rate)
            SettingsItemViews.setGroupSubtitle(it, R.string.rate_description)
            SettingsItemViews.setGroupIcon(it, R.drawable.ic_rate)
            SettingsItemViews.setGroupClickListener(it) {
                openStoreListing(requireContext())
            }
        }
        SettingsItemViews.addGroupItem(root, requireContext()) {
            SettingsItemViews.setGroupTitle(it, R.string.translate)
            SettingsItemViews.setGroupSubtitle(it, R.string.translate_description)
            SettingsItemViews.setGroupIcon(it, R.drawable.ic_translate)
            SettingsItemViews.setGroupClickListener(it) {
                openCustomTab(requireContext(), getString(R.string.sign_translate_project_url))
            }
        }

        SettingsItemViews.addHeaderItem(root, requireContext(), ContactHeaderBinder)
        SettingsItemViews.addGroupItem(root, requireContext()) {
            SettingsItemViews.setGroupTitle(it, R.string.mail)
            SettingsItemViews.setGroupSubtitle(it, R.string.feedback_slow)
            SettingsItemViews.setGroupIcon(it, R.drawable.ic_mail)
            SettingsItemViews.setGroupClickListener(it) {
                // The mail entry opens an InfoSheet on the activity and lets FeedbackSheetBinder
                // configure it, instead of opening a URL like the other contact rows.
                InfoSheet(requireActivity()).apply(FeedbackSheetBinder)
            }
        }

        SettingsItemViews.addGroupItem(root, requireContext()) {
            SettingsItemViews.setGroupTitle(it, R.string.telegram_support_feedback)
            SettingsItemViews.setGroupSubtitle(it, R.string.feedback_quick)
            SettingsItemViews.setGroupIcon(it, R.drawable.ic_telegram)
            SettingsItemViews.setGroupClickListener(it) {
                openCustomTab(requireContext(), getString(R.string.url_telegram_support_feedback))
            }
        }

        SettingsItemViews.addGroupItem(root, requireContext()) {
            SettingsItemViews.setGroupTitle(it, R.string.telegram_releases)
            SettingsItemViews.setGroupIcon(it, R.drawable.ic_telegram)
            SettingsItemViews.setGroupClickListener(it) {
                openCustomTab(requireContext(), getString(R.string.url_telegram_releases))
            }
        }

        SettingsItemViews.addGroupItem(root, requireContext()) {
            SettingsItemViews.setGroupTitle(it, R.string.twitter_support_releases)
            SettingsItemViews.setGroupSubtitle(it, R.string.feedback_quick)
            SettingsItemViews.setGroupIcon(it, R.drawable.ic_twitter)
            SettingsItemViews.setGroupClickListener(it) {
                openCustomTab(requireContext(), getString(R.string.url_twitter))
            }
        }

        SettingsItemViews.addHeaderItem(root, requireContext(), AboutHeaderBinder)
        SettingsItemViews.addGroupItem(root, requireContext()) {
            SettingsItemViews.setGroupTitle(it, R.string.social_profiles)
            SettingsItemViews.setGroupSubtitle(it, R.string.social_profiles_content)
            SettingsItemViews.setGroupIcon(it, R.drawable.ic_social_profiles)
            SettingsItemViews.setGroupClickListener(it) {
                openCustomTab(requireContext(), getString(R.string.url_social_profiles))
            }
        }
    }

    /**
     * Receives the category initially chosen by the user, which
     * determines the view loaded by this fragment.
     */
    companion object Factory {

        /**
         * Bundle key that newInstance writes the category under and that onViewCreated and
         * onActivityCreated read it back from.
         */
        private const val ARG_PAGE = "arg_page"

        /**
         * @param page The setting category to display.
         */
        fun newInstance(page: SettingItem?): SettingsFragment {
            // The category goes in as a Serializable, which Kotlin enums are; passing null is
            // allowed and later selects the top-level menu.
            val args = Bundle().apply {
                putSerializable(ARG_PAGE, page)
            }

            // Passing the category as arguments rather than through a constructor keeps it when
            // the system recreates the fragment, because fragments are re-instantiated with their
            // arguments bundle.
            return SettingsFragment().apply {
                arguments = args
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = SettingsFragBinding.inflate(inflater, container, false)
        // The view model is fetched here, before any row that calls it can be built.
        model = (activity as SettingsActivity).viewModel

        // The coordinator layout is the root handed back to the fragment manager, and its
        // linearLayout child receives all rows.
        return binding.coordinatorLayout.apply {
            setHasOptionsMenu(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // restore stored data if any exists
        page = savedInstanceState?.getSerializable(ARG_PAGE) as SettingItem?
    }

    /**
     * Updates settings options after the activity that hosts
     * this fragment has been created.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // load argument data
        val args = arguments
        // A missing arguments bundle or key leaves page null, so the top-level menu is shown.
        page = (args?.getSerializable(ARG_PAGE)) as SettingItem?

        // configure views
        populateSettings()
    }

    /**
     * Row configurator for the notification item count, passed where a (ImageSwitchBinding) ->
     * Unit is expected. amount is mutable and shared with the inner listener, so the row text and
     * the next sheet reflect the latest pick.
     */
    class AmountRowBinder(
        private val fragment: SettingsFragment,
        private var amount: Int,
        private val options: List<OptionItem>
    ) : (ImageSwitchBinding) -> Unit {

        /**
         * Lets an instance stand in for a plain lambda while keeping the row logic in a named
         * method.
         */
        override fun invoke(row: ImageSwitchBinding) = buildRow(row)

        fun buildRow(row: ImageSwitchBinding) {
            row.setValueTitle(R.string.content_items)
            row.setValueIcon(R.drawable.ic_notification_item_amount)

            row.setValueText(text = amount.toString())

            // A new OptionsSheet and listener are built on each click, both bound to this row so
            // the pick can rewrite its text.
            row.setValueClickListener {
                OptionsSheet(fragment.requireActivity()).configure { it.run {
                    setTitleRes(R.string.content_items)
                    // The list is spread into varargs in its stored order, so the sheet positions
                    // match the index + 1 mapping in the listener.
                    setOptions(*options.toTypedArray())
                    setListener(AmountPickListener(row))
                    asGrid()
                } }
            }
        }

        /**
         * Declared inner so it can write the enclosing binder's amount, which buildRow shows in
         * the row text.
         */
        inner class AmountPickListener(
            private val row: ImageSwitchBinding
        ) : OptionSelectListener() {

            override fun onOptionSelected(index: Int, text: String) {
                // Turns the zero-based index into a count: index 0 gives 1 item and index 5 gives
                // 6. This depends on the options list starting at one and rising by one.
                amount = index + 1

                // The count is stored before the row text and the notification are refreshed, so
                // the rebuilt notification reads the new value.
                PrefsHelper.putInt(SettingKey.NOTIFICATION_AMOUNT, amount)
                row.setValueText(text = amount.toString())

                // The notification is rebuilt right away, so the new item count takes effect
                // without a separate apply step.
                updatePermanentNotification()
            }
        }
    }
}

/**
 * The rows keep their choice in a shared holder.
 */
private fun <T> ref(value: T) = Ref.ObjectRef<T>().apply { element = value }
