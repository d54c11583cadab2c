package com.belbetix.mathcanvas.ui.music

/** Progress while importing: [done] out of [total], with the item being processed as [current]. */
class MusicImportProgress(val done: Int, val total: Int, val current: String)
