package com.belbetix.mathcanvas.ui.library

/**
 * One document a folder scan came across: where it is, how big it is, and which import
 * to run.
 */
class FoundDocument<N>(
    val node: N,
    val name: String,
    val folder: String?,
    val bytes: Long,
    val kind: ImportKind = ImportKind.PDF,
)
