/*
 * Animates a View's alpha and vertical offset with ViewPropertyAnimator and an
 * accelerate-decelerate curve, then runs an optional callback when each animation finishes. Each
 * animation has a $default companion that fills in omitted arguments from defaultsMask before
 * delegating. fadeIn and fadeOut change only alpha. slideOutDown and slideInUp also move the view
 * down by its height and back to its laid-out position, so they undo each other.
 */
package com.mk.baseapp.util;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewAnimationsKt {
    public static /* synthetic */ void fadeIn$default(
            View $this$fadeIn,
            float alpha,
            long duration,
            Function0 action,
            int defaultsMask,
            Object marker
    ) {
        // Mask bits 1, 2 and 4 mark alpha, duration and action as omitted, which gives a full fade
        // to opaque over 300 ms with no callback.
        if ((defaultsMask & 1) != 0) {
            alpha = 1.0F;
        }

        if ((defaultsMask & 2) != 0) {
            duration = 300L;
        }

        if ((defaultsMask & 4) != 0) {
            action = (Function0)null;
        }

        fadeIn($this$fadeIn, alpha, duration, action);
    }

    public static void fadeIn(
            final View $this$fadeIn,
            float alpha,
            long duration,
            final Function0<Unit> action
    ) {
        $this$fadeIn.animate().alpha(alpha).setDuration(duration).setInterpolator(
                new AccelerateDecelerateInterpolator()).withEndAction(new Runnable() {
            public final void run() {
                Function0<Unit> $this$fadeIn$iv = action;
                if ($this$fadeIn$iv != null) {
                    $this$fadeIn$iv.invoke();
                }
            }
        }).start();
    }

    public static /* synthetic */ void fadeOut$default(
            View $this$fadeOut,
            float alpha,
            long duration,
            Function0 action,
            int defaultsMask,
            Object marker
    ) {
        // Same bit layout as fadeIn$default, but an omitted alpha means fully transparent.
        if ((defaultsMask & 1) != 0) {
            alpha = 0.0F;
        }

        if ((defaultsMask & 2) != 0) {
            duration = 300L;
        }

        if ((defaultsMask & 4) != 0) {
            action = (Function0)null;
        }

        fadeOut($this$fadeOut, alpha, duration, action);
    }

    public static final void fadeOut(
            final View $this$fadeOut,
            float alpha,
            long duration,
            final Function0<Unit> action
    ) {
        // Only alpha changes; the view's visibility stays as it was, even at alpha 0.
        $this$fadeOut.animate().alpha(alpha).setDuration(duration).setInterpolator(
                new AccelerateDecelerateInterpolator()).withEndAction(new Runnable() {
            public final void run() {
                Function0<Unit> $this$fadeOut$iv = action;
                if ($this$fadeOut$iv != null) {
                    $this$fadeOut$iv.invoke();
                }
            }
        }).start();
    }

    public static /* synthetic */ void slideOutDown$default(
            View view,
            long duration,
            Function0 action,
            int defaultsMask,
            Object marker
    ) {
        // Only bits 2 and 4 are checked, for duration (600 ms by default) and action; view itself
        // has no default.
        if ((defaultsMask & 2) != 0) {
            duration = 600L;
        }

        if ((defaultsMask & 4) != 0) {
            action = (Function0)null;
        }

        slideOutDown(view, duration, action);
    }

    public static final void slideOutDown(
            final View view,
            long duration,
            final Function0<Unit> action
    ) {
        // getHeight() is read when this is called, so a 200 px tall view moves 200 px down while
        // fading out; before layout the height is 0 and the view only fades.
        view.animate().alpha(0.0F).translationY((float)view.getHeight()).setDuration(
                duration).withEndAction(new Runnable() {
            public final void run() {
                Function0<Unit> $this$slideOutDown = action;
                if ($this$slideOutDown != null) {
                    $this$slideOutDown.invoke();
                }
            }
        }).setInterpolator(
                new AccelerateDecelerateInterpolator()).start();
    }

    public static /* synthetic */ void slideInUp$default(
            View view,
            long duration,
            Function0 action,
            int defaultsMask,
            Object marker
    ) {
        if ((defaultsMask & 2) != 0) {
            duration = 600L;
        }

        if ((defaultsMask & 4) != 0) {
            action = (Function0)null;
        }

        slideInUp(view, duration, action);
    }

    public static final void slideInUp(
            final View view,
            long duration,
            final Function0<Unit> action
    ) {
        // Targets translationY 0 and alpha 1, which reverses slideOutDown from wherever the view
        // currently is.
        view.animate().translationY(0.0F).alpha(1.0F).setDuration(duration).withEndAction(
                new Runnable() {
            public final void run() {
                Function0<Unit> $this$slideInUp = action;
                if ($this$slideInUp != null) {
                    $this$slideInUp.invoke();
                }
            }
        }).setInterpolator(new AccelerateDecelerateInterpolator()).start();
    }
}
