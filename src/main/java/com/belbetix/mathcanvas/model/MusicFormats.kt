/*
 * Recognizes audio formats by their normalized name and derives display titles from file names.
 */
package com.belbetix.mathcanvas.model

object MusicFormats {
    private val AUDIO = setOf("mp3", "m4a", "aac", "wav", "ogg", "flac")
    fun isAudio(format: String?) = MediaFormats.normalize(format) in AUDIO

    fun titleFromFileName(fileName: String): String {
        // "dir/my_song.mp3" gives "my song"; ".mp3" trims to empty and is returned unchanged.
        val name = fileName.substringAfterLast('/').substringAfterLast('\\').substringBeforeLast('.').replace('_', ' ').trim()
        return name.ifEmpty { fileName }
    }
}
