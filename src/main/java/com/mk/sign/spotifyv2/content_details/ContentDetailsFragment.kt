/*
 * Shows one container's content items in a two-column staggered grid and turns menu, FAB and sheet
 * selections into calls on the ContainerViewModel it shares with the host ContentDetailsActivity.
 * The container id arrives in the arguments bundle built by newInstance, is kept across recreation
 * by onSaveInstanceState and onCreate, and is read again from the arguments in onActivityCreated.
 * onCreateView must run first to fetch the model. onActivityCreated then creates the
 * ContentController before observing, because both the observer and the settings menu read that
 * controller. Each container emission goes to the controller and is echoed onto the model's
 * containerEvent, and the fragment itself serves as the controller's ContentDetailsListener.
 */
package com.mk.sign.spotifyv2.content_details

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.mk.baseapp.dialogs.input_content.ContentSheet
import com.mk.baseapp.dialogs.input_content.InputContentCallback
import com.mk.baseapp.dialogs.options.OptionSelectListener
import com.mk.baseapp.dialogs.options.OptionsSheet
import com.mk.baseapp.layoutmanagers.CustomStaggeredGridLayoutManager
import com.mk.baseapp.util.dyeMenuItems
import com.mk.baseapp.util.getEmptyString
import com.mk.baseapp.util.ThemeUtils
import com.mk.music_picker.MusicPickerBuilder
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.binding.ContentDetailsFragBinding
import com.mk.sign.spotifyv2.content.ContainerViewModel
import com.mk.sign.spotifyv2.content_details.ContentDetailsActivity.Companion.ARG_CONTAINER_ID
import com.mk.sign.spotifyv2.content_details.listener.ContentDetailsListener
import com.mk.sign.spotifyv2.content_details.view.ContentController
import com.mk.sign.spotifyv2.data.container.ContentContainer
import com.mk.sign.spotifyv2.data.container.ContentItem
import com.mk.sign.spotifyv2.sort.SortOrder

class ContentDetailsFragment : Fragment(), ContentDetailsListener {

    private lateinit var binding: ContentDetailsFragBinding
    private lateinit var model: ContainerViewModel
    private lateinit var controller: ContentController
    /**
     * Set from saved state in onCreate and then overwritten from the arguments in
     * onActivityCreated when they exist; every menu, sheet and FAB handler reads it after that
     * point.
     */
    private lateinit var containerId: String

    /**
     * Reached through the ContentDetailsListener that the controller receives in
     * onActivityCreated, so a reorder made in the grid is persisted by the model.
     */
    override fun updateOrder(containerId: String, orderedList: MutableList<ContentItem>) {
        model.reorderContent(containerId, orderedList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // The !! assumes the bundle holds the id that onSaveInstanceState wrote; a bundle
            // without it throws here.
            containerId = savedInstanceState.getString(ARG_CONTAINER_ID)!!
        }
    }

    companion object {

        /**
         * The id is stored under ARG_CONTAINER_ID, the same key onActivityCreated reads back from
         * the arguments.
         */
        fun newInstance(containerId: String): ContentDetailsFragment {
            val f = ContentDetailsFragment()
            val args = Bundle()
            args.putString(ARG_CONTAINER_ID, containerId)
            f.arguments = args

            return f
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_content_details, menu)
        menu.dyeMenuItems(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ContentDetailsFragBinding.inflate(inflater, container, false)
        // The cast ties this fragment to ContentDetailsActivity and throws ClassCastException
        // under any other host; the ViewModel is the activity's, not one owned by the fragment.
        model = (activity as ContentDetailsActivity).getViewModel()
        // Without this call onCreateOptionsMenu would not be invoked and the settings item would
        // never appear.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.settings -> {
                // controller.container stays null until the first emission, so the options sheet
                // then opens with getEmptyString() as both title and subtitle.
                val title = controller.container?.title ?: getEmptyString()
                val subtitle = controller.container?.subtitle ?: getEmptyString()
                showContainerOptions(containerId, title, subtitle)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ARG_CONTAINER_ID, containerId)
    }

