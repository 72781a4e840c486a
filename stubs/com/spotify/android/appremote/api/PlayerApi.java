/*
 * Stand-in for the music app's app-remote SDK (not served by any registry; the music app is a host
 * program): the stand-in music app's player, a queue of three tracks that it plays, pauses and
 * skips through, telling its subscribers each new state.
 */
package com.spotify.android.appremote.api;

import com.spotify.protocol.types.Artist;
import com.spotify.protocol.types.ImageUri;
import com.spotify.protocol.types.PlayerRestrictions;
import com.spotify.protocol.types.PlayerState;
import com.spotify.protocol.types.Track;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlayerApi {
    public interface PlayerStateCallback {
        void onEvent(PlayerState playerState);
    }

    private static final Track[] queue = {
            new Track("First Light", new Artist("Aurora Lane"), new ImageUri("spotify:image:cover1")),
            new Track("Harbor Lights", new Artist("Blue Harbor"), new ImageUri("spotify:image:cover2")),
            new Track("Low Tide", new Artist("Blue Harbor"), new ImageUri("spotify:image:cover2"))
    };
    private final List<PlayerStateCallback> subscribers = new CopyOnWriteArrayList<>();
    private int position;
    private boolean paused = true;
    private String playedUri;
    private boolean shuffle;

    PlayerApi() {
    }

    /**
     * Returns the state directly; the real SDK returns a CallResult to wait on.
     */
    public synchronized PlayerState getPlayerState() {
        PlayerRestrictions restrictions = new PlayerRestrictions(position < queue.length - 1, position > 0);
        return new PlayerState(queue[position], paused, restrictions);
    }

    /** Sends the current state at once and every later one. */
    public void subscribeToPlayerState(PlayerStateCallback callback) {
        // The real SDK returns a Subscription rather than taking a callback.
        subscribers.add(callback);
        callback.onEvent(getPlayerState());
    }

    /** Plays the item with this URI; the stand-in keeps the URI and plays on from its queue. */
    public void play(String uri) {
        synchronized (this) {
            playedUri = uri;
        }
        change(position, false);
    }

    public synchronized void setShuffle(boolean shuffle) {
        this.shuffle = shuffle;
    }

    public synchronized String getPlayedUri() {
        return playedUri;
    }

    public synchronized boolean isShuffle() {
        return shuffle;
    }

    public void resume() {
        change(position, false);
    }

    public void pause() {
        change(position, true);
    }

    public void skipNext() {
        change(Math.min(position + 1, queue.length - 1), false);
    }

    public void skipPrevious() {
        change(Math.max(position - 1, 0), false);
    }

    private void change(int newPosition, boolean newPaused) {
        PlayerState state;
        synchronized (this) {
            position = newPosition;
            paused = newPaused;
            state = getPlayerState();
        }
        for (PlayerStateCallback subscriber : subscribers) {
            subscriber.onEvent(state);
        }
    }
}
