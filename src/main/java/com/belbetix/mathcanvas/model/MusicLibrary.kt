package com.belbetix.mathcanvas.model

/**
 * The music library. Immutable value object: every operation returns a new
 * library.
 */
data class MusicLibrary(
    val tracks: List<MusicTrack> = emptyList(),
    val playlists: List<MusicPlaylist> = emptyList(),
    val state: MusicPlayState = MusicPlayState(),
) {
    /**
     * Built lazily, once per instance; every copy builds its own. With duplicate ids, the last
     * track wins.
     */
    private val byId: Map<String, MusicTrack> by lazy { tracks.associateBy { it.id } }

    fun track(id: String?): MusicTrack? = id?.let(byId::get)

    fun playlist(id: String?): MusicPlaylist? = id?.let { wanted -> playlists.find { it.id == wanted } }

    /** The tracks of [ids] that still exist, in the given order. */
    fun tracksOf(ids: List<String>): List<MusicTrack> = ids.mapNotNull(byId::get)

    /** The track imported from the file whose hash is [sha256], if present. */
    fun withFile(sha256: String): MusicTrack? = tracks.find { it.sha256 == sha256 }

    fun add(track: MusicTrack): MusicLibrary =
        if (withFile(track.sha256) == null && track.id !in byId) {
            // New tracks go first. A duplicate hash or id returns this same instance unchanged.
            copy(tracks = listOf(track) + tracks)
        } else {
            this
        }

    fun rename(id: String, title: String, artist: String): MusicLibrary =
        copy(tracks = tracks.map { track ->
            if (track.id == id) {
                // A blank title keeps the old one, but a blank artist clears it.
                track.copy(title = title.trim().ifEmpty { track.title }, artist = artist.trim())
            } else {
                track
            }
        })

    /**
     * Forgets the tracks with the given ids: imports, playlist references and
     * queue entries disappear coherently; the current song survives only if
     * it was not among them.
     */
    fun remove(ids: Set<String>): MusicLibrary {
        if (ids.isEmpty()) return this
        val current = state.currentId
        val queue = state.queue.filterNot { it in ids }
        val index = when {
            queue.isEmpty() -> 0
            // If the current track survives, the index follows it into the filtered queue. indexOf
            // gives -1 when it is not queued, which is clamped to 0. Otherwise the index counts
            // the surviving entries before the old position, so play lands on the next survivor.
            // For example, queue [a,b,c,d] at index 2 with {b,c} removed gives [a,d] at index 1,
            // which is d.
            current != null && current !in ids -> queue.indexOf(current).coerceAtLeast(0)
            else -> state.queue.take(state.index).count { it !in ids }
                .coerceAtMost(queue.lastIndex)
        }
        // The playback position is kept only when the same song stays current; otherwise it
        // restarts at 0.
        val kept = current != null && current !in ids
        return copy(
            tracks = tracks.filterNot { it.id in ids },
            playlists = playlists.map { playlist ->
                playlist.copy(trackIds = playlist.trackIds.filterNot { it in ids })
            },
            state = state.copy(
                queue = queue,
                index = index,
                positionMs = if (kept) state.positionMs else 0L,
            ),
        )
    }

    /** Creates a playlist of the known tracks among [trackIds]; the id comes from the caller. */
    fun createPlaylist(
        id: String,
        name: String,
        trackIds: List<String> = emptyList(),
        now: Long = System.currentTimeMillis(),
    ): Pair<MusicLibrary, MusicPlaylist> {
        val cleanName = name.trim().ifEmpty { "Playlist ${playlists.size + 1}" }
        val playlist = MusicPlaylist(id, cleanName, known(trackIds).distinct(), now)
        return copy(playlists = playlists + playlist) to playlist
    }

    fun renamePlaylist(id: String, name: String): MusicLibrary =
        copy(playlists = playlists.map { playlist ->
            if (playlist.id == id) {
                playlist.copy(name = name.trim().ifEmpty { playlist.name })
            } else {
                playlist
            }
        })

    fun deletePlaylist(id: String): MusicLibrary =
        copy(playlists = playlists.filterNot { it.id == id })

    /** Appends [trackIds] (skipping unknown and already present tracks). */
    fun addToPlaylist(id: String, trackIds: List<String>): MusicLibrary =
        editPlaylist(id) { current -> current + known(trackIds).filterNot { it in current }.distinct() }

    /** Removes the occurrence at [index]. */
    fun removeFromPlaylist(id: String, index: Int): MusicLibrary =
        editPlaylist(id) { current ->
            if (index in current.indices) {
                current.filterIndexed { i, _ -> i != index }
            } else {
                current
            }
        }

    /** Moves the occurrence at [from] so it lands at [to]. */
    fun movePlaylistItem(id: String, from: Int, to: Int): MusicLibrary =
        editPlaylist(id) { current ->
            if (from !in current.indices || to !in current.indices || from == to) {
                current
            } else {
                // The index [to] applies after the removal. For example, [a,b,c] moved from 0 to 2
                // gives [b,c,a].
                current.toMutableList().apply { add(to, removeAt(from)) }
            }
        }

    /** Sanitizes a play state: only known tracks play. */
    fun withState(next: MusicPlayState): MusicLibrary {
        val queue = known(next.queue)
        // The index is clamped to the sanitized queue, or 0 when it is empty.
        val index = if (queue.isEmpty()) 0 else next.index.coerceIn(0, queue.size - 1)
        return copy(state = next.copy(queue = queue, index = index, positionMs = next.positionMs.coerceAtLeast(0)))
    }

    /**
     * Keeps order and duplicates.
     */
    private fun known(ids: List<String>): List<String> = ids.filter { it in byId }

    private fun editPlaylist(id: String, change: (List<String>) -> List<String>): MusicLibrary =
        copy(playlists = playlists.map { playlist ->
            if (playlist.id == id) playlist.copy(trackIds = change(playlist.trackIds)) else playlist
        })
}