    /**
     * Arguments take precedence over the id restored in onCreate, because they are read here
     * afterwards.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val args = arguments
        if (args != null) {
            containerId = args.getString(ARG_CONTAINER_ID)!!
        }

        // The FAB colours swap with the theme: in night mode the background is colorPrimary and
        // the icon is text1; otherwise the background is background1 and the icon is colorPrimary.
        with(binding.fab) {
            backgroundTintList = ColorStateList.valueOf(
                ThemeUtils.resolveThemeColor(requireContext(),
                    if (ThemeUtils.shouldUseNightTheme(false)) R.attr.colorPrimary else R.attr.background1
                )
            )
            // SRC_ATOP paints the resolved colour only over the icon's opaque pixels, so its shape
            // and alpha are kept.
            setColorFilter(
                ThemeUtils.resolveThemeColor(requireContext(),
                    if (ThemeUtils.shouldUseNightTheme(false)) R.attr.text1 else R.attr.colorPrimary
                ), PorterDuff.Mode.SRC_ATOP
            )
            setOnClickListener {
                // containerId is read when the click happens, not when the listener is set.
                pickMusic(containerId)
            }
        }

        with(binding.contentRecyclerView) {
            // The controller must exist before the observer below and before any menu click, since
            // both dereference the lateinit property.
            this@ContentDetailsFragment.controller = ContentController(requireContext(), this@ContentDetailsFragment)
            setController(this@ContentDetailsFragment.controller)
            // Two spans laid out vertically.
            layoutManager = CustomStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL, true)
        }

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not receive duplicate callbacks. Null emissions are forwarded too.
        model.observeContainer(containerId).observe(viewLifecycleOwner, object : Observer<ContentContainer?> {
            override fun onChanged(container: ContentContainer?) {
                controller.container = container

                // Whatever observes containerEvent on the shared model sees the same container the
                // grid was just given.
                model.containerEvent.value = container
            }
        })

    }


    private fun showEditContentSheet(
        containerId: String,
        contentId: String,
        contentTitle: String,
        contentSubtitle: String
    ) {

        // Content entries allow longer text than containers: a 150-character title and a
        // 350-character subtitle, against 60 and 140 in showEditContainerSheet.
        ContentSheet(requireActivity()).apply {

            configure {
                setTitleLabel(R.string.title)
                setTitleText(contentTitle)
                setTitleMaxLength(150)
                setTitleInputType(InputType.TYPE_CLASS_TEXT)
                setSubtitleLabel(R.string.subtitle)
                setSubtitleMaxLength(350)
                setSubtitleInputType(InputType.TYPE_CLASS_TEXT)
                setSubtitleText(contentSubtitle)
                setListener(object : InputContentCallback() {
                    override fun onInputSubmitted(inputTitle: String, inputSubtitle: String) {
                        // Runs only when the sheet is submitted; dismissing it leaves the content
                        // unchanged.
                        model.renameContent(containerId, contentId, inputTitle, inputSubtitle)
                    }
                })
            }
        }
    }


    private fun showContainerOptions(
        containerId: String,
        containerTitle: String,
        containerSubtitle: String
    ) {
        // The when branches below match positions to the order of the addOption calls, so
        // reordering or inserting an option means renumbering the branches.
        OptionsSheet(requireContext()).apply {
            configure {
                setTitle(containerTitle)
                addOption(R.drawable.ic_edit, R.string.edit)
                addOption(R.drawable.ic_sort, R.string.sort)
                addOption(R.drawable.ic_delete, R.string.delete)

                setListener(object : OptionSelectListener() {
                    override fun onOptionSelected(position: Int, label: String) {
                        when (position) {
                            0 -> { // Edit Container
                                showEditContainerSheet(
                                    model,
                                    containerId,
                                    containerTitle,
                                    containerSubtitle
                                )
                            }
                            1 -> { // Sort Content
                                showSortOptions(containerId, containerTitle)
                            }
                            2 -> { // Remove Container
                                model.deleteContainer(containerId)
                            }
                        }
                    }

                })
                asList()
            }
        }
    }

    fun showSortOptions(containerId: String, containerTitle: String) {
        OptionsSheet(requireContext()).apply {
            configure {
                setTitle(containerTitle)
                // One option per SortOrder, in declaration order, which is what lets the position
                // index straight back into values().
                for (order in SortOrder.values()) {
                    addOption(order.drawableRes, order.textRes)
                }
                setListener(object : OptionSelectListener() {
                    override fun onOptionSelected(position: Int, label: String) {
                        // For example, picking the third option gives values()[2]; the choice is
                        // stored per container through setSortOrder.
                        val order = SortOrder.values()[position]
                        model.setSortOrder(containerId, order)
                    }
                })
                asList()
            }
        }
    }


    override fun shareContent(containerId: String, contentId: String) {
        model.shareContent(containerId, contentId)
    }

    override fun showContentOptions(
        containerId: String,
        contentId: String,
        contentTitle: String,
        contentSubtitle: String
    ) {
        // Positions 0 to 3 follow the four addOption calls in order, as in showContainerOptions.
        OptionsSheet(requireContext()).apply {
            configure {
                setTitle(contentTitle)
                addOption(R.drawable.ic_spotify, R.string.open)
                addOption(R.drawable.ic_edit, R.string.edit)
                addOption(R.drawable.ic_shortcut, R.string.add_shortcut)
                addOption(R.drawable.ic_delete, R.string.delete)

                setListener(object : OptionSelectListener() {
                    override fun onOptionSelected(position: Int, label: String) {
                        when (position) {
                            0 -> { // Open
                                // The model hands the content URI to the activity's uriEvent
                                // observer, which opens it.
                                model.copyContentUri(containerId, contentId)
                            }
                            1 -> { // Edit Content
                                showEditContentSheet(
                                    containerId,
                                    contentId,
                                    contentTitle,
                                    contentSubtitle
                                )
                            }
                            2 -> { // Add Shortcut
                                model.pinContentShortcut(containerId, contentId)
                            }
                            3 -> { // Remove Content
                                model.removeContent(containerId, contentId)
                            }
                        }
                    }

                })
                asList()
            }
        }
    }

    /**
     * Delegates to the shared extension so the picker is configured the same way wherever it is
     * opened.
     */
    override fun pickMusic(containerId: String) = pickMusicFor(containerId)
}

