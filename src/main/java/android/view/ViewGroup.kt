/*
 * A View that is also a ViewParent; removeView does nothing.
 */
package android.view

import android.content.Context

open class ViewGroup(context: Context) : View(context), ViewParent {
    fun removeView(view: View) {}
}
