/*
 * Wraps Spotify login and a set of Web API reads behind one object that a screen drives through a
 * PlaybackListener. Login opens the SDK's authorization screen, and the returned code is exchanged
 * for a refresh and access token pair kept in Prefs, after which the listener is told the user is
 * authenticated. Each data method first calls getValidAccessToken, which reuses the stored access
 * token while it is fresh and otherwise refreshes it with the stored refresh token, then builds a
 * query object from that token and calls the matching service endpoint. Results come back as
 * return values, null or an empty list on failure, while errors reach the listener on the main
 * thread. setCallback must run first, since the login paths and every error path use the listener.
 */
package com.mk.spotify.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.mk.spotify.preferences.PrefKey
import com.mk.spotify.preferences.Prefs
import com.mk.spotify.network.client.SpotifyClient
import com.mk.spotify.services.retrofit.spotify.query.SearchQueryBuilder
import com.mk.spotify.api.shows.AccessTokenResponse
import com.mk.spotify.api.shows.AlbumItem
import com.mk.spotify.api.shows.Artist
import com.mk.spotify.api.shows.EpisodeItem
import com.mk.spotify.api.shows.EpisodeList
import com.mk.spotify.api.shows.ErrorResponse
import com.mk.spotify.services.retrofit.spotify.shows.ErrorType
import com.mk.spotify.api.shows.Playlist2
import com.mk.spotify.api.shows.PlaylistPage
import com.mk.spotify.api.shows.PlaylistPage2
import com.mk.spotify.api.shows.ResponseTracks
import com.mk.spotify.api.shows.PlaylistsOfCategoryResponse
import com.mk.spotify.api.shows.RefreshTokenResponse
import com.mk.spotify.api.shows.ResponseAlbum
import com.mk.spotify.api.shows.ResponseAlbums
import com.mk.spotify.api.shows.ResponseArtistTopTracks
import com.mk.spotify.api.shows.ResponseArtists
import com.mk.spotify.api.shows.ResponseCategories
import com.mk.spotify.api.shows.SearchResult
import com.mk.spotify.api.shows.ServiceError
import com.mk.spotify.api.shows.Show
import com.mk.spotify.api.shows.ShowPage
import com.mk.spotify.api.shows.ShowsPage
import com.mk.spotify.api.shows.TrackItem
import com.mk.spotify.api.shows.TrackPage
import com.mk.spotify.api.shows.Tracks
import com.spotify.sdk.android.authentication.AuthenticationClient
import com.spotify.sdk.android.authentication.AuthenticationRequest
import com.spotify.sdk.android.authentication.AuthenticationResponse
import com.haroldadmin.cnradapter.NetworkResponse
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * clientId and clientSecret are sent in both token requests, and redirectUri is used both in the
 * authorization request and in the code exchange, so the same value has to serve both.
 */
