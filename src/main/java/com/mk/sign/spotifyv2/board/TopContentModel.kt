/*
 * Epoxy model that fills one board row from a ContentItem, and the last row hides its divider.
 * Equality covers the item, isLast and the base model state, so Epoxy can tell when a row must be
 * bound again.
 */
package com.mk.sign.spotifyv2.board

import android.view.View
import androidx.databinding.DataBindingUtil
import coil.load
import coil.transform.RoundedCornersTransformation
import com.airbnb.epoxy.EpoxyModel
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.binding.TrackItemBinding
import com.mk.sign.spotifyv2.data.container.ContentItem

/**
 * One row of the board's most-opened list: image, title, subtitle and how often it was opened.
 */
class TopContentModel(
    private val item: ContentItem,
    private val isLast: Boolean
) : EpoxyModel<View>() {

    override fun getDefaultLayout() = R.layout.layout_top_content_item

    override fun bind(view: View) {
        // Reuses a binding already attached to a recycled view and creates one only on the first
        // bind. The !! assumes the layout is a data binding layout.
        val binding = DataBindingUtil.getBinding(view) ?: DataBindingUtil.bind<TrackItemBinding>(view)!!
        binding.title.text = item.title
        binding.subtitle.text = item.subtitle
        binding.subtitle.visibility = if (item.subtitle.isEmpty()) View.GONE else View.VISIBLE
        binding.counter.text = item.counter.toString()
        binding.divider.visibility = if (isLast) View.GONE else View.VISIBLE
        // Takes the first image url. With no urls the request gets null, and the row keeps the app
        // drawable.
        binding.image.load(item.imgUrls.firstOrNull()) {
            placeholder(R.drawable.ic_spotify)
            error(R.drawable.ic_spotify)
            transformations(RoundedCornersTransformation(8f))
        }
    }

    override fun equals(other: Any?) =
        other is TopContentModel && other.item == item && other.isLast == isLast && super.equals(other)

    override fun hashCode() = 31 * (31 * super.hashCode() + item.hashCode()) + isLast.hashCode()
}
