/*
 * Lists the orderings the Library can use, each paired with the string resource that supplies its
 * label.
 */
package com.belbetix.mathcanvas.ui.library

import androidx.annotation.StringRes

import com.belbetix.mathcanvas.R

/** How the Library orders items. */
enum class LibrarySort(@param:StringRes val labelRes: Int) {
    CUSTOM(R.string.library_sort_custom),
    RECENT(R.string.library_sort_recent),
    TITLE(R.string.library_sort_title),
    SIZE(R.string.library_sort_size),
}
