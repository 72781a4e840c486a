/*
 * Base for bottom sheet dialogs that show themselves against the Context passed at construction.
 * It applies a shared dialog theme and finds a FragmentManager to show itself with, tagged by
 * getLogTag, which subclasses may override.
 */
package com.mk.baseapp.bases;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mk.baseapp.R;

import java.util.HashMap;

public abstract class BaseBottomSheet extends BottomSheetDialogFragment {

    private final Context context;
    private HashMap viewCache;
    private final String logTag;

    public BaseBottomSheet(Context ctx) {
        this.context = ctx;
        this.logTag = "BaseBottomSheet";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style is set before super.onCreate so the dialog is built with this theme.
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialog);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView; a cache that was never created is left null.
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
            FragmentManager fragmentManager;

            // An activity uses its support fragment manager and a Fragment uses its parent
            // manager; any other Context raises the "No FragmentActivity passed." exception.
            if (context instanceof FragmentActivity) {
                fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            } else if (context instanceof AppCompatActivity) {
                fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            } else if (((Object) context) instanceof Fragment) {
                fragmentManager = ((Fragment) (Object) context).getParentFragmentManager();
            } else {
                throw new Exception("No FragmentActivity passed.");
            }

            show(fragmentManager, getLogTag());
        } catch (Throwable thrown) {
            // Any failure, including the checked exception above, propagates as the same Throwable
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is not checked at run time and the original Throwable is
        // thrown; the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
