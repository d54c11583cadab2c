package com.belbetix.mathcanvas.ui.music

/** Progress while importing: [done] out of [total], with the item being processed as [currentName]. */
class MusicImportProgress(val done: Int, val total: Int, val currentName: String)
