package com.mk.music_picker.spotify.view;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyController;
import com.mk.music_picker.R;
import com.mk.music_picker.data.SoundType;
import com.mk.music_picker.data.music.Music;
import com.mk.music_picker.spotify.callback.SpotifyCallback;
import com.mk.music_picker.spotify.model.ScreenMode;
import com.mk.spotify.api.shows.AlbumItem;
import com.mk.spotify.api.shows.Artist2;
import com.mk.spotify.api.shows.Category;
import com.mk.spotify.api.shows.EpisodeItem;
import com.mk.spotify.api.shows.EpisodeList;
import com.mk.spotify.api.shows.Playlist;
import com.mk.spotify.api.shows.Playlist2;
import com.mk.spotify.api.shows.PlaylistPage;
import com.mk.spotify.api.shows.PlaylistPage2;
import com.mk.spotify.api.shows.PlaylistTrack;
import com.mk.spotify.api.shows.ResponseAlbums;
import com.mk.spotify.api.shows.ResponseArtists;
import com.mk.spotify.api.shows.ResponseCategories;
import com.mk.spotify.api.shows.SavedShow;
import com.mk.spotify.api.shows.ShowItem;
import com.mk.spotify.api.shows.ShowPage;
import com.mk.spotify.api.shows.ShowsPage;
import com.mk.spotify.api.shows.TrackItem;
import com.mk.spotify.api.shows.TrackPage;
import com.mk.spotify.api.shows.Tracks;
import com.mk.spotify.sdk.api.web.model.Image;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Lists the online content of the current view mode: the user's collections (NORMAL), one opened
 * category, playlist, album, show or artist, or the search results. Each section has a header,
 * its rows (tap picks or unpicks, the open button offers the music app, the browse button opens
 * the item one level deeper) and, while more remain, a load-more row. Opened levels are kept in
 * contentDepthLevels; going back returns to the mode the last level was opened from. Models are
 * built on the main thread, where the view model merges later pages into the lists it has already
 * handed over.
 */
public final class SpotifyController extends EpoxyController {
    public final SpotifyCallback listener;
    /**
     * Stack of opened levels; the last entry is the current one, and its name and image head the
     * album and episode lists.
     */
    public final List<ContentDepth> contentDepthLevels = new ArrayList<>();

    private final Activity act;
    private ScreenMode viewMode = ScreenMode.NORMAL;
    /** Picked items by uri. */
    private final List<String> selectedItems = new ArrayList<>();

    private PlaylistPage2 userPlaylists;
    private TrackPage userTracks;
    private ShowPage userShows;
    private ResponseCategories categories;
    private PlaylistPage2 contentCategoryPlaylists;
    private Playlist2 contentPlaylistTracks;
    private Tracks contentAlbumTracks;
    private EpisodeList contentEpisodes;
    /**
     * Starts as empty lists rather than null because buildArtist calls isEmpty on these without a
     * null check.
     */
    private List<TrackItem> artistTopTracks = Collections.emptyList();
    private List<AlbumItem> artistAlbums = Collections.emptyList();
    private ResponseArtists searchArtists;
    private Tracks searchTracks;
    private ResponseAlbums searchAlbums;
    private PlaylistPage searchPlaylists;
    private ShowsPage searchShows;
    private EpisodeList searchEpisodes;

    public SpotifyController(Activity act, SpotifyCallback listener) {
        this.act = act;
        this.listener = listener;
    }

    /** One opened level: the mode it was opened from, its name, its id and its image. */
    public static final class ContentDepth {
        private final ScreenMode viewMode;
        private final String name;
        private final String key;
        private final String containerImgUrl;

        public ContentDepth(ScreenMode viewMode, String name, String key, String containerImgUrl) {
            this.viewMode = viewMode;
            this.name = name;
            this.key = key;
            this.containerImgUrl = containerImgUrl;
        }

        /** Default-arguments constructor: bit 4 leaves out the key, bit 8 the image url. */
        public ContentDepth(ScreenMode viewMode, String name, String key, String containerImgUrl, int mask, Object marker) {
            // The marker argument is never read; only the mask bits matter.
            this(viewMode, name, (mask & 4) != 0 ? null : key, (mask & 8) != 0 ? null : containerImgUrl);
        }

        public ScreenMode getViewMode() {
            return viewMode;
        }

        public String getName() {
            return name;
        }

        public String getKey() {
            return key;
        }

