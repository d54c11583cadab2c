/*
 * Each Window gets its own decor View on a new Context.
 */
package android.view

import android.content.Context
import android.graphics.drawable.Drawable

class Window {
    val decorView: View = View(Context())

    fun setBackgroundDrawable(drawable: Drawable?) {}
}
