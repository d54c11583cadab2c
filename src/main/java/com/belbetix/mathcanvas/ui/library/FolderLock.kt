package com.belbetix.mathcanvas.ui.library

/** Lock state of a folder. */
internal enum class FolderLock { NONE, OPEN, CLOSED }
