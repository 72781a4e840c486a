/*
 * Shows a two-column list screen for a music source, fed by a view model that the hosting activity
 * supplies. onCreateView inflates the binding and fetches the model, and onActivityCreated then
 * calls bindViewModel. bindViewModel wires each LiveData stream to one controller setter and sets
 * up the controller and the recycler view. The controller reports user actions through the
 * SpotifyCallback overrides, each of which forwards to one model call. Load errors replace the
 * list with an error view whose button picks a recovery action by error type.
 */
package com.mk.music_picker.spotify

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.mk.baseapp.dialogs.options.OptionSelectListener
import com.mk.baseapp.dialogs.options.OptionsSheet
import com.mk.baseapp.layoutmanagers.CustomStaggeredGridLayoutManager
import com.mk.baseapp.util.ThemeUtils
import com.mk.baseapp.util.ViewAnimationsKt.slideInUp
import com.mk.baseapp.util.ViewAnimationsKt.slideOutDown
import com.mk.music_picker.MusicPickerActivity
import com.mk.music_picker.R
import com.mk.music_picker.binding.ListScreenBinding
import com.mk.music_picker.data.music.Music
import com.mk.music_picker.spotify.callback.SpotifyCallback
import com.mk.music_picker.spotify.model.ItemType
import com.mk.music_picker.spotify.model.RequestType
import com.mk.music_picker.spotify.view.SpotifyController
import com.mk.music_picker.viewmodel.AppLauncher
import com.mk.spotify.services.retrofit.spotify.shows.ErrorType
import com.mk.spotify.api.shows.ServiceError

/**
 * Acts both as the screen and as the controller's callback, so the controller is built with this
 * fragment as its listener.
 */
class SpotifyFragment : Fragment(), SpotifyCallback {

    companion object Factory {

        /**
         * Takes no arguments; all state comes from the activity's shared model once the view is
         * created.
         */
        fun create(): SpotifyFragment {
            return SpotifyFragment()
        }

    }

    /**
     * Set in onCreateView from the activity, so this fragment and the activity share one model
     * instance.
     */
    private lateinit var model: SpotifyViewModel
    private lateinit var binding: ListScreenBinding
    /**
     * Assigned in bindViewModel; the header click listeners and every observer read it, so it must
     * be set before they fire.
     */
    private lateinit var controller: SpotifyController

    /**
     * Tapping either the header row or the outer container sends the same back action to the
     * controller.
     */
    private fun setupInfoActions(binding: ListScreenBinding) {
        binding.apply {
            titleText.setText(getString(R.string.music))
            imageView.setImageDrawable(ThemeUtils.getTintedDrawable(requireContext(), R.drawable.ic_x_dismiss, ContextCompat.getColor(requireContext(), R.color.white), false))
            linearLayout.setOnClickListener {
                controller.onBackPressed()
            }
            container.setOnClickListener {
                controller.onBackPressed()
            }
        }
    }

