package com.mk.sign.spotifyv2.fetch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.mk.sign.spotifyv2.binding.FetcherFragBinding
import com.mk.sign.spotifyv2.sort.openUri
import com.mk.sign.spotifyv2.widget_config.listener.ContainerSelectionListener
import com.mk.sign.spotifyv2.widget_config.view.ContainerSelectionController
import com.mk.spotify.services.retrofit.spotify.shows.ErrorType

/**
 * The fetch screen's content: a progress bar while the shared item is looked up, then the list of
 * containers to save it in (a tap saves it there and closes the screen), or the error view with
 * the action that can get past the error.
 */
internal class FetchFragment : Fragment(), ContainerSelectionListener {

    companion object {
        private const val ARG_URL = "arg_url"

        /**
         * The url rides in the arguments bundle, which the fragment manager restores with the
         * fragment.
         */
        fun newInstance(url: String) = FetchFragment().apply {
            arguments = Bundle().apply { putString(ARG_URL, url) }
        }
    }

    private lateinit var binding: FetcherFragBinding
    private lateinit var model: FetchViewModel
    private lateinit var controller: ContainerSelectionController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FetcherFragBinding.inflate(inflater, container, false)
        // The cast throws if another activity hosts this fragment. The view model comes from the
        // activity, so both see the same one.
        model = (requireActivity() as FetchActivity).obtainViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller = ContainerSelectionController(requireContext(), this)
        binding.containerRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.containerRecyclerView.setController(controller)
        // The progress bar shows until an item or an error event arrives.
        showProgress()

        model.items.observe(viewLifecycleOwner) { controller.setContainers(it) }
        model.itemEvents.observe(viewLifecycleOwner) { item ->
            // The found item heads the screen in the toolbar, above the containers to save it in.
            (requireActivity() as AppCompatActivity).supportActionBar?.apply {
                title = item.title
                subtitle = item.subtitle
            }
            binding.progress.visibility = View.GONE
            binding.errorView.root.visibility = View.GONE
            binding.containerRecyclerView.visibility = View.VISIBLE
        }
        // A null error event changes nothing.
        model.errorEvents.observe(viewLifecycleOwner) { error -> error?.let { showError(it.type) } }
        // Nothing found closes the screen, unless the look-up reported an error (not signed in...),
        // which stays shown with its way out.
        model.closeEvents.observe(viewLifecycleOwner) {
            if (binding.errorView.root.visibility != View.VISIBLE) requireActivity().finish()
        }
    }

    private fun showProgress() {
        binding.progress.visibility = View.VISIBLE
        binding.errorView.root.visibility = View.GONE
        binding.containerRecyclerView.visibility = View.GONE
    }

    /**
     * Progress, list and error view are switched together, so only the error view shows.
     */
    private fun showError(type: ErrorType) {
        binding.progress.visibility = View.GONE
        binding.containerRecyclerView.visibility = View.GONE
        with(binding.errorView) {
            root.visibility = View.VISIBLE
            icon.setIconResource(type.drawableRes, false)
            infoLabel.setText(type.titleRes)
            errorButton.setText(type.btnTextRes)
            errorButton.setOnClickListener {
                // ErrorTypeMapping numbers the types: 1-3 connection and data, 4-6 account, 7-9 the music app.
                when (ErrorTypeMapping.`$SwitchMap$com$mk$spotify$client$api$remote$error$ErrorType`[type.ordinal]) {
                    // Account errors lead to signing in.
                    4, 5, 6 -> model.login(requireActivity())
                    1, 2, 3 -> {
                        // A retry returns to the progress bar first. The next item or error event
                        // replaces it.
                        showProgress()
                        model.dispatchUri()
                    }
                    // The music app or its web player opens the shared item itself.
                    else -> openUri(requireContext(), model.spotifyUri)
                }
            }
        }
    }

    override fun onContainerSelected(containerId: String) {
        model.sharedUri = containerId
        model.saveItemToCollection()
        // The screen closes right after the save is asked for and does not wait for it.
        requireActivity().finish()
    }
}
