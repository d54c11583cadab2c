/*
 * Records whether sync was chosen and the time in milliseconds.
 */
package com.belbetix.mathcanvas.model

data class SyncChoice(val synced: Boolean, val atMs: Long)
