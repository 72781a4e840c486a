/*
 * Hosts a TimeInputPicker in a bottom sheet and hands it the range, callback and starting time set
 * on the sheet's properties. It also exposes the picker's current value.
 */
package com.mk.baseapp.dialogs.time_picker

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.mk.baseapp.bases.BaseBottomSheet
import com.mk.baseapp.binding.LayoutSheetTimePickerBinding

/**
 * BottomSheet used with the time picker view.
 */
class TimePickerSheet(
    private val activity: FragmentActivity, private val timeLength: TimeFormat
) : BaseBottomSheet(activity) {

    /**
     * These are read once in onCreateView, so they must be set before the view is created; later
     * changes do not reach the picker.
     */
    var initialTime: Long? = null
    var minTime: Long = 0
    var maxTime: Long = 0
    var onTimeValidated: ((Boolean) -> Unit)? = null
    var onConfirmClick: View.OnClickListener? = null
    var onCancelClick: View.OnClickListener? = null
    var title: String? = null

    private lateinit var binding: LayoutSheetTimePickerBinding
    /**
     * Reading timeInSeconds before onCreateView throws, because this is still uninitialized.
     */
    private lateinit var timerPicker: TimeInputPicker

    /** The time entered on the keypad, in seconds. */
    val timeInSeconds: Long
        get() = timerPicker.getTimeInSeconds()

    override fun getLogTag(): String? {
        return title
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated from the activity's inflater rather than the one passed in.
        binding = LayoutSheetTimePickerBinding.inflate(activity.layoutInflater, null, false)

        timerPicker = TimeInputPicker(
            getActivity() as Activity, binding.includedPicker,
            timeLength, minTime,
            maxTime, onTimeValidated
        )

        // Applied after construction so a preset time is checked against minTime and maxTime at
        // once.
        initialTime?.let {
            timerPicker.setTime(it)
        }

        // Taps on subtitle confirm and taps on title cancel.
        binding.subtitle.setOnClickListener(onConfirmClick)
        binding.title.setOnClickListener(onCancelClick)

        return binding.root
    }

}
