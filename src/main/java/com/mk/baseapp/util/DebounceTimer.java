/*
 * Fires once when its countdown ends and passes the watched text, as a String, plus the owning
 * watcher to that watcher's callback.
 */
package com.mk.baseapp.util;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;

public final class DebounceTimer extends CountDownTimer {
    final DebouncedTextWatcher owner;
    final Editable text;

    /**
     * Left empty because only the end of the countdown matters.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        DebouncedTextWatcher debouncedTextWatcher = this.owner;
        TextWatcher textWatcher = (TextWatcher) debouncedTextWatcher.ref.element;
        // Nothing is called if ref holds no watcher or the callback is null.
        if (textWatcher != null) {
            kotlin.jvm.functions.Function2 callback = debouncedTextWatcher.callback;
            if (callback != null) {
                // text is the Editable itself, read only now, so the callback sees its content at
                // the moment the timer finishes.
                callback.invoke(String.valueOf(this.text), textWatcher);
            }
        }
    }

    DebounceTimer(DebouncedTextWatcher debouncedTextWatcher, Editable editable, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = debouncedTextWatcher;
        this.text = editable;
    }
}
