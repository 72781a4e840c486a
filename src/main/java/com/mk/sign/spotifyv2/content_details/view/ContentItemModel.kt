/*
 * Epoxy model with a holder that draws one item of a container's details and sends taps back
 * through ContentDetailsListener. Callers set its fields with chained setters before adding it to
 * the controller, and bind copies them into the row binding that Holder creates once per view.
 * Equality and hash leave out the context and the listener, so changing only the listener does not
 * count as a change.
 */
package com.mk.sign.spotifyv2.content_details.view

import android.content.Context
import android.view.View
import android.view.ViewParent
import androidx.databinding.DataBindingUtil
import coil.load
import coil.transform.RoundedCornersTransformation
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.binding.WidgetContentBindingBase
import com.mk.sign.spotifyv2.content_details.listener.ContentDetailsListener

/**
 * One item of a container's details: image, title, subtitle and a button for its options; the
 * last row has no divider.
 */
class ContentItemModel(private val ctx: Context) : EpoxyModelWithHolder<ContentItemModel.Holder>() {
    private var containerId = ""
    private var contentId = ""
    private var title = ""
    private var subtitle = ""
    private var isLast = false
    private var position = 0
    private var imageUrl: String? = null
    /**
     * Null until listener() is called, and taps before then do nothing.
     */
    private var listener: ContentDetailsListener? = null

    /**
     * Returns this model rather than the base type, so the chain keeps access to the other
     * setters.
     */
    fun id(key: String) = apply { super.id(key) }
    fun containerId(containerId: String) = apply { this.containerId = containerId }
    fun contentId(contentId: String) = apply { this.contentId = contentId }
    fun title(title: String) = apply { this.title = title }
    fun subtitle(subtitle: String) = apply { this.subtitle = subtitle }
    fun isLast(isLast: Boolean) = apply { this.isLast = isLast }
    fun position(position: Int) = apply { this.position = position }
    fun imageUrl(imageUrl: String?) = apply { this.imageUrl = imageUrl }
    fun listener(listener: ContentDetailsListener) = apply { this.listener = listener }

    override fun getDefaultLayout() = R.layout.layout_detail_content_item

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        val binding = holder.binding
        binding.title.text = title
        binding.subtitle.text = subtitle
        binding.subtitle.visibility = if (subtitle.isEmpty()) View.GONE else View.VISIBLE
        binding.divider.visibility = if (isLast) View.GONE else View.VISIBLE
        binding.image.load(imageUrl) {
            placeholder(R.drawable.ic_spotify)
            error(R.drawable.ic_spotify)
            // Turns 8 dp into pixels by scaling by the screen density; for example, density 2
            // gives 16 px corners.
            transformations(RoundedCornersTransformation(ctx.resources.displayMetrics.density * 8))
        }
        // The button opens the item's options with its title and subtitle, while a tap anywhere
        // else on the row shares the item.
        binding.settingsButton.setOnClickListener { listener?.showContentOptions(containerId, contentId, title, subtitle) }
        binding.root.setOnClickListener { listener?.shareContent(containerId, contentId) }
    }

    override fun equals(other: Any?): Boolean = other is ContentItemModel && super.equals(other) &&
            containerId == other.containerId && contentId == other.contentId && title == other.title &&
            subtitle == other.subtitle && isLast == other.isLast && position == other.position &&
            imageUrl == other.imageUrl

    /**
     * Hashes the same fields that equals compares, wrapped in a list so each one counts.
     */
    override fun hashCode() = listOf(super.hashCode(), containerId, contentId, title, subtitle, isLast, position, imageUrl).hashCode()

    class Holder : EpoxyHolder() {
        lateinit var binding: WidgetContentBindingBase

        override fun bindView(itemView: View) {
            // Bound once when Epoxy creates the holder. The !! assumes a data binding layout.
            binding = DataBindingUtil.bind(itemView)!!
        }
    }
}
