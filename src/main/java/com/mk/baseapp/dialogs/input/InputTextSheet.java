/*
 * Shows a bottom sheet with one editable text field, an optional title and save and cancel texts
 * acting as buttons. Callers set the initial text, input type, filter, change callback and both
 * click listeners through chained setters, which only store fields. onCreateView reads all of
 * those fields once, so every setter must run before the view is created; later calls have no
 * visible effect. The save and cancel listeners come from the caller, so closing the sheet is up
 * to them.
 */
package com.mk.baseapp.dialogs.input;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mk.baseapp.R;
import com.mk.baseapp.bases.BaseBottomSheet;
import com.mk.baseapp.binding.EditCoordinatorBinding;
import com.mk.baseapp.util.TextWatcherUtilsKt;
import com.mk.baseapp.views.RobotoEditTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;

public final class InputTextSheet extends BaseBottomSheet {
    private String tag;
    private Context ctx;
    private HashMap viewCache;
    private String text;
    /**
     * Stays 0 unless setInputType is called, and 0 is InputType.TYPE_NULL, which is passed to the
     * field as is.
     */
    private int inputType;
    private String title;
    /**
     * Read once in onCreateView and handed to the watcher helper even when null.
     */
    private Function1<String, Unit> textChangeCallback;
    private InputFilter inputFilter;
    private EditCoordinatorBinding binding;
    private View.OnClickListener saveClickListener;
    private View.OnClickListener cancelClickListener;
    
    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        final EditCoordinatorBinding binding = EditCoordinatorBinding.inflate(LayoutInflater.from(this.ctx), null, false);
        this.binding = binding;
        // The field gets focus before its text is filled in.
        binding.inputField.requestFocus();
        binding.inputField.setText(this.text);
        final RobotoEditTextView inputField = binding.inputField;
        final Function1<String, Unit> textChangeCallback = this.textChangeCallback;
        // The watcher is attached after the initial setText, so that first assignment happens
        // before it exists.
        TextWatcherUtilsKt.addTextWatcher(inputField, textChangeCallback, null);
        final EditText inputField2 = binding.inputField;
        inputField2.setInputType(this.inputType);
        final InputFilter inputFilter = this.inputFilter;
        // When a filter is set it replaces the field's filter array; filters are installed after
        // setText, so the initial text is not passed through them and its length stays a valid
        // selection index.
        if (inputFilter != null) {
            final EditText inputField3 = binding.inputField;
            inputField3.setFilters(new InputFilter[] { inputFilter });
        }
        final EditText inputField4 = binding.inputField;
        final String text = this.text;
        // Places the cursor at the end: text "abc" gives index 3, and null text gives 0.
        inputField4.setSelection((text != null) ? text.length() : 0);
        // With no title, actionText keeps whatever visibility the layout gives it.
        if (this.title != null) {
            final TextView actionText = binding.actionText;
            final CharSequence text2 = this.title;
            actionText.setText(text2);
            final TextView actionText2 = binding.actionText;
            actionText2.setVisibility(View.VISIBLE);
        }
        final TextView subtitleText = binding.subtitleText;
        // The label is always the save string, resolved through the fragment's own getString.
        final String string = this.getString(R.string.save);
        subtitleText.setText(string);
        // subtitleText acts as the save button and titleText as the cancel button; a listener left
        // unset means that text does nothing when tapped.
        binding.subtitleText.setOnClickListener(this.saveClickListener);
        binding.titleText.setOnClickListener(this.cancelClickListener);
        return binding.getRoot();
    }
    
    @Override
    public void onPause() {
        final EditCoordinatorBinding binding = this.binding;
        final TextView actionText = binding.actionText;
        // Assumes onCreateView has already run, since binding is assigned only there.
        actionText.clearFocus();
        super.onPause();
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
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
    
    /**
     * Only the context and log tag are set here; every other option stays unset until its setter
     * is called.
     */
    public InputTextSheet(final Context ctx) {
        super(ctx);
        this.ctx = ctx;
        this.tag = "InputTextSheet";
    }

    public final InputTextSheet setText(final String text) {
        this.text = text;
        return this;
    }

    public final InputTextSheet setInputType(final int inputType) {
        this.inputType = inputType;
        return this;
    }

    public final InputTextSheet setTitle(final String title) {
        this.title = title;
        return this;
    }

    public final InputTextSheet setInputFilter(final InputFilter inputFilter) {
        this.inputFilter = inputFilter;
        return this;
    }

    public final InputTextSheet setTextChangeCallback(final Function1<String, Unit> textChangeCallback) {
        this.textChangeCallback = textChangeCallback;
        return this;
    }

    public final InputTextSheet setSaveClickListener(final View.OnClickListener saveClickListener) {
        this.saveClickListener = saveClickListener;
        return this;
    }

    public final InputTextSheet setCancelClickListener(final View.OnClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
        return this;
    }
}
