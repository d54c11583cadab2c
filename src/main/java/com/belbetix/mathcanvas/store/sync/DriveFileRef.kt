/*
 * One listed Drive file: its id, name and byte size, defaulting to zero.
 */
package com.belbetix.mathcanvas.store.sync

data class DriveFileRef(val id: String, val name: String, val size: Long = 0)