        public String getContainerImgUrl() {
            return containerImgUrl;
        }
    }

    public ScreenMode getViewMode() {
        return viewMode;
    }

    public void setViewMode(ScreenMode viewMode) {
        this.viewMode = viewMode;
        // Every mode change rebuilds the list, so the sections of the new mode replace the old
        // ones.
        requestModelBuild();
    }

    /** Opens a level; the first one shows the way back. */
    public void browseIn(ContentDepth depth) {
        // Only the first level calls onFinish; deeper levels just stack, and onHideInfo is called
        // once the stack is empty again.
        contentDepthLevels.add(depth);
        if (contentDepthLevels.size() == 1) {
            listener.onFinish();
        }
    }

    /** Leaves the last opened level for the mode it was opened from. */
    public void onBackPressed() {
        // With nothing opened, back does nothing and the mode stays as it is.
        if (contentDepthLevels.isEmpty()) {
            return;
        }
        ContentDepth depth = contentDepthLevels.remove(contentDepthLevels.size() - 1);
        if (contentDepthLevels.isEmpty()) {
            listener.onHideInfo();
        }
        // Returns to the mode stored in the removed level, the mode it was opened from, not the
        // mode of the level now on top.
        setViewMode(depth.getViewMode());
    }

    /**
     * Clears the stack without changing the mode or rebuilding, so the caller sets the mode
     * itself.
     */
    public void resetDepth() {
        contentDepthLevels.clear();
        listener.onHideInfo();
    }

    /** Picks the item, or unpicks it when it is picked already. */
    public void selectItem(String id, String name, String description, String uri, String imageUrl) {
        // remove returns true only if the uri was picked, so one tap toggles. Adding only when
        // absent keeps each uri in the list at most once.
        if (selectedItems.remove(uri)) {
            listener.onSearch(uri);
        } else {
            selectedItems.add(uri);
            ArrayList<String> imgUrls = new ArrayList<>();
            // A null or empty image url gives an empty image list rather than an empty entry.
            if (imageUrl != null && !imageUrl.isEmpty()) {
                imgUrls.add(imageUrl);
            }
            listener.onResultLoaded(new Music(SoundType.SPOTIFY, name, description != null ? description : "", uri, imgUrls, 0L, null, 64, null));
        }
        // Rebuild so the row shows its new picked state.
        requestModelBuild();
    }

    /**
     * A null or empty value hides the whole section, header and load-more row included.
     */
    public void setUserPlaylists(PlaylistPage2 value) {
        userPlaylists = value;
        requestModelBuild();
    }

    public void setUserTracks(TrackPage value) {
        userTracks = value;
        requestModelBuild();
    }

    public void setUserShows(ShowPage value) {
        userShows = value;
        requestModelBuild();
    }

    public void setCategories(ResponseCategories value) {
        categories = value;
        requestModelBuild();
    }

    public void setContentCategoryPlaylists(PlaylistPage2 value) {
        contentCategoryPlaylists = value;
        requestModelBuild();
    }

    public void setContentPlaylistTracks(Playlist2 value) {
        contentPlaylistTracks = value;
        requestModelBuild();
    }

    public void setContentAlbumTracks(Tracks value) {
        contentAlbumTracks = value;
        requestModelBuild();
    }

    public void setContentEpisodes(EpisodeList value) {
        contentEpisodes = value;
        requestModelBuild();
    }

    /**
     * Must not be null: buildArtist calls isEmpty on it directly.
     */
    public void setArtistTopTracks(List<TrackItem> value) {
        artistTopTracks = value;
        requestModelBuild();
    }

    public void setArtistAlbums(List<AlbumItem> value) {
        artistAlbums = value;
        requestModelBuild();
    }

    public void setSearchArtists(ResponseArtists value) {
        searchArtists = value;
        requestModelBuild();
    }

    public void setSearchTracks(Tracks value) {
        searchTracks = value;
        requestModelBuild();
    }

    public void setSearchAlbums(ResponseAlbums value) {
        searchAlbums = value;
        requestModelBuild();
    }

    public void setSearchPlaylists(PlaylistPage value) {
        searchPlaylists = value;
        requestModelBuild();
    }

    public void setSearchShows(ShowsPage value) {
        searchShows = value;
        requestModelBuild();
    }

    public void setSearchEpisodes(EpisodeList value) {
        searchEpisodes = value;
        requestModelBuild();
    }

