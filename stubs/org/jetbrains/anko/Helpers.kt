/*
 * Stand-in for Anko's colour helper (Anko is not served here): a colour with its alpha replaced.
 */
package org.jetbrains.anko

/**
 * No 0 to 255 check on alpha, unlike Anko's require.
 */
fun Int.withAlpha(alpha: Int): Int = (this and 0x00FFFFFF) or (alpha shl 24)
