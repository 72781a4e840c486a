/*
 * MutableLiveData that hands each set value to an observer at most once. setValue raises a flag
 * and the observer wrapper lowers it atomically, so a value does not reach an observer again when
 * it resubscribes.
 */
package com.mk.baseapp.util;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    /**
     * True means a value is waiting to be delivered; compareAndSet in the wrapper clears it.
     */
    private final AtomicBoolean dispatched = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // With several observers only the first wrapper to clear the flag calls its observer; the
        // rest get nothing.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        // Forward each value only once, to whichever observer consumes it first.
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                if (dispatched.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(T t) {
        // The flag must be set before super.setValue, because setValue notifies observers right
        // away and the wrapper reads the flag.
        this.dispatched.set(true);
        super.setValue(t);
    }

    public final void trigger() {
        // Sends a null value, for events that carry no data.
        setValue(null);
    }
}