    @Override
    protected void buildModels() {
        // Any mode without a case here leaves the list empty.
        switch (viewMode) {
            // The sections appear in this order, each only if it has items.
            case NORMAL:
                buildUserPlaylists();
                buildUserTracks();
                buildUserShows();
                buildCategories();
                break;
            case ARTIST:
                buildArtist();
                break;
            case SEARCH:
                buildSearch();
                break;
            case CONTENT_PLAYLISTS:
                buildCategoryPlaylists();
                break;
            case CONTENT_PLAYLIST_TRACKS:
                buildPlaylistTracks();
                break;
            case CONTENT_ALBUM_TRACKS:
                buildAlbumTracks();
                break;
            case CONTENT_EPISODES:
                buildEpisodes();
                break;
            default:
        }
    }

    private void buildUserPlaylists() {
        if (userPlaylists == null || userPlaylists.getItems().isEmpty()) {
            return;
        }
        header("user_playlists", R.string.picker_your_playlists);
        List<Playlist2> items = userPlaylists.getItems();
        for (int i = 0; i < items.size(); i++) {
            Playlist2 playlist = items.get(i);
            item("user_playlists", playlist.getName(), null, imageUrl(playlist.getImages()), playlist.getUri(), false, i == items.size() - 1,
                    new SpotifyController$SelectItemNoDescriptionAction(playlist, i, userPlaylists, this),
                    new SpotifyController$OpenUriAction(playlist, i, userPlaylists, this),
                    new SpotifyController$BrowsePlaylistAction(playlist, i, userPlaylists, this));
        }
        // User playlists load in pages of 12. For example, total 30 with 24 shown gives "Load 6
        // more".
        loadMore("user_playlists", userPlaylists.getTotal(), items.size(), 12, new ReportUserPlaylistsCount(0, userPlaylists, this));
    }

    private void buildUserTracks() {
        if (userTracks == null || userTracks.getItems().isEmpty()) {
            return;
        }
        header("user_tracks", R.string.picker_your_tracks);
        // Playlist entries wrap their track, so they are unwrapped before the rows are built.
        List<TrackItem> tracks = tracks(userTracks.getItems());
        for (int i = 0; i < tracks.size(); i++) {
            TrackItem track = tracks.get(i);
            item("user_tracks", track.getName(), artists(track.getArtists(), ArtistNameExtractor.INSTANCE), trackImageUrl(track), track.getUri(), false, i == tracks.size() - 1,
                    new SelectTrackItem(track, i, tracks, this), new OpenTrackUri(track, i, tracks, this), null);
        }
        // User tracks load in pages of 6.
        loadMore("user_tracks", userTracks.getTotal(), tracks.size(), 6, new ReportUserTracksCount(0, userTracks, this));
    }

    private void buildUserShows() {
        if (userShows == null || userShows.getItems().isEmpty()) {
            return;
        }
        header("user_shows", R.string.picker_your_shows);
        List<ShowItem> shows = new ArrayList<>();
        // Saved entries wrap their show, so the show is unwrapped for the rows.
        for (SavedShow saved : userShows.getItems()) {
            shows.add(saved.getShow());
        }
        for (int i = 0; i < shows.size(); i++) {
            ShowItem show = shows.get(i);
            item("user_shows", show.getName(), show.getDescription(), imageUrl(show.getImages()), show.getUri(), false, i == shows.size() - 1,
                    new SelectPlaylistItem(show, i, shows, this), new ShowOpenUri(show, i, shows, this), new BrowsePlaylist(show, i, shows, this));
        }
        loadMore("user_shows", userShows.getTotal(), shows.size(), 10, new UserShowsCount(0, shows, this));
    }

    private void buildCategories() {
        if (categories == null || categories.getCategories().getItems().isEmpty()) {
            return;
        }
        header("categories", R.string.picker_categories);
        List<Category> items = categories.getCategories().getItems();
        for (int i = 0; i < items.size(); i++) {
            Category category = items.get(i);
            // Categories are keyed by id, not uri, and the id decides the row id and picked state.
            // Tapping a category runs the browse action.
            item("categories", category.getName(), null, imageUrl(category.getIcons()), category.getId(), false, i == items.size() - 1,
                    new CategoryBrowse(category, i, items, this), null, null);
        }
        loadMore("categories", categories.getCategories().getTotal(), items.size(), 10, new CategoriesCount(0, categories, this));
    }

