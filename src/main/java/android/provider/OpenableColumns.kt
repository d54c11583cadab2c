/*
 * Names the display-name and size columns, using the same values as the matching Document columns.
 */
package android.provider

object OpenableColumns {
    const val DISPLAY_NAME = "_display_name"
    const val SIZE = "_size"
}
