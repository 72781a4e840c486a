/*
 * Declares the Retrofit endpoints for the web API as Kotlin suspending calls. Each one takes a
 * Continuation and delivers a NetworkResponse that holds either the parsed body type or an
 * ErrorResponse. Most calls send the AuthToken's entries as request headers and resolve a relative
 * path against the client's base URL. The two token calls instead post form fields to the accounts
 * token endpoint by absolute URL. The nested SpotifyServiceDefaults bridges fill in omitted
 * arguments with fixed page sizes, search types, grant types or the device locale, then forward to
 * the same interface method.
 */
package com.mk.spotify.api;

import com.mk.spotify.network.client.api.auth.AuthToken;
import com.mk.spotify.api.shows.AccessTokenResponse;
import com.mk.spotify.api.shows.Artist;
import com.mk.spotify.api.shows.EpisodeItem;
import com.mk.spotify.api.shows.EpisodeList;
import com.mk.spotify.api.shows.ErrorResponse;
import com.mk.spotify.api.shows.Playlist2;
import com.mk.spotify.api.shows.PlaylistPage2;
import com.mk.spotify.api.shows.ResponseTracks;
import com.mk.spotify.api.shows.PlaylistsOfCategoryResponse;
import com.mk.spotify.api.shows.RefreshTokenResponse;
import com.mk.spotify.api.shows.ResponseAlbum;
import com.mk.spotify.api.shows.ResponseAlbums;
import com.mk.spotify.api.shows.ResponseArtistTopTracks;
import com.mk.spotify.api.shows.ResponseCategories;
import com.mk.spotify.api.shows.SearchResult;
import com.mk.spotify.api.shows.Show;
import com.mk.spotify.api.shows.ShowPage;
import com.mk.spotify.api.shows.TrackItem;
import com.mk.spotify.api.shows.TrackPage;
import com.mk.spotify.api.shows.Tracks;

import com.haroldadmin.cnradapter.NetworkResponse;

import kotlin.coroutines.Continuation;

