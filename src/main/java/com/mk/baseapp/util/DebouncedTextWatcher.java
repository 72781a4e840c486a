/*
 * Wraps two callbacks around a TextView's edits: textChanging gets each change immediately, and
 * callback gets the text after input pauses. The delayed call is driven by one DebounceTimer at a
 * time.
 */
package com.mk.baseapp.util;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Reports every text change at once and hands the final text to the callback
 * one second after the last edit.
 */
public final class DebouncedTextWatcher implements TextWatcher {
    private CountDownTimer timer;
    final kotlin.jvm.functions.Function2 callback;

    final kotlin.jvm.functions.Function1 textChanging;
    final kotlin.jvm.internal.Ref.ObjectRef ref;

    @Override
    public void afterTextChanged(Editable s) {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Cancelling and replacing the timer on each edit restarts the one-second wait; with edits
        // at 0, 400 and 900 ms, the callback fires once, near 1900 ms.
        this.timer = new DebounceTimer(this, s, 1000, 1000);

        this.timer.start();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    DebouncedTextWatcher(kotlin.jvm.functions.Function1 textChanging, kotlin.jvm.internal.Ref.ObjectRef ref, kotlin.jvm.functions.Function2 callback) {
        this.textChanging = textChanging;
        this.ref = ref;
        this.callback = callback;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null) {
            String str = s.toString();
            if (str != null) {
                // textChanging is invoked without a null check, so it must be non-null.
                this.textChanging.invoke(str);
            }
        }
    }
}
