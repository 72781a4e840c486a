/*
 * Stand-in for Anko's view property helpers (Anko is not served here): the background and image
 * drawable properties the project sets.
 */
package org.jetbrains.anko

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

var View.backgroundDrawable: Drawable?
    get() = background
    set(value) {
        background = value
    }

var ImageView.image: Drawable?
    get() = drawable
    set(value) = setImageDrawable(value)
