/*
 * Signs in to a web music service, starts a remote-playback connection, and loads the user's
 * library, browse pages and search results on IO threads, publishing each result into its own
 * LiveData for the screen. connect must run first: it creates both lateinit services and wires
 * serviceListener and remoteListener, whose callbacks trigger remoteReady, reload the library
 * through loadAll, or route errors through showErrorToUser. The screen opens content with
 * onContentClicked and asks for further pages with loadCollection; both dispatch to private
 * loaders that fetch on Dispatchers.IO and then, back on the main thread, merge the page with what
 * the matching LiveData already holds, dropping duplicate ids. The user's picked items are kept
 * apart in pickedMusic through addMusic and removeMusic.
 */
package com.mk.music_picker.spotify

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mk.baseapp.util.SingleLiveEvent
import com.mk.baseapp.util.getEmptyString
import com.mk.music_picker.data.music.Music
import com.mk.music_picker.spotify.model.ItemType
import com.mk.music_picker.spotify.model.RequestType
import com.mk.music_picker.spotify.model.ScreenMode
import com.mk.spotify.api.PlaybackListener
import com.mk.spotify.api.SpotifyServiceHandler
import com.mk.spotify.api.shows.AlbumItem
import com.mk.spotify.api.shows.ServiceError
import com.mk.spotify.api.shows.ShowPage
import com.mk.spotify.api.shows.TrackPage
import com.mk.spotify.api.shows.EpisodeList
import com.mk.spotify.services.retrofit.spotify.shows.ErrorType
import com.mk.spotify.api.shows.ShowsPage
import com.mk.spotify.api.shows.TrackItem
import com.mk.spotify.api.shows.Tracks
import com.mk.spotify.api.shows.PlaylistPage
import com.mk.spotify.api.shows.ResponseAlbums
import com.mk.spotify.api.shows.ResponseArtists
import com.mk.spotify.api.shows.ResponseCategories
import com.mk.spotify.api.shows.Playlist2
import com.mk.spotify.api.shows.PlaylistPage2
import com.mk.spotify.api.remote.SpotifyRemoteListener
import com.mk.spotify.api.remote.SpotifyRemoteService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpotifyViewModel(
    app: Application
) : AndroidViewModel(app) {

    /**
     * Assigned only in connect; any loader, reconnect or handleActivityResult called before
     * connect throws UninitializedPropertyAccessException.
     */
    private lateinit var spotifyService: SpotifyServiceHandler
    /**
     * Also set only in connect, so setRemotePlayback, isRemoteReady and resumeRemote need connect
     * to have run.
     */
    private lateinit var spotifyRemoteService: SpotifyRemoteService

    /**
     * Within this class remoteAvailable and wasConnected are only read, by shouldReconnect.
     */
    var remoteAvailable: Boolean = false
    var wasConnected: Boolean = false

    /**
     * clientId, clientSecret and redirectUri are read once by connect; changing them afterwards
     * does not affect services already built.
     */
    var clientId: String = getEmptyString()
    var clientSecret: String = getEmptyString()
    var redirectUri: String = getEmptyString()
    /**
     * Written only by startSearch; loadCollection reuses it for every later search page, so paging
     * always continues the last query started.
     */
    var searchQuery: String = getEmptyString(); private set

    /**
     * Receives only the remote service's authentication failures.
     */
    val errors = SingleLiveEvent<Exception>()

    /**
     * Within this class each holder is written by one loader: artistInfo by loadAlbumTracks,
     * userArtists by loadCategoryPlaylists, artistList by loadShowEpisodes, albumList by
     * searchArtists, albumInfo by searchTracks, trackList by searchAlbums, showList by
     * searchPlaylists, episodeList by searchShows and categoryList by searchEpisodes; the user*
     * holders by their matching loadUser* function.
     */
    val userPlaylists = MutableLiveData<PlaylistPage2>()
    val userShows = MutableLiveData<ShowPage>()
    val userTracks = MutableLiveData<TrackPage>()
    val userCategories = MutableLiveData<ResponseCategories>()
    val currentPlaylist = MutableLiveData<Playlist2?>()
    val artistInfo = MutableLiveData<Tracks>()
    val userArtists = MutableLiveData<PlaylistPage2>()
    val artistList = MutableLiveData<EpisodeList>()
    val albumList = MutableLiveData<ResponseArtists>()
    val albumInfo = MutableLiveData<Tracks>()
    val trackList = MutableLiveData<ResponseAlbums>()
    val showList = MutableLiveData<PlaylistPage>()
    val episodeList = MutableLiveData<ShowsPage>()
    val categoryList = MutableLiveData<EpisodeList>()

    /**
     * Top tracks paired with albums, both with null entries removed, published together once both
     * requests finish.
     */
    val artistContent = MutableLiveData<Pair<List<TrackItem>, List<AlbumItem>>>()

    val refreshSignal = SingleLiveEvent<Void?>()
    /**
     * Stays null until the first addMusic creates the list.
     */
    val pickedMusic = MutableLiveData<MutableList<Music>>()

    /**
     * Set before each fetch is launched, so the screen switches mode before the data arrives.
     */
    val contentType = SingleLiveEvent<ScreenMode>()
    val errorToUser = SingleLiveEvent<ServiceError>()
    val remoteReady = SingleLiveEvent<Void?>()

    /**
     * Success is ignored; authentication failures go to errors, and every other remote error is
     * shown even when it is a server error.
     */
    private val remoteListener = object : SpotifyRemoteListener {
        override fun onSpotifyRemoteSuccess() {}
        override fun onSpotifyRemoteAuthenticationFailed(throwable: Exception) {
            errors.value = throwable
        }
        override fun onSpotifyRemoteError(error: ServiceError) {
            showErrorToUser(error, true)
        }
    }

    private val serviceListener = object : PlaybackListener {
        // Signed in: the remote-ready event tells the screen to show its content.
        override fun play() {
            remoteReady.trigger()
        }
        // Reloads all four library sections and returns the screen to NORMAL.
        override fun stop() {
            loadAll()
        }
        override fun onEvent(error: ServiceError?) {
            showErrorToUser(error, false)
        }
    }

    /**
     * A null error passes the filter, because its type is null rather than SERVER, so null is
     * posted to errorToUser.
     */
    private fun showErrorToUser(error: ServiceError?, fromRemote: Boolean) {
        Log.d("SpotifyViewModel", "showErrorToUser() - Error: ${error?.throwable} - Remote: $fromRemote")
        // Server errors of the web API are only shown when they come from the remote
        if (!fromRemote && error?.type == ErrorType.SERVER) return
        errorToUser.value = error
    }

    /**
     * Offset 0 replaces the held page; a null response clears artistInfo. distinctBy keeps the
     * first occurrence, so with [a, b] held and a page [b, c] at offset 2 the result is [a, b, c].
     */
    private fun loadAlbumTracks(id: String, offset: Int = 0) {
        contentType.value = ScreenMode.CONTENT_ALBUM_TRACKS
        viewModelScope.launch {
            val data = withContext(Dispatchers.IO) {
                spotifyService.getAlbumTracks(id, offset)
            }
            // A later page is added after the tracks already loaded.
            if (offset > 0 && data != null) data.items = (artistInfo.value?.items.orEmpty() + data.items).distinctBy { it.id }
            artistInfo.value = data
        }
    }

    /**
     * The two requests run one after the other in the same coroutine, so albums are fetched only
     * after top tracks return.
     */
    private fun loadArtistContent(id: String) {
        contentType.value = ScreenMode.ARTIST
        viewModelScope.launch {
            val tracks = withContext(Dispatchers.IO) {
                spotifyService.getArtistTopTracks(id)
            }
            val albums = withContext(Dispatchers.IO) {
                spotifyService.getArtistAlbums(id)
            }
            artistContent.value = Pair(tracks.filterNotNull(), albums.filterNotNull())
        }
    }

    /**
     * Follows the same offset rule as loadAlbumTracks, writing into userArtists.
     */
    private fun loadCategoryPlaylists(
        id: String,
        offset: Int = 0,
    ) {
        contentType.value = ScreenMode.CONTENT_PLAYLISTS
        viewModelScope.launch {
            val data = withContext(Dispatchers.IO) {
                spotifyService.getPlaylistsOfCategory(id, offset)
            }
            if (offset > 0 && data != null) data.items = (userArtists.value?.items.orEmpty() + data.items).distinctBy { it.id }
            userArtists.value = data
        }
    }

    /**
     * Tracks only loadPlaylistTracks; pages loaded by loadPlaylistPage are not cancelled through
     * it.
     */
    private var playlistJob: Job? = null

    private fun loadPlaylistTracks(id: String) {
        contentType.value = ScreenMode.CONTENT_PLAYLIST_TRACKS
        // Another playlist starts empty; only the one already held is merged below.
        if (currentPlaylist.value?.id != id) currentPlaylist.value = null
        // Cancelling the previous fetch keeps a slower response for an earlier playlist from
        // overwriting the one just opened.
        playlistJob?.cancel()
        playlistJob = viewModelScope.launch {
            val data = withContext(Dispatchers.IO) {
                spotifyService.getPlaylist(id)
            }
            val holder = currentPlaylist.value
            // For the same playlist the fetched tracks are appended and deduplicated by track id;
            // a null response keeps the items but sets total and offset to 0.
            val finalData = if (holder != null) {
                holder.tracks.items.addAll(data?.tracks?.items ?: emptyList())
                // distinctBy returns a read-only list, and toMutableList restores a list that the
                // next addAll can extend.
                holder.tracks.items = holder.tracks.items.distinctBy { it.track.id }.toMutableList()
                holder.tracks.total = data?.tracks?.total ?: 0
                holder.tracks.offset = data?.tracks?.offset ?: 0
                holder
            } else data
            // Reassigning the same mutated object still notifies observers, because setValue
            // always dispatches.
            currentPlaylist.value = finalData
        }
    }

    /**
     * Appends a later page onto the held playlist, taking the new offset but leaving total
     * unchanged; nothing happens when no playlist is held or the response is null, and contentType
     * is not changed.
     */
    private fun loadPlaylistPage(
        id: String,
        offset: Int = 0,
    ) {
        viewModelScope.launch {
            val data = withContext(Dispatchers.IO) {
                spotifyService.getPlaylistTracks(id, offset)
            }
            val holder = currentPlaylist.value
            if (holder != null && data != null) {
                holder.tracks.items.addAll(data.items)
                holder.tracks.items = holder.tracks.items.distinctBy { it.track.id }.toMutableList()
                holder.tracks.offset = data.offset
                currentPlaylist.value = holder
            }
        }
    }

    /**
     * Same offset rule as loadAlbumTracks, writing into artistList.
     */
    private fun loadShowEpisodes(
        id: String,
        offset: Int = 0,
    ) {
        contentType.value = ScreenMode.CONTENT_EPISODES
        viewModelScope.launch {
            val data = withContext(Dispatchers.IO) {
                spotifyService.getShowEpisodes(id, offset)
            }
            if (offset > 0 && data != null) data.items = (artistList.value?.items.orEmpty() + data.items).distinctBy { it.id }
            artistList.value = data
        }
    }

    /**
     * Merges into the held value whatever the offset, so a reload at offset 0 keeps earlier
     * categories and adds only new ids; with a held value a null response leaves the items and
     * sets offset to 0.
     */
    private fun loadUserCategories(offset: Int = 0) {
        viewModelScope.launch {
            val data = withContext(Dispatchers.IO) {
                spotifyService.getCategories(offset)
            }
            val holder = userCategories.value
            val finalData = if (holder != null) {
                holder.categories.items.addAll(data?.categories?.items ?: emptyList())
                holder.categories.items = holder.categories.items.distinctBy { it.id }.toMutableList()
                holder.categories.offset = data?.categories?.offset ?: 0
                holder
            } else data
            userCategories.value = finalData
        }
    }

    /**
     * Builds on the new response and puts held items first: held [p1, p2] plus page [p2, p3] gives
     * [p1, p2, p3]. Unlike the other library loaders, a null response clears userPlaylists.
     */
    private fun loadUserPlaylists(offset: Int = 0) {
        viewModelScope.launch {
            val data = withContext(Dispatchers.IO) {
                spotifyService.getUserPlaylists(offset)
            }
            val holder = userPlaylists.value
            val finalData = if (data != null) {
                val merged = holder?.items.orEmpty() + data.items
                data.items = merged.distinctBy { it.id }
                data
            } else null
            userPlaylists.value = finalData
        }
    }

    /**
     * Same in-place merge as loadUserCategories, deduplicated by the wrapped show's id.
     */
    private fun loadUserShows(offset: Int = 0) {
        viewModelScope.launch {
            val data = withContext(Dispatchers.IO) {
                spotifyService.getUserShows(offset)
            }
            val holder = userShows.value
            val finalData = if (holder != null) {
                holder.items.addAll(data?.items ?: emptyList())
                holder.items = holder.items.distinctBy { it.show.id }.toMutableList()
                holder.offset = data?.offset ?: 0
                holder
            } else data
            userShows.value = finalData
        }
    }

    /**
     * Same in-place merge as loadUserCategories, deduplicated by the wrapped track's id.
     */
    private fun loadUserTracks(offset: Int = 0) {
        viewModelScope.launch {
            val data = withContext(Dispatchers.IO) {
                spotifyService.getUserTracks(offset)
            }
            val holder = userTracks.value
            val finalData = if (holder != null) {
                holder.items.addAll(data?.items ?: emptyList())
                holder.items = holder.items.distinctBy { it.track.id }.toMutableList()
                holder.offset = data?.offset ?: 0
                holder
            } else data
            userTracks.value = finalData
        }
    }

    fun setRemotePlayback(accessPackage: Boolean = false) {
        spotifyRemoteService.setPlayback(accessPackage)
    }

    /**
     * replace = true, passed by startSearch, drops earlier results; paging passes false and
     * appends. The default limits give a small preview (3 for artists, 4 for the rest), while
     * loadCollection asks for 10.
     */
    private fun searchAlbums(
        query: String,
        offset: Int = 0,
        limit: Int = 4,
        replace: Boolean = false,
    ) {
        viewModelScope.launch {
            val data = withContext(Dispatchers.IO) {
                spotifyService.searchAlbums(query, offset, limit)
            }
            if (!replace && data != null) data.items = (trackList.value?.items.orEmpty() + data.items).distinctBy { it.id }
            trackList.value = data
        }
    }

    private fun searchArtists(
        query: String,
        offset: Int = 0,
        limit: Int = 3,
        replace: Boolean = false,
    ) {
        viewModelScope.launch {
            val data = withContext(Dispatchers.IO) {
                spotifyService.searchArtists(query, offset, limit)
            }
            if (!replace && data != null) data.items = (albumList.value?.items.orEmpty() + data.items).distinctBy { it.id }
            albumList.value = data
        }
    }

    private fun searchEpisodes(
        query: String,
        offset: Int = 0,
        limit: Int = 4,
        replace: Boolean = false,
    ) {
        viewModelScope.launch {
            val data = withContext(Dispatchers.IO) {
                spotifyService.searchEpisodes(query, offset, limit)
            }
            if (!replace && data != null) data.items = (categoryList.value?.items.orEmpty() + data.items).distinctBy { it.id }
            categoryList.value = data
        }
    }

    private fun searchPlaylists(
        query: String,
        offset: Int = 0,
        limit: Int = 4,
        replace: Boolean = false,
    ) {
        viewModelScope.launch {
            val data = withContext(Dispatchers.IO) {
                spotifyService.searchPlaylists(query, offset, limit)
            }
            if (!replace && data != null) data.items = (showList.value?.items.orEmpty() + data.items).distinctBy { it.id }
            showList.value = data
        }
    }

    private fun searchShows(
        query: String,
        offset: Int = 0,
        limit: Int = 4,
        replace: Boolean = false,
    ) {
        viewModelScope.launch {
            val data = withContext(Dispatchers.IO) {
                spotifyService.searchShows(query, offset, limit)
            }
            if (!replace && data != null) data.items = (episodeList.value?.items.orEmpty() + data.items).distinctBy { it.id }
            episodeList.value = data
        }
    }

    private fun searchTracks(
        query: String,
        offset: Int = 0,
        limit: Int = 4,
        replace: Boolean = false,
    ) {
        viewModelScope.launch {
            val data = withContext(Dispatchers.IO) {
                spotifyService.searchTracks(query, offset, limit)
            }
            if (!replace && data != null) data.items = (albumInfo.value?.items.orEmpty() + data.items).distinctBy { it.id }
            albumInfo.value = data
        }
    }

    /**
     * The query is stored before the six searches start; they run concurrently and each fills its
     * own holder.
     */
    private fun startSearch(query: String) {
        contentType.value = ScreenMode.SEARCH
        searchQuery = query
        searchArtists(searchQuery, replace = true)
        searchTracks(searchQuery, replace = true)
        searchAlbums(searchQuery, replace = true)
        searchPlaylists(searchQuery, replace = true)
        searchShows(searchQuery, replace = true)
        searchEpisodes(searchQuery, replace = true)
    }

    fun connect(act: Activity) {
        // The callback is set before login so that sign-in events already reach serviceListener.
        spotifyService = SpotifyServiceHandler(act, clientId, clientSecret, redirectUri).also {
            it.setCallback(serviceListener)
        }
        // Signing in loads the content, which needs spotifyService set first.
        spotifyService.login(act, false)
        spotifyRemoteService = SpotifyRemoteService(act, clientId, redirectUri, remoteListener).also {
            it.start()
        }
    }

    /**
     * Returns false only when the remote is available and was connected before, and in that case
     * it also sends the refresh signal. Every other state asks for a reconnect.
     */
    fun shouldReconnect(): Boolean =
        if (remoteAvailable) {
            if (wasConnected) {
                refreshSignal.trigger()
                false
            } else true
        }
        else true

    /**
     * Reads the remote service on each access, so it throws if connect has not run.
     */
    val isRemoteReady: Boolean get() =
        spotifyRemoteService.isReady

    /**
     * Each branch starts at the first page; a playlist goes through loadPlaylistTracks, which
     * merges only when the same playlist is already held.
     */
    fun onContentClicked(type: ItemType, key: String) {
        when (type) {
            ItemType.CATEGORY -> loadCategoryPlaylists(key, 0)
            ItemType.ARTIST -> loadArtistContent(key)
            ItemType.PLAYLIST -> loadPlaylistTracks(key)
            ItemType.ALBUM -> loadAlbumTracks(key, 0)
            ItemType.SHOW -> loadShowEpisodes(key, 0)
        }
    }

    /**
     * The four loads run concurrently; because their loaders merge with held values, calling this
     * again does not clear earlier items.
     */
    fun loadAll() {
        contentType.value = ScreenMode.NORMAL
        loadUserPlaylists(0)
        loadUserShows(0)
        loadUserTracks(0)
        loadUserCategories(0)
    }

    fun reconnect(activity: Activity) {
        spotifyService.login(activity, true)
    }

    fun resumeRemote() {
        spotifyRemoteService.resume()
    }

    /**
     * key is used only by the content pages; the user lists ignore it, and searches use
     * searchQuery with a limit of 10. Playlist pages go to loadPlaylistPage, which appends without
     * resetting the held playlist.
     */
    fun loadCollection(type: RequestType, offset: Int, key: String) {
        when (type) {
            RequestType.USER_PLAYLISTS -> loadUserPlaylists(offset)
            RequestType.USER_TRACKS -> loadUserTracks(offset)
            RequestType.USER_SHOWS -> loadUserShows(offset)
            RequestType.CATEGORIES -> loadUserCategories(offset)
            RequestType.CATEGORY_PLAYLISTS -> loadCategoryPlaylists(key, offset)
            RequestType.PLAYLIST_TRACKS -> loadPlaylistPage(key, offset)
            RequestType.ALBUM_TRACKS -> loadAlbumTracks(key, offset)
            RequestType.SHOW_EPISODES -> loadShowEpisodes(key, offset)
            RequestType.SEARCH_ARTISTS -> searchArtists(searchQuery, offset, 10)
            RequestType.SEARCH_TRACKS -> searchTracks(searchQuery, offset, 10)
            RequestType.SEARCH_ALBUMS -> searchAlbums(searchQuery, offset, 10)
            RequestType.SEARCH_PLAYLISTS -> searchPlaylists(searchQuery, offset, 10)
            RequestType.SEARCH_SHOWS -> searchShows(searchQuery, offset, 10)
            RequestType.SEARCH_EPISODES -> searchEpisodes(searchQuery, offset, 10)
        }
    }

    fun search(query: String) {
        // An empty query only returns the screen to NORMAL; earlier results and searchQuery are
        // kept.
        if (query.isNotEmpty()) startSearch(query) else {
            contentType.value = ScreenMode.NORMAL
        }
    }

    fun clearSearch() {
        contentType.value = ScreenMode.NORMAL
    }

    fun handleActivityResult(resultCode: Int, intent: Intent?) {
        // The login result is handed to the handler created in connect.
        spotifyService.handleLoginResult(resultCode, intent)
    }

    /**
     * Mutates the held list in place and reposts it so observers see the change; the same item can
     * be added twice.
     */
    fun addMusic(music: Music) {
        val list = pickedMusic.value ?: arrayListOf()
        list.add(music)
        pickedMusic.value = list
    }

    fun removeMusic(contentUri: String) {
        // Removes every entry with that uri; if nothing was ever added the value stays null.
        pickedMusic.value = pickedMusic.value?.filterNot { it.uri == contentUri }?.toMutableList()
    }
}
