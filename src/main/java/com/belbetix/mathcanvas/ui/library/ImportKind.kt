package com.belbetix.mathcanvas.ui.library

/**
 * Which kind of import a file is heading for once it is chosen.
 */
enum class ImportKind { PDF, BUNDLE, MEDIA, MARKDOWN }
