package com.mk.sign.spotifyv2.content

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.mk.baseapp.dialogs.input_content.ContentSheet
import com.mk.baseapp.dialogs.input_content.InputContentCallback
import com.mk.baseapp.dialogs.options.OptionSelectListener
import com.mk.baseapp.dialogs.options.OptionsSheet
import com.mk.baseapp.util.getEmptyString
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.binding.MainContentFragBinding
import com.mk.sign.spotifyv2.content.listener.ContentListener
import com.mk.sign.spotifyv2.content.view.ContainerController
import com.mk.sign.spotifyv2.content_details.ContentDetailsActivity
import com.mk.sign.spotifyv2.content_details.pickMusicFor
import com.mk.sign.spotifyv2.content_details.showEditContainerSheet
import com.mk.sign.spotifyv2.main.MainActivity

/**
 * The content tab: every container as a card with its last items. With no container yet, a sample
 * one is stored and shown under a hint to add one. The button adds a container, a card opens the
 * container's details, its options edit, flag for the notification or delete it.
 */
class ContentFragment : Fragment(), ContentListener {

    companion object {
        fun newInstance() = ContentFragment()
    }

    private lateinit var binding: MainContentFragBinding
    private lateinit var model: ContainerViewModel
    private lateinit var controller: ContainerController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MainContentFragBinding.inflate(inflater, container, false)
        // The model comes from MainActivity, so container changes go through the activity-wide
        // model.
        model = (requireActivity() as MainActivity).contentViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment itself receives the cards' callbacks as their ContentListener.
        controller = ContainerController(requireContext(), this)
        binding.containerRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.containerRecyclerView.setController(controller)
        binding.fab.setOnClickListener { showCreateContainerSheet() }

        // The observer is tied to the view's lifecycle, so the controller is fed only while the
        // view exists.
        model.containers.observe(viewLifecycleOwner) { containers ->
            // The sample is stored as well, so the next emission carries it from the database.
            controller.container = if (containers.isEmpty()) model.loadPlaceholders() else containers
        }
    }

    private fun showCreateContainerSheet() {
        ContentSheet(requireActivity()).apply {
            configure {
                setTitleLabel(R.string.title)
                // The title is capped at 60 characters and the subtitle at 140.
                setTitleMaxLength(60)
                setTitleInputType(InputType.TYPE_CLASS_TEXT)
                setSubtitleLabel(R.string.subtitle)
                setSubtitleMaxLength(140)
                setSubtitleInputType(InputType.TYPE_CLASS_TEXT)
                setListener(object : InputContentCallback() {
                    override fun onInputSubmitted(inputTitle: String, inputSubtitle: String) {
                        model.createContainer(inputTitle, inputSubtitle) {}
                    }
                })
            }
        }
    }

    /**
     * Options of a container: add music from the picker (its result comes back to MainActivity,
     * which adds it to this container), edit its title, show it in the notification (or stop),
     * delete it.
     */
    override fun onContainerAction(containerId: String, title: String, subtitle: String, notification: Boolean) {
        OptionsSheet(requireContext()).apply {
            configure {
                setTitle(title)
                addOption(R.drawable.baseline_audiotrack_24, R.string.add_content)
                addOption(R.drawable.ic_edit, R.string.edit)
                addOption(R.drawable.ic_sign, if (notification) R.string.notification_hide else R.string.notification_show)
                addOption(R.drawable.ic_delete, R.string.delete)
                setListener(object : OptionSelectListener() {
                    override fun onOptionSelected(position: Int, label: String) {
                        // Positions follow the addOption order above: 0 adds music, 1 edits, 2
                        // toggles the notification, 3 deletes. Reordering the options means
                        // reordering these branches.
                        when (position) {
                            0 -> pickMusicFor(containerId)
                            1 -> showEditContainerSheet(model, containerId, title, subtitle)
                            // This sets the opposite of the flag the sheet was opened with.
                            2 -> model.setNotification(containerId, !notification)
                            3 -> model.deleteContainer(containerId)
                        }
                    }
                })
                asList()
            }
        }
    }

    /**
     * The empty card's button opens the same sheet as the fab.
     */
    override fun onEmptyClicked() {
        showCreateContainerSheet()
    }

    /**
     * Options of one item: open it, pin it as a shortcut, remove it.
     */
    override fun onItemAction(containerId: String, contentId: String) {
        OptionsSheet(requireContext()).apply {
            configure {
                setTitle(getEmptyString())
                addOption(R.drawable.ic_spotify, R.string.open)
                addOption(R.drawable.ic_shortcut, R.string.add_shortcut)
                addOption(R.drawable.ic_delete, R.string.delete)
                setListener(object : OptionSelectListener() {
                    override fun onOptionSelected(position: Int, label: String) {
                        // Positions follow the three options in order: 0 opens the item, 1 adds a
                        // shortcut, 2 removes it.
                        when (position) {
                            0 -> model.copyContentUri(containerId, contentId)
                            1 -> model.pinContentShortcut(containerId, contentId)
                            2 -> model.removeContent(containerId, contentId)
                        }
                    }
                })
                asList()
            }
        }
    }

    /**
     * Both entry points open the same details screen for the given id.
     */
    override fun onMoreClicked(id: String) {
        ContentDetailsActivity.start(requireContext(), id)
    }

    override fun onContentClicked(id: String) {
        ContentDetailsActivity.start(requireContext(), id)
    }
}
