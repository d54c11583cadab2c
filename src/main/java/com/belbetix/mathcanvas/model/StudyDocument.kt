package com.belbetix.mathcanvas.model

import com.belbetix.mathcanvas.pdf.PageTrim
import java.util.UUID

/**
 * One imported study document in the in-app library.
 */
data class StudyDocument(
    val id: String = UUID.randomUUID().toString(),
    val title: String,
    val sourceName: String,
    val sha256: String,
    val pageCount: Int,
    val importedAtMs: Long = System.currentTimeMillis(),
    val lastPage: Int = 0,
    val bytes: Long = 0L,
    /** When the user last opened it (wall-clock ms). 0 = never opened. */
    val lastOpenedAtMs: Long = 0L,
    /** Optional user folder. Null = not organized yet. */
    val folder: String? = null,
    /** Margin crop applied to the document's pages. */
    val pageTrim: PageTrim = PageTrim.NONE,
    /** The kind of item. */
    val kind: DocumentKind = DocumentKind.PDF,
    /** Total playable length in ms; 0 by default. */
    val durationMs: Long = 0L,
    /** Stored playback position in ms; 0 by default. */
    val positionMs: Long = 0L,
    /** The media's container format. Null by default. */
    val mediaFormat: String? = null,
    /** Whether the item's changes are synced. */
    val synced: Boolean = true,
) {
    /** Most-recently-used first: imports and opens both move an item to the top. */
    val recentAtMs: Long get() = maxOf(importedAtMs, lastOpenedAtMs)

    /**
     * These flags only read [kind], so they cannot disagree with it; a copy with another kind
     * changes all of them together.
     */
    val isNote: Boolean get() = kind.isNote
    val isMedia: Boolean get() = kind.isMedia
    val isCurriculum: Boolean get() = kind.isCurriculum

    /** Whether the item's kind has a PDF body. */
    val hasPdf: Boolean get() = kind.hasPdf
}
