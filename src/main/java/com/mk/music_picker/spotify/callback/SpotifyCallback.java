package com.mk.music_picker.spotify.callback;

import com.mk.baseapp.util.TextWatcherUtilsKt;
import com.mk.music_picker.data.music.Music;
import com.mk.music_picker.spotify.model.ItemType;
import com.mk.music_picker.spotify.model.RequestType;

/**
 * The interface Spotify callback.
 */
public interface SpotifyCallback {
    /**
     * On hide info.
     */
    void onHideInfo();

    /**
     * On finish.
     */
    void onFinish();

    /**
     * On error.
     *
     * @param errorMessage the error message
     */
    void onError(String errorMessage);

    /**
     * On items loaded.
     *
     * @param type         the type
     * @param subtitleText the subtitle text
     */
    void onItemsLoaded(ItemType type, String subtitleText);

    /**
     * On result loaded.
     *
     * @param selectedMusic the selected music
     */
    void onResultLoaded(Music selectedMusic);

    /**
     * On load more.
     *
     * @param requestType the request type
     * @param skip        the skip offset
     * @param id          the id
     */
    void onLoadMore(RequestType requestType, int skip, String id);

    /**
     * On search.
     *
     * @param query the query
     */
    void onSearch(String query);

    /**
     * The type Load more defaults.
     */
    final class LoadMoreDefaults {
        /**
         * On load more with default arguments.
         *
         * @param $this       the $this
         * @param requestType the request type
         * @param offset      the offset
         * @param id          the id
         * @param mask        bit 4 set means the id falls back to the empty string
         * @param marker      must be null; super calls are not supported
         */
        public static void loadMore(SpotifyCallback $this, RequestType requestType, int offset, String id, int mask, Object marker) {
            // A non-null marker means a super call with defaults was requested; only direct calls
            // through this helper are handled, so it throws instead of dispatching.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onLoadMore");
            }
            // Bit value 4 is the third parameter slot, id; when set, the passed id is ignored and
            // replaced by the empty string. For example, mask 4 with id "abc" calls onLoadMore
            // with the empty string, while mask 0 forwards "abc" unchanged. Other mask bits have
            // no effect here, so requestType and offset are always passed through.
            $this.onLoadMore(requestType, offset, (mask & 4) != 0 ? TextWatcherUtilsKt.getEmptyString() : id);
        }
    }
}
