package com.belbetix.mathcanvas.store.sync

import com.belbetix.mathcanvas.model.MediaFormats
import com.belbetix.mathcanvas.model.MusicLibrary
import com.belbetix.mathcanvas.model.MusicPlaylist
import com.belbetix.mathcanvas.model.MusicTrack
import com.belbetix.mathcanvas.store.DocumentFiles
import com.belbetix.mathcanvas.store.music.MusicStore
import java.io.File
import java.io.IOException
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * How the music library is laid out on Drive.
 *
 * The song's **words** (title, format, sha256, duration) are one small JSON keyed by hash under
 * `music/song/`; its **bytes** under `music/file/`, where the sha256 IS the name — content-addressed.
 * A playlist under `music/playlist/` names its songs by hash, never by id.
 *
 * The master list has no JSON of its own: the library index already is the list of songs, and the
 * ledger already knows every file and deletion.
 *
 * ### How a playlist survives
 *
 * A list naming a song that is not on this phone yet does not touch the playlists here; it is
 * built only once all of its songs are in.
 */
object MusicSync {

    const val SONG = "music/song/"
    const val FILE = "music/file/"
    const val PLAYLIST = "music/playlist/"

    fun ledgerFile(store: MusicStore): File = File(store.root, "drive-revisions.json")

    fun songPath(sha: String): String = "$SONG$sha.json"
    fun filePath(sha: String): String = "$FILE$sha"
    fun playlistPath(id: String): String = "$PLAYLIST$id.json"

    /** `null` when a path is not under `prefix` or does not name a single key. */
    fun keyOf(path: String, prefix: String): String? =
        path.removePrefix(prefix).removeSuffix(".json").takeIf {
            // The startsWith check is needed because removePrefix returns the path unchanged when
            // it lacks the prefix. For example, keyOf("music/song/ab.json", SONG) is "ab", while
            // "music/song/a/b.json" gives null.
            path.startsWith(prefix) && it.isNotBlank() && '/' !in it
        }

    fun encodeSong(track: MusicTrack): ByteArray = SyncJson.bytes(
        mapOf(
            "title" to track.title,
            "artist" to track.artist,
            "album" to track.album,
            "durationMs" to track.durationMs,
            "format" to track.format,
            "sha256" to track.sha256,
            "bytes" to track.bytes,
            "sourceName" to track.sourceName,
            "addedAtMs" to track.addedAtMs,
        ),
    )

    /** `null` when the format is not one this phone knows or the hash is missing. */
    fun decodeSong(bytes: ByteArray, id: String = UUID.randomUUID().toString()): MusicTrack? {
        // Malformed JSON makes org.json throw here. It is not turned into null.
        val meta = JSONObject(String(bytes, Charsets.UTF_8))
        val format = MediaFormats.normalize(meta.optString("format")) ?: return null
        val sha = meta.optString("sha256").takeIf { it.isNotBlank() } ?: return null
        return MusicTrack(
            id = id,
            title = meta.optString("title"),
            artist = meta.optString("artist"),
            album = meta.optString("album"),
            durationMs = meta.optLong("durationMs").coerceAtLeast(0),
            format = format,
            sha256 = sha,
            bytes = meta.optLong("bytes").coerceAtLeast(0),
            sourceName = meta.optString("sourceName"),
            addedAtMs = meta.optLong("addedAtMs"),
        )
    }

    fun encodePlaylist(list: MusicPlaylist, library: MusicLibrary): ByteArray = SyncJson.bytes(
        mapOf(
            "name" to list.name,
            "createdAtMs" to list.createdAtMs,
            "songs" to library.tracksOf(list.trackIds).map { it.sha256 },
        ),
    )

    /** `null` while any song it names is not in the library yet — see the note above. */
    fun decodePlaylist(bytes: ByteArray, id: String, library: MusicLibrary): MusicPlaylist? {
        val meta = JSONObject(String(bytes, Charsets.UTF_8))
        // A missing "songs" array decodes as an empty playlist, which always succeeds.
        val songs = meta.optJSONArray("songs") ?: JSONArray()
        // map is inline, so this return leaves decodePlaylist itself: one unknown hash makes the
        // whole playlist null, not a shorter list.
        val ids = (0 until songs.length()).map { i ->
            library.withFile(songs.getString(i))?.id ?: return null
        }
        return MusicPlaylist(
            id = id,
            name = meta.optString("name"),
            trackIds = ids,
            createdAtMs = meta.optLong("createdAtMs"),
        )
    }

