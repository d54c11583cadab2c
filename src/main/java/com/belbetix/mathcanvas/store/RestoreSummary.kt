/*
 * Holds counts of items restored and items skipped.
 */
package com.belbetix.mathcanvas.store

data class RestoreSummary(val restored: Int, val skipped: Int)
