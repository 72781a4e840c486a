package com.mk.sign.spotifyv2.sort

/**
 * Reads a shared link (https://open.spotify.com/track/<id>?si=…, possibly inside other text) or a
 * URI (spotify:track:<id>) into its type and id.
 */
object UriParser {
    /**
     * The id stops at the first character that is not a letter or digit, so a trailing ?si=… is
     * left out.
     */
    private val pattern = Regex("""(?:spotify:|open\.spotify\.com/)(artist|track|album|playlist|show|episode)[:/]([A-Za-z0-9]+)""")

    fun parse(text: String): Pair<SpotifyUriType, String>? {
        val match = pattern.find(text) ?: return null
        val (name, id) = match.destructured
        // first throws unless a type's uriShemaBeforeId equals "spotify:<name>:", for example
        // "spotify:track:" for track.
        val type = SpotifyUriType.values().first { it.uriShemaBeforeId == "spotify:$name:" }
        return type to id
    }
}
