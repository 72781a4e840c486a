/*
 * Builds a settings screen as a RecyclerView with nine fixed positions, each filled by position in
 * the Adapter's onBindViewHolder. The rows are entry rows that open SettingsActivity for a
 * SettingItem, an ad row, a single-choice theme list, live-update cards, a notification amount
 * picker and a multi-choice notification type list. onViewCreated sets the margins, the layout
 * manager and the Adapter, and the Adapter keeps the fragment so click handlers can reach its
 * context and activity. Choices are written to PrefsHelper or to
 * NotificationListenerService.currentLiveUpdates, and the permanent notification is then
 * refreshed. Changing the theme recreates the activity instead.
 */
package com.mk.sign.spotifyv2.settings

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mk.baseapp.binding.ImageSwitchBinding
import com.mk.baseapp.binding.ItemCircleIconBinding
import com.mk.baseapp.dialogs.options.OptionItem
import com.mk.baseapp.dialogs.options.OptionSelectListener
import com.mk.baseapp.dialogs.options.OptionsSheet
import com.mk.baseapp.util.PrefsHelper
import com.mk.baseapp.views.setGroupClickListener
import com.mk.baseapp.views.setGroupIcon
import com.mk.baseapp.views.setGroupSubtitle
import com.mk.baseapp.views.setGroupTitle
import com.mk.baseapp.views.setItemClickListener
import com.mk.baseapp.views.setItemImage
import com.mk.baseapp.views.setItemTitle
import com.mk.baseapp.views.setItemValue
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.sort.SettingItem
import com.mk.sign.spotifyv2.sort.updatePermanentNotification

class SettingsFragment : NestedScrollableFragment(R.layout.fragment_settings) {

    override fun onViewCreated(recycler: RecyclerView, savedInstanceState: Bundle?) {
        super.onViewCreated(recycler, savedInstanceState)
        // With no item animator, rebinding a position swaps its views in place without change
        // animations.
        content.setItemAnimator(null)

        // Tablets get spacer_regular and other devices get spacer_small, and the same value is
        // used for both the start and end margins.
        val horizontalPadding = if (isTablet) resources.getDimensionPixelSize(R.dimen.spacer_regular) else resources.getDimensionPixelSize(R.dimen.spacer_small)

        content.applyMargin(
            top = resources.getDimensionPixelSize(R.dimen.spacer_normal),
            start = horizontalPadding,
            end = horizontalPadding
        )

        content.layoutManager = LinearLayoutManager(content.context)
        // The Adapter is given the fragment so its rows can call requireContext and
        // requireActivity when clicked.
        content.adapter = Adapter(this)
    }

    /**
     * Nothing is loaded here because every row is built from constants and preferences during
     * binding.
     */
    override fun onLoad() = Unit
    override fun newRecycler() = RecyclerView(requireContext())

    /**
     * Position alone decides each row's content, and getItemCount fixes the list at positions 0 to
     * 8, so each position reaches exactly one branch of the when.
     */
    private class Adapter(val fragment: SettingsFragment) : RecyclerView.Adapter<Adapter.Holder>() {

        class Holder(view: LinearLayout) : RecyclerView.ViewHolder(view)

        // Every holder has the same view type: an empty vertical LinearLayout as wide as the list
        // with wrap-content height. onBindViewHolder fills it with that position's views.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val layout = LinearLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_VERTICAL
            }
            val holder = Holder(layout)
            return holder
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val root = (holder.itemView as LinearLayout)
            // Holders are recycled, so a root may still hold rows built for another position;
            // they are cleared before this position's row is built.
            root.removeAllViews()
            val context = root.context.persistent

            when(position) {
                0 -> {
                    ItemRowBinder(SettingItem.GENERAL, fragment, root).configureRow(ItemCircleIconBinding.inflate(context, root, true))
                }
                1 -> {
                    ItemAdBinder(context.applicationContext).bindView(root)
                }
                2 -> {
                    ItemRowBinderAlt(SettingItem.APPEARANCE, fragment, root).configureRow(ItemCircleIconBinding.inflate(context, root, true))
                }
                3 -> {
                    // An entry counts as selected when the stored THEME_KEY int equals its
                    // ordinal, and AUTO.ordinal is used when nothing is stored. Picking the third
                    // entry stores 2, then recreates the activity.
                    RecyclerLayout(root, ThemeItem.values()).build(String::class.java, SingleChoiceOptionCreator(ThemeItem.entries.toTypedArray(), {
                        (PrefsHelper.getInt(SettingKey.THEME_KEY, ThemeItem.AUTO.ordinal) == it.ordinal)
                    }, {
                        PrefsHelper.putInt(SettingKey.THEME_KEY, it.ordinal)
                        fragment.requireActivity().recreate()
                    }), RecyclerLayout.VERTICAL, 0)
                }
                4 -> {
                    ItemRowBinder(SettingItem.NOTIFICATIONS, fragment, root).configureRow(ItemCircleIconBinding.inflate(context, root, true))
                }
                5 -> {
                    ItemView.setupLiveUpdatesRow(root)
                    val switchBinding = LiveUpdatesCardBinding.inflate(context, root, true)
                    LiveUpdates.setupView(switchBinding)
                }
                6 -> {
                    val amountRow = ImageSwitchBinding.inflate(context, root, true)

                    // The twelve options read "1" to "12". The stored amount defaults to 4 when
                    // NOTIFICATION_AMOUNT has no value.
                    val options = (1..12).map { number ->
                        OptionItem(text = number.toString())
                    }

                    AmountRowBinder(fragment, PrefsHelper.getInt2(SettingKey.NOTIFICATION_AMOUNT, 4), options).buildRow(amountRow)
                }
                7 -> {
                    // Each option's checked state is read from currentLiveUpdates.getCurrentMode.
                    // A toggle writes setCurrentMode for the entry at that index, then calls
                    // invalidateLiveUpdates and updatePermanentNotification. The All entry is
                    // passed as disabled.
                    RecyclerLayout(root, NotificationTypeOption.values()).build(
                        NotificationTypeOption::class.java,
                        MultiChoiceOptionCreator<NotificationTypeOption>(options =  NotificationTypeOption.entries.toTypedArray(),
                            isOptionSelected = {
                                NotificationListenerService.currentLiveUpdates.getCurrentMode(it)
                            },
                            onOptionSelected = { index, checked ->
                                val option = NotificationTypeOption.entries[index]
                                val task = NotificationListenerService.currentLiveUpdates
                                task.setCurrentMode(option, checked)

                                invalidateLiveUpdates()
                                updatePermanentNotification()
                            },
                            disabled = { it == NotificationTypeOption.All })
                    )
                }
                8 -> {
                    ItemView.setupLiveUpdatesMediaRow(root)
                    val switchBinding = RemindersCardBinding.inflate(context, root, true)
                    LiveUpdatesMedia.setupView(switchBinding)
                }
            }

