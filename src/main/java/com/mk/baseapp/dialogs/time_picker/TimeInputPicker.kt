package com.mk.baseapp.dialogs.time_picker

import android.app.Activity
import android.graphics.PorterDuff
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import com.mk.baseapp.ColorRes
import com.mk.baseapp.MiscIds
import com.mk.baseapp.ResIds
import com.mk.baseapp.binding.MultiTextSheetBinding
import com.mk.baseapp.util.ThemeUtils
import com.mk.baseapp.util.formatHourMinute
import com.mk.baseapp.util.formatHourMinuteSecond
import com.mk.baseapp.util.formatMinuteSecond
import com.mk.baseapp.util.toHourMinuteSecond
import java.util.concurrent.TimeUnit

/**
 * Keypad-driven time input that validates the entered time against a min/max range.
 */
class TimeInputPicker(
    private val act: Activity, private val binding: MultiTextSheetBinding,
    private val timeLength: TimeFormat, private val minSeconds: Long,
    private val maxSeconds: Long, private val onTimeValidated: ((Boolean) -> Unit)?
) : View.OnClickListener {

    private val timeBuffer = StringBuffer("")
    private val digitViews = ArrayList<TextView>()

    init {
        binding.secondIcon.setColorFilter(
            ThemeUtils.resolveThemeColor(act, ColorRes.accent),
            PorterDuff.Mode.SRC_ATOP
        )
        binding.icon.setColorFilter(
            ThemeUtils.resolveThemeColor(act, ColorRes.accent),
            PorterDuff.Mode.SRC_ATOP
        )
        binding.hintLabel.setTextColor(ThemeUtils.resolveThemeColor(act, ColorRes.accent))
        binding.label2.setTextColor(ThemeUtils.resolveThemeColor(act, ColorRes.accent))
        binding.label2.setText(buildDisplayText(), TextView.BufferType.SPANNABLE)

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

        digitViews.forEachIndexed { index, tvDigit ->
            tvDigit.tag = index
            tvDigit.setOnClickListener(this)
        }

        onTimeValidated?.invoke(false)
    }

    /** Builds the zero-padded display text with unit labels. */
    private fun buildDisplayText(): SpannableString {
        // Pads the typed digits on the left with zeros up to timeLength.length, so digits fill
        // from the right like a calculator display.
        val buffer = StringBuffer(timeBuffer.toString())
        val iterations = timeLength.length - timeBuffer.length
        for (i in 0 until iterations)
            buffer.insert(0, "0")

        // Insert positions count the characters already inserted. For HH_MM_SS with typed digits
        // 123 and one-character units "h", "m", "s", the padded 000123 becomes "00h 01m 23s".
        when (timeLength) {
            TimeFormat.HH_MM_SS -> {
                buffer.insert(2, act.getString(ResIds.hourUnit))
                buffer.insert(5, act.getString(ResIds.minuteUnit))
                buffer.insert(8, act.getString(ResIds.secondUnit))
                buffer.insert(3, " ")
                buffer.insert(7, " ")
            }

            TimeFormat.HH_MM -> {
                buffer.insert(2, act.getString(ResIds.hourUnit))
                buffer.insert(5, act.getString(ResIds.minuteUnit))
                buffer.insert(3, " ")
            }

            TimeFormat.MM_SS -> {
                buffer.insert(2, act.getString(ResIds.minuteUnit))
                buffer.insert(5, act.getString(ResIds.secondUnit))
                buffer.insert(3, " ")
            }

            TimeFormat.M_SS -> {
                buffer.insert(1, act.getString(ResIds.minuteUnit))
                buffer.insert(4, act.getString(ResIds.secondUnit))
                buffer.insert(2, " ")
            }

            TimeFormat.SS -> {
                buffer.insert(2, act.getString(ResIds.secondUnit))
            }
        }

        val spannableBuffer = SpannableString(buffer)
        val bigger =
            act.resources.getDimensionPixelSize(MiscIds.unitTextSize)

        // Span indices assume each unit label is exactly one character; a longer localized unit
        // string would shift the enlarged range onto the wrong characters.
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

            // No unit is enlarged for HH_MM.
            TimeFormat.HH_MM -> {
            }
        }

        return spannableBuffer
    }

    private fun deleteLastDigit() {
        // Deleting from an empty buffer only redraws and revalidates.
        if (timeBuffer.isNotEmpty()) timeBuffer.deleteCharAt(timeBuffer.lastIndex)
        binding.label2.setText(buildDisplayText(), TextView.BufferType.SPANNABLE)
        validateTime()
    }

    private fun clearInput() {
        timeBuffer.setLength(0)
        binding.label2.setText(buildDisplayText(), TextView.BufferType.SPANNABLE)
        validateTime()
    }

    private fun validateTime() {
        if (timeBuffer.isNotEmpty()) {
            // For the formats other than HH_MM the digit string is read as one plain number, so
            // 130 typed for MM_SS compares as 130 rather than 90 seconds against the limits.
            val millis: Long = when (timeLength) {
                TimeFormat.HH_MM_SS,
                TimeFormat.MM_SS,
                TimeFormat.M_SS,
                TimeFormat.SS -> {
                    timeBuffer.toString().toLong()
                }

                TimeFormat.HH_MM -> {
                    // With three or four digits the last digit is read as minutes, the leading
                    // ones as hours, and the sum is divided by 10. Example: "123" gives (123 h + 3
                    // min) / 10 = (442800 + 180) / 10 = 44298.
                    if (timeBuffer.length > 2) {
                        val hours =
                            timeBuffer.toString().substring(0, timeBuffer.length - if (timeBuffer.length == 4) 1 else 0)
                        val minutes =
                            timeBuffer.toString().substring(timeBuffer.length - 1, timeBuffer.length)
                        (TimeUnit.HOURS.toSeconds(hours.toLong()) + TimeUnit.MINUTES.toSeconds(
                            minutes.toLong()
                        )) / 10
                    } else {
                        // One or two digits are read as minutes, so "45" gives 2700.
                        TimeUnit.MINUTES.toSeconds(timeBuffer.toString().toLong())
                    }
                }
            }

            Log.d(
                "CustomTimePicker",
                "validateTime() - Millis: $millis - min: $minSeconds - max: $maxSeconds"
            )

            // Below the minimum, the hint shows the minimum in the format of timeLength and the
            // callback reports invalid.
            if (millis < minSeconds) {
                binding.hintLabel.visibility = View.VISIBLE


                val timeFormat = when (timeLength) {
                    TimeFormat.HH_MM_SS -> {
                        formatHourMinuteSecond(TimeUnit.SECONDS.toMillis(minSeconds))
                    }

                    TimeFormat.HH_MM -> {
                        formatHourMinute(TimeUnit.SECONDS.toMillis(minSeconds))
                    }

                    else -> {
                        formatMinuteSecond(TimeUnit.SECONDS.toMillis(minSeconds))
                    }
                }


                binding.hintLabel.text =
                    act.getString(
                        ResIds.minTimeError,
                        timeFormat
                    )
                onTimeValidated?.invoke(false)
            } else {
                // The maximum is only checked once the minimum passes, so only one error hint
                // shows at a time.
                if (millis > maxSeconds) {
                    binding.hintLabel.visibility = View.VISIBLE

                    val timeFormat = when (timeLength) {
                        TimeFormat.HH_MM_SS -> {
                            formatHourMinuteSecond(TimeUnit.SECONDS.toMillis(maxSeconds))
                        }

                        TimeFormat.HH_MM -> {
                            formatHourMinute(TimeUnit.SECONDS.toMillis(maxSeconds))
                        }

                        else -> {
                            formatMinuteSecond(TimeUnit.SECONDS.toMillis(maxSeconds))
                        }
                    }

                    binding.hintLabel.text = act.getString(
                        ResIds.maxTimeError,
                        timeFormat
                    )
                    onTimeValidated?.invoke(false)
                } else {
                    binding.hintLabel.visibility = View.INVISIBLE
                    onTimeValidated?.invoke(true)
                }
            }
        } else {
            // An empty buffer is never valid, but no hint is shown for it.
            binding.hintLabel.visibility = View.INVISIBLE
            onTimeValidated?.invoke(false)
        }
    }

    fun setTime(timeInSeconds: Long) {
        // Builds an HHMMSS digit string, drops trailing zeros, then inserts each character at
        // index 0, which reverses it. Example: 3725 seconds gives "010205", trimmed to "010205",
        // stored reversed as "502010".
        val time = timeInSeconds.toHourMinuteSecond()
        var timeString = ""
        timeString += time.first.toString().padStart(2, '0')
        timeString += time.second.toString().padStart(2, '0')
        timeString += time.third.toString().padStart(2, '0')
        timeString = timeString.trim().trimEnd('0')
        timeString.forEach {
            timeBuffer.insert(0, it)
        }
        binding.label2.setText(buildDisplayText(), TextView.BufferType.SPANNABLE)
        validateTime()
    }

    override fun onClick(v: View?) {
        // Ignores taps on digit views that are no longer clickable.
        if (v != null && v.tag is Int && !v.isClickable()) return
        // A null view or a view without an Int tag throws here.
        val digit = v?.tag as Int
        if (timeBuffer.length < timeLength.length) {
            Log.d("CustomTimePicker", "onClick() - Allowed due time length.")
            // A leading zero is dropped, since the display already pads zeros on the left.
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
