/*
 * Records a folder event's millisecond time and whether the folder is gone, which defaults to
 * false.
 */
package com.belbetix.mathcanvas.model

data class FolderEvent(val atMs: Long, val gone: Boolean = false)
