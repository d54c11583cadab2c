/*
 * Converts a music library to and from versioned JSON text tagged with a format name. decode
 * checks the tag and version before reading any field, rebuilds the tracks, removes playlist
 * entries whose tracks were dropped, and attaches the stored play state with defaults for missing
 * fields.
 */
package com.belbetix.mathcanvas.model

import com.belbetix.mathcanvas.AppMessage
import com.belbetix.mathcanvas.AppText
import org.json.JSONArray
import org.json.JSONObject

object MusicCodec {
    /**
     * Written into every encoded library; decode rejects any input whose version is greater than
     * this.
     */
    const val VERSION = 1
    private const val FORMAT = "music-library"

    fun encode(library: MusicLibrary): String {
        val tracks = JSONArray()
        library.tracks.forEach { track ->
            tracks.put(JSONObject()
                .put("id", track.id)
                .put("title", track.title)
                .put("artist", track.artist)
                .put("album", track.album)
                .put("durationMs", track.durationMs)
                .put("format", track.format)
                .put("sha256", track.sha256)
                .put("bytes", track.bytes)
                .put("sourceName", track.sourceName)
                .put("addedAtMs", track.addedAtMs))
        }
        val playlists = JSONArray()
        library.playlists.forEach { playlist ->
            playlists.put(JSONObject()
                .put("id", playlist.id)
                .put("name", playlist.name)
                .put("createdAtMs", playlist.createdAtMs)
                .put("tracks", JSONArray(playlist.trackIds)))
        }
        // The repeat mode is stored by enum name so that decode can read it back with valueOf.
        return JSONObject()
            .put("format", FORMAT)
            .put("version", VERSION)
            .put("tracks", tracks)
            .put("playlists", playlists)
            .put("state", JSONObject()
                .put("queue", JSONArray(library.state.queue))
                .put("index", library.state.index)
                .put("positionMs", library.state.positionMs)
                .put("repeat", library.state.repeat.name)
                .put("shuffle", library.state.shuffle))
            .toString()
    }

    fun decode(text: String?): MusicLibrary {
        // Null, empty or whitespace-only text gives an empty library instead of a parse error.
        if (text.isNullOrBlank()) return MusicLibrary()
        val root = JSONObject(text)
        // A missing or different format tag fails with IllegalArgumentException.
        require(root.optString("format") == FORMAT) { "This is not a music library." }
        // The version field is required, so input without it fails inside getInt.
        if (root.getInt("version") > VERSION) throw NewerRecordException(AppText.get(AppMessage.NEWER_MUSIC))
        val tracks = root.optJSONArray("tracks")?.let { array ->
            (0 until array.length()).mapNotNull { i ->
                val item = array.getJSONObject(i)
                // A track whose format MediaFormats.normalize rejects is skipped, and the rest of
                // the library still loads.
                val format = MediaFormats.normalize(item.optString("format")) ?: return@mapNotNull null
                // A blank title falls back to sourceName, then to "?"; negative duration and byte
                // counts are clamped to zero.
                MusicTrack(id = item.getString("id"), title = item.optString("title").ifBlank { item.optString("sourceName").ifBlank { "?" } },
                    artist = item.optString("artist"), album = item.optString("album"),
                    durationMs = item.optLong("durationMs").coerceAtLeast(0), format = format,
                    sha256 = item.getString("sha256"), bytes = item.optLong("bytes").coerceAtLeast(0),
                    sourceName = item.optString("sourceName"), addedAtMs = item.optLong("addedAtMs"))
            }
        }.orEmpty().distinctBy(MusicTrack::id)
        // For a repeated track id only the first track is kept; playlists are then filtered
        // against this set.
        val trackIds = tracks.mapTo(hashSetOf(), MusicTrack::id)
        val playlists = root.optJSONArray("playlists")?.let { array ->
            (0 until array.length()).map { i ->
                val item = array.getJSONObject(i)
                // A playlist keeps only the tracks that survived, in their original order and
                // without repeats, so [a, x, a] with x dropped becomes [a].
                MusicPlaylist(item.getString("id"), item.optString("name"),
                    strings(item.optJSONArray("tracks")).filter(trackIds::contains).distinct(), item.optLong("createdAtMs"))
            }
        }.orEmpty().distinctBy(MusicPlaylist::id)
        // A missing state object decodes to an empty queue, index 0 and no shuffle; an unknown
        // repeat name falls back to OFF.
        val state = root.optJSONObject("state") ?: JSONObject()
        return MusicLibrary(tracks, playlists).withState(MusicPlayState(
            queue = strings(state.optJSONArray("queue")),
            index = state.optInt("index"),
            positionMs = state.optLong("positionMs"),
            repeat = runCatching { MusicRepeat.valueOf(state.optString("repeat")) }.getOrDefault(MusicRepeat.OFF),
            shuffle = state.optBoolean("shuffle")))
    }

    /**
     * Reads an array as strings and skips blank entries; a null array gives an empty list.
     */
    private fun strings(array: JSONArray?) = array?.let { values ->
        (0 until values.length()).mapNotNull { values.optString(it).takeIf(String::isNotBlank) }
    }.orEmpty()
}