    /** Put `list` in, replacing the one with the same id in its place, or appending it. */
    fun withPlaylist(library: MusicLibrary, list: MusicPlaylist): MusicLibrary {
        val at = library.playlists.indexOfFirst { it.id == list.id }
        // Replacing in place keeps the playlist's position in the list.
        val lists = if (at < 0) library.playlists + list else library.playlists.toMutableList().also { it[at] = list }
        return library.copy(playlists = lists)
    }

    /**
     * Every local track becomes one file of words and, when its audio is present, one file of
     * audio; every playlist one file of words. Paths the ledger knows but this scan did not see
     * are reported as missing.
     */
    internal fun scan(library: MusicLibrary, store: MusicStore, ledger: RevisionLedger, now: Long): SyncScan {
        val scan = SyncScan()

        for (track in library.tracks) {
            // The song path is keyed by hash, so two tracks with the same sha256 share one path.
            scan.addBytes(ledger, songPath(track.sha256), track.addedAtMs, encodeSong(track), now)
            val file = store.fileOf(track)
            // Audio is offered only when its file exists on this phone. Words are always offered.
            if (file.isFile) {
                scan.addFile(ledger, filePath(track.sha256), file, track.sha256, track.addedAtMs, now)
            }
        }

        for (list in library.playlists) {
            scan.addBytes(ledger, playlistPath(list.id), list.createdAtMs, encodePlaylist(list, library), now)
        }

        // A known path this scan did not produce may be a local deletion. observeMissing decides,
        // and null adds no row.
        for (path in ledger.paths().filter { it !in scan.seen }) {
            ledger.observeMissing(path, now)?.let { scan.revisions.add(it) }
        }
        return scan
    }

    /** Files first, then songs, then playlists, deletions last — a list must never arrive ahead of what it names. */
    fun applyOrder(revision: SourceRevision): Int = when {
        // Deletion is tested before the prefixes, so a deleted file or song sorts last rather than
        // at 0 or 1.
        revision.deleted -> 3
        revision.path.startsWith(FILE) -> 0
        revision.path.startsWith(SONG) -> 1
        else -> 2
    }

    /**
     * Apply one row. `true` when the row is applied or needs nothing, `false` when it has to wait.
     */
    suspend fun apply(
        store: MusicStore,
        revision: SourceRevision,
        records: Map<String, ByteArray>,
        fetch: () -> ByteArray,
        fetchFile: (File) -> Unit,
    ): Boolean {
        val path = revision.path
        val library = store.library
        when {
            revision.deleted -> {
                // Only song and playlist deletions act here. A deleted path under FILE matches
                // neither key and simply counts as applied.
                keyOf(path, SONG)?.let { sha -> library.withFile(sha)?.let { store.remove(setOf(it.id)) } }
                keyOf(path, PLAYLIST)?.let { id ->
                    if (library.playlist(id) != null) store.update { it.deletePlaylist(id) }
                }
                return true
            }
            keyOf(path, FILE) != null -> {
                val sha = keyOf(path, FILE)!!
                if (library.withFile(sha) != null) return true // Already here — nothing to move.
                // Without the song's record there is nothing to install the file as.
                val song = records[songPath(sha)]?.let { decodeSong(it) } ?: return false
                val staged = store.syncFile(sha)
                fetchFile(staged)
                // Check the downloaded bytes against the hash they are named by.
                if (contentSha256(staged) != sha) {
                    DocumentFiles.deleteQuietly(staged)
                    throw IOException("A song from Drive is not the one it was sent as.")
                }
                store.install(staged, song)
                return true
            }
            keyOf(path, SONG) != null -> {
                // Only the title and artist are taken over.
                val sha = keyOf(path, SONG)!!
                val here = library.withFile(sha) ?: return false // The audio has not landed yet.
                // Passing here.id keeps the local track's id. A record already in hand is used
                // before fetching.
                val fields = decodeSong(records[path] ?: fetch(), here.id) ?: return false
                // An unchanged title and artist skips the store write.
                if (fields.title == here.title && fields.artist == here.artist) return true
                store.update { it.rename(here.id, fields.title, fields.artist) }
                return true
            }
            keyOf(path, PLAYLIST) != null -> {
                val id = keyOf(path, PLAYLIST)!!
                // A playlist naming a song not here yet is left for a later pass.
                val list = decodePlaylist(fetch(), id, library) ?: return false
                store.update { withPlaylist(it, list) }
                return true
            }
            else -> return false
        }
    }
}
