package com.belbetix.mathcanvas.model

import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.CodingErrorAction

/**
 * Recognizes Markdown files by name or MIME type and decodes their bytes
 * into text.
 */
internal object MarkdownFiles {

    const val MAX_BYTES = 2 * 1024 * 1024

    private val EXTENSIONS = setOf("md", "markdown", "mdown", "mkd", "mkdn")
    private val MIME_TYPES = setOf("text/markdown", "text/x-markdown")

    /** Matches only the final segment: a directory named `v.md` says nothing. */
    fun isMarkdownName(fileName: String?): Boolean {
        val leaf = fileName.orEmpty()
            .substringAfterLast('/')
            .substringAfterLast('\\')
        // Without a dot, substringAfterLast returns the whole name, so a file named "md" would
        // pass.
        if ('.' !in leaf) return false
        return leaf.substringAfterLast('.').lowercase() in EXTENSIONS
    }

    fun isMarkdownMime(mime: String?): Boolean =
        mime?.substringBefore(';')?.trim()?.lowercase() in MIME_TYPES

    /**
     * Decodes UTF-8, or UTF-16 marked by a byte order mark, with line endings
     * normalized to `\n`. Returns null when the text holds a NUL character, as
     * binary files do.
     */
    fun decode(bytes: ByteArray): String? {
        val text = when {
            // The UTF-8 BOM is dropped.
            bytes.startsWith(0xEF, 0xBB, 0xBF) -> utf8(bytes, offset = 3)
            bytes.startsWith(0xFF, 0xFE) -> String(bytes, 2, bytes.size - 2, Charsets.UTF_16LE)
            bytes.startsWith(0xFE, 0xFF) -> String(bytes, 2, bytes.size - 2, Charsets.UTF_16BE)
            else -> utf8(bytes, offset = 0)
        }
        if ('\u0000' in text) return null
        // CRLF must go first; otherwise each "\r\n" would become two newlines.
        return text.replace("\r\n", "\n").replace('\r', '\n')
    }

    fun exportFileName(safeTitle: String): String =
        if (isMarkdownName(safeTitle)) safeTitle else "$safeTitle.md"

    private fun utf8(bytes: ByteArray, offset: Int): String {
        val buffer = ByteBuffer.wrap(bytes, offset, bytes.size - offset)
        return try {
            Charsets.UTF_8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT)
                .decode(buffer)
                .toString()
        } catch (e: CharacterCodingException) {
            // The fallback substitutes replacement characters instead of failing, so malformed
            // UTF-8 still opens.
            String(bytes, offset, bytes.size - offset, Charsets.UTF_8)
        }
    }

    private fun ByteArray.startsWith(vararg prefix: Int): Boolean =
        size >= prefix.size && prefix.indices.all { this[it].toInt() and 0xFF == prefix[it] }
}
