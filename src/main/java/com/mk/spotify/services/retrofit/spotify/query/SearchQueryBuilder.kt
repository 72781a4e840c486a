package com.mk.spotify.services.retrofit.spotify.query

import com.mk.spotify.network.client.api.auth.AuthToken

/**
 * Builds the authorisation headers of a web API request from an access token.
 */
class SearchQueryBuilder {
    fun build(accessToken: String): AuthToken = AuthToken().apply {
        // Each call builds a new map holding only the Authorization header.
        put("Authorization", "Bearer $accessToken")
    }
}
