package com.belbetix.mathcanvas.ui.library

/** "Working" progress readout: how many entries are done out of the total. */
class FolderImportProgress(val done: Int, val total: Int, val current: String)
