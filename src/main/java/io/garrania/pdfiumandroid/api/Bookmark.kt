/*
 * Holds one outline entry as a tree node: its title, its target page index, and its nested child
 * entries.
 */
package io.garrania.pdfiumandroid.api

data class Bookmark(
    val title: String?,
    val pageIdx: Long,
    val children: List<Bookmark> = emptyList()
)