    private void buildCategoryPlaylists() {
        if (contentCategoryPlaylists == null || contentCategoryPlaylists.getItems().isEmpty()) {
            return;
        }
        header("category_playlists", R.string.picker_playlists);
        List<Playlist2> items = contentCategoryPlaylists.getItems();
        for (int i = 0; i < items.size(); i++) {
            Playlist2 playlist = items.get(i);
            item("category_playlists", playlist.getName(), null, imageUrl(playlist.getImages()), playlist.getUri(), false, i == items.size() - 1,
                    new ItemSelectNoDescription(playlist, i, contentCategoryPlaylists, this),
                    new ItemOpenUriAlt(playlist, i, contentCategoryPlaylists, this),
                    new ItemBrowsePlaylist(playlist, i, contentCategoryPlaylists, this));
        }
        loadMore("category_playlists", contentCategoryPlaylists.getTotal(), items.size(), 10, new CategoryPlaylistsCount(0, items, this));
    }

    private void buildPlaylistTracks() {
        if (contentPlaylistTracks == null || contentPlaylistTracks.getTracks().getItems().isEmpty()) {
            return;
        }
        // The header takes the playlist's own name rather than a string resource.
        header("playlist_tracks", contentPlaylistTracks.getName());
        List<TrackItem> tracks = tracks(contentPlaylistTracks.getTracks().getItems());
        for (int i = 0; i < tracks.size(); i++) {
            TrackItem track = tracks.get(i);
            item("playlist_tracks", track.getName(), artists(track.getArtists(), ArtistNameMapper.INSTANCE), trackImageUrl(track), track.getUri(), false, i == tracks.size() - 1,
                    new SelectTrackWithAlbum(track, i, tracks, this), new OpenPlaylistTrackUri(track, i, tracks, this), null);
        }
        // Playlist tracks load in pages of 100.
        loadMore("playlist_tracks", contentPlaylistTracks.getTracks().getTotal(), tracks.size(), 100, new PlaylistTracksCount(0, tracks, this));
    }

    private void buildAlbumTracks() {
        if (contentAlbumTracks == null || contentAlbumTracks.getItems().isEmpty()) {
            return;
        }
        // Album tracks get their header and image from the last opened level. With no level open,
        // the title and images are null.
        ContentDepth depth = CollectionsKt.lastOrNull(contentDepthLevels);
        header("album_tracks", depth != null ? depth.getName() : null);
        List<TrackItem> tracks = contentAlbumTracks.getItems();
        for (int i = 0; i < tracks.size(); i++) {
            TrackItem track = tracks.get(i);
            item("album_tracks", track.getName(), artists(track.getArtists(), ArtistNameSelector.INSTANCE), depth != null ? depth.getContainerImgUrl() : null, track.getUri(), false, i == tracks.size() - 1,
                    new SelectTrackAtDepth(track, i, tracks, this), new OpenTrackUriList(track, i, tracks, this), null);
        }
        loadMore("album_tracks", contentAlbumTracks.getTotal(), tracks.size(), 10, new ReportAlbumTracksCount(0, tracks, this));
    }

    private void buildEpisodes() {
        if (contentEpisodes == null || contentEpisodes.getItems().isEmpty()) {
            return;
        }
        // The episodes header is the name of the last opened level, or null if none is open.
        ContentDepth depth = CollectionsKt.lastOrNull(contentDepthLevels);
        header("episodes", depth != null ? depth.getName() : null);
        List<EpisodeItem> episodes = contentEpisodes.getItems();
        for (int i = 0; i < episodes.size(); i++) {
            EpisodeItem episode = episodes.get(i);
            item("episodes", episode.getName(), episode.getDescription(), imageUrl(episode.getImages()), episode.getUri(), false, i == episodes.size() - 1,
                    new ItemSelect(episode, i, contentEpisodes, this), new ItemOpenUri(episode, i, contentEpisodes, this), null);
        }
        loadMore("episodes", contentEpisodes.getTotal(), episodes.size(), 10, new ShowEpisodesCount(0, contentEpisodes, this));
    }

