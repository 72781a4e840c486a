package com.mk.spotify.api;

import com.mk.spotify.network.client.api.auth.AuthToken;
import com.mk.spotify.api.shows.AccessTokenResponse;
import com.mk.spotify.api.shows.Artist;
import com.mk.spotify.api.shows.EpisodeItem;
import com.mk.spotify.api.shows.EpisodeList;
import com.mk.spotify.api.shows.ErrorResponse;
import com.mk.spotify.api.shows.Playlist2;
import com.mk.spotify.api.shows.PlaylistPage2;
import com.mk.spotify.api.shows.PlaylistTracksPage;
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

import i.w.d_2;

import java.util.Locale;

import m.a0.e_2;
import m.a0.f_2;
import m.a0.j_2;
import m.a0.s;
import m.a0.t;

/**
 * Web API endpoints as suspend functions. Each one returns a result that holds either the body
 * type or an ErrorResponse. The bearer token goes in a header.
 */
public interface SpotifyService {

    // Default-argument bridges: each set bit in "defaults" makes the matching parameter take its default value.
    final class SpotifyServiceDefaults {
        public static Object getAlbumTracks(SpotifyService service, AuthToken authToken, String albumId, int offset, int limit, d_2 continuation, int defaults, Object superCall) {
            // A non-null superCall always throws. These bridges only work on a direct call.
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
         * limit is a String here, unlike the other endpoints, so its default is "20".
         */
        public static Object getArtistAlbums(SpotifyService service, AuthToken authToken, String artistId, String includeGroups, String limit, d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getArtistAlbums");
            }
            if ((defaults & 4) != 0) {
                // With no groups given, all four album groups are requested.
                includeGroups = "album,single,appears_on,compilation";
            }
            if ((defaults & 8) != 0) {
                limit = "20";
            }
            return service.getArtistAlbums(authToken, artistId, includeGroups, limit, continuation);
        }

        public static Object getArtistTopTracks(SpotifyService service, AuthToken authToken, String artistId, String country, d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getArtistTopTracks");
            }
            if ((defaults & 4) != 0) {
                // "from_token" asks for the market of the account that owns the token.
                country = "from_token";
            }
            return service.getArtistTopTracks(authToken, artistId, country, continuation);
        }