/** The sheet that edits a container's title and subtitle, also opened from the content tab's container options. */
internal fun Fragment.showEditContainerSheet(
    model: ContainerViewModel,
    containerId: String,
    containerTitle: String,
    containerSubtitle: String
) {
    // The limits here are 60 characters for the title and 140 for the subtitle; submitting passes
    // both texts to renameContainer for this container.
    ContentSheet(requireActivity()).apply {
        configure {
            setTitleLabel(R.string.title)
            setTitleText(containerTitle)
            setTitleMaxLength(60)
            setTitleInputType(InputType.TYPE_CLASS_TEXT)
            setSubtitleLabel(R.string.subtitle)
            setSubtitleMaxLength(140)
            setSubtitleInputType(InputType.TYPE_CLASS_TEXT)
            setSubtitleText(containerSubtitle)
            setListener(object : InputContentCallback() {
                override fun onInputSubmitted(inputTitle: String, inputSubtitle: String) {
                    model.renameContainer(containerId, inputTitle, inputSubtitle)
                }

            })
        }
    }
}

/** Opens the music picker for a container, also from the content tab's container options. */
internal fun Fragment.pickMusicFor(containerId: String) {
    // The container id becomes the picker's unique id.
    val uniqueId = containerId
    MusicPickerBuilder(requireActivity(), 0).apply {
        configure {
            setUniqueId(uniqueId)
            addSpotifySource(
                "YOUR_SPOTIFY_CLIENT_ID",
                "YOUR_SPOTIFY_CLIENT_SECRET",
                "mk://sign"
            )
            // Several tracks can be chosen in one pick.
            setSelectMultiple(true)
            setPlaySelected(false)
        }
    }
}