    private void buildArtist() {
        // Artist sections have no load-more row; both lists are shown whole.
        if (!artistTopTracks.isEmpty()) {
            header("artist_tracks", R.string.picker_top_tracks);
            for (int i = 0; i < artistTopTracks.size(); i++) {
                TrackItem track = artistTopTracks.get(i);
                item("artist_tracks", track.getName(), artists(track.getArtists(), ContentNameJoiner.INSTANCE), trackImageUrl(track), track.getUri(), false, i == artistTopTracks.size() - 1,
                        new SelectTrackItemWithAlbum(track, i, this), new OpenTrackUriCommand(track, i, this), null);
            }
        }
        if (!artistAlbums.isEmpty()) {
            header("artist_albums", R.string.picker_albums);
            for (int i = 0; i < artistAlbums.size(); i++) {
                AlbumItem album = artistAlbums.get(i);
                item("artist_albums", album.getName(), artists(album.getArtists(), ContentNameMapper.INSTANCE), imageUrl(album.getImages()), album.getUri(), false, i == artistAlbums.size() - 1,
                        new SelectAlbumItemWithImage(album, i, this), new AlbumOpenUri(album, i, this), new AlbumAction(album, i, this));
            }
        }
    }

    private void buildSearch() {
        if (searchArtists != null && !searchArtists.getItems().isEmpty()) {
            header("search_artists", R.string.picker_artists);
            List<Artist2> items = searchArtists.getItems();
            for (int i = 0; i < items.size(); i++) {
                Artist2 artist = items.get(i);
                // Only search artists are built with the artist flag set.
                item("search_artists", artist.getName(), null, imageUrl(artist.getImages()), artist.getUri(), true, i == items.size() - 1,
                        new CategorySelect(artist, i, searchArtists, this), new OpenArtistUri(artist, i, searchArtists, this),
                        new SpotifyController$BrowseArtistAction(artist, i, searchArtists, this));
            }
            loadMore("search_artists", searchArtists.getTotal(), items.size(), 10, new ReportSearchArtistsCount(0, searchArtists, this));
        }
        if (searchTracks != null && !searchTracks.getItems().isEmpty()) {
            header("search_tracks", R.string.picker_tracks);
            List<TrackItem> items = searchTracks.getItems();
            for (int i = 0; i < items.size(); i++) {
                TrackItem track = items.get(i);
                item("search_tracks", track.getName(), artists(track.getArtists(), ArtistNameExtractor.INSTANCE), trackImageUrl(track), track.getUri(), false, i == items.size() - 1,
                        new SelectSearchTrackItem(track, i, searchTracks, this), new OpenSearchTrackUri(track, i, searchTracks, this), null);
            }
            loadMore("search_tracks", searchTracks.getTotal(), items.size(), 10, new ReportSearchTracksCount(0, searchTracks, this));
        }
        if (searchAlbums != null && !searchAlbums.getItems().isEmpty()) {
            header("search_albums", R.string.picker_albums);
            List<AlbumItem> items = searchAlbums.getItems();
            for (int i = 0; i < items.size(); i++) {
                AlbumItem album = items.get(i);
                item("search_albums", album.getName(), artists(album.getArtists(), ArtistNameMapper.INSTANCE), imageUrl(album.getImages()), album.getUri(), false, i == items.size() - 1,
                        new SelectAlbumItem(album, i, searchAlbums, this), new ItemUriOpen(album, i, searchAlbums, this), new BrowseAlbum(album, i, searchAlbums, this));
            }
            loadMore("search_albums", searchAlbums.getTotal(), items.size(), 10, new SearchAlbumsCount(0, searchAlbums, this));
        }
        if (searchPlaylists != null && !searchPlaylists.getItems().isEmpty()) {
            header("search_playlists", R.string.picker_playlists);
            List<Playlist> items = searchPlaylists.getItems();
            for (int i = 0; i < items.size(); i++) {
                Playlist playlist = items.get(i);
                // The owner's display name is the subtitle, and a null owner gives no subtitle.
                item("search_playlists", playlist.getName(), playlist.getOwner() != null ? playlist.getOwner().getDisplayName() : null, imageUrl(playlist.getImages()), playlist.getUri(), false, i == items.size() - 1,
                        new PlaylistSelect(playlist, i, searchPlaylists, this), new PlaylistOpenUri(playlist, i, searchPlaylists, this), new PlaylistBrowse(playlist, i, searchPlaylists, this));
            }
            loadMore("search_playlists", searchPlaylists.getTotal(), items.size(), 10, new SearchPlaylistsCount(0, searchPlaylists, this));
        }
        if (searchShows != null && !searchShows.getItems().isEmpty()) {
            header("search_shows", R.string.picker_shows);
            List<EpisodeItem> items = searchShows.getItems();
            for (int i = 0; i < items.size(); i++) {
                EpisodeItem show = items.get(i);
                item("search_shows", show.getName(), show.getDescription(), imageUrl(show.getImages()), show.getUri(), false, i == items.size() - 1,
                        new ShowSelect(show, i, searchShows, this), new ItemOpenUriSecond(show, i, searchShows, this), new ShowBrowse(show, i, searchShows, this));
            }
            loadMore("search_shows", searchShows.getTotal(), items.size(), 10, new SearchShowsCount(0, searchShows, this));
        }
        if (searchEpisodes != null && !searchEpisodes.getItems().isEmpty()) {
            header("search_episodes", R.string.picker_episodes);
            List<EpisodeItem> items = searchEpisodes.getItems();
            for (int i = 0; i < items.size(); i++) {
                EpisodeItem episode = items.get(i);
                item("search_episodes", episode.getName(), episode.getDescription(), imageUrl(episode.getImages()), episode.getUri(), false, i == items.size() - 1,
                        new SpotifyController$SelectItemAction(episode, i, searchEpisodes, this),
                        new SpotifyController$PlayUriAction(episode, i, searchEpisodes, this), null);
            }
            loadMore("search_episodes", searchEpisodes.getTotal(), items.size(), 10, new SpotifyController$SearchEpisodesAction(0, searchEpisodes, this));
        }
    }

