package com.belbetix.mathcanvas.model

/**
 * The container formats a media document or a music track may have, by the name its file
 * carries ("mp4", "mp3", ...).
 */
object MediaFormats {
    private val FORMATS = setOf("mp4", "m4a", "mov", "webm", "mkv", "avi", "mp3", "aac", "wav", "ogg", "flac")

    /** Other names that stand for one of [FORMATS]. */
    private val ALIASES = mapOf("m4v" to "mp4", "mpeg4" to "mp4", "qt" to "mov", "oga" to "ogg", "opus" to "ogg", "wave" to "wav", "mpga" to "mp3")

    /** The format [format] names, lower case, or null when it names none. */
    fun normalize(format: String?): String? {
        val name = format?.trim()?.removePrefix(".")?.lowercase() ?: return null
        return ALIASES[name] ?: name.takeIf { it in FORMATS }
    }

    /** The file extension of [format]. */
    fun extensionOf(format: String): String = normalize(format) ?: "media"

    /** The format a file name's extension names, or null. */
    fun fromName(name: String?): String? {
        val base = name?.substringAfterLast('/')?.substringAfterLast('\\') ?: return null
        if ('.' !in base) return null
        return normalize(base.substringAfterLast('.'))
    }

    /** Whether a MIME type is audio or video. */
    fun isMediaMime(mime: String?): Boolean =
        mime != null && (mime.startsWith("audio/", true) || mime.startsWith("video/", true))

    /** The format read from the first bytes of a file, or null when they match none. */
    fun detect(header: ByteArray?): String? {
        if (header == null || header.size < 4) return null
        fun text(at: Int, value: String) =
            header.size >= at + value.length && value.indices.all { header[at + it] == value[it].code.toByte() }
        fun byte(at: Int) = header[at].toInt() and 0xFF
        return when {
            text(4, "ftyp") -> when {
                text(8, "M4A ") || text(8, "M4B ") -> "m4a"
                text(8, "qt  ") -> "mov"
                else -> "mp4"
            }
            byte(0) == 0x1A && byte(1) == 0x45 && byte(2) == 0xDF && byte(3) == 0xA3 ->
                if ((0..header.size - 4).any { text(it, "webm") }) "webm" else "mkv"
            text(0, "RIFF") && text(8, "WAVE") -> "wav"
            text(0, "RIFF") && text(8, "AVI ") -> "avi"
            text(0, "OggS") -> "ogg"
            text(0, "fLaC") -> "flac"
            text(0, "ID3") -> "mp3"
            // An MPEG audio frame starts with 11 set bits; layer bits 01 are layer III, 00 is ADTS.
            byte(0) == 0xFF && (byte(1) and 0xE0) == 0xE0 ->
                if ((byte(1) and 0x06) == 0) "aac" else "mp3"
            else -> null
        }
    }
}
