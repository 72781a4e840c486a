/*
 * Turns taps on ten digit views into a time of day. A buffer of up to four digits is padded by
 * showTime into HH:MM, setSelectedTime fills it from milliseconds, and getSelectedTime clamps it
 * back into milliseconds. The digits buffer and the pm flag are the only state, and each handler
 * changes one of them and then calls showTime so that the display and the AM/PM selection follow.
 */
package com.mk.baseapp.dialogs.clock_time_picker

import android.app.Activity
import android.view.View
import com.mk.baseapp.binding.MultiTextCoordinatorBinding
import java.util.concurrent.TimeUnit

/**
 * Keypad clock time input for the clock picker sheet. Digits fill HH:MM from the right; in 12-hour
 * mode label1 and label13 choose AM or PM. The time is kept as milliseconds since midnight.
 */
class TimePicker(
    private val act: Activity, private val binding: MultiTextCoordinatorBinding,
    private val is24Hour: Boolean
) : View.OnClickListener {

    private val digits = StringBuilder()
    private var pm = false

    init {
        // The list index becomes the view's tag, so label3 enters 0 and label12 enters 9; onClick
        // reads that tag back.
        listOf(
            binding.label3, binding.label4, binding.label5, binding.label6, binding.label7,
            binding.label8, binding.label9, binding.label10, binding.label11, binding.label12
        ).forEachIndexed { digit, view ->
            view.tag = digit
            view.setOnClickListener(this)
        }
        // container deletes the last digit and secondContainer clears all of them.
        binding.container.setOnClickListener {
            if (digits.isNotEmpty()) digits.setLength(digits.length - 1)
            showTime()
        }
        binding.secondContainer.setOnClickListener {
            digits.setLength(0)
            showTime()
        }
        binding.label1.visibility = if (is24Hour) View.GONE else View.VISIBLE
        binding.label13.visibility = binding.label1.visibility
        binding.label1.setOnClickListener { pm = false; showTime() }
        binding.label13.setOnClickListener { pm = true; showTime() }
        showTime()
    }

    fun setSelectedTime(millis: Long) {
        val hours = TimeUnit.MILLISECONDS.toHours(millis) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        pm = !is24Hour && hours >= 12
        // 13:05 in 12-hour mode sets pm and shows (13+11)%12+1 = 1, giving digits "105" and the
        // display 01:05; midnight shows as 12, giving "1200".
        val shownHours = if (is24Hour) hours else (hours + 11) % 12 + 1
        digits.setLength(0)
        digits.append((shownHours * 100 + minutes).toString())
        showTime()
    }

    fun getSelectedTime(): Long {
        val time = digits.toString().padStart(4, '0')
        // Clamping keeps odd entries valid: "789" pads to "0789", read as 07:89, so the minutes
        // become 59; in 12-hour mode 12 without pm gives hour 0.
        var hours = time.substring(0, 2).toLong().coerceAtMost(if (is24Hour) 23L else 12L)
        val minutes = time.substring(2).toLong().coerceAtMost(59L)
        if (!is24Hour) hours = hours % 12 + if (pm) 12 else 0
        return TimeUnit.HOURS.toMillis(hours) + TimeUnit.MINUTES.toMillis(minutes)
    }

    override fun onClick(v: View) {
        val digit = v.tag as Int
        // A leading zero is dropped, since the display pads zeros on the left.
        if (digits.length < 4 && (digits.isNotEmpty() || digit != 0)) {
            digits.append(digit)
            showTime()
        }
    }

    private fun showTime() {
        val time = digits.toString().padStart(4, '0')
        binding.label2.text = time.substring(0, 2) + ":" + time.substring(2)
        binding.label1.isSelected = !pm
        binding.label13.isSelected = pm
    }
}
