package com.mk.spotify.preferences

/**
 * Keys of the stored sign-in state: the tokens, the access token's lifetime in seconds and when it
 * was stored, in milliseconds.
 */
enum class PrefKey {
    SPOTIFY_ACCESS_TOKEN,
    SPOTIFY_REFRESH_TOKEN,
    SPOTIFY_TOKEN_DURATION,
    /**
     * Together with the duration it gives the expiry. For example, stored at t ms with 3600 s, the
     * token expires at t + 3,600,000 ms.
     */
    SPOTIFY_TOKEN_REFRESH_TIMESTAMP
}
