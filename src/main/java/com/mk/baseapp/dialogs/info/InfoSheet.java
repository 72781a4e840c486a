/*
 * Builds and shows a bottom sheet with a title, a message and two text buttons. Callers chain
 * setTitle, setMessage, setPositiveButton and setNegativeButton, usually inside apply, which runs
 * the configuring function and then calls showDialog. The setters resolve string resources right
 * away into fields that onCreateView copies into the views. Both button listeners are built once
 * in the constructor; each runs its action, if any, and then dismisses. dismiss runs the optional
 * dismiss callback before the base class closes the sheet.
 */
package com.mk.baseapp.dialogs.info;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mk.baseapp.bases.BaseBottomSheet;
import com.mk.baseapp.binding.CoordinatorTextBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;

public final class InfoSheet extends BaseBottomSheet {
    private String title;
    private String negativeText;
    private String positiveText;
    private String message;
    private Function0<Unit> dismissCallback;
    private Function0<Unit> positiveAction;
    private Function0<Unit> negativeAction;
    private CoordinatorTextBinding binding;
    /**
     * Used both to resolve strings in the setters and to create the inflater in onCreateView.
     */
    private final Context act;
    private HashMap viewCache;
    private final String tag;
    /**
     * Both listeners read the action fields when clicked, not when created, so an action set after
     * the view exists still takes effect.
     */
    private final View.OnClickListener positiveClickListener;
    private final View.OnClickListener negativeClickListener;
    
    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        // Inflates from the stored context rather than the supplied inflater, with no parent, and
        // only when the view is created; text set through the setters after this point is not
        // shown.
        final CoordinatorTextBinding binding = CoordinatorTextBinding.inflate(LayoutInflater.from(this.act), null, false);
        this.binding = binding;
        final TextView footerText = binding.footerText;
        final CharSequence text = this.title;
        // Mapping of fields to views: title goes to footerText, message to tertiaryText, the
        // positive label to secondaryText and the negative label to primaryText.
        footerText.setText(text);
        final TextView tertiaryText = binding.tertiaryText;
        final CharSequence text2 = this.message;
        tertiaryText.setText(text2);
        final TextView secondaryText = binding.secondaryText;
        final CharSequence text3 = this.positiveText;
        secondaryText.setText(text3);
        final TextView primaryText = binding.primaryText;
        final CharSequence negativeText = this.negativeText;
        primaryText.setText(negativeText);
        // The view showing the positive label gets the positive listener, and the one showing the
        // negative label gets the negative listener.
        binding.secondaryText.setOnClickListener(this.positiveClickListener);
        binding.primaryText.setOnClickListener(this.negativeClickListener);
        final CoordinatorTextBinding binding7 = this.binding;
        return binding7.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache may never have been created, which clearViewCache tolerates.
        this.clearViewCache();
    }

    @Override
    public void dismiss() {
        // The callback runs before super.dismiss, so it sees the sheet still attached; a button
        // tap reaches this path after that button's action has run.
        final Function0<Unit> dismissCallback = this.dismissCallback;
        if (dismissCallback != null) {
            dismissCallback.invoke();
        }
        super.dismiss();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public String getLogTag() {
        return this.tag;
    }
    
    public final InfoSheet setTitle(final int titleRes) {
        // getString resolves immediately; an unknown id throws here rather than when the sheet is
        // shown.
        this.title = this.act.getString(titleRes);
        return this;
    }
    
    public final InfoSheet setMessage(final int messageRes) {
        this.message = this.act.getString(messageRes);
        return this;
    }
    
    public final InfoSheet setNegativeButton(final int titleRes, final Function0<Unit> action) {
        this.negativeText = this.act.getString(titleRes);
        this.negativeAction = action;
        return this;
    }
    
    public final InfoSheet setPositiveButton(final int titleRes, final Function0<Unit> action) {
        this.positiveText = this.act.getString(titleRes);
        this.positiveAction = action;
        return this;
    }
    
    /**
     * Configuration and display happen together: func must finish setting fields before
     * showDialog, because onCreateView reads them.
     */
    public final InfoSheet apply(final Function1<? super InfoSheet, Unit> func) {
        func.invoke(this);
        this.showDialog();
        return this;
    }
    
    public InfoSheet(final Context act) {
        super(act);
        this.act = act;
        this.tag = "InfoSheet";
        this.positiveClickListener = new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                final Function0<Unit> positiveAction = InfoSheet.this.positiveAction;
                if (positiveAction != null) {
                    positiveAction.invoke();
                }
                InfoSheet.this.dismiss();
            }
        };
        this.negativeClickListener = new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                final Function0<Unit> negativeAction = InfoSheet.this.negativeAction;
                if (negativeAction != null) {
                    negativeAction.invoke();
                }
                InfoSheet.this.dismiss();
            }
        };
    }
}
