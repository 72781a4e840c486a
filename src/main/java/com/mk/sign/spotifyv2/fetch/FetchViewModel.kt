/*
 * Turns a Spotify URI into one picked music item and can append that item to a stored container.
 * dispatchUri parses spotifyUri and routes it by kind to one loader. The loader fetches on the IO
 * dispatcher, then either publishes a Music through itemEvents and pickedItem or fires
 * closeEvents. initSpotify must run before login, handleLoginResult or any loader, because it
 * assigns the lateinit spotifyService and registers the playback listener. saveItemToCollection
 * later copies pickedItem into the container whose id is sharedUri, on its own thread.
 */
package com.mk.sign.spotifyv2.fetch

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.mk.baseapp.util.SingleLiveEvent
import com.mk.baseapp.util.getEmptyString
import com.mk.music_picker.data.SoundType
import com.mk.music_picker.data.music.Music
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.data.ContainerDB
import com.mk.sign.spotifyv2.data.container.ContentContainer
import com.mk.sign.spotifyv2.data.container.ContentItem
import com.mk.sign.spotifyv2.sort.SpotifyUriType
import com.mk.sign.spotifyv2.sort.UriParser
import com.mk.sign.spotifyv2.sort.updateAllWidgets
import com.mk.spotify.api.PlaybackListener
import com.mk.spotify.api.SpotifyServiceHandler
import com.mk.spotify.services.retrofit.spotify.shows.ErrorType
import com.mk.spotify.api.shows.ServiceError
import com.mk.spotify.api.remote.SpotifyRemoteService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * Holds no Activity as a field: each Activity is passed per call to initSpotify or login, and
 * every result reaches the UI through the observable fields below.
 */
internal class FetchViewModel(val app: Application) : AndroidViewModel(app) {

    /**
     * Assigned once in init from the DAO's observeAll, so it follows the container table instead
     * of a snapshot.
     */
    val items: LiveData<List<ContentContainer>>
    val uriEvents = SingleLiveEvent<String>()
    val refreshEvents = SingleLiveEvent<Void>()
    /**
     * Set only by publishItem, which also sets pickedItem, so the item shown and the item later
     * saved are the same.
     */
    var itemEvents = SingleLiveEvent<Music>()
        private set
    /**
     * Fired by showNotFound, both when spotifyUri cannot be parsed and when a loader's fetch
     * returns null.
     */
    var closeEvents = SingleLiveEvent<Void>()
        private set
    val errorEvents = SingleLiveEvent<ServiceError>()
    val connectedEvents = SingleLiveEvent<Void>()

    private lateinit var spotifyService: SpotifyServiceHandler
    private lateinit var spotifyRemoteService: SpotifyRemoteService
    /**
     * Null until a loader succeeds; while it is null, saveItemToCollection does nothing.
     */
    private var pickedItem: Music? = null

    /**
     * Input to dispatchUri, which reads it again each time playback stops.
     */
    var spotifyUri = getEmptyString()
    /**
     * Used as the container id passed to getById when saving.
     */
    var sharedUri: String? = null

    /**
     * Calls getDatabase on every access rather than keeping a reference.
     */
    private val database: ContainerDB
        get() = with(ContainerDB.Companion) { getDatabase(app.applicationContext) }

    init {
        items = database.containerDao().observeAll()

    }

    private val playerListener = object : PlaybackListener {

        override fun play() {
            connectedEvents.trigger()
        }

        override fun onEvent(errors: ServiceError?) {
            showError(errors, false)
        }

        // Stopping playback re-runs dispatchUri, so the current spotifyUri is fetched again and
        // the item republished.
        override fun stop() {
            dispatchUri()
        }
    }

    private fun loadShow(uri: String) {
        viewModelScope.launch {
            // The fetch runs on IO; the rest of the block resumes on viewModelScope's main
            // dispatcher, where setting a LiveData value is allowed.
            val show = withContext(Dispatchers.IO) { spotifyService.getShow(uri) }
            if (show != null) {
                // Image URLs that are null are skipped, and a null image list leaves the list
                // empty.
                publishItem(Music(
                    SoundType.SPOTIFY,
                    show.name,
                    show.publisher,
                    show.uri,
                    ArrayList<String>().apply { show.images?.map { img -> img.url?.let { add(it) } } }
                ))
            } else {
                // A null result closes the screen instead of reporting an error.
                showNotFound()
            }
        }
    }

    private fun loadEpisode(uri: String) {
        viewModelScope.launch {
            val episode = withContext(Dispatchers.IO) { spotifyService.getEpisode(uri) }
            if (episode != null) {
                // The episode description becomes the subtitle.
                publishItem(Music(
                    SoundType.SPOTIFY,
                    episode.name,
                    episode.description,
                    episode.uri,
                    ArrayList<String>().apply { episode.images.map { img -> img.url?.let { add(it) } } }
                ))
            } else {
                showNotFound()
            }
        }
    }

    private fun loadTrack(uri: String) {
        viewModelScope.launch {
            val track = withContext(Dispatchers.IO) { spotifyService.getTrack(uri) }
            if (track != null) {
                // Only the first artist is used; no artists gives an empty subtitle.
                val artist = track.artists?.firstOrNull()?.name ?: getEmptyString()
                publishItem(Music(
                    SoundType.SPOTIFY,
                    track.name,
                    artist,
                    track.uri,
                    ArrayList<String>().apply { track.album?.images?.map { img -> img.url?.let { add(it) } } }
                ))
            } else {
                showNotFound()
            }
        }
    }

