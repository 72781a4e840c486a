package com.mk.baseapp.util;

import android.content.res.Resources;
import android.text.TextWatcher;
import android.widget.TextView;

import i.t;

public final class TextWatcherUtilsKt {
    public static /* synthetic */ void addTextWatcher$default(
            TextView $this$addTextWatcher,
            i.z.b.l_2 textChanging,
            i.z.b.p callback,
            int defaultsMask,
            Object marker
    ) {
        if ((defaultsMask & 2) != 0) {
            callback = (i.z.b.p)null;
        }

        addTextWatcher($this$addTextWatcher, textChanging, callback);
    }

    public static final void addTextWatcher(
            TextView $this$addTextWatcher,
            i.z.b.l_2<? super String, t> textChanging,
            i.z.b.p<? super String, ? super TextWatcher, t> callback
    ) {
        // The holder starts out empty and is filled right after construction. DebounceTimer treats
        // an empty holder as a reason to skip the callback.
        i.z.c.l_2 ref = new i.z.c.l_2();
        ref.e = (TextWatcher)((TextWatcher)null);
        DebouncedTextWatcher debounceTextWatcher = new DebouncedTextWatcher(textChanging, ref, callback);
        ref.e = (TextWatcher)debounceTextWatcher;
        // The listener is added and never removed here. Calling this twice on the same view adds
        // two watchers, and both fire.
        $this$addTextWatcher.addTextChangedListener((TextWatcher)debounceTextWatcher);
    }

    public static final String getEmptyString() {
        return "";
    }

    /**
     * Scales by the system display density and truncates toward zero. For example, 1.5 dp at
     * density 2.75 gives 4 px.
     */
    public static final int dpToPx(float $this$dpToPx) {
        Resources resources = Resources.getSystem();
        return (int)($this$dpToPx * (float)resources.getDisplayMetrics().density);
    }

    public static final int dpToPx(int $this$dpToPx) {
        Resources resources = Resources.getSystem();
        return (int)((float)$this$dpToPx * (float)resources.getDisplayMetrics().density);
    }
}
