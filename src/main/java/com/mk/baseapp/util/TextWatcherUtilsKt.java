/*
 * Static helpers that attach a DebouncedTextWatcher to a TextView, return an empty string or a
 * random id, and convert dp to pixels using the system display density.
 */
package com.mk.baseapp.util;

import android.content.res.Resources;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class TextWatcherUtilsKt {
    public static /* synthetic */ void addTextWatcher$default(
            TextView $this$addTextWatcher,
            Function1 textChanging,
            Function2 callback,
            int defaultsMask,
            Object marker
    ) {
        // Bit 2 of defaultsMask means the caller omitted callback, which then becomes null;
        // textChanging has no default and must be given.
        if ((defaultsMask & 2) != 0) {
            callback = (Function2)null;
        }

        addTextWatcher($this$addTextWatcher, textChanging, callback);
    }

    public static final void addTextWatcher(
            TextView $this$addTextWatcher,
            Function1<? super String, Unit> textChanging,
            Function2<? super String, ? super TextWatcher, Unit> callback
    ) {
        // The ref starts empty and is filled with the watcher right after construction, so
        // DebounceTimer can pass the watcher itself as the callback's second argument.
        Ref.ObjectRef ref = new Ref.ObjectRef();
        ref.element = (TextWatcher)((TextWatcher)null);
        DebouncedTextWatcher debounceTextWatcher = new DebouncedTextWatcher(textChanging, ref, callback);
        ref.element = (TextWatcher)debounceTextWatcher;
        $this$addTextWatcher.addTextChangedListener((TextWatcher)debounceTextWatcher);
    }

    public static final String getEmptyString() {
        return "";
    }

    /**
     * A new random id, for example to match a picker's result to its request.
     */
    public static final String generateId() {
        return UUID.randomUUID().toString();
    }

    public static final int dpToPx(float $this$dpToPx) {
        Resources resources = Resources.getSystem();
        // Multiplies by density and truncates toward zero, so 10 dp at density 2.75 gives 27.5 and
        // returns 27. Resources.getSystem() means the system display's metrics are used rather
        // than a Context's.
        return (int)($this$dpToPx * (float)resources.getDisplayMetrics().density);
    }

    public static final int dpToPx(int $this$dpToPx) {
        Resources resources = Resources.getSystem();
        return (int)((float)$this$dpToPx * (float)resources.getDisplayMetrics().density);
    }
}
