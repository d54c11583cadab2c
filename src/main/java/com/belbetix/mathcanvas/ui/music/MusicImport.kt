package com.belbetix.mathcanvas.ui.music

import android.content.Context
import android.net.Uri

import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.MediaFormats
import com.belbetix.mathcanvas.model.MusicFormats
import com.belbetix.mathcanvas.model.MusicTrack
import com.belbetix.mathcanvas.store.music.MusicStore
import com.belbetix.mathcanvas.ui.library.DocumentImport
import com.belbetix.mathcanvas.ui.library.DocumentTreeSource
import com.belbetix.mathcanvas.ui.library.StagedCopy
import com.belbetix.mathcanvas.ui.library.TreeSource

import java.io.IOException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

object MusicImport {

    // ---------------------------------------------------------------------
    // Pure helpers
    // ---------------------------------------------------------------------

    /** Depth limit for the recursive scan. */
    private const val MAX_LEVELS = 40

    /**
     * Recursively collects audio files under [root], in a case-insensitive
     * alphabetical order, skipping hidden entries. A folder's own songs come
     * before those of its subfolders. Audio is decided by the file-type registry
     * on the *name*.
     */
    internal fun <N> findSongs(root: N, source: TreeSource<N>, maxFiles: Int = 2000): List<FoundSong<N>> {
        val out = ArrayList<FoundSong<N>>()
        fun walk(node: N, level: Int) {
            // Stops descending past MAX_LEVELS below the root (root is level 0) and stops the
            // whole walk once maxFiles songs are collected, so deep or huge trees end early.
            if (level > MAX_LEVELS || out.size >= maxFiles) return
            val kids = source.children(node)
                .filterNot { it.name.startsWith('.') }
                .sortedBy { it.name.lowercase(Locale.ROOT) }
            for (k in kids.filter { !it.isFolder && MusicFormats.isAudio(MediaFormats.fromName(it.name)) }) {
                // Checked per file as well, so the cap holds in the middle of a folder and the
                // result never exceeds maxFiles.
                if (out.size >= maxFiles) return
                out += FoundSong(k.node, k.name, k.bytes)
            }
            // Subfolders are walked only after this folder's files are added, which puts a
            // folder's own songs first.
            for (k in kids.filter { it.isFolder }) {
                walk(k.node, level + 1)
            }
        }
        walk(root, 0)
        return out
    }

    // ---------------------------------------------------------------------
    // Orchestration (suspend)
    // ---------------------------------------------------------------------

    /** Imports picked system files (no folder structure). */
    suspend fun importFiles(
        context: Context,
        uris: List<Uri>,
        store: MusicStore,
        onProgress: (MusicImportProgress) -> Unit = {},
    ): MusicImportSummary {
        val files = uris.map { it to DocumentImport.displayName(context, it) }
        return importAll(context, files, store, onProgress)
    }

    /**
     * Scans a picked SAF [tree] and imports every song. With [asPlaylist] the
     * imported songs are also collected into a new manual playlist named after
     * the picked folder (or [fallbackName] when it has no display name). Returns
     * the summary and the new playlist id (null unless [asPlaylist] produced at
     * least one track and the import wasn't stopped).
     */
    suspend fun importFolder(
        context: Context,
        tree: Uri,
        store: MusicStore,
        asPlaylist: Boolean,
        fallbackName: String,
        onProgress: (MusicImportProgress) -> Unit = {},
    ): Pair<MusicImportSummary, String?> {
        val source = DocumentTreeSource(context, tree)
        // The tree scan queries the document provider, so it runs on the IO dispatcher.
        val (found, displayName) = withContext(Dispatchers.IO) {
            findSongs(source.rootId, source) to (source.rootName() ?: fallbackName)
        }
        val files = found.map { source.uriOf(it.node) to it.name }
        val summary = importAll(context, files, store, onProgress)

        // An empty or stopped import never creates a playlist.
        if (!asPlaylist || summary.tracks.isEmpty() || summary.stopped) return summary to null

        val playlistId = UUID.randomUUID().toString()
        store.update { snap ->
            snap.createPlaylist(
                id = playlistId,
                name = displayName,
                trackIds = summary.tracks.map { it.id },
            ).first
        }
        return summary to playlistId
    }

    /**
     * Shared core: imports each file in turn, reporting progress. Cancellation
     * stops the run; any other failure is recorded for that file and the run
     * goes on.
     */
    private suspend fun importAll(
        context: Context,
        files: List<Pair<Uri, String>>,
        store: MusicStore,
        onProgress: (MusicImportProgress) -> Unit,
    ): MusicImportSummary {
        val tracks = ArrayList<MusicTrack>()
        val failed = ArrayList<Pair<String, String>>()
        var added = 0
        var already = 0
        var stopped = false

        for ((index, file) in files.withIndex()) {
            val (uri, name) = file
            // Reported before each file, so the first report is 0 of N.
            onProgress(MusicImportProgress(done = index, total = files.size, currentName = name))
            try {
                // Throws CancellationException when the job is cancelled, so a stop takes effect
                // between files.
                currentCoroutineContext().ensureActive()
                val (track, wasAlready) = importOne(context, uri, name, store)
                tracks += track
                if (wasAlready) already++ else added++
            } catch (e: CancellationException) {
                stopped = true
                break
            } catch (e: Exception) {
                // Falls back to a generic message when the exception has none.
                failed += name to (e.localizedMessage ?: context.getString(R.string.music_error_not_audio))
            }
        }
        // The final report always shows done == total, even after a stop or failures.
        onProgress(MusicImportProgress(done = files.size, total = files.size, currentName = ""))
        return MusicImportSummary(tracks, added, already, failed, stopped)
    }

    /**
     * Stages one picked file, dedups by SHA, probes it, and installs it. Returns
     * the (possibly already-present) track and whether it was already in the
     * library. Throws [IOException] for an unsupported or video file. The staging
     * copy is always deleted afterwards.
     */
    suspend fun importOne(
        context: Context,
        uri: Uri,
        fileName: String,
        store: MusicStore,
    ): Pair<MusicTrack, Boolean> = withContext(Dispatchers.IO) {
        val app = context.applicationContext
        val staging = store.stagingFile()
        try {
            val staged = StagedCopy.copy(app, uri, staging)

            // A SHA match returns the existing track before any probing; the finally block still
            // removes the staged copy.
            store.library.withFile(staged.sha256)?.let { return@withContext it to true }

            // The header bytes win over the file name; the name is only a fallback.
            val format = MediaFormats.detect(staged.header)
                ?: MediaFormats.fromName(fileName)
                ?: throw IOException(app.getString(R.string.music_error_not_audio))

            val probed = probeMusic(staging)
                ?: throw IOException(app.getString(R.string.music_error_not_audio))

            // Video content is not importable as music.
            if (probed.hasVideo) throw IOException(app.getString(R.string.music_error_has_video))

            val id = UUID.randomUUID().toString()
            val draft = MusicTrack(
                id = id,
                title = probed.title ?: MusicFormats.titleFromFileName(fileName),
                artist = probed.artist ?: "",
                album = probed.album ?: "",
                durationMs = probed.durationMs,
                format = format,
                sha256 = staged.sha256,
                bytes = staged.bytes,
                sourceName = fileName.substringAfterLast('/').substringAfterLast('\\'),
            )
            val stored = store.install(staging, draft)
            // A different id means install kept an entry that was already there.
            stored to (stored.id != id)
        } finally {
            // This runs on every path, including the early return and the throws.
            if (staging.exists()) staging.delete()
        }
    }
}
