package com.belbetix.mathcanvas.ui.study

/**
 * One pending move to a page. [nonce] makes re-jumping to the current page
 * still trigger the scroll, since an effect keyed on [page] alone would not re-run.
 *
 * [focus], if set, is where on the page to land, as a fraction of the page's height.
 */
internal data class PageJump(val page: Int, val nonce: Int, val focus: Float? = null)
