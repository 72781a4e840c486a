/*
 * Turns taps on ten digit views into a time entry that fills from the right, shows it zero-padded
 * with unit labels and checks it against a range in seconds. Each accepted tap, delete, clear or
 * setTime call edits timeBuffer, then rebuilds label2 through buildDisplayText, then runs
 * validateTime. validateTime shows or hides hintLabel and reports the result to onTimeValidated.
 * getTimeInSeconds reads the same buffer and splits it into two-digit fields according to
 * timeLength. The callback is invoked once with false during construction, before any input.
 */
package com.mk.baseapp.dialogs.time_picker

import android.app.Activity
import android.graphics.PorterDuff
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import com.mk.baseapp.R
import com.mk.baseapp.MiscIds
import com.mk.baseapp.binding.MultiTextSheetBinding
import com.mk.baseapp.util.ThemeUtils
import com.mk.baseapp.util.TimeUtilsKt
import java.util.concurrent.TimeUnit

/**
 * Keypad-driven time input that validates the entered time against a min/max range.
 */
class TimeInputPicker(
    private val act: Activity, private val binding: MultiTextSheetBinding,
    private val timeLength: TimeFormat, private val minSeconds: Long,
    private val maxSeconds: Long, private val onTimeValidated: ((Boolean) -> Unit)?
) : View.OnClickListener {

    /**
     * Typed digits, most significant first; onClick and setTime keep it free of leading zeros, and
     * buildDisplayText pads it up to timeLength.length.
     */
    private val timeBuffer = StringBuffer("")
    /**
     * Keypad views; a view's position in this list is the digit it enters.
     */
    private val digitViews = ArrayList<TextView>()

    init {
        binding.secondIcon.setColorFilter(
            ThemeUtils.resolveThemeColor(act, R.attr.accent),
            PorterDuff.Mode.SRC_ATOP
        )
        binding.icon.setColorFilter(
            ThemeUtils.resolveThemeColor(act, R.attr.accent),
            PorterDuff.Mode.SRC_ATOP
        )
        binding.hintLabel.setTextColor(ThemeUtils.resolveThemeColor(act, R.attr.accent))
        binding.label2.setTextColor(ThemeUtils.resolveThemeColor(act, R.attr.accent))
        // Renders the all-zero template, since timeBuffer is still empty here.
        binding.label2.setText(buildDisplayText(), TextView.BufferType.SPANNABLE)

        // container removes one digit from the end and secondContainer empties the whole entry;
        // both re-render and revalidate.
        binding.container.setOnClickListener { deleteLastDigit() }
        binding.secondContainer.setOnClickListener { clearInput() }

        digitViews.addAll(
            listOf(
                binding.label3,
                binding.label4,
                binding.label5,
                binding.label6,
                binding.label7,
                binding.label8,
                binding.label9,
                binding.label10,
                binding.label11,
                binding.label12,
            )
        )

        // The tag holds the digit value, so label3 enters 0 and label12 enters 9; onClick reads it
        // back.
        digitViews.forEachIndexed { index, tvDigit ->
            tvDigit.tag = index
            tvDigit.setOnClickListener(this)
        }

        // Reports invalid up front, so the listener starts from an invalid state before anything
        // is typed.
        onTimeValidated?.invoke(false)
    }

    /** Builds the zero-padded display text with unit labels. */
    private fun buildDisplayText(): SpannableString {
        // Works on a copy so the padding and unit labels never enter timeBuffer.
        val buffer = StringBuffer(timeBuffer.toString())
        // Number of leading zeros needed; with a four-digit MM_SS and "130" typed this is 1,
        // giving "0130".
        val iterations = timeLength.length - timeBuffer.length
        for (i in 0 until iterations)
            buffer.insert(0, "0")

        // Units go in first and spaces after, and each index counts the characters already
        // inserted, so the positions assume every unit string is one character. With units h, m
        // and s, "012345" for HH_MM_SS becomes "01h 23m 45s", and "130" for M_SS becomes "1m 30s".
        when (timeLength) {
            TimeFormat.HH_MM_SS -> {
                buffer.insert(2, act.getString(R.string.hourUnit))
                buffer.insert(5, act.getString(R.string.minuteUnit))
                buffer.insert(8, act.getString(R.string.secondUnit))
                buffer.insert(3, " ")
                buffer.insert(7, " ")
            }

            TimeFormat.HH_MM -> {
                buffer.insert(2, act.getString(R.string.hourUnit))
                buffer.insert(5, act.getString(R.string.minuteUnit))
                buffer.insert(3, " ")
            }

            TimeFormat.MM_SS -> {
                buffer.insert(2, act.getString(R.string.minuteUnit))
                buffer.insert(5, act.getString(R.string.secondUnit))
                buffer.insert(3, " ")
            }

            TimeFormat.M_SS -> {
                buffer.insert(1, act.getString(R.string.minuteUnit))
                buffer.insert(4, act.getString(R.string.secondUnit))
                buffer.insert(2, " ")
            }

            TimeFormat.SS -> {
                buffer.insert(2, act.getString(R.string.secondUnit))
            }
        }

        val spannableBuffer = SpannableString(buffer)
        // Pixel size from MiscIds.unitTextSize, applied only to the unit characters.
        val bigger =
            act.resources.getDimensionPixelSize(MiscIds.unitTextSize)

        // Span ranges cover the one-character units at their final positions after the spaces: in
        // "01h 23m 45s" they are indexes 2, 6 and 10. HH_MM adds no span, so its units keep the
        // TextView's own size.
        when (timeLength) {
            TimeFormat.HH_MM_SS -> {
                spannableBuffer.setSpan(
                    AbsoluteSizeSpan(bigger), 2, 3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableBuffer.setSpan(
                    AbsoluteSizeSpan(bigger), 6, 7,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableBuffer.setSpan(
                    AbsoluteSizeSpan(bigger), 10, 11,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            TimeFormat.MM_SS -> {
                spannableBuffer.setSpan(
                    AbsoluteSizeSpan(bigger), 2, 3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableBuffer.setSpan(
                    AbsoluteSizeSpan(bigger), 6, 7,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            TimeFormat.M_SS -> {
                spannableBuffer.setSpan(
                    AbsoluteSizeSpan(bigger), 1, 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableBuffer.setSpan(
                    AbsoluteSizeSpan(bigger), 5, 6,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            TimeFormat.SS -> {
                spannableBuffer.setSpan(
                    AbsoluteSizeSpan(bigger), 2, 3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            TimeFormat.HH_MM -> {
            }
        }

        return spannableBuffer
    }

    /**
     * On an empty buffer this only re-renders and revalidates.
     */
    private fun deleteLastDigit() {
        if (timeBuffer.isNotEmpty()) timeBuffer.deleteCharAt(timeBuffer.lastIndex)
        binding.label2.setText(buildDisplayText(), TextView.BufferType.SPANNABLE)
        validateTime()
    }

    /**
     * Afterwards validateTime hides the hint and reports false.
     */
    private fun clearInput() {
        timeBuffer.setLength(0)
        binding.label2.setText(buildDisplayText(), TextView.BufferType.SPANNABLE)
        validateTime()
    }

    /**
     * Empty input is always invalid but shows no hint; otherwise the bounds are inclusive, so
     * exactly minSeconds or maxSeconds passes.
     */
    private fun validateTime() {
        if (timeBuffer.isNotEmpty()) {
            // Holds seconds, the same unit as minSeconds and maxSeconds.
            val millis: Long = getTimeInSeconds()

            Log.d(
                "CustomTimePicker",
                "validateTime() - Millis: $millis - min: $minSeconds - max: $maxSeconds"
            )

            if (millis < minSeconds) {
                binding.hintLabel.visibility = View.VISIBLE


                // The bound is shown in the picker's own layout: hour-minute-second, hour-minute,
                // or minute-second for MM_SS, M_SS and SS alike; it is converted to milliseconds
                // for the TimeUtilsKt formatter.
                val timeFormat = when (timeLength) {
                    TimeFormat.HH_MM_SS -> {
                        TimeUtilsKt.formatHourMinuteSecond(TimeUnit.SECONDS.toMillis(minSeconds))
                    }

                    TimeFormat.HH_MM -> {
                        TimeUtilsKt.formatHourMinute(TimeUnit.SECONDS.toMillis(minSeconds))
                    }

                    else -> {
                        TimeUtilsKt.formatMinuteSecond(TimeUnit.SECONDS.toMillis(minSeconds))
                    }
                }


                binding.hintLabel.text =
                    act.getString(
                        R.string.minTimeError,
                        timeFormat
                    )
                onTimeValidated?.invoke(false)
            } else {
                if (millis > maxSeconds) {
                    binding.hintLabel.visibility = View.VISIBLE

                    val timeFormat = when (timeLength) {
                        TimeFormat.HH_MM_SS -> {
                            TimeUtilsKt.formatHourMinuteSecond(TimeUnit.SECONDS.toMillis(maxSeconds))
                        }

                        TimeFormat.HH_MM -> {
                            TimeUtilsKt.formatHourMinute(TimeUnit.SECONDS.toMillis(maxSeconds))
                        }

                        else -> {
                            TimeUtilsKt.formatMinuteSecond(TimeUnit.SECONDS.toMillis(maxSeconds))
                        }
                    }

                    binding.hintLabel.text = act.getString(
                        R.string.maxTimeError,
                        timeFormat
                    )
                    onTimeValidated?.invoke(false)
                } else {
                    // INVISIBLE rather than GONE keeps the hint's space, so the layout does not
                    // shift as validity changes.
                    binding.hintLabel.visibility = View.INVISIBLE
                    onTimeValidated?.invoke(true)
                }
            }
        } else {
            binding.hintLabel.visibility = View.INVISIBLE
            onTimeValidated?.invoke(false)
        }
    }

    /**
     * The entered time in seconds. The digits are read as the display shows them, in two-digit
     * fields from the right: 130 typed for MM_SS is 1 minute 30 seconds.
     */
    fun getTimeInSeconds(): Long {
        val digits = timeBuffer.toString().padStart(timeLength.length, '0')
        val units = when (timeLength) {
            TimeFormat.HH_MM_SS -> listOf(3600L, 60L, 1L)
            TimeFormat.HH_MM -> listOf(3600L, 60L)
            TimeFormat.MM_SS, TimeFormat.M_SS -> listOf(60L, 1L)
            TimeFormat.SS -> listOf(1L)
        }
        var end = digits.length
        var seconds = 0L
        // Walks the units from the last: each field but the first takes two digits off the right,
        // and the first takes everything left. For HH_MM_SS, "12345" pads to "012345" and gives 45
        // + 23·60 + 1·3600 = 5025. Fields are not capped at 59, so "99" for MM_SS counts as 99
        // seconds and only the min/max check limits it.
        for (i in units.indices.reversed()) {
            val start = if (i == 0) 0 else end - 2
            seconds += digits.substring(start, end).toLong() * units[i]
            end = start
        }
        return seconds
    }

    fun setTime(timeInSeconds: Long) {
        // Builds the two-digit fields of timeLength and drops leading zeros. Example: 3725 seconds
        // gives "010205" for HH_MM_SS, stored as "10205"; 5400 seconds gives "0130" for HH_MM.
        val time = TimeUtilsKt.toHourMinuteSecond(TimeUnit.SECONDS.toMillis(timeInSeconds))
        // The hour field is not used for MM_SS and M_SS, and only the seconds field is used for
        // SS.
        val fields = when (timeLength) {
            TimeFormat.HH_MM_SS -> listOf(time.first, time.second, time.third)
            TimeFormat.HH_MM -> listOf(time.first, time.second)
            TimeFormat.MM_SS, TimeFormat.M_SS -> listOf(time.second, time.third)
            TimeFormat.SS -> listOf(time.third)
        }
        // Appends to the current buffer rather than replacing it. A time of zero trims to an empty
        // string, which validateTime treats as no input.
        val timeString = fields.joinToString("") { it.toString().padStart(2, '0') }.trimStart('0')
        timeBuffer.append(timeString)
        binding.label2.setText(buildDisplayText(), TextView.BufferType.SPANNABLE)
        validateTime()
    }

    override fun onClick(v: View?) {
        // Digit views carry an Int tag; a tagged view that is not clickable is ignored.
        if (v != null && v.tag is Int && !v.isClickable()) return
        val digit = v?.tag as Int
        // Taps beyond timeLength.length digits are ignored, and a zero as the first digit is
        // dropped so the buffer never starts with 0.
        if (timeBuffer.length < timeLength.length) {
            Log.d("CustomTimePicker", "onClick() - Allowed due time length.")
            if (timeBuffer.isEmpty() && digit == 0)
                return
            timeBuffer.append(digit)
            binding.label2.setText(buildDisplayText(), TextView.BufferType.SPANNABLE)
            validateTime()
        } else {
            Log.d("CustomTimePicker", "onClick() - Not allowed due time length.")
        }
    }

}
