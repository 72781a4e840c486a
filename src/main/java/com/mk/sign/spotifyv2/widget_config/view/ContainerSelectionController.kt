/*
 * An Epoxy controller whose whole state is the container list and the selected id. Each setter
 * stores its value and requests a rebuild. buildModels then makes one row model per container,
 * keyed by the container's id. A row's equality includes its container and its selected flag, so
 * Epoxy diffing treats a change of either as a changed row and binds it again.
 */
package com.mk.sign.spotifyv2.widget_config.view

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.binding.RadioItemBinding
import com.mk.sign.spotifyv2.data.container.ContentContainer
import com.mk.sign.spotifyv2.widget_config.listener.ContainerSelectionListener

/**
 * A list of containers with a radio button each; the selected container's button is checked and
 * a tap on a row reports that container to the listener.
 */
class ContainerSelectionController(
    private val ctx: Context,
    private val listener: ContainerSelectionListener
) : EpoxyController() {
    private var containers: List<ContentContainer> = emptyList()
    /**
     * Null, or an id that matches no container, leaves every radio button unchecked.
     */
    private var selectedId: String? = null

    fun setContainers(containers: List<ContentContainer>) {
        this.containers = containers
        requestModelBuild()
    }

    fun setContainerSelected(containerId: String?) {
        selectedId = containerId
        requestModelBuild()
    }

    override fun buildModels() {
        containers.forEach {
            ContainerRowModel(it, it.id == selectedId, listener).id(it.id).addTo(this)
        }
    }

    private class ContainerRowModel(
        private val container: ContentContainer,
        private val selected: Boolean,
        private val listener: ContainerSelectionListener
    ) : EpoxyModel<View>() {
        override fun getDefaultLayout() = R.layout.layout_container_selection_item

        override fun bind(view: View) {
            // Reuses the binding already attached to a recycled view, or creates it the first time
            // the view is bound.
            val binding = DataBindingUtil.getBinding(view) ?: DataBindingUtil.bind<RadioItemBinding>(view)!!
            binding.title.text = container.title
            binding.subtitle.text = container.subtitle
            // An empty subtitle hides the subtitle line rather than leaving a blank gap.
            binding.subtitle.visibility = if (container.subtitle.isEmpty()) View.GONE else View.VISIBLE
            binding.radio.isChecked = selected
            // Both taps only report the id; the checked state changes only after the owner calls
            // setContainerSelected, which rebuilds the models.
            binding.radio.setOnClickListener { listener.onContainerSelected(container.id) }
            binding.root.setOnClickListener { listener.onContainerSelected(container.id) }
        }

        /**
         * Adds the container and the selected flag to Epoxy's own comparison, so a change of
         * selection counts as a change to the model.
         */
        override fun equals(other: Any?) = other is ContainerRowModel && super.equals(other) &&
                other.container == container && other.selected == selected

        /**
         * Combines the same fields that equals compares, so equal models get equal hashes.
         */
        override fun hashCode() = 31 * (31 * super.hashCode() + container.hashCode()) + selected.hashCode()
    }
}