        /**
         * There is no albumId-style argument here, so offset is bit 2, limit bit 4 and locale bit
         * 8.
         */
        public static Object getCategories(SpotifyService service, AuthToken authToken, int offset, int limit, String localeCode, d_2 continuation, int defaults, Object superCall) {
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
                // Builds language_COUNTRY from the device locale, for example "en_US". A locale
                // with no country gives "en_".
                Locale locale = Locale.getDefault();
                String language = locale.getLanguage();
                Locale countryLocale = Locale.getDefault();
                localeCode = language + "_" + countryLocale.getCountry();
            }
            return service.getCategories(authToken, offset, limit, localeCode, continuation);
        }

        public static Object getNewToken$default(SpotifyService service, String clientId, String clientSecret, String grantType, String code, String redirectUri, d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNewToken");
            }
            // A new token exchanges an authorization code, so grantType defaults to
            // "authorization_code".
            if ((defaults & 4) != 0) {
                grantType = "authorization_code";
            }
            return service.getNewToken(clientId, clientSecret, grantType, code, redirectUri, continuation);
        }

        public static Object getPlaylistTracks(SpotifyService service, AuthToken authToken, String playlistId, int offset, int limit, d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPlaylistTracks");
            }
            if ((defaults & 4) != 0) {
                offset = 0;
            }
            if ((defaults & 8) != 0) {
                // Playlist tracks default to a page of 100, a larger page than the other list
                // endpoints.
                limit = 100;
            }
            return service.getPlaylistTracks(authToken, playlistId, offset, limit, continuation);
        }

        public static Object getPlaylistsOfCategory$default(SpotifyService service, AuthToken authToken, String categoryId, int offset, int limit, d_2 continuation, int defaults, Object superCall) {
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

        public static Object getRefreshedAccessToken$default(SpotifyService service, String clientId, String clientSecret, String grantType, String refreshToken, d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRefreshedAccessToken");
            }
            // A refresh defaults grantType to "refresh_token".
            if ((defaults & 4) != 0) {
                grantType = "refresh_token";
            }
            return service.getRefreshedAccessToken(clientId, clientSecret, grantType, refreshToken, continuation);
        }

        public static Object getShowEpisodes(SpotifyService service, AuthToken authToken, String showId, int offset, int limit, d_2 continuation, int defaults, Object superCall) {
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
         * There is no id argument here, so offset is bit 2 and limit bit 4.
         */
        public static Object getUserPlaylists$default(SpotifyService service, AuthToken authToken, int offset, int limit, d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserPlaylists");
            }
            if ((defaults & 2) != 0) {
                offset = 0;
            }
            if ((defaults & 4) != 0) {
                // Saved playlists default to 12 per page, and saved tracks below to 6.
                limit = 12;
            }
            return service.getUserPlaylists(authToken, offset, limit, continuation);
        }

        public static Object getUserShows$default(SpotifyService service, AuthToken authToken, int offset, int limit, d_2 continuation, int defaults, Object superCall) {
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

        public static Object getUserTracks$default(SpotifyService service, AuthToken authToken, int offset, int limit, d_2 continuation, int defaults, Object superCall) {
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
         * Search bridges have an extra type argument, which moves offset to bit 8 and limit to bit
         * 16.
         */
        public static Object searchAlbums$default(SpotifyService service, AuthToken authToken, String query, String type, int offset, int limit, d_2 continuation, int defaults, Object superCall) {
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

        public static Object searchArtists$default(SpotifyService service, AuthToken authToken, String query, String type, int offset, int limit, d_2 continuation, int defaults, Object superCall) {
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

        public static Object searchEpisodes$default(SpotifyService service, AuthToken authToken, String query, String type, int offset, int limit, d_2 continuation, int defaults, Object superCall) {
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
                // Episode search defaults to 8 results. The other search types default to 3.
                limit = 8;
            }
            return service.searchEpisodes(authToken, query, type, offset, limit, continuation);
        }

        public static Object searchPlaylists$default(SpotifyService service, AuthToken authToken, String query, String type, int offset, int limit, d_2 continuation, int defaults, Object superCall) {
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

        public static Object searchShows$default(SpotifyService service, AuthToken authToken, String query, String type, int offset, int limit, d_2 continuation, int defaults, Object superCall) {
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

        public static Object searchTracks$default(SpotifyService service, AuthToken authToken, String query, String type, int offset, int limit, d_2 continuation, int defaults, Object superCall) {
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

    @f_2("artists/{artistId}/top-tracks")
    Object getArtistTopTracks(@j_2 AuthToken authToken, @s("artistId") String artistId, @t("country") String country, d_2<? super f.c.a.c<ResponseArtistTopTracks, ErrorResponse>> continuation);

    @f_2("me/tracks")
    Object getUserTracks(@j_2 AuthToken authToken, @t("offset") int offset, @t("limit") int limit, d_2<? super f.c.a.c<TrackPage, ErrorResponse>> continuation);

    /**
     * All search methods share this path. They differ only in the type value they send.
     */
    @f_2("search?")
    Object searchTracks(@j_2 AuthToken authToken, @t("q") String query, @t("type") String type, @t("offset") int offset, @t("limit") int limit, d_2<? super f.c.a.c<SearchResult, ErrorResponse>> continuation);

    @f_2("search?")
    Object searchEpisodes(@j_2 AuthToken authToken, @t("q") String query, @t("type") String type, @t("offset") int offset, @t("limit") int limit, d_2<? super f.c.a.c<SearchResult, ErrorResponse>> continuation);

    @f_2("shows/{showId}/episodes")
    Object getShowEpisodes(@j_2 AuthToken authToken, @s("showId") String showId, @t("offset") int offset, @t("limit") int limit, d_2<? super f.c.a.c<EpisodeList, ErrorResponse>> continuation);

    @f_2("albums/{albumId}/tracks")
    Object getAlbumTracks(@j_2 AuthToken authToken, @s("albumId") String albumId, @t("offset") int offset, @t("limit") int limit, d_2<? super f.c.a.c<Tracks, ErrorResponse>> continuation);

    @f_2("search?")
    Object searchPlaylists(@j_2 AuthToken authToken, @t("q") String query, @t("type") String type, @t("offset") int offset, @t("limit") int limit, d_2<? super f.c.a.c<SearchResult, ErrorResponse>> continuation);

    @f_2("search?")
    Object searchShows(@j_2 AuthToken authToken, @t("q") String query, @t("type") String type, @t("offset") int offset, @t("limit") int limit, d_2<? super f.c.a.c<SearchResult, ErrorResponse>> continuation);

    @f_2("me/shows")
    Object getUserShows(@j_2 AuthToken authToken, @t("offset") int offset, @t("limit") int limit, d_2<? super f.c.a.c<ShowPage, ErrorResponse>> continuation);

    @f_2("shows/{showId}")
    Object getShow(@j_2 AuthToken authToken, @s("showId") String showId, d_2<? super f.c.a.c<Show, ErrorResponse>> continuation);

    @f_2("search?")
    Object searchAlbums(@j_2 AuthToken authToken, @t("q") String query, @t("type") String type, @t("offset") int offset, @t("limit") int limit, d_2<? super f.c.a.c<SearchResult, ErrorResponse>> continuation);

    @f_2("search?")
    Object searchArtists(@j_2 AuthToken authToken, @t("q") String query, @t("type") String type, @t("offset") int offset, @t("limit") int limit, d_2<? super f.c.a.c<SearchResult, ErrorResponse>> continuation);

    @f_2("albums/{albumId}")
    Object getAlbum(@j_2 AuthToken authToken, @s("albumId") String albumId, d_2<? super f.c.a.c<ResponseAlbum, ErrorResponse>> continuation);

    /**
     * include_groups is a comma-separated list of album groups.
     */
    @f_2("artists/{artistId}/albums")
    Object getArtistAlbums(@j_2 AuthToken authToken, @s("artistId") String artistId, @t("include_groups") String includeGroups, @t("limit") String limit, d_2<? super f.c.a.c<ResponseAlbums, ErrorResponse>> continuation);

    @f_2("artists/{artistId}")
    Object getArtist(@j_2 AuthToken authToken, @s("artistId") String artistId, d_2<? super f.c.a.c<Artist, ErrorResponse>> continuation);

    @f_2("tracks/{trackId}")
    Object getTrack(@j_2 AuthToken authToken, @s("trackId") String trackId, d_2<? super f.c.a.c<TrackItem, ErrorResponse>> continuation);

    @f_2("me/playlists")
    Object getUserPlaylists(@j_2 AuthToken authToken, @t("offset") int offset, @t("limit") int limit, d_2<? super f.c.a.c<PlaylistPage2, ErrorResponse>> continuation);

    @f_2("episodes/{episodeId}")
    Object getEpisode(@j_2 AuthToken authToken, @s("episodeId") String episodeId, d_2<? super f.c.a.c<EpisodeItem, ErrorResponse>> continuation);

    @f_2("playlists/{playlistId}")
    Object getPlaylist(@j_2 AuthToken authToken, @s("playlistId") String playlistId, d_2<? super f.c.a.c<Playlist2, ErrorResponse>> continuation);

    @f_2("playlists/{playlistId}/tracks")
    Object getPlaylistTracks(@j_2 AuthToken authToken, @s("playlistId") String playlistId, @t("offset") int offset, @t("limit") int limit, d_2<? super f.c.a.c<PlaylistTracksPage, ErrorResponse>> continuation);

    /**
     * An absolute URL overrides the base URL, so token calls go to the accounts host instead.
     */
    @m.a0.o("https://accounts.spotify.com/api/token")
    @e_2
    Object getNewToken(@m.a0.c("client_id") String clientId, @m.a0.c("client_secret") String clientSecret, @m.a0.c("grant_type") String grantType, @m.a0.c("code") String code, @m.a0.c("redirect_uri") String redirectUri, d_2<? super f.c.a.c<RefreshTokenResponse, ErrorResponse>> continuation);

    @m.a0.o("https://accounts.spotify.com/api/token")
    @e_2
    Object getRefreshedAccessToken(@m.a0.c("client_id") String clientId, @m.a0.c("client_secret") String clientSecret, @m.a0.c("grant_type") String grantType, @m.a0.c("refresh_token") String refreshToken, d_2<? super f.c.a.c<AccessTokenResponse, ErrorResponse>> continuation);

    @f_2("browse/categories")
    Object getCategories(@j_2 AuthToken authToken, @t("offset") int offset, @t("limit") int limit, @t("locale") String localeCode, d_2<? super f.c.a.c<ResponseCategories, ErrorResponse>> continuation);

    @f_2("browse/categories/{categoryId}/playlists")
    Object getPlaylistsOfCategory(@j_2 AuthToken authToken, @s("categoryId") String categoryId, @t("offset") int offset, @t("limit") int limit, d_2<? super f.c.a.c<PlaylistsOfCategoryResponse, ErrorResponse>> continuation);
}
