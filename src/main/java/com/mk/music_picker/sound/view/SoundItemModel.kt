/*
 * Describes one row of the sound list for Epoxy: a title, an icon, a divider and an optional
 * delete area, all bound from the attribute fields into a LinearImageBinding. bind sets these
 * parts first and then passes the selected flag to the holder. The holder remembers the last state
 * it displayed and plays the add-to-done or done-to-add animation only when that state flips. An
 * unselected row gets a static tinted icon on every bind: a delete icon when showDelete is set,
 * otherwise a music note.
 */
package com.mk.music_picker.sound.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Animatable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.mk.baseapp.util.copyDrawable
import com.mk.baseapp.util.ThemeUtils
import com.mk.music_picker.R
import com.mk.music_picker.binding.LinearImageBinding

@EpoxyModelClass(layout = R.layout.item_sound)
abstract class SoundItemModel(private val act: Activity) :
  EpoxyModelWithHolder<SoundItemModel.ViewHolder>() {

  @EpoxyAttribute
  lateinit var title: String

  @EpoxyAttribute
  var selected = false

  @EpoxyAttribute
  var hideDivider = false

  @EpoxyAttribute
  var showDelete = false

  @EpoxyAttribute
  var onEditClick: (() -> Unit)? = null

  @EpoxyAttribute
  var onDeleteClick: (() -> Unit)? = null

  override fun bind(holder: ViewHolder) {
    super.bind(holder)
    holder.binding.apply {
      titleText.text = title
      imageView.apply {
        // The base icon is chosen and tinted on every bind of an unselected row; selected rows keep
        // or receive the animated icon from updateSelection, which may also replace the base icon.
        if (!this@SoundItemModel.selected) {
          val drawable = ContextCompat.getDrawable(act, if (showDelete) R.drawable.baseline_delete_forever_24 else R.drawable.baseline_audiotrack_24)
          ThemeUtils.tintDrawableWithAttr(drawable, act, R.attr.drawableTwo)
          setImageDrawable(drawable)
        }
      }
      // The row listener is set only when onEditClick is present. Passing null clears any listener
      // left on a recycled view by an earlier model.
      constraintLayout.setOnClickListener(
          if (onEditClick != null) View.OnClickListener {
            onEditClick?.invoke()
          }
          else null
        )
      divider.visibility = if (hideDivider) View.GONE else View.VISIBLE
      // The delete area is visible only when showDelete is set. Tapping it calls onDeleteClick, or
      // does nothing if that is null.
      linearLayout.visibility = if (showDelete) View.VISIBLE else View.GONE
      linearLayout.setOnClickListener { onDeleteClick?.invoke() }
    }

    // This runs after the static icon is set, so a change from selected to deselected replaces the
    // static icon with the done-to-add animation.
    holder.updateSelection(selected, act)
  }

  class ViewHolder : EpoxyHolder() {
    lateinit var binding: LinearImageBinding
    /**
     * The selection state this holder last displayed. It starts false, so the first bind of an
     * unselected row plays no animation, while the first bind of a selected row plays add-to-done.
     */
    private var selected = false

    private fun showDeselectedIcon(context: Context) {
      // Builds a fresh animated icon on each change, copies it and tints it with drawableTwo, then
      // starts it once it is on the image view.
      val icon = AnimatedVectorDrawableCompat.create(context, R.drawable.avd_done_to_add)
          ?.let { copyDrawable(it) }
          ?.apply { ThemeUtils.tintDrawableWithAttr(this, context, R.attr.drawableTwo) }
      binding.imageView.setImageDrawable(icon)
      (binding.imageView.drawable as Animatable).start()
    }

    private fun showSelectedIcon(context: Context) {
      val icon = AnimatedVectorDrawableCompat.create(context, R.drawable.avd_add_to_done)
          ?.let { copyDrawable(it) }
          ?.apply { ThemeUtils.tintDrawableWithAttr(this, context, R.attr.drawableTwo) }
      binding.imageView.setImageDrawable(icon)
      (binding.imageView.drawable as Animatable).start()
    }

    override fun bindView(itemView: View) {
      // Binds the item layout's views; a layout without the data binding tags makes this throw.
      binding = DataBindingUtil.bind(itemView)!!
    }

    // Animates the icon only when the selection state actually changes
    fun updateSelection(
      isSelected: Boolean,
      ctx: Context
    ) {
      if (selected != isSelected)
        if (isSelected) {
          showSelectedIcon(ctx)
        } else {
          showDeselectedIcon(ctx)
        }
      // The state is stored after the comparison, so the next bind compares against what the row
      // now shows.
      selected = isSelected
    }

  }
}
