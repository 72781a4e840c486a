package com.mk.sign.spotifyv2.fetch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

        fun newInstance(url: String) = FetchFragment().apply {
            arguments = Bundle().apply { putString(ARG_URL, url) }
        }
    }

    private lateinit var binding: FetcherFragBinding
    private lateinit var model: FetchViewModel
    private lateinit var controller: ContainerSelectionController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FetcherFragBinding.inflate(inflater, container, false)
        model = (requireActivity() as FetchActivity).obtainViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller = ContainerSelectionController(requireContext(), this)
        binding.containerRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.containerRecyclerView.setController(controller)
        showProgress()

        model.items.observe(viewLifecycleOwner) { controller.setContainers(it) }
        model.itemEvents.observe(viewLifecycleOwner) {
            binding.progress.visibility = View.GONE
            binding.errorView.root.visibility = View.GONE
            binding.containerRecyclerView.visibility = View.VISIBLE
        }
        model.errorEvents.observe(viewLifecycleOwner) { error -> error?.let { showError(it.type) } }
        model.closeEvents.observe(viewLifecycleOwner) { requireActivity().finish() }
    }

    private fun showProgress() {
        binding.progress.visibility = View.VISIBLE
        binding.errorView.root.visibility = View.GONE
        binding.containerRecyclerView.visibility = View.GONE
    }

    private fun showError(type: ErrorType) {
        binding.progress.visibility = View.GONE
        binding.containerRecyclerView.visibility = View.GONE
        with(binding.errorView) {
            root.visibility = View.VISIBLE
            icon.setIconResource(type.drawableRes, false)
            infoLabel.setText(type.titleRes)
            errorButton.setText(type.btnTextRes)
            errorButton.setOnClickListener {
                when (type) {
                    ErrorType.NOT_LOGGED_IN, ErrorType.AUTHENTICATION_FAILED, ErrorType.DISCONNECTED -> model.login(requireActivity())
                    ErrorType.SERVER, ErrorType.IO, ErrorType.DATA_PARSING -> {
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
        requireActivity().finish()
    }
}
