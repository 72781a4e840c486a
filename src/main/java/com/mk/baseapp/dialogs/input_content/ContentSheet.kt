/*
 * Shows a bottom sheet with a title field and a subtitle field, and passes both strings to an
 * InputContentCallback when the user saves. Callers chain the setters inside configure, which
 * calls showDialog only afterwards, so onCreateView can copy the stored values into the views.
 * Each edit in either field reruns validateInput through textChangeListener. That fades the save
 * button in or out and caches the result in valid, which saveClickListener reads.
 */
package com.mk.baseapp.dialogs.input_content

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mk.baseapp.R
import com.mk.baseapp.bases.BaseBottomSheet
import com.mk.baseapp.binding.LayoutSheetInputContentBinding
import com.mk.baseapp.util.TextWatcherUtilsKt
import com.mk.baseapp.util.ViewAnimationsKt
import com.mk.baseapp.util.getEmptyString

class ContentSheet(private val ctx: Context) : BaseBottomSheet(ctx) {
    private lateinit var binding: LayoutSheetInputContentBinding
    private var listener: InputContentCallback? = null

    override fun getLogTag(): String = "ContentSheet"

    private var titleLabel: String? = null
    private var titleRequired: Boolean = true
    /**
     * Defaults to a length limit of Int.MAX_VALUE. onCreateView casts this to LengthFilter to read
     * max, and only LengthFilter values are ever assigned here.
     */
    private var titleFilter: InputFilter? = InputFilter.LengthFilter(Int.MAX_VALUE)
    private var titleText: String = getEmptyString()
    private var titleInputType: Int = InputType.TYPE_CLASS_TEXT

    private var subtitleLabel: String? = null
    private var subtitleRequired: Boolean = true
    private var subtitleFilter: InputFilter? = InputFilter.LengthFilter(Int.MAX_VALUE)
    private var subtitleText: String = getEmptyString()
    private var subtitleInputType: Int = InputType.TYPE_CLASS_TEXT

    /**
     * Only validateInput changes this, so save does nothing until a text watcher has fired at
     * least once.
     */
    private var valid: Boolean = false

    /**
     * The zero rule applies only when the input type equals TYPE_CLASS_NUMBER exactly, so a type
     * with extra flags skips it. Example: a required number field holding "05" fails, while an
     * optional field left empty passes.
     */
    private fun validateInput(): Boolean {
        // a number field may not start with "0"
        val titleCheck = !(titleInputType == InputType.TYPE_CLASS_NUMBER
                && binding.titleValue.text.toString().startsWith("0"))
        val titleValid = if (titleRequired) {
            binding.titleValue.text.toString().isNotEmpty() && titleCheck
        } else {
            titleCheck
        }

        val subtitleCheck = !(subtitleInputType == InputType.TYPE_CLASS_NUMBER
                && binding.subtitleValue.text.toString().startsWith("0"))
        val subtitleValid = if (subtitleRequired) {
            binding.subtitleValue.text.toString().isNotEmpty() && subtitleCheck
        } else {
            subtitleCheck
        }

        // Both fields must pass. The result is cached for saveClickListener and returned to
        // textChangeListener.
        val returnVal = titleValid && subtitleValid
        this.valid = returnVal
        return returnVal
    }

    fun setSubtitleLabel(resId: Int? = null, label: String? = null): ContentSheet {
        // A resource id wins over the literal label. If both are null the label is cleared, and
        // onCreateView then leaves the label view as the layout has it.
        this.subtitleLabel = resId?.let { ctx.getString(it) } ?: label
        return this
    }

