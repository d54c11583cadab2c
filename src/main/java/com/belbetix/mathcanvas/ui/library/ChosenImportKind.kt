package com.belbetix.mathcanvas.ui.library

/** The kind of import that was chosen. */
enum class ChosenImportKind { PDF, BUNDLE, FOLDER, MEDIA, MARKDOWN }
