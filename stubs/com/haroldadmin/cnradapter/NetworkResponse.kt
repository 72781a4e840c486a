/*
 * Stand-in for NetworkResponseAdapter's result type (the library is not served by any registry),
 * written from its callers: a call's body, the server's error body with its status code, or the
 * I/O failure that kept the call from getting an answer.
 */
package com.haroldadmin.cnradapter

import java.io.IOException

sealed class NetworkResponse<out T : Any, out U : Any> {
    data class Success<T : Any>(val body: T) : NetworkResponse<T, Nothing>()

    data class ServerError<U : Any>(val body: U?, val code: Int) : NetworkResponse<Nothing, U>()

    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()
}
