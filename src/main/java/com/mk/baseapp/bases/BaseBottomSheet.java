package com.mk.baseapp.bases;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.l_2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mk.baseapp.ColorRes2;

import java.util.HashMap;

/**
 * Base for bottom sheets that show themselves through the fragment manager of the context passed
 * in.
 */
public abstract class BaseBottomSheet extends BottomSheetDialogFragment {

    private final Context context;
    private HashMap viewCache;
    private final String logTag;

    public BaseBottomSheet(Context ctx) {
        this.context = ctx;
        this.logTag = "BaseBottomSheet";
    }

    @Override
    public void D0(Bundle savedInstanceState) {
        // The style is set before super.D0 so the dialog is built with this theme.
        f2(0, ColorRes2.dialogTheme);
        super.D0(savedInstanceState);
    }

    @Override
    public void K0() {
        super.K0();
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * This value is used as tag for fragments.
     */
    public String getLogTag() {
        return logTag;
    }

    public final void showDialog() {
        try {
            l_2 fragmentManager;

            // The context is checked as an activity first and then as a Fragment; any other
            // context fails here.
            if (context instanceof androidx.fragment.app.c) {
                fragmentManager = ((androidx.fragment.app.c) context).o();
            } else if (context instanceof androidx.appcompat.app.c) {
                fragmentManager = ((androidx.appcompat.app.c) context).o();
            } else if (((Object) context) instanceof Fragment) {
                fragmentManager = ((Fragment) (Object) context).M();
            } else {
                // Thrown as a checked Exception, then rethrown unchanged by sneakyThrow below.
                throw new Exception("No FragmentActivity passed.");
            }

            // The fragment tag comes from getLogTag(), so a subclass that overrides it changes the
            // tag.
            h2(fragmentManager, getLogTag());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