    fun setTitleLabel(resId: Int? = null, label: String? = null): ContentSheet {
        this.titleLabel = resId?.let { ctx.getString(it) } ?: label
        return this
    }
    /**
     * Has an effect only when called before onCreateView, which reads the filter once; the same
     * holds for the other setters.
     */
    fun setSubtitleMaxLength(maxLength: Int): ContentSheet {
        this.subtitleFilter =  InputFilter.LengthFilter(maxLength)
        return this
    }
    fun setSubtitleText(inputText: String): ContentSheet {
        this.subtitleText =  inputText
        return this
    }
    fun setSubtitleInputType(inputType: Int): ContentSheet {
        this.subtitleInputType =  inputType
        return this
    }
    fun setTitleMaxLength(maxLength: Int): ContentSheet {
        this.titleFilter =  InputFilter.LengthFilter(maxLength)
        return this
    }
    fun setTitleText(inputText: String): ContentSheet {
        this.titleText =  inputText
        return this
    }
    fun setTitleInputType(inputType: Int): ContentSheet {
        this.titleInputType =  inputType
        return this
    }

    /**
     * The same lambda watches both fields. It fades the save button to full opacity over 300 ms
     * when the form passes, otherwise to transparent.
     */
    private val textChangeListener: (String) -> Unit = {
        if (validateInput()) {
            ViewAnimationsKt.fadeIn(binding.btnSave, 1f, 300L, null)
        } else {
            ViewAnimationsKt.fadeOut(binding.btnSave, 0f, 300L, null)
        }
    }

    private val saveClickListener = View.OnClickListener {
        // Uses the cached flag instead of validating again. When it is false the sheet stays open
        // and the listener is not called.
        if (valid) {
            if (binding.titleValue.text != null && binding.subtitleValue.text != null) {
                listener?.onInputSubmitted(
                    binding.titleValue.text.toString(),
                    binding.subtitleValue.text.toString()
                )
            }
            dismiss()
        }
    }
    private val cancelClickListener = View.OnClickListener {
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutSheetInputContentBinding.inflate(LayoutInflater.from(ctx), null, false)
        binding.titleValue.requestFocus()
        TextWatcherUtilsKt.addTextWatcher(binding.titleValue, textChangeListener, null)
        // Without setTitleMaxLength the filter allows any length; the same holds for the subtitle.
        val maxTitleSize: Int = (titleFilter as InputFilter.LengthFilter).max
        // The text is set before the filters are assigned, so the preset text is cut by hand. For
        // example, "Hello world" with a maximum of 5 becomes "Hello".
        val truncatedTitle = titleText.substring(0, titleText.length.coerceAtMost(maxTitleSize))
        binding.titleValue.setText(truncatedTitle)
        binding.titleValue.inputType = titleInputType
        binding.titleValue.filters = arrayOf(titleFilter)
        // Puts the cursor after the preset text.
        binding.titleValue.setSelection(binding.titleValue.text?.length ?: 0)

        TextWatcherUtilsKt.addTextWatcher(binding.subtitleValue, textChangeListener, null)
        val maxSubtitleSize: Int = (subtitleFilter as InputFilter.LengthFilter).max
        val truncatedSubtitle = subtitleText.substring(0, subtitleText.length.coerceAtMost(maxSubtitleSize))
        binding.subtitleValue.setText(truncatedSubtitle)
        binding.subtitleValue.inputType = subtitleInputType
        binding.subtitleValue.filters = arrayOf(subtitleFilter)
        binding.subtitleValue.setSelection(binding.subtitleValue.text?.length ?: 0)
        titleLabel?.let {
            binding.labelTitle.text = it
            binding.labelTitle.visibility = View.VISIBLE
        }
        subtitleLabel?.let {
            binding.labelSubtitle.text = it
            binding.labelSubtitle.visibility = View.VISIBLE
        }
        binding.btnSave.text = this.getString(R.string.save)
        binding.btnSave.setOnClickListener(saveClickListener)
        // Tapping the titleText view closes the sheet without calling the listener.
        binding.titleText.setOnClickListener(cancelClickListener)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    fun setListener(listener: InputContentCallback): ContentSheet {
        this.listener = listener
        return this
    }

    /**
     * Runs the caller's setters before showDialog, so onCreateView sees the configured values, and
     * returns the same instance.
     */
    fun configure(func: (ContentSheet) -> Unit): ContentSheet {
        func(this)
        showDialog()
        return this
    }
}