    private void header(String section, int titleRes) {
        HeaderModel header = new HeaderModel(act);
        // The header id comes from the section name, so each section must add its header at most
        // once per build.
        header.id("header_" + section);
        header.titleRes(titleRes);
        add(header);
    }

    private void header(String section, String title) {
        HeaderModel header = new HeaderModel(act);
        header.id("header_" + section);
        header.title(title);
        add(header);
    }

    private void item(String section, String title, String subtitle, String imageUrl, String uri, boolean artist, boolean last,
                      Function0<Unit> onSelect, Function0<Unit> onOpen, Function0<Unit> onBrowse) {
        ItemModel item = new ItemModel(act);
        // The id joins section and uri, so the same uri can appear in two sections, but a uri must
        // not repeat within one section.
        item.withId(section + "_" + uri);
        // A null title is shown as an empty string.
        item.title(title != null ? title : "");
        // An empty subtitle is treated like a missing one.
        item.subtitle(subtitle == null || subtitle.isEmpty() ? null : subtitle);
        item.imgUrl(imageUrl);
        // Picked state is matched by uri against selectedItems.
        item.selected(selectedItems.contains(uri));
        item.categoryItem(true);
        item.artist(artist);
        item.lastItem(last);
        item.onItemClick(onSelect);
        item.onOpenClick(onOpen);
        item.onSettingsClick(onBrowse);
        add(item);
    }

    /** A "Load N more" row while the total is above what is shown, N the smaller of what remains and a page. */
    private void loadMore(String section, int total, int shown, int pageSize, Function0<Unit> onLoadMore) {
        // No row when everything is shown, or when the total is not above the shown count.
        if (total <= shown) {
            return;
        }
        LoadMoreModel loadMore = new LoadMoreModel(act);
        loadMore.withId("load_more", section);
        // For example, total 45 with 40 shown and a page of 10 gives 5.
        loadMore.moreItems(Math.min(total - shown, pageSize));
        loadMore.listener(onLoadMore);
        add(loadMore);
    }

    private static List<TrackItem> tracks(List<PlaylistTrack> items) {
        List<TrackItem> tracks = new ArrayList<>();
        for (PlaylistTrack item : items) {
            tracks.add(item.getTrack());
        }
        return tracks;
    }

    private static String artists(List<Artist2> artists, Function1<Artist2, CharSequence> name) {
        // Joins names with ", " and no limit. For example, artists A and B give "A, B". A null
        // list gives a null subtitle.
        return artists == null ? null : CollectionsKt.joinToString(artists, ", ", "", "", -1, "...", name);
    }

    private static String imageUrl(List<Image> images) {
        // Takes the first image. A null or empty list gives null.
        Image image = images != null ? CollectionsKt.firstOrNull(images) : null;
        return image != null ? image.getUrl() : null;
    }

    private static String trackImageUrl(TrackItem track) {
        // The album cover url wins; otherwise the first image of the track's album is used, if
        // there is one.
        if (track.getAlbumCover() != null && track.getAlbumCover().getUrl() != null) {
            return track.getAlbumCover().getUrl();
        }
        return track.getAlbum() != null ? imageUrl(track.getAlbum().getImages()) : null;
    }
}