    /**
     * Observers are registered before the controller is created, so they can only deliver safely
     * once the view lifecycle is started, which comes after onActivityCreated. Each model stream
     * maps to exactly one controller setter, except artistContent, whose pair feeds two setters.
     */
    private fun bindViewModel() {

        binding.apply {
            model.userArtists.observe(viewLifecycleOwner) {
                controller.setContentCategoryPlaylists(it)
            }
            model.currentPlaylist.observe(viewLifecycleOwner) {
                controller.setContentPlaylistTracks(it)
            }

            model.artistInfo.observe(viewLifecycleOwner) {
                controller.setContentAlbumTracks(it)
            }

            model.artistList.observe(viewLifecycleOwner) {
                controller.setContentEpisodes(it)
            }

            model.artistContent.observe(viewLifecycleOwner) {
                controller.setArtistTopTracks(it.first)
                controller.setArtistAlbums(it.second)
            }

            model.albumInfo.observe(viewLifecycleOwner) {
                controller.setSearchTracks(it)
            }

            model.categoryList.observe(viewLifecycleOwner) {
                controller.setSearchEpisodes(it)
            }

            model.albumList.observe(viewLifecycleOwner) {
                controller.setSearchArtists(it)
            }

            model.showList.observe(viewLifecycleOwner) {
                controller.setSearchPlaylists(it)
            }

            model.episodeList.observe(viewLifecycleOwner) {
                controller.setSearchShows(it)
            }

            model.trackList.observe(viewLifecycleOwner) {
                controller.setSearchAlbums(it)
            }

            model.userPlaylists.observe(viewLifecycleOwner) {
                controller.setUserPlaylists(it)
            }

            model.userTracks.observe(viewLifecycleOwner) {
                controller.setUserTracks(it)
            }

            model.userShows.observe(viewLifecycleOwner) {
                controller.setUserShows(it)
            }

            model.userCategories.observe(viewLifecycleOwner) {
                controller.setCategories(it)
            }

            val viewContainer = container

            // A zero duration hides the info container at once; onFinish slides it back in later.
            slideOutDown(viewContainer, 0, null)
            setupInfoActions(binding)

            // The controller must be attached to the recycler view before its adapter exists for
            // the data observer below.
            controller = SpotifyController(requireActivity(), this@SpotifyFragment)
            recyclerView.setController(controller)

            val layoutManager = CustomStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL, true)
            layoutManager.setSpanCount(2)
            recyclerView.layoutManager = layoutManager

            // Jump back to the top when new items are inserted at the start of the list
            recyclerView.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    // Only insertions at position 0 scroll, so appended pages from onLoadMore
                    // leave the scroll position alone.
                    if (positionStart == 0) recyclerView.layoutManager?.scrollToPosition(0)
                }
            })

            model.contentType.observe(viewLifecycleOwner) {
                controller.setViewMode(it)
            }

            // Any emitted value, whatever it holds, triggers a back action in the controller.
            model.refreshSignal.observe(viewLifecycleOwner) {
                controller.onBackPressed()
            }

            model.errorToUser.observe(viewLifecycleOwner) {
                showErrorView(binding, it)
            }

            // Any emission switches to the list, whatever value the stream carries.
            model.remoteReady.observe(viewLifecycleOwner) {
                showContentView(binding)
            }

        }
    }

    /**
     * Hides the progress bar and the error view together, so both paths leave exactly one of list
     * or error visible.
     */
    private fun showContentView(binding: ListScreenBinding) {
        binding.apply {
            progressBar.visibility = View.GONE
            errorView.root.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * The subtitle text acts as the action button, and its label and the icon and title all come
     * from the error type.
     */
    private fun showErrorView(binding: ListScreenBinding, error: ServiceError) {
        binding.apply {
            progressBar.visibility = View.GONE
            recyclerView.visibility = View.GONE

            errorView.apply {
                root.visibility = View.VISIBLE

                iconView.setIconResource(error.type.drawableRes, false)

                titleText.setText(error.type.titleRes)

                subtitleText.setText(getString(error.type.btnTextRes))

                // Branches that do not return fall through to model.loadAll at the end: the three
                // connection errors reconnect and then reload. NOT_INSTALLED reloads only when the
                // remote is already ready. Any other type not listed does nothing.
                subtitleText.setOnClickListener {
                    when (error.type) {
                        ErrorType.NOT_LOGGED_IN, ErrorType.AUTHENTICATION_FAILED, ErrorType.DISCONNECTED -> {
                            model.reconnect(requireActivity())
                        }
                        ErrorType.OFFLINE -> {
                            AppLauncher.launchSpotify(requireContext())
                            return@setOnClickListener
                        }
                        ErrorType.UNSUPPORTED_FEATURE -> {
                            AppLauncher.openWebLink(requireContext())
                            return@setOnClickListener
                        }
                        ErrorType.NOT_INSTALLED -> {
                            // Example: with NOT_INSTALLED and isRemoteReady false, the web link
                            // opens and nothing reloads. With isRemoteReady true, the branch ends
                            // and loadAll runs.
                            if (!model.isRemoteReady) {
                                AppLauncher.openWebLink(requireContext())
                                return@setOnClickListener
                            }
                        }
                        // A transient failure reloads everything, resets the controller's
                        // navigation depth and shows the list again straight away, without waiting
                        // for remoteReady.
                        ErrorType.SERVER, ErrorType.IO, ErrorType.DATA_PARSING -> {
                            model.loadAll()
                            controller.resetDepth()
                            showContentView(binding)
                            return@setOnClickListener
                        }
                        else -> {
                            return@setOnClickListener
                        }
                    }
                    model.loadAll()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Only an item already in the menu is made visible; this fragment inflates no menu of its
        // own.
        val menuItem = menu.findItem(R.id.launch_spotify)
        if (menuItem != null) {
            menuItem.isVisible = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListScreenBinding.inflate(inflater, container, false)
        // The cast throws if the fragment is hosted by any activity other than
        // MusicPickerActivity.
        model = (activity as MusicPickerActivity).provideSpotifyModel()
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.launch_spotify -> AppLauncher.launchSpotify(requireContext())
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs together with the call in onStart, so a normal start loads twice, and returning
        // from the background loads twice as well.
        model.loadAll()
    }

    override fun onStart() {
        super.onStart()
        model.loadAll()
    }

    override fun onStop() {
        super.onStop()
        // Called whenever the fragment leaves the screen.
        model.resumeRemote()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // bindViewModel needs both binding and viewLifecycleOwner, which exist only after
        // onCreateView.
        bindViewModel()
    }

    /**
     * Slides the info container out over 300 ms and clears wasConnected; onFinish does the
     * reverse.
     */
    override fun onHideInfo() {
        binding.apply {
            slideOutDown(container, 300L, null)
        }
        model.wasConnected = false
    }

    override fun onFinish() {
        binding.apply {
            slideInUp(container, 300L, null)
        }
        model.wasConnected = true
    }

    override fun onError(uri: String) {
        // The sheet has a single option, so any selection opens the given uri with ACTION_VIEW.
        // Uri.parse does not validate the string; when no app can handle it, nothing opens.
        OptionsSheet(requireActivity()).configure {
            it.addOption(R.drawable.ic_spotify, R.string.open_in_spotify)
            it.setListener(object : OptionSelectListener() {
                override fun onOptionSelected(
                    optionId: Int,
                    txt: String
                ) {
                    try {
                        it.requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                    } catch (e: ActivityNotFoundException) {
                        // No installed app can open this uri; nothing to open.
                    }
                }
            })
            it.asList()
        }
    }

    /**
     * Forwards the controller's item selection to the model as a content click.
     */
    override fun onItemsLoaded(type: ItemType, key: String) {
        model.onContentClicked(type, key)
    }

    override fun onResultLoaded(music: Music) {
        // Passes the chosen track to the model; the controller decides when a result counts as
        // loaded.
        model.addMusic(music)
    }

    override fun onLoadMore(type: RequestType, page: Int, key: String) {
        // Page number and key come from the controller; the model fetches that page of the given
        // request type.
        model.loadCollection(type, page, key)
    }

    override fun onSearch(musicUri: String) {
        // Forwards the uri to the model's removeMusic.
        model.removeMusic(musicUri)
    }
}