class SpotifyServiceHandler(
    ctx: Context,
    private val clientId: String,
    private val clientSecret: String,
    private val redirectUri: String
) {

    companion object {
        private const val TAG = "SpotifyServiceHandler"

        /**
         * Permission scopes requested at login; any endpoint used below that needs a scope missing
         * from this list would come back as a server error.
         */
        private val scopes = arrayOf(
            "app-remote-control",
            "streaming",
            "user-read-recently-played",
            "user-top-read",
            "user-library-read",
            "playlist-read-private"
        )
    }

    /**
     * Used only as the handle for Prefs reads and writes; it is assigned in the init block at the
     * end of the class.
     */
    private val context: Context
    /**
     * One service instance per handler, created from the shared SpotifyClient and reused by every
     * token and data call.
     */
    private val service = SpotifyClient.instance.createService()


    /**
     * Must be set through setCallback before login, handleLoginResult or any data call, since
     * every success and error path dereferences it.
     */
    private lateinit var callback: PlaybackListener


    /**
     * showLogin true starts the interactive authorization; false skips it and reports success at
     * once, without looking at stored tokens, so an absent or invalid login only shows up later
     * when getValidAccessToken runs.
     */
    fun login(activity: Activity, showLogin: Boolean) {
        if (showLogin) {
            // The CODE response type returns an authorization code rather than a token, which is
            // why handleLoginResult has to exchange it. setShowDialog(true) asks for the consent
            // screen even when the user approved before.
            val request: AuthenticationRequest = AuthenticationRequest.Builder(clientId, AuthenticationResponse.Type.CODE, redirectUri)
                    .setScopes(scopes)
                    .setShowDialog(true)
                    .build()

            // The SDK reports back through the activity's result callback, and the caller must
            // forward that result to handleLoginResult, because nothing here listens for it.
            AuthenticationClient.openLoginActivity(activity, 1337, request)
        } else {
            notifyAuthenticated()
        }
    }

    fun setCallback(callback: PlaybackListener) {
        this.callback = callback
    }

    /**
     * Only a CODE response is acted on, and the exchange runs in the background. Error, cancelled
     * or other response types end here without any listener call.
     */
    fun handleLoginResult(resultCode: Int, intent: Intent?) {
        Log.d(TAG, "onSpotifyResult()")

        val response: AuthenticationResponse = AuthenticationClient.getResponse(resultCode, intent)
        if (response.type == AuthenticationResponse.Type.CODE) {
            // The token exchange is a network call, so it runs on Dispatchers.Default. GlobalScope
            // ties it to no screen, and it keeps running after the calling activity is gone.
            GlobalScope.launch(Dispatchers.Default) {
                // Notifies the listener only when the exchange succeeds.
                getRefreshTokenByCode(response.code)
            }
        }
    }

    /**
     * Success is signalled by calling play and then stop on the listener, in that order. It runs
     * on the caller's thread, which is the main thread on both paths that reach it.
     */
    private fun notifyAuthenticated() {
        Log.d(TAG, "onAuthenticated()")

        callback.play()
        callback.stop()
    }


    /**
     * The three report helpers post to the main thread with launch rather than withContext. The
     * listener is therefore called after the current coroutine continues, often after the data
     * method has already returned its null or empty result.
     */
    private fun reportIoError(response: NetworkResponse.NetworkError) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onEvent(ServiceError(ErrorType.IO, response.error))
        }
    }

    private fun reportDataError(exception: Exception) {
        GlobalScope.launch(Dispatchers.Main) {
            callback.onEvent(ServiceError(ErrorType.DATA_PARSING, exception))
        }
    }

    private fun reportServerError(response: NetworkResponse.ServerError<*>) {
        GlobalScope.launch(Dispatchers.Main) {
            // The HTTP status and the error body's message are joined with no separator. For
            // example, status 401 with message "Invalid access token" gives "401Invalid access
            // token", and a null body gives just "401".
            val errorMessage =
                response.code.toString() + ((response.body as ErrorResponse?)?.message ?: "")
            callback.onEvent(ServiceError(ErrorType.SERVER, Exception(errorMessage)))
        }
    }

    /**
     * Overwrites only the access-token fields, leaving the stored refresh token in place for the
     * next refresh.
     */
    private fun saveAccessTokenResponse(accessTokenResponse: AccessTokenResponse) {
        Prefs.putString(
            context,
            PrefKey.SPOTIFY_ACCESS_TOKEN,
            accessTokenResponse.access_token
        )
        Prefs.put(
            context,
            PrefKey.SPOTIFY_TOKEN_DURATION,
            accessTokenResponse.expires_in
        )
        // The timestamp is wall-clock milliseconds at save time. getValidAccessToken measures the
        // token's age from it.
        Prefs.put(
            context,
            PrefKey.SPOTIFY_TOKEN_REFRESH_TIMESTAMP,
            Calendar.getInstance().timeInMillis
        )
    }

    /**
     * Stores the full result of the code exchange: the refresh token that later refreshes depend
     * on, plus an access token with its duration and the save time, so the first data call can
     * skip a refresh.
     */
    private fun saveRefreshTokenResponse(refreshTokenResponse: NetworkResponse.Success<RefreshTokenResponse>) {
        Prefs.putString(
            context,
            PrefKey.SPOTIFY_REFRESH_TOKEN,
            refreshTokenResponse.body.refresh_token
        )
        Prefs.putString(
            context,
            PrefKey.SPOTIFY_ACCESS_TOKEN,
            refreshTokenResponse.body.access_token
        )
        Prefs.put(
            context,
            PrefKey.SPOTIFY_TOKEN_DURATION,
            refreshTokenResponse.body.expires_in
        )
        Prefs.put(
            context,
            PrefKey.SPOTIFY_TOKEN_REFRESH_TIMESTAMP,
            Calendar.getInstance().timeInMillis
        )
    }

    /**
     * Passing false keeps the refresh token, so a later call can still try to refresh after the
     * access token has been dropped. Passing true removes every token key.
     */
    private fun clearTokens(clearRefreshToken: Boolean) {
        Prefs.remove(context, PrefKey.SPOTIFY_ACCESS_TOKEN)
        Prefs.remove(context, PrefKey.SPOTIFY_TOKEN_DURATION)
        Prefs.remove(context, PrefKey.SPOTIFY_TOKEN_REFRESH_TIMESTAMP)
        if (clearRefreshToken) {
            Prefs.remove(context, PrefKey.SPOTIFY_REFRESH_TOKEN)
        }
    }

    private fun getStoredRefreshToken(): String? {
        return Prefs.getString(context, PrefKey.SPOTIFY_REFRESH_TOKEN)
    }

    /**
     * Trades the authorization code for tokens using the "authorization_code" grant. The listener
     * is notified on the main thread only after the tokens are saved, so data calls made from that
     * notification find them.
     */
    private suspend fun getRefreshTokenByCode(code: String) {
        val refreshTokenResponse =
            service.getNewToken(clientId, clientSecret, "authorization_code", code, redirectUri)
        if (refreshTokenResponse is NetworkResponse.Success) {
            saveRefreshTokenResponse(refreshTokenResponse)
            withContext(Dispatchers.Main) {
                notifyAuthenticated()
            }
        } else if (refreshTokenResponse is NetworkResponse.ServerError<*>) {
            reportServerError(refreshTokenResponse)
        } else if (refreshTokenResponse is NetworkResponse.NetworkError) {
            reportIoError(refreshTokenResponse)
        }
    }

    /**
     * Returns a usable access token or null, refreshing through the service when the stored one is
     * missing, expired or forceRefresh is true. Every public data method calls it first and skips
     * its request when it returns null.
     */
    private suspend fun getValidAccessToken(forceRefresh: Boolean = false): String? {
        var accessToken =
            Prefs.getString(
                context,
                PrefKey.SPOTIFY_ACCESS_TOKEN
            )
        val tokenDuration = Prefs.getLong(
            context,
            PrefKey.SPOTIFY_TOKEN_DURATION, 0
        )
        val startTime =
            Prefs.getLong(
                context,
                PrefKey.SPOTIFY_TOKEN_REFRESH_TIMESTAMP,
                0
            )
        Log.d(
            TAG,
            "accessToken: ${if (accessToken != null) "<hidden>" else null}, tokenDuration: $tokenDuration, Time: $startTime"
        )
        // A zero in either stored value, which is also the default when the key is absent, skips
        // the cache and goes straight to a refresh.
        if (startTime != 0L && tokenDuration != 0L) {
            val currentTime = Calendar.getInstance()
            val delta = currentTime.timeInMillis - startTime
            // The cached token is returned only when both stored values are non-zero, elapsed time
            // is within the stored duration, and no refresh is forced. Elapsed time is in
            // milliseconds and the duration in seconds.
            if (delta <= tokenDuration * 1000 && accessToken != null && !forceRefresh) {
                return accessToken
            }
        }
        // Reached when the cache check fails or is skipped, including when forceRefresh is true.
        val refreshToken = getStoredRefreshToken()
        if (refreshToken == null) {
            // No refresh token stored, so the user is not logged in
            withContext(Dispatchers.Main) {
                callback.onEvent(ServiceError(ErrorType.NOT_LOGGED_IN))
            }
            // The stored access token read above is returned even on this path, so a caller can
            // still get a non-null, possibly expired token here.
            return accessToken
        }
        // Uses the "refresh_token" grant with the stored refresh token. The response only replaces
        // the access-token fields.
        val accessTokenResponse = service.getRefreshedAccessToken(clientId, clientSecret, "refresh_token", refreshToken)

        if (accessTokenResponse is NetworkResponse.Success<*>) {
            val tokenResponse = accessTokenResponse.body as AccessTokenResponse
            saveAccessTokenResponse(tokenResponse)
            accessToken = tokenResponse.access_token
        } else if (accessTokenResponse is NetworkResponse.ServerError<*>) {
            // On failure the stored access token, duration and timestamp are removed and the
            // refresh token is kept. The value returned is still the local copy read at the start
            // of this method.
            clearTokens(false)
            reportServerError(accessTokenResponse)
        } else if (accessTokenResponse is NetworkResponse.NetworkError) {
            clearTokens(false)
            reportIoError(accessTokenResponse)
        }
        return accessToken
    }

    /**
     * Same shape as the other single-item fetchers: get a token, build the query, call the
     * endpoint, and map Success to a cast body, ServerError and NetworkError to their report
     * helpers. The method returns null on every failure or when no token is available.
     */
    suspend fun getPlaylist(playlistId: String): Playlist2? {
        var playlist: Playlist2? = null
        val accessToken: String? = getValidAccessToken()
        if (accessToken != null) {
            // A fresh query object is built for each request, carrying only the access token.
            val query = SearchQueryBuilder().build(accessToken)
            val response = service.getPlaylist(query, playlistId)

            if (response is NetworkResponse.Success<*>) {
                try {
                    // A body of the wrong type throws here and is reported as a DATA_PARSING
                    // error, leaving the return value null.
                    playlist = response.body as Playlist2
                } catch (exception: Exception) {
                    reportDataError(exception)
                }
            } else if (response is NetworkResponse.ServerError<*>) {
                reportServerError(response)
            } else if (response is NetworkResponse.NetworkError) {
                reportIoError(response)
            }
        }
        return playlist
    }

    /**
     * Pages of 10 tracks starting at offset. For example, offset 20 requests items 21 to 30, so a
     * caller pages by adding 10.
     */
    suspend fun getAlbumTracks(albumId: String, offset: Int): Tracks? {
        var response: Tracks? = null
        val accessToken: String? = getValidAccessToken()
        if (accessToken != null) {
            val query = SearchQueryBuilder().build(accessToken)
            val result = service.getAlbumTracks(query, albumId, offset, 10)

            if (result is NetworkResponse.Success<*>) {
                try {
                    response = result.body as Tracks
                } catch (exception: Exception) {
                    reportDataError(exception)
                }
            } else if (result is NetworkResponse.ServerError<*>) {
                reportServerError(result)
            } else if (result is NetworkResponse.NetworkError) {
                reportIoError(result)
            }
        }
        return response
    }

    /**
     * Returns an empty list rather than null when there is no token or any request or parse
     * failure, so callers cannot tell "no tracks" from an error without the listener.
     */
    suspend fun getArtistTopTracks(artistId: String): List<TrackItem?> {
        var result = ArrayList<TrackItem?>()
        val accessToken: String? = getValidAccessToken()
        if (accessToken != null) {
            val query = SearchQueryBuilder().build(accessToken)
            // The market argument is the fixed value "from_token".
            val response = service.getArtistTopTracks(query, artistId, "from_token")

            if (response is NetworkResponse.Success<*>) {
                try {
                    // The tracks are copied into a new ArrayList, so later changes to the returned
                    // list do not touch the response body.
                    result = ArrayList((response.body as ResponseArtistTopTracks).tracks)
                } catch (exception: Exception) {
                    reportDataError(exception)
                }
            } else if (response is NetworkResponse.ServerError<*>) {
                reportServerError(response)
            } else if (response is NetworkResponse.NetworkError) {
                reportIoError(response)
            }
        }
        return result
    }

    suspend fun getArtist(artistId: String): Artist? {
        var response: Artist? = null
        val accessToken: String? = getValidAccessToken()
        if (accessToken != null) {
            val query = SearchQueryBuilder().build(accessToken)
            val result = service.getArtist(query, artistId)

            if (result is NetworkResponse.Success<*>) {
                try {
                    response = result.body as Artist
                } catch (exception: Exception) {
                    reportDataError(exception)
                }
            } else if (result is NetworkResponse.ServerError<*>) {
                reportServerError(result)
            } else if (result is NetworkResponse.NetworkError) {
                reportIoError(result)
            }
        }
        return response
    }

    suspend fun getTrack(trackId: String): TrackItem? {
        var response: TrackItem? = null
        val accessToken: String? = getValidAccessToken()
        if (accessToken != null) {
            val query = SearchQueryBuilder().build(accessToken)
            val result = service.getTrack(query, trackId)

            if (result is NetworkResponse.Success<*>) {
                try {
                    response = result.body as TrackItem
                } catch (exception: Exception) {
                    reportDataError(exception)
                }
            } else if (result is NetworkResponse.ServerError<*>) {
                reportServerError(result)
            } else if (result is NetworkResponse.NetworkError) {
                reportIoError(result)
            }
        }
        return response
    }

    /**
     * Also returns an empty list on any failure. It asks for every album group listed in the
     * include string, with the page size passed as the string "20" and no offset, so only the
     * first page is fetched.
     */
    suspend fun getArtistAlbums(artistId: String): List<AlbumItem?> {
        var response = ArrayList<AlbumItem?>()
        val accessToken: String? = getValidAccessToken()
        if (accessToken != null) {
            val query = SearchQueryBuilder().build(accessToken)
            val result = service.getArtistAlbums(query, artistId, "album,single,appears_on,compilation", "20")

            if (result is NetworkResponse.Success<*>) {
                try {
                    response = ArrayList((result.body as ResponseAlbums).items)
                } catch (exception: Exception) {
                    reportDataError(exception)
                }
            } else if (result is NetworkResponse.ServerError<*>) {
                reportServerError(result)
            } else if (result is NetworkResponse.NetworkError) {
                reportIoError(result)
            }
        }
        return response
    }

    /**
     * Returns the album body as received, or null on failure.
     */
    suspend fun getAlbum(albumId: String): ResponseAlbum? {
        var response: ResponseAlbum? = null
        val accessToken: String? = getValidAccessToken()
        if (accessToken != null) {
            val query = SearchQueryBuilder().build(accessToken)
            val result = service.getAlbum(query, albumId)

            if (result is NetworkResponse.Success<*>) {
                try {
                    response = result.body as ResponseAlbum
                } catch (exception: Exception) {
                    reportDataError(exception)
                }
            } else if (result is NetworkResponse.ServerError<*>) {
                reportServerError(result)
            } else if (result is NetworkResponse.NetworkError) {
                reportIoError(result)
            }
        }
        return response
    }

    suspend fun getEpisode(episodeId: String): EpisodeItem? {
        var response: EpisodeItem? = null
        val accessToken: String? = getValidAccessToken()
        if (accessToken != null) {
            val query = SearchQueryBuilder().build(accessToken)
            val result = service.getEpisode(query, episodeId)

            if (result is NetworkResponse.Success<*>) {
                try {
                    response = result.body as EpisodeItem
                } catch (exception: Exception) {
                    reportDataError(exception)
                }
            } else if (result is NetworkResponse.ServerError<*>) {
                reportServerError(result)
            } else if (result is NetworkResponse.NetworkError) {
                reportIoError(result)
            }
        }
        return response
    }


    /**
     * Returns the show body as received, or null on failure.
     */
    suspend fun getShow(showId: String): Show? {
        var response: Show? = null
        val accessToken: String? = getValidAccessToken()
        if (accessToken != null) {
            val query = SearchQueryBuilder().build(accessToken)
            val result = service.getShow(query, showId)

            if (result is NetworkResponse.Success<*>) {
                try {
                    response = result.body as Show
                } catch (exception: Exception) {
                    reportDataError(exception)
                }
            } else if (result is NetworkResponse.ServerError<*>) {
                reportServerError(result)
            } else if (result is NetworkResponse.NetworkError) {
                reportIoError(result)
            }
        }
        return response
    }

    /**
     * Pages of 10 episodes from offset, with the same null-on-failure rule as the other fetchers.
     */
    suspend fun getShowEpisodes(showId: String, offset: Int): EpisodeList? {
        var response: EpisodeList? = null
        val accessToken: String? = getValidAccessToken()
        if (accessToken != null) {
            val query = SearchQueryBuilder().build(accessToken)
            val result1 = service.getShowEpisodes(query, showId, offset, 10)

            if (result1 is NetworkResponse.Success<*>) {
                try {
                    response = result1.body as EpisodeList
                } catch (exception: Exception) {
                    reportDataError(exception)
                }
            } else if (result1 is NetworkResponse.ServerError<*>) {
                reportServerError(result1)
            } else if (result1 is NetworkResponse.NetworkError) {
                reportIoError(result1)
            }
        }
        return response
    }


    /**
     * Pages of 100 tracks, a larger page than the other paged methods, so callers stepping through
     * a playlist should add 100 to offset.
     */
    suspend fun getPlaylistTracks(playlistId: String, offset: Int): ResponseTracks? {
        var result: ResponseTracks? = null
        val accessToken: String? = getValidAccessToken()
        if (accessToken != null) {
            val query = SearchQueryBuilder().build(accessToken)
            val result1 = service.getPlaylistTracks(query, playlistId, offset, 100)

            if (result1 is NetworkResponse.Success<*>) {
                try {
                    result = result1.body as ResponseTracks
                } catch (exception: Exception) {
                    reportDataError(exception)
                }
            } else if (result1 is NetworkResponse.ServerError<*>) {
                reportServerError(result1)
            } else if (result1 is NetworkResponse.NetworkError) {
                reportIoError(result1)
            }
        }
        return result
    }

    suspend fun getCategories(offset: Int): ResponseCategories? {
        var result: ResponseCategories? = null
        val accessToken: String? = getValidAccessToken()
        if (accessToken != null) {
            val query = SearchQueryBuilder().build(accessToken)
            // The locale is sent as language and country joined by an underscore, such as "en_US".
            // If the device locale has no country, the value ends with the underscore, as in
            // "en_".
            val result1 = service.getCategories(query, offset, 10, Locale.getDefault().language + "_" + Locale.getDefault().country)

            if (result1 is NetworkResponse.Success<*>) {
                try {
                    result = result1.body as ResponseCategories
                } catch (exception: Exception) {
                    reportDataError(exception)
                }
            } else if (result1 is NetworkResponse.ServerError<*>) {
                reportServerError(result1)
            } else if (result1 is NetworkResponse.NetworkError) {
                reportIoError(result1)
            }
        }
        return result
    }

    /**
     * The response wraps its page in a playlists field, and only that inner page is returned.
     * categoryId may be null and is passed to the service unchanged.
     */
    suspend fun getPlaylistsOfCategory(categoryId: String?, offset: Int): PlaylistPage2? {
        var response: PlaylistPage2? = null
        val accessToken: String? = getValidAccessToken()
        if (accessToken != null) {
            val query = SearchQueryBuilder().build(accessToken)
            val result1 = service.getPlaylistsOfCategory(query, categoryId, offset, 10)

            if (result1 is NetworkResponse.Success<*>) {
                try {
                    response = (result1.body as PlaylistsOfCategoryResponse).playlists
                } catch (exception: Exception) {
                    reportDataError(exception)
                }
            } else if (result1 is NetworkResponse.ServerError<*>) {
                reportServerError(result1)
            } else if (result1 is NetworkResponse.NetworkError) {
                reportIoError(result1)
            }
        }
        return response
    }

    suspend fun getUserPlaylists(offset: Int): PlaylistPage2? {
        var response: PlaylistPage2? = null
        val accessToken: String? = getValidAccessToken()
        if (accessToken != null) {
            val query = SearchQueryBuilder().build(accessToken)
            // Pages of 12, so a caller advances offset by 12.
            val result1 = service.getUserPlaylists(query, offset, 12)

            if (result1 is NetworkResponse.Success<*>) {
                try {
                    response = result1.body as PlaylistPage2
                } catch (exception: Exception) {
                    reportDataError(exception)
                }
            } else if (result1 is NetworkResponse.ServerError<*>) {
                reportServerError(result1)
            } else if (result1 is NetworkResponse.NetworkError) {
                reportIoError(result1)
            }
        }
        return response
    }

    suspend fun getUserShows(offset: Int): ShowPage? {
        var response: ShowPage? = null
        val accessToken: String? = getValidAccessToken()
        if (accessToken != null) {
            val query = SearchQueryBuilder().build(accessToken)
            // Pages of 10 of the user's shows.
            val result1 = service.getUserShows(query, offset, 10)

            if (result1 is NetworkResponse.Success<*>) {
                try {
                    response = result1.body as ShowPage
                } catch (exception: Exception) {
                    reportDataError(exception)
                }
            } else if (result1 is NetworkResponse.ServerError<*>) {
                reportServerError(result1)
            } else if (result1 is NetworkResponse.NetworkError) {
                reportIoError(result1)
            }
        }
        return response
    }

    suspend fun getUserTracks(offset: Int): TrackPage? {
        var response: TrackPage? = null
        val accessToken: String? = getValidAccessToken()
        if (accessToken != null) {
            val query = SearchQueryBuilder().build(accessToken)
            // Pages of only 6 saved tracks, so a caller advances offset by 6.
            val result1 = service.getUserTracks(query, offset, 6)

            if (result1 is NetworkResponse.Success<*>) {
                try {
                    response = result1.body as TrackPage
                } catch (exception: Exception) {
                    reportDataError(exception)
                }
            } else if (result1 is NetworkResponse.ServerError<*>) {
                reportServerError(result1)
            } else if (result1 is NetworkResponse.NetworkError) {
                reportIoError(result1)
            }
        }
        return response
    }


    /**
     * The search text and the paging values offset and limit are passed to the service, while the
     * token goes through the built query object.
     */
    suspend fun searchPlaylists(query: String, offset: Int, limit: Int): PlaylistPage? {
        var response: PlaylistPage? = null
        val accessToken: String? = getValidAccessToken()
        if (accessToken != null) {
            val searchQuery = SearchQueryBuilder().build(accessToken)
            // The fixed type argument limits the search to playlists. Each search method uses one
            // type and reads the matching field of SearchResult.
            val result1 = service.searchPlaylists(searchQuery, query, "playlist", offset, limit)

            if (result1 is NetworkResponse.Success<*>) {
                // Unlike the fetchers above, the search methods do not wrap this cast in a try
                // block. A body that is not a SearchResult raises an exception out of the method
                // instead of going through reportDataError.
                response = (result1.body as SearchResult).playlists
            } else if (result1 is NetworkResponse.ServerError<*>) {
                reportServerError(result1)
            } else if (result1 is NetworkResponse.NetworkError) {
                reportIoError(result1)
            }
        }
        return response
    }

    /**
     * Show search with caller-chosen paging. It returns the shows field of the search result,
     * which may itself be null.
     */
    suspend fun searchShows(query: String, offset: Int, limit: Int): ShowsPage? {
        var response: ShowsPage? = null
        val accessToken: String? = getValidAccessToken()
        if (accessToken != null) {
            val searchQuery = SearchQueryBuilder().build(accessToken)
            val result1 = service.searchShows(searchQuery, query, "show", offset, limit)

            if (result1 is NetworkResponse.Success<*>) {
                response = (result1.body as SearchResult).shows
            } else if (result1 is NetworkResponse.ServerError<*>) {
                reportServerError(result1)
            } else if (result1 is NetworkResponse.NetworkError) {
                reportIoError(result1)
            }
        }
        return response
    }

    /**
     * Track search. The result reuses the Tracks type that getAlbumTracks returns.
     */
    suspend fun searchTracks(query: String, offset: Int, limit: Int): Tracks? {
        var response: Tracks? = null
        val accessToken: String? = getValidAccessToken()
        if (accessToken != null) {
            val searchQuery = SearchQueryBuilder().build(accessToken)
            val result1 = service.searchTracks(searchQuery, query, "track", offset, limit)


            if (result1 is NetworkResponse.Success<*>) {
                response = (result1.body as SearchResult).tracks
            } else if (result1 is NetworkResponse.ServerError<*>) {
                reportServerError(result1)
            } else if (result1 is NetworkResponse.NetworkError) {
                reportIoError(result1)
            }
        }
        return response

    }

    /**
     * Artist search. It returns the artists field of the search result, or null when there is no
     * token or the request fails.
     */
    suspend fun searchArtists(query: String, offset: Int, limit: Int): ResponseArtists? {
        var response: ResponseArtists? = null
        val accessToken: String? = getValidAccessToken()
        if (accessToken != null) {
            val searchQuery = SearchQueryBuilder().build(accessToken)
            val result1 = service.searchArtists(searchQuery, query, "artist", offset, limit)

            if (result1 is NetworkResponse.Success<*>) {
                response = (result1.body as SearchResult).artists
            } else if (result1 is NetworkResponse.ServerError<*>) {
                reportServerError(result1)
            } else if (result1 is NetworkResponse.NetworkError) {
                reportIoError(result1)
            }
        }
        return response
    }

    /**
     * Album search. It returns the albums field of the search result with the same null rules as
     * the other searches.
     */
    suspend fun searchAlbums(query: String, offset: Int, limit: Int): ResponseAlbums? {
        var response: ResponseAlbums? = null
        val accessToken: String? = getValidAccessToken()
        if (accessToken != null) {
            val searchQuery = SearchQueryBuilder().build(accessToken)
            val result1 = service.searchAlbums(searchQuery, query, "album", offset, limit)

            if (result1 is NetworkResponse.Success<*>) {
                response = (result1.body as SearchResult).albums
            } else if (result1 is NetworkResponse.ServerError<*>) {
                reportServerError(result1)
            } else if (result1 is NetworkResponse.NetworkError) {
                reportIoError(result1)
            }
        }
        return response
    }

    /**
     * Episode search. It returns an EpisodeList, the same type that getShowEpisodes pages through.
     */
    suspend fun searchEpisodes(query: String, offset: Int, limit: Int): EpisodeList? {
        var response: EpisodeList? = null
        val accessToken: String? = getValidAccessToken()
        if (accessToken != null) {
            val searchQuery = SearchQueryBuilder().build(accessToken)
            val result1 = service.searchEpisodes(searchQuery, query, "episode", offset, limit)

            if (result1 is NetworkResponse.Success<*>) {
                response = (result1.body as SearchResult).episodes
            } else if (result1 is NetworkResponse.ServerError<*>) {
                reportServerError(result1)
            } else if (result1 is NetworkResponse.NetworkError) {
                reportIoError(result1)
            }
        }
        return response
    }

    /**
     * Property initializers and init blocks run in textual order, so context is unset while
     * service and the other fields above are initialized. No initializer above may read context.
     */
    init {
        context = ctx
    }
}
