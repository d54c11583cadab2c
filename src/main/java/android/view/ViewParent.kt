/*
 * Its only method has an empty default, so implementers need not override it.
 */
package android.view

interface ViewParent {
    fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
