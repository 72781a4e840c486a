/*
 * Bottom sheet that shows a time picker, set up through chained setters before it is shown: the
 * 24-hour flag from the constructor, an initial time and two click listeners. When its view is
 * created it inflates the picker layout, builds a TimePicker over the included picker view,
 * presets the time and wires the listeners. getSelectedTime reads back from that picker, so it
 * only works after onCreateView.
 */
package com.mk.baseapp.dialogs.clock_time_picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.mk.baseapp.bases.BaseBottomSheet;
import com.mk.baseapp.binding.CoordinatorPickerBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ClockTimePickerSheet extends BaseBottomSheet {
    private boolean is24Hour;
    private String logTag2;
    private long initialTime;
    private FragmentActivity activity;
    private CoordinatorPickerBinding binding;
    private TimePicker picker;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates through the activity's layout inflater, not the inflater argument, with no
        // parent, so the dialog attaches the returned root.
        CoordinatorPickerBinding inflated = CoordinatorPickerBinding
                .inflate(this.activity.getLayoutInflater(), (ViewGroup) null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "LayoutSheetClockTimePick\u2026outInflater, null, false)");
        this.binding = inflated;
        TimePicker createdPicker = new TimePicker(this.activity, this.binding.includedPicker, this.is24Hour);
        this.picker = createdPicker;
        if (this.picker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("picker");
            throw null;
        }

        // setInitialTime must be called before the view is created; otherwise the field's default
        // of 0 is applied.
        createdPicker.setSelectedTime(this.initialTime);
        // The subtitle view triggers the confirm listener and the title view the cancel listener;
        // a null listener leaves that view without a click handler.
        this.binding.subtitle.setOnClickListener(this.confirmListener);
        this.binding.title.setOnClickListener(this.cancelListener);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }

    }

    @Override
    public String getLogTag() {
        return this.logTag2;
    }

    public ClockTimePickerSheet(FragmentActivity activity, boolean is24Hour) {
        super(activity);
        this.activity = activity;
        this.is24Hour = is24Hour;
    }

    /**
     * Returns this so setup can be chained, e.g. new ClockTimePickerSheet(activity,
     * true).setInitialTime(t).setConfirmListener(l).showDialog().
     */
    public final ClockTimePickerSheet setInitialTime(long initialTime) {
        this.initialTime = initialTime;
        return this;
    }

    public final ClockTimePickerSheet setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public final ClockTimePickerSheet setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    /**
     * The time set on the picker, in milliseconds since midnight.
     */
    public final long getSelectedTime() {
        return this.picker.getSelectedTime();
    }
}
