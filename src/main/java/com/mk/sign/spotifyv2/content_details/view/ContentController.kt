/*
 * Shows a ContentContainer's items as Epoxy rows in the order its sort setting gives, and lets the
 * user drag rows to reorder them when that setting is CUSTOM. Setting container recomputes the
 * sorted list and schedules a rebuild, and buildModels turns that list into rows. Attaching to a
 * RecyclerView wires up dragging, which rotates the same list as rows move and, on release,
 * renumbers each item's i and passes the new order to the listener.
 */
package com.mk.sign.spotifyv2.content_details.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyTouchHelper
import com.mk.sign.spotifyv2.content_details.listener.ContentDetailsListener
import com.mk.sign.spotifyv2.data.container.ContentContainer
import com.mk.sign.spotifyv2.data.container.ContentItem
import com.mk.sign.spotifyv2.sort.SortOrder
import java.util.Collections

class ContentController(val ctx: Context,
                        private val listener: ContentDetailsListener) : AsyncEpoxyController() {

    /**
     * Set in onAttachedToRecyclerView before initDragging reads it.
     */
    private lateinit var recyclerView: RecyclerView

    private var listSorted: List<ContentItem>? = emptyList()
    val containerContent
        get() = listSorted

    /**
     * Every assignment, null included, replaces the sorted list and requests a rebuild; a null
     * container gives a null list and no rows.
     */
    var container: ContentContainer? = null
        set(container) {
            field = container
            setListSorted(container?.getSortedContent())
        }

    private fun initDragging() {
        EpoxyTouchHelper.initDragging(this)
                .withRecyclerView(recyclerView)
                .forVerticalList()
                .forAllModels()
                .andCallbacks(object : EpoxyTouchHelper.DragCallbacks<EpoxyModel<*>>() {

                    override fun isDragEnabledForModel(model: EpoxyModel<*>) = container?.sort == SortOrder.CUSTOM

                    override fun onDragReleased(model: EpoxyModel<*>, itemView: View?) {
                        // Writes each row index into i so CustomOrderComparator reproduces the
                        // dragged order; sorting copies references, so these are the same objects
                        // as in container.content.
                        containerContent?.forEachIndexed { index, item -> item.i = index.toLong() }
                        container?.id?.let { id ->
                            containerContent?.let {
                                listener.updateOrder(id, it.toMutableList())
                            }
                        }
                    }

                    // Moving from 1 to 3 rotates slots 1..3, [B, C, D], left by one to [C, D, B].
                    override fun onModelMoved(fromPosition: Int, toPosition: Int, modelBeingMoved: EpoxyModel<*>?, itemView: View?) {
                        // Epoxy moves the row to its new slot and shifts the rows between by one
                        // (a step may span several slots in the grid), so the list moves the item
                        // the same way and keeps matching the rows on screen.
                        containerContent?.let { Collections.rotate(it.subList(minOf(fromPosition, toPosition), maxOf(fromPosition, toPosition) + 1), if (fromPosition < toPosition) -1 else 1) }
                    }
                })
    }

    private fun setListSorted(listSorted: List<ContentItem>?) {
        this.listSorted = listSorted
        requestModelBuild()
    }

    /**
     * isLast checks against container.content's last index, which matches listSorted's because
     * every sort keeps the size; position shows the stored i, not the row index.
     */
    override fun buildModels() {
        container?.let { container ->
            listSorted?.forEachIndexed { index, item ->
                add(ContentItemModel(ctx)
                        .id(item.id)
                        .containerId(container.id)
                        .contentId(item.id)
                        .title(item.title)
                        .isLast(index == container.content.lastIndex)
                        .position(item.i.toInt())
                        .subtitle(item.subtitle)
                        .imageUrl(item.imgUrls.firstOrNull())
                        .listener(listener))
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Must come before initDragging, which hands recyclerView to EpoxyTouchHelper.
        this.recyclerView = recyclerView
        initDragging()
    }

    companion object {
        const val TAG = "ContentController"
    }
}