    private fun loadAlbum(uri: String) {
        viewModelScope.launch {
            val album = withContext(Dispatchers.IO) { spotifyService.getAlbum(uri) }
            if (album != null) {
                val tracks = album.tracks.total
                // The count selects the plural form and is also the format argument, e.g. 12
                // tracks formats as the plural text with 12.
                val subtitle = app.resources.getQuantityString(R.plurals.plural_tracks, tracks, tracks)
                publishItem(Music(
                    SoundType.SPOTIFY,
                    album.name,
                    subtitle,
                    album.uri,
                    ArrayList<String>().apply { album.images.apply { map { img -> img.url?.let { add(it) } } } }
                ))
            } else {
                showNotFound()
            }
        }
    }

    private fun loadArtist(uri: String) {
        viewModelScope.launch {
            val artist = withContext(Dispatchers.IO) { spotifyService.getArtist(uri) }
            if (artist != null) {
                // Missing follower data counts as 0 and picks the plural form for zero.
                val followerCount = artist.followers?.total ?: 0
                val subtitle = app.resources.getQuantityString(R.plurals.plural_followers, followerCount, followerCount)
                publishItem(Music(
                    SoundType.SPOTIFY,
                    artist.name,
                    subtitle,
                    artist.uri,
                    ArrayList<String>().apply { artist.images.apply { map { img -> img.url?.let { add(it) } } } }
                ))
            } else {
                showNotFound()
            }
        }
    }

    private fun loadPlaylist(uri: String) {
        viewModelScope.launch {
            val playlist = withContext(Dispatchers.IO) { spotifyService.getPlaylist(uri) }
            if (playlist != null) {
                val tracks = playlist.tracks.total
                val subtitle = app.resources.getQuantityString(R.plurals.plural_tracks, tracks, tracks)
                publishItem(Music(
                    SoundType.SPOTIFY,
                    playlist.name,
                    subtitle,
                    playlist.uri,
                    ArrayList<String>().apply { playlist.images?.map { img -> img.url?.let { add(it) } } }
                ))
            } else {
                showNotFound()
            }
        }
    }

    /**
     * Same call initSpotify makes, but with true as the second argument.
     */
    fun login(activity: Activity) = spotifyService.login(activity, true)

    fun handleLoginResult(resultCode: Int, intent: Intent?) = spotifyService.handleLoginResult(resultCode, intent)

    /**
     * Called with no argument, it passes false.
     */
    fun setRemotePlaying(isPlaying: Boolean = false) = spotifyRemoteService.setPlayback(isPlaying)

    /**
     * Adds the picked item to the container stored under [sharedUri].
     */
    fun saveItemToCollection() = Thread(Runnable {
        // Each let stops silently: no sharedUri, no pickedItem or no container with that id means
        // nothing is written.
        sharedUri?.let { itemUri ->
            pickedItem?.let { pick ->
                database.containerDao().getById(itemUri)?.let { item ->
                    val content = item.content.toMutableList()
                    content.add(ContentItem().apply {
                        type = pick.type
                        title = pick.title
                        subtitle = pick.subtitle
                        uri = pick.uri
                        imgUrls = pick.imgUrls
                    })
                    item.content = content
                    database.containerDao().update(item)
                    // Runs after update so widgets read the saved content.
                    updateAllWidgets()
                }
            }
        }
    }).start()

    fun initSpotify(act: Activity) {
        spotifyService = SpotifyServiceHandler(act, "YOUR_SPOTIFY_CLIENT_ID", "YOUR_SPOTIFY_CLIENT_SECRET", "mk://sign")
        // The callback is set before login, so events raised during login already reach
        // playerListener.
        spotifyService.setCallback(playerListener)
        spotifyService.login(act, false)
    }

    fun isRemoteReady(): Boolean {
        return spotifyRemoteService.isReady
    }

    /**
     * Each call launches a new fetch, and the item published is whichever fetch finishes last.
     */
    fun dispatchUri() {
        UriParser.parse(spotifyUri)?.let {
            when (it.first) {
                SpotifyUriType.ALBUM -> loadAlbum(it.second)
                SpotifyUriType.ARTIST -> loadArtist(it.second)
                SpotifyUriType.PLAYLIST -> loadPlaylist(it.second)
                SpotifyUriType.EPISODE -> loadEpisode(it.second)
                SpotifyUriType.SHOW -> loadShow(it.second)
                SpotifyUriType.TRACK -> loadTrack(it.second)
            }
        } ?: run {
            showNotFound()
        }
    }

    private fun showNotFound() {
        closeEvents.trigger()
    }

    private fun publishItem(item: Music) {
        // pickedItem is set before the value is posted, so an observer that saves at once sees
        // this item.
        pickedItem = item
        itemEvents.value = item
    }

    /**
     * With remote false, SERVER errors are dropped and every other error is posted; a null error
     * is posted too, since its type is null and not SERVER.
     */
    private fun showError(error: ServiceError?, remote: Boolean) {
        Log.d("FetchViewModel", "showErrorToUser() - Error: $error - Remote: $remote")
        // Server errors are only shown when they come from the remote service
        if (remote || error?.type != ErrorType.SERVER) {
            errorEvents.value = error
        }
    }
}

/**
 * A picked item from the web API: its kind, texts, uri and images, with no plays yet and a new id.
 */
private fun Music(type: SoundType, title: String?, subtitle: String?, uri: String, imgUrls: ArrayList<String>) =
    Music(type, title.orEmpty(), subtitle.orEmpty(), uri, imgUrls, 0L, UUID.randomUUID().toString())
