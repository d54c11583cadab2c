package com.belbetix.mathcanvas.store

import java.io.File

/** Whole-file text reads and writes; a write is atomic (see [DocumentFiles.writeAtomically]). */
object AtomicFiles {
    /** The file's text, or null when there is no such file. */
    fun readOrNull(file: File): String? = if (file.isFile) DocumentFiles.readText(file) else null

    fun write(file: File, text: String) {
        DocumentFiles.writeAtomically(file) { it.write(text.toByteArray(Charsets.UTF_8)) }
    }

    /** Deletes the file; a file that is already gone is no failure. */
    fun delete(file: File) {
        if (file.exists() && !file.delete() && file.exists()) {
            throw java.io.IOException(com.belbetix.mathcanvas.AppText.get(com.belbetix.mathcanvas.AppMessage.NOT_SAVED, file.name))
        }
    }
}
