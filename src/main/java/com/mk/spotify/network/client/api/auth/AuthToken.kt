package com.mk.spotify.network.client.api.auth

/**
 * The headers that authorise a web API request; SpotifyService sends it as a header map.
 */
class AuthToken : HashMap<String, String>()