            // A new LibraryView is made on every bind. It is added only if the when above left
            // root with no children, and only at positions 0 and 4, with a small horizontal margin
            // and a category title.
            val libView = LibraryView(context).syncLifecycle(this).apply {
                setCard(false)
            }

            if (root.childCount == 0) {
                when (position) {
                    0 -> {
                        libView.run {
                            applyMargin(
                                horizontal = dimen(R.dimen.spacer_small)
                            )
                            setTitle(SettingsItems.Category.titleRes)
                        }
                        root.addView(libView)
                    }
                    4 -> {
                        libView.run {
                            applyMargin(
                                horizontal = dimen(R.dimen.spacer_small)
                            )
                            setTitle(SettingsItems.Notifications.titleRes)
                        }
                        root.addView(libView)
                    }
                }
            }
        }

        // This count must match the positions handled in onBindViewHolder.
        override fun getItemCount() = 9
    }

    /**
     * Fills the inflated row's title, subtitle and icon from the SettingItem's resources, and on
     * click opens SettingsActivity for that item.
     */
    private class ItemRowBinder(val item: SettingItem, val fragment: SettingsFragment, val layout: LinearLayout) {
         fun configureRow(binding: ItemCircleIconBinding) {
            binding.setGroupTitle(item.textRes)
             binding.setGroupSubtitle(item.descRes)
             binding.setGroupIcon(item.drawableRes)
             binding.setGroupClickListener {
                 SettingsActivity.start(fragment.requireContext(), item)
             }
        }
    }

    /**
     * Binds a row in the same steps as ItemRowBinder and is used here for the APPEARANCE row.
     */
    private class ItemRowBinderAlt(val item: SettingItem, val fragment: SettingsFragment, val layout: LinearLayout) {
        fun configureRow(binding: ItemCircleIconBinding) {
            binding.setGroupTitle(item.textRes)
            binding.setGroupSubtitle(item.descRes)
            binding.setGroupIcon(item.drawableRes)
            binding.setGroupClickListener {
                SettingsActivity.start(fragment.requireContext(), item)
            }
        }
    }

    /**
     * amount is a var because AmountPickListener updates it after a pick, so the row keeps showing
     * the latest choice.
     */
    class AmountRowBinder(
        private val fragment: SettingsFragment,
        private var amount: Int,
        private val options: List<OptionItem>
    ) {

        fun buildRow(row: ImageSwitchBinding) {
            row.setItemTitle(R.string.content_items)
            row.setItemImage(R.drawable.ic_notification_item_amount)

            row.setItemValue(value = amount.toString())

            // Each click opens a new OptionsSheet shown as a grid, with a new listener tied to
            // this row.
            row.setItemClickListener {
                OptionsSheet(fragment.requireActivity()).show {
                    setTitleRes(R.string.content_items)
                    setOptions(*options.toTypedArray())
                    setListener(AmountPickListener(row))
                    asGrid()
                }
            }
        }

        /**
         * Declared inner so it can assign the enclosing binder's amount.
         */
        inner class AmountPickListener(
            private val row: ImageSwitchBinding
        ) : OptionSelectListener() {

            override fun onOptionSelected(index: Int, text: String) {
                // The index is 0-based while the options start at "1", so index 5 gives an amount
                // of 6.
                amount = index + 1

                // putInt2 uses the same key that onBindViewHolder reads with getInt2, so a later
                // bind shows this value.
                PrefsHelper.putInt2(SettingKey.NOTIFICATION_AMOUNT, amount)
                row.setItemValue(value = amount.toString())

                // The refresh runs after the value is saved.
                updatePermanentNotification()
            }
        }
    }
}
