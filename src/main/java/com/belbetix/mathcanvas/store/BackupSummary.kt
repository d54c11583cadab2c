package com.belbetix.mathcanvas.store

/**
 * Outcome of a backup: how many documents it lists and how many bytes of their files it holds.
 */
data class BackupSummary(val documents: Int, val assetBytes: Long)