import java.util.Locale;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SpotifyService {

    // Default-argument bridges: each set bit in "defaults" makes the matching parameter take its default value.
    final class SpotifyServiceDefaults {
        /**
         * Bits follow parameter position after the service, with authToken as bit 1, so here
         * albumId is bit 2, offset bit 4 and limit bit 8. For example, defaults = 12 sends offset
         * 0 and limit 10 and keeps the given albumId.
         */
        public static Object getAlbumTracks(SpotifyService service, AuthToken authToken, String albumId, int offset, int limit, Continuation continuation, int defaults, Object superCall) {
            // Every bridge here starts with this guard: a non-null superCall throws
            // UnsupportedOperationException before any parameter is changed.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAlbumTracks");
            }
            if ((defaults & 4) != 0) {
                offset = 0;
            }
            if ((defaults & 8) != 0) {
                limit = 10;
            }
            return service.getAlbumTracks(authToken, albumId, offset, limit, continuation);
        }

        /**
         * The includeGroups default asks for all four album group kinds as one comma-separated
         * value. limit is a String here because the endpoint declares that query as a String, so
         * the default is the text "20".
         */
        public static Object getArtistAlbums(SpotifyService service, AuthToken authToken, String artistId, String includeGroups, String limit, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getArtistAlbums");
            }
            if ((defaults & 4) != 0) {
                includeGroups = "album,single,appears_on,compilation";
            }
            if ((defaults & 8) != 0) {
                limit = "20";
            }
            return service.getArtistAlbums(authToken, artistId, includeGroups, limit, continuation);
        }

        /**
         * When bit 4 is set, the country parameter is sent as the literal query value from_token
         * instead of a country code.
         */
        public static Object getArtistTopTracks(SpotifyService service, AuthToken authToken, String artistId, String country, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getArtistTopTracks");
            }
            if ((defaults & 4) != 0) {
                country = "from_token";
            }
            return service.getArtistTopTracks(authToken, artistId, country, continuation);
        }

        /**
         * There is no id parameter here, so authToken is bit 1, offset bit 2, limit bit 4 and
         * localeCode bit 8, each one position lower than in the id-taking bridges.
         */
        public static Object getCategories(SpotifyService service, AuthToken authToken, int offset, int limit, String localeCode, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCategories");
            }
            if ((defaults & 2) != 0) {
                offset = 0;
            }
            if ((defaults & 4) != 0) {
                limit = 10;
            }
            if ((defaults & 8) != 0) {
                // The default locale code joins the default locale's language and country with an
                // underscore; for example, a default locale of en-US gives en_US.
                Locale locale = Locale.getDefault();
                String language = locale.getLanguage();
                Locale countryLocale = Locale.getDefault();
                localeCode = language + "_" + countryLocale.getCountry();
            }
            return service.getCategories(authToken, offset, limit, localeCode, continuation);
        }

        /**
         * Only grantType has a default. clientId is bit 1 and clientSecret bit 2, so grantType is
         * bit 4, and code and redirectUri must always be supplied by the caller.
         */
        public static Object getNewToken$default(SpotifyService service, String clientId, String clientSecret, String grantType, String code, String redirectUri, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNewToken");
            }
            if ((defaults & 4) != 0) {
                grantType = "authorization_code";
            }
            return service.getNewToken(clientId, clientSecret, grantType, code, redirectUri, continuation);
        }

        /**
         * Playlist tracks default to pages of 100, against 10 for album tracks, show episodes and
         * category playlists.
         */
        public static Object getPlaylistTracks(SpotifyService service, AuthToken authToken, String playlistId, int offset, int limit, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPlaylistTracks");
            }
            if ((defaults & 4) != 0) {
                offset = 0;
            }
            if ((defaults & 8) != 0) {
                limit = 100;
            }
            return service.getPlaylistTracks(authToken, playlistId, offset, limit, continuation);
        }

        /**
         * Same bit layout as the album-tracks bridge: categoryId is bit 2, offset bit 4 and limit
         * bit 8.
         */
        public static Object getPlaylistsOfCategory$default(SpotifyService service, AuthToken authToken, String categoryId, int offset, int limit, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPlaylistsOfCategory");
            }
            if ((defaults & 4) != 0) {
                offset = 0;
            }
            if ((defaults & 8) != 0) {
                limit = 10;
            }
            return service.getPlaylistsOfCategory(authToken, categoryId, offset, limit, continuation);
        }

        /**
         * grantType defaults to refresh_token, the OAuth 2.0 grant that exchanges a refresh token
         * for a new access token.
         */
        public static Object getRefreshedAccessToken$default(SpotifyService service, String clientId, String clientSecret, String grantType, String refreshToken, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRefreshedAccessToken");
            }
            if ((defaults & 4) != 0) {
                grantType = "refresh_token";
            }
            return service.getRefreshedAccessToken(clientId, clientSecret, grantType, refreshToken, continuation);
        }

        public static Object getShowEpisodes(SpotifyService service, AuthToken authToken, String showId, int offset, int limit, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getShowEpisodes");
            }
            if ((defaults & 4) != 0) {
                offset = 0;
            }
            if ((defaults & 8) != 0) {
                limit = 10;
            }
            return service.getShowEpisodes(authToken, showId, offset, limit, continuation);
        }

        /**
         * The library listings take no id, so offset and limit use bits 2 and 4; their default
         * page sizes differ: 12 playlists here, 10 shows and 6 tracks below.
         */
        public static Object getUserPlaylists$default(SpotifyService service, AuthToken authToken, int offset, int limit, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserPlaylists");
            }
            if ((defaults & 2) != 0) {
                offset = 0;
            }
            if ((defaults & 4) != 0) {
                limit = 12;
            }
            return service.getUserPlaylists(authToken, offset, limit, continuation);
        }

        public static Object getUserShows$default(SpotifyService service, AuthToken authToken, int offset, int limit, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserShows");
            }
            if ((defaults & 2) != 0) {
                offset = 0;
            }
            if ((defaults & 4) != 0) {
                limit = 10;
            }
            return service.getUserShows(authToken, offset, limit, continuation);
        }

        public static Object getUserTracks$default(SpotifyService service, AuthToken authToken, int offset, int limit, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserTracks");
            }
            if ((defaults & 2) != 0) {
                offset = 0;
            }
            if ((defaults & 4) != 0) {
                limit = 6;
            }
            return service.getUserTracks(authToken, offset, limit, continuation);
        }

        /**
         * The search bridges put type at bit 4, offset at bit 8 and limit at bit 16. For example,
         * defaults = 28 with only a query given sends type album, offset 0 and limit 3.
         */
        public static Object searchAlbums$default(SpotifyService service, AuthToken authToken, String query, String type, int offset, int limit, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchAlbums");
            }
            if ((defaults & 4) != 0) {
                type = "album";
            }
            if ((defaults & 8) != 0) {
                offset = 0;
            }
            if ((defaults & 16) != 0) {
                limit = 3;
            }
            return service.searchAlbums(authToken, query, type, offset, limit, continuation);
        }

        public static Object searchArtists$default(SpotifyService service, AuthToken authToken, String query, String type, int offset, int limit, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchArtists");
            }
            if ((defaults & 4) != 0) {
                type = "artist";
            }
            if ((defaults & 8) != 0) {
                offset = 0;
            }
            if ((defaults & 16) != 0) {
                limit = 3;
            }
            return service.searchArtists(authToken, query, type, offset, limit, continuation);
        }

        /**
         * Episode search defaults to 8 results, while the other search kinds default to 3.
         */
        public static Object searchEpisodes$default(SpotifyService service, AuthToken authToken, String query, String type, int offset, int limit, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchEpisodes");
            }
            if ((defaults & 4) != 0) {
                type = "episode";
            }
            if ((defaults & 8) != 0) {
                offset = 0;
            }
            if ((defaults & 16) != 0) {
                limit = 8;
            }
            return service.searchEpisodes(authToken, query, type, offset, limit, continuation);
        }

        public static Object searchPlaylists$default(SpotifyService service, AuthToken authToken, String query, String type, int offset, int limit, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchPlaylists");
            }
            if ((defaults & 4) != 0) {
                type = "playlist";
            }
            if ((defaults & 8) != 0) {
                offset = 0;
            }
            if ((defaults & 16) != 0) {
                limit = 3;
            }
            return service.searchPlaylists(authToken, query, type, offset, limit, continuation);
        }

        public static Object searchShows$default(SpotifyService service, AuthToken authToken, String query, String type, int offset, int limit, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchShows");
            }
            if ((defaults & 4) != 0) {
                type = "show";
            }
            if ((defaults & 8) != 0) {
                offset = 0;
            }
            if ((defaults & 16) != 0) {
                limit = 3;
            }
            return service.searchShows(authToken, query, type, offset, limit, continuation);
        }

        public static Object searchTracks$default(SpotifyService service, AuthToken authToken, String query, String type, int offset, int limit, Continuation continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchTracks");
            }
            if ((defaults & 4) != 0) {
                type = "track";
            }
            if ((defaults & 8) != 0) {
                offset = 0;
            }
            if ((defaults & 16) != 0) {
                limit = 3;
            }
            return service.searchTracks(authToken, query, type, offset, limit, continuation);
        }
    }

    @GET("artists/{artistId}/top-tracks")
    Object getArtistTopTracks(@HeaderMap AuthToken authToken, @Path("artistId") String artistId, @Query("country") String country, Continuation<? super NetworkResponse<ResponseArtistTopTracks, ErrorResponse>> continuation);

    @GET("me/tracks")
    Object getUserTracks(@HeaderMap AuthToken authToken, @Query("offset") int offset, @Query("limit") int limit, Continuation<? super NetworkResponse<TrackPage, ErrorResponse>> continuation);

    /**
     * All six search methods call the same search endpoint and parse into SearchResult; they
     * differ only in the type value their default bridge supplies.
     */
    @GET("search?")
    Object searchTracks(@HeaderMap AuthToken authToken, @Query("q") String query, @Query("type") String type, @Query("offset") int offset, @Query("limit") int limit, Continuation<? super NetworkResponse<SearchResult, ErrorResponse>> continuation);

    @GET("search?")
    Object searchEpisodes(@HeaderMap AuthToken authToken, @Query("q") String query, @Query("type") String type, @Query("offset") int offset, @Query("limit") int limit, Continuation<? super NetworkResponse<SearchResult, ErrorResponse>> continuation);

    @GET("shows/{showId}/episodes")
    Object getShowEpisodes(@HeaderMap AuthToken authToken, @Path("showId") String showId, @Query("offset") int offset, @Query("limit") int limit, Continuation<? super NetworkResponse<EpisodeList, ErrorResponse>> continuation);

    @GET("albums/{albumId}/tracks")
    Object getAlbumTracks(@HeaderMap AuthToken authToken, @Path("albumId") String albumId, @Query("offset") int offset, @Query("limit") int limit, Continuation<? super NetworkResponse<Tracks, ErrorResponse>> continuation);

    @GET("search?")
    Object searchPlaylists(@HeaderMap AuthToken authToken, @Query("q") String query, @Query("type") String type, @Query("offset") int offset, @Query("limit") int limit, Continuation<? super NetworkResponse<SearchResult, ErrorResponse>> continuation);

    @GET("search?")
    Object searchShows(@HeaderMap AuthToken authToken, @Query("q") String query, @Query("type") String type, @Query("offset") int offset, @Query("limit") int limit, Continuation<? super NetworkResponse<SearchResult, ErrorResponse>> continuation);

    @GET("me/shows")
    Object getUserShows(@HeaderMap AuthToken authToken, @Query("offset") int offset, @Query("limit") int limit, Continuation<? super NetworkResponse<ShowPage, ErrorResponse>> continuation);

    /**
     * The single-item lookups (show, album, artist, track, episode, playlist) take only a token
     * and an id, and have no default bridge.
     */
    @GET("shows/{showId}")
    Object getShow(@HeaderMap AuthToken authToken, @Path("showId") String showId, Continuation<? super NetworkResponse<Show, ErrorResponse>> continuation);

    @GET("search?")
    Object searchAlbums(@HeaderMap AuthToken authToken, @Query("q") String query, @Query("type") String type, @Query("offset") int offset, @Query("limit") int limit, Continuation<? super NetworkResponse<SearchResult, ErrorResponse>> continuation);

    @GET("search?")
    Object searchArtists(@HeaderMap AuthToken authToken, @Query("q") String query, @Query("type") String type, @Query("offset") int offset, @Query("limit") int limit, Continuation<? super NetworkResponse<SearchResult, ErrorResponse>> continuation);

    @GET("albums/{albumId}")
    Object getAlbum(@HeaderMap AuthToken authToken, @Path("albumId") String albumId, Continuation<? super NetworkResponse<ResponseAlbum, ErrorResponse>> continuation);

    /**
     * Unlike the other paged calls, limit is sent as a String query value, and there is no offset
     * parameter.
     */
    @GET("artists/{artistId}/albums")
    Object getArtistAlbums(@HeaderMap AuthToken authToken, @Path("artistId") String artistId, @Query("include_groups") String includeGroups, @Query("limit") String limit, Continuation<? super NetworkResponse<ResponseAlbums, ErrorResponse>> continuation);

    @GET("artists/{artistId}")
    Object getArtist(@HeaderMap AuthToken authToken, @Path("artistId") String artistId, Continuation<? super NetworkResponse<Artist, ErrorResponse>> continuation);

    @GET("tracks/{trackId}")
    Object getTrack(@HeaderMap AuthToken authToken, @Path("trackId") String trackId, Continuation<? super NetworkResponse<TrackItem, ErrorResponse>> continuation);

    @GET("me/playlists")
    Object getUserPlaylists(@HeaderMap AuthToken authToken, @Query("offset") int offset, @Query("limit") int limit, Continuation<? super NetworkResponse<PlaylistPage2, ErrorResponse>> continuation);

    @GET("episodes/{episodeId}")
    Object getEpisode(@HeaderMap AuthToken authToken, @Path("episodeId") String episodeId, Continuation<? super NetworkResponse<EpisodeItem, ErrorResponse>> continuation);

    @GET("playlists/{playlistId}")
    Object getPlaylist(@HeaderMap AuthToken authToken, @Path("playlistId") String playlistId, Continuation<? super NetworkResponse<Playlist2, ErrorResponse>> continuation);

    @GET("playlists/{playlistId}/tracks")
    Object getPlaylistTracks(@HeaderMap AuthToken authToken, @Path("playlistId") String playlistId, @Query("offset") int offset, @Query("limit") int limit, Continuation<? super NetworkResponse<ResponseTracks, ErrorResponse>> continuation);

    /**
     * The absolute URL in the annotation overrides the base URL, and the fields go
     * form-url-encoded in the POST body. SpotifyClient reroutes this host when its base URL points
     * elsewhere.
     */
    @POST("https://accounts.spotify.com/api/token")
    @FormUrlEncoded
    Object getNewToken(@Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("grant_type") String grantType, @Field("code") String code, @Field("redirect_uri") String redirectUri, Continuation<? super NetworkResponse<RefreshTokenResponse, ErrorResponse>> continuation);

    /**
     * Uses the same token endpoint as getNewToken, but sends a refresh_token field in place of
     * code and redirect_uri.
     */
    @POST("https://accounts.spotify.com/api/token")
    @FormUrlEncoded
    Object getRefreshedAccessToken(@Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("grant_type") String grantType, @Field("refresh_token") String refreshToken, Continuation<? super NetworkResponse<AccessTokenResponse, ErrorResponse>> continuation);

    /**
     * localeCode is sent as the locale query, in language_country form when the default bridge
     * fills it in.
     */
    @GET("browse/categories")
    Object getCategories(@HeaderMap AuthToken authToken, @Query("offset") int offset, @Query("limit") int limit, @Query("locale") String localeCode, Continuation<? super NetworkResponse<ResponseCategories, ErrorResponse>> continuation);

    @GET("browse/categories/{categoryId}/playlists")
    Object getPlaylistsOfCategory(@HeaderMap AuthToken authToken, @Path("categoryId") String categoryId, @Query("offset") int offset, @Query("limit") int limit, Continuation<? super NetworkResponse<PlaylistsOfCategoryResponse, ErrorResponse>> continuation);
}
