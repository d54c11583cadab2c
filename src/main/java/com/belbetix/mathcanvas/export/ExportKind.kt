/*
 * Export scopes: every page, marked pages, exercises, or bookmarks.
 */
package com.belbetix.mathcanvas.export

enum class ExportKind { ALL_PAGES, MARKED_PAGES, EXERCISES, BOOKMARKS }
