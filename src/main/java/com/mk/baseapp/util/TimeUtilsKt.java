/*
 * Splits millisecond values into hour, minute and second parts, formats them as clock strings, and
 * rewrites a yyyy-MM-dd date in the device's default date style. The three formatters set GMT so
 * the value reads as elapsed time rather than moving with the device time zone.
 */
package com.mk.baseapp.util;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Triple;

public final class TimeUtilsKt {
    public static final @NotNull Triple<Long, Long, Long> toHourMinuteSecond(long $this$toHourMinuteSecond) {
        long millisForAMinute = 60L;
        long millisForAnHour = millisForAMinute * millisForAMinute;

        // 60 here is seconds per minute, applied after cutting the input to whole seconds:
        // 3,723,000 ms gives 3723 s, so h=1, m=2, s=3.
        long value = $this$toHourMinuteSecond / (long)1000;
        long s = value % millisForAMinute;
        long m = value / millisForAMinute % millisForAMinute;
        // Whole days are dropped, so 90,000,000 ms (25 hours) yields h=1.
        long h = value / millisForAnHour % 24L;

        return new Triple(h, m, s);
    }

    public static final boolean isAmTime(long $this$isAmTime) {
        // Locale.US gives "AM" or "PM", compared ignoring case, in the default time zone, unlike
        // the formatters below.
        String amPm = new SimpleDateFormat("a", Locale.US).format($this$isAmTime);
        return kotlin.text.StringsKt.equals(amPm, "am", true);
    }

    @SuppressLint({"SimpleDateFormat"})
    public static final @NotNull String formatHourMinute(long $this$formatHourMinute) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        // With GMT, 5,400,000 ms prints as 01:30 in every device zone.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format($this$formatHourMinute);
    }

    @SuppressLint({"SimpleDateFormat"})
    public static final @NotNull String formatHourMinuteSecond(long $this$formatHourMinuteSecond) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format($this$formatHourMinuteSecond);
    }

    @SuppressLint({"SimpleDateFormat"})
    public static final @NotNull String formatMinuteSecond(long $this$formatMinuteSecond) {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format($this$formatMinuteSecond);
    }

    @SuppressLint({"SimpleDateFormat"})
    public static final String parseAndFormatDate(String stringToParse) {

        SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd");

        DateFormat dateFormat = DateFormat.getDateInstance();

        // Text that does not parse as yyyy-MM-dd, or a null input, ends in the empty catch and
        // returns null.
        try {
            Date date = parseFormat.parse(stringToParse);
            return dateFormat.format(date);
        } catch (Exception e) {

        }
        return null;
    }

}
