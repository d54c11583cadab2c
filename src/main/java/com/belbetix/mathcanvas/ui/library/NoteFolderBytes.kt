package com.belbetix.mathcanvas.ui.library

import android.content.Context

import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.model.StudyDocument

/** Sizes each note's folder, keyed by the note's document id; a note that can't be sized counts as 0. */
internal class NoteFolderBytes(private val context: android.content.Context, private val notes: List<StudyDocument>) {
    suspend operator fun invoke(): Map<String, Long> {
        val work = context.container.work
        // A failure sizing one folder yields 0 for that note only; duplicate ids keep the last
        // note's size.
        return notes.associate { it.id to runCatching { folderBytes(work.documentDir(it.id)) }.getOrDefault(0L) }
    }
}
