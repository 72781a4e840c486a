package com.mk.spotify.api.shows

import com.mk.spotify.services.retrofit.spotify.shows.ErrorType

/**
 * An error of the web API or the remote, as listeners receive it: its kind and, where there is
 * one, its cause.
 */
data class ServiceError(
    val type: ErrorType,
    val throwable: Throwable? = null
)
