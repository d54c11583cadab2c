/*
 * Keeps one dismissed version string in a text file under LOCALAPPDATA, or under user.home when
 * that is blank or unset.
 */
package com.belbetix.mathcanvas.desktop

import java.io.File

class UpdateNoticeStore(private val file: File) {

    /**
     * Null when the file is missing or holds only whitespace.
     */
    fun dismissed(): String? =
        file.takeIf { it.isFile }?.readText()?.trim()?.takeIf { it.isNotBlank() }

    fun dismiss(version: String) {
        // Creates missing parent folders before writing.
        file.parentFile?.mkdirs()
        file.writeText(version.trim())
    }

    companion object {
        fun default(): UpdateNoticeStore {
            val root = System.getenv("LOCALAPPDATA")
                ?.takeIf { it.isNotBlank() }
                ?: System.getProperty("user.home")
            return UpdateNoticeStore(File(root, "BelbeTix/desktop-update-dismissed.txt"))
        }
    }
}
