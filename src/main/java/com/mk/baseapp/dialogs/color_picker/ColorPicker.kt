/*
 * Builds the colour sheet in onCreateView from the values the chained setters stored. The palette
 * grid submits a swatch as soon as it is tapped. On every change the four seek bars are read back
 * into color, and showColor displays it. The two header views switch between the palette and
 * custom panels, and submit hands the colour to the listener before dismissing the sheet.
 */
package com.mk.baseapp.dialogs.color_picker

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import com.mk.baseapp.bases.BaseBottomSheet
import com.mk.baseapp.binding.ColorPickerSheetBinding

/**
 * Bottom sheet to pick a colour: a tap on a palette swatch picks it at once; the custom panel
 * mixes red, green, blue and opacity and is picked with the select button. The picked colour goes
 * to the listener and the sheet closes.
 */
class ColorPicker(private val ctx: Context) : BaseBottomSheet(ctx) {
    /**
     * Set in onCreateView; showColor and showPanel rely on it having been inflated.
     */
    private lateinit var binding: ColorPickerSheetBinding
    private var titleRes: Int? = null
    /**
     * The working colour: it starts from setInitialColor, or white, and is rebuilt from the bars
     * on every change.
     */
    private var color: Int = Color.WHITE
    private var listener: ((Int) -> Unit)? = null
    private var alphaEnabled = true

    override fun getLogTag(): String = "ColorPicker"

    fun setTitleFromResource(titleRes: Int): ColorPicker {
        this.titleRes = titleRes
        return this
    }

    fun setInitialColor(color: Int): ColorPicker {
        this.color = color
        return this
    }

    fun setOnColorSelectedListener(listener: (Int) -> Unit): ColorPicker {
        this.listener = listener
        return this
    }

    /**
     * Offers opaque colours only: the alpha bar is hidden and a picked colour is made opaque.
     */
    fun disableAlpha(): ColorPicker {
        alphaEnabled = false
        return this
    }

    /**
     * Runs func on this sheet, then shows it.
     */
    fun configure(func: ColorPicker.() -> Unit): ColorPicker {
        // func runs first, so any setter it calls is in place before showDialog.
        func()
        showDialog()
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated from the sheet's own context with no parent, ignoring the inflater and
        // container passed in.
        binding = ColorPickerSheetBinding.inflate(LayoutInflater.from(ctx), null, false)
        binding.titleView.text = titleRes?.let { ctx.getString(it) }
        binding.titleView.visibility = if (titleRes == null) View.GONE else View.VISIBLE

        // The palette grid has ten columns.
        binding.templatesColorPicker.templatesList.layoutManager = GridLayoutManager(ctx, 10)
        binding.templatesColorPicker.templatesList.adapter =
            ColorPickerAdapter(ctx, ColorPalette.getColors().toList()) { picked -> submit(picked) }

        val custom = binding.customColorPicker
        // The bars line up with values below: the third bar, brightnessSeekBar, carries the blue
        // channel.
        val bars = listOf(custom.redSeekBar, custom.greenSeekBar, custom.brightnessSeekBar, custom.alphaSeekBar)
        if (!alphaEnabled) {
            // Forces full opacity, e.g. 0x80FF0000 becomes 0xFFFF0000, so the hidden alpha bar
            // starts at 255 and keeps every rebuilt colour opaque.
            color = color or 0xFF000000.toInt()
            custom.alphaSeekBar.visibility = View.GONE
        }
        val values = listOf(Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color))
        // Positions are set before the listeners are attached, so this initial setup does not
        // trigger onProgressChanged.
        bars.forEachIndexed { index, bar -> bar.progress = values[index] }
        bars.forEach { bar ->
            bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // The colour is rebuilt from all four bars, not only the one that moved.
                    color = Color.argb(custom.alphaSeekBar.progress, custom.redSeekBar.progress,
                        custom.greenSeekBar.progress, custom.brightnessSeekBar.progress)
                    showColor()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        }
        showColor()

        // titleView shows the palette and subtitleView the custom panel; the sheet's own
        // subtitleView submits the current colour.
        binding.topColorPicker.titleView.setOnClickListener { showPanel(custom = false) }
        binding.topColorPicker.subtitleView.setOnClickListener { showPanel(custom = true) }
        binding.subtitleView.setOnClickListener { submit(color) }
        return binding.root
    }

    private fun showPanel(custom: Boolean) {
        binding.customColorPicker.root.visibility = if (custom) View.VISIBLE else View.GONE
        binding.templatesColorPicker.root.visibility = if (custom) View.GONE else View.VISIBLE
    }

    private fun showColor() {
        val custom = binding.customColorPicker
        custom.redValue.text = Color.red(color).toString()
        custom.greenValue.text = Color.green(color).toString()
        custom.brightnessValue.text = Color.blue(color).toString()
        custom.alphaValue.text = Color.alpha(color).toString()
        // Prints all four channels, e.g. 0x80FF0000 as "#80FF0000".
        custom.hexValue.text = String.format("#%08X", color)
        // Tints both preview backgrounds with the colour through SRC_ATOP.
        custom.previewIcon.background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        binding.topColorPicker.iconView.background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    private fun submit(picked: Int) {
        // Palette taps bypass the bars, so opacity is forced again here whenever alpha is
        // disabled.
        listener?.invoke(if (alphaEnabled) picked else picked or 0xFF000000.toInt())
        dismiss()
    }
}
