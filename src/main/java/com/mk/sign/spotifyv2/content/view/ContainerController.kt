/*
 * Renders the list of content containers as Epoxy models. Assigning container stores the new list
 * and asks the async controller to rebuild. buildModels then emits an optional empty-state header,
 * followed by one row per container, each wired to the shared ContentListener.
 */
package com.mk.sign.spotifyv2.content.view

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.mk.sign.spotifyv2.content.listener.ContentListener
import com.mk.sign.spotifyv2.data.container.ContentContainer

class ContainerController(val ctx: Context, private val listener: ContentListener): AsyncEpoxyController() {
    companion object {
        const val TAG = "ContainerController"
        const val HEADER_EMPTY_CONTENT = "header_empty_content"
        const val ID_PLACEHOLDER = "id_placeholder"
    }
    var container: List<ContentContainer> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }


    override fun buildModels() {

        // The header appears whenever any entry carries the placeholder id, and that entry still
        // gets its own row below; for example [placeholder, a] yields the header, a placeholder
        // row, then row a.
        if(container.any {it.id == ID_PLACEHOLDER}) {
            EmptyHeaderModel(ctx).setIdText(HEADER_EMPTY_CONTENT).applyListener(listener).addTo(this)
        }

        if (container.isNotEmpty()) {
            container.forEach {
                // Row model ids are the container ids, so two containers sharing an id would give
                // Epoxy duplicate model ids.
                ContainerRowModel(ctx).setIdText(it.id).applyContainerId(it.id).applyTitle(it.title).applySubtitle(it.subtitle)
                    .applyContentList(it.getSortedContent())
                    .applyNotification(it.notification).applyListener(listener).addTo(this)
            }
        }

    }
}
