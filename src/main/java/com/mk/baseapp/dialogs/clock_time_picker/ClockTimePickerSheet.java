package com.mk.baseapp.dialogs.clock_time_picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mk.baseapp.bases.BaseBottomSheet;
import com.mk.baseapp.binding.CoordinatorPickerBinding;

import i.z.c.h_2;

import java.util.HashMap;

public final class ClockTimePickerSheet extends BaseBottomSheet {
    private boolean is24Hour;
    private String logTag2;
    private long initialTime;
    private androidx.fragment.app.c activity;
    private CoordinatorPickerBinding binding;
    private TimePicker picker;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;
    private HashMap viewCache2;

    @Override
    public View H0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        h_2.f(inflater, "inflater");
        CoordinatorPickerBinding inflated = CoordinatorPickerBinding
                .inflate(this.activity.getLayoutInflater(), (ViewGroup) null, false);
        h_2.b(inflated, "LayoutSheetClockTimePick\u2026outInflater, null, false)");
        this.binding = inflated;
        // binding must already hold the inflated layout, since the picker is built on its included
        // view.
        TimePicker createdPicker = new TimePicker(this.activity, this.binding.includedPicker, this.is24Hour);
        this.picker = createdPicker;
        if (this.picker == null) {
            h_2.q("picker");
            throw null;
        }

        // initialTime is copied into the picker, so it must be set before the view is created.
        createdPicker.setSelectedTime(this.initialTime);
        // The confirm listener goes on subtitle and the cancel listener on title.
        this.binding.subtitle.setOnClickListener(this.confirmListener);
        this.binding.title.setOnClickListener(this.cancelListener);
        return this.binding.n();
    }

    @Override
    public void K0() {
        super.K0();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache2;
        if (hashMap != null) {
            hashMap.clear();
        }

    }

    @Override
    public String getLogTag() {
        // Returns logTag2, which is also used as the fragment tag by showDialog; it stays null
        // unless set elsewhere.
        return this.logTag2;
    }

    protected ClockTimePickerSheet() {
        // Passes a null context, so showDialog always throws for this sheet.
        super(null);
    }
}
