/*
 * Plays a queue of library tracks through FFmpeg and saves that queue with MusicStore so it
 * survives restarts. Until the first user command, every getter reads the saved MusicPlayState.
 * Once a command arrives, command() copies that state into a live MusicQueue, and from then on the
 * getters read the queue and the engine. An engine is built lazily for one queue entry and tagged
 * with that entry's key. Each change then bumps a version counter so the getters are read again,
 * and saves the state.
 */
package com.belbetix.mathcanvas.ui.music

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.belbetix.mathcanvas.model.MusicPlayState
import com.belbetix.mathcanvas.model.MusicRepeat
import com.belbetix.mathcanvas.model.MusicTrack
import com.belbetix.mathcanvas.store.music.MusicStore
import com.belbetix.mathcanvas.ui.video.FfmpegPlayback
import javax.swing.Timer
import kotlin.random.Random

/** Plays the music with FFmpeg and keeps the queue across restarts. */
class DesktopMusicPlayer @JvmOverloads constructor(
    private val store: MusicStore,
    private val random: Random = Random.Default,
    private val inBackground: () -> Boolean,
) : MusicPlayer {

    private val queue = MusicQueue()

    /** Whether the queue was taken over from the saved state. */
    private var started by mutableStateOf(false)

    /** Bumped on every change so readers of the queue see it. */
    private var version by mutableIntStateOf(0)

    /**
     * engineKey is the queue key this engine was opened for; the getters and controls ignore the
     * engine whenever it differs from queue.currentKey.
     */
    private var engine by mutableStateOf<FfmpegPlayback?>(null)
    private var engineKey: Long? = null
    /**
     * Position a new engine starts from, and the position reported while no matching engine
     * exists.
     */
    private var resumeAtMs by mutableLongStateOf(0L)
    /**
     * The user's intent to play; playPause toggles on this rather than on engine.isPlaying, and
     * periodic saves run only while it is true.
     */
    private var wanted by mutableStateOf(false)

    /**
     * Compose-state copies of the queue's repeat and shuffle, refreshed in changed().
     */
    private var liveRepeat by mutableStateOf(MusicRepeat.OFF)
    private var liveShuffle by mutableStateOf(false)

    private var ownError by mutableStateOf<String?>(null)

    /**
     * Two independent holds: playback resumes only after both are cleared, and any user command
     * clears both without resuming.
     */
    private var heldForRecording = false
    private var heldByMinimize = false

    private val saved get() = store.library.state

    /**
     * Saves every 10 seconds while playing; playEngine restarts it, and pausing or reaching the
     * end stops it.
     */
    private val persistTimer = Timer(SAVE_EVERY_MS) {
        if (started && wanted) save()
    }.apply { isRepeats = true }

    override val current: MusicTrack?
        get() = if (started) {
            // Reading version makes this getter depend on the counter that changed() bumps.
            version
            store.library.track(queue.currentTrackId)
        } else {
            store.library.track(saved.currentId)
        }
    override val isPlaying: Boolean
        get() = engine?.isPlaying == true
    override val repeat: MusicRepeat
        get() = if (started) liveRepeat else saved.repeat
    override val shuffle: Boolean
        get() = if (started) liveShuffle else saved.shuffle

    override val upNext: List<QueueEntry>
        get() = if (started) {
            version
            queue.upNext().mapNotNull { (index, id) ->
                store.library.track(id)?.let { QueueEntry(index, it) }
            }
        } else {
            // Before takeover, lists the saved queue from saved.index onward; indices come from
            // the saved list, and ids missing from the library are skipped.
            saved.queue.withIndex().drop(saved.index).map { (index, id) ->
                store.library.track(id)?.let { QueueEntry(index, it) }
            }.filterNotNull()
        }

    override val error: String?
        get() = ownError ?: engine?.error

    override val positionMs: Long
        get() = when {
            !started -> saved.positionMs
            // For example, after next() closes the old engine, engineKey no longer matches, so
            // resumeAtMs (0) is reported until a new engine opens.
            engine != null && engineKey == queue.currentKey -> engine!!.positionMs
            else -> resumeAtMs
        }

    /**
     * Engine duration when it belongs to the current entry and is positive, else the track's
     * stored duration, else 0.
     */
    override val durationMs: Long
        get() = engine?.takeIf { started && engineKey == queue.currentKey }?.durationMs
            ?.takeIf { it > 0L } ?: current?.durationMs ?: 0L

    override fun play(tracks: List<MusicTrack>, startIndex: Int, shuffle: Boolean?) = command {
        if (tracks.isEmpty()) return@command
        val shuffled = shuffle ?: queue.shuffle
        // Explicit shuffle with start 0 picks a random start: 5 tracks give nextInt(5), 0 to 4.
        // Otherwise the index is clamped, so 9 with 5 tracks becomes 4.
        val start = if (shuffle == true && startIndex == 0)
            random.nextInt(tracks.size) else startIndex.coerceIn(0, tracks.size - 1)
        queue.set(tracks.map { it.id }, start, shuffled, random)
        open(0L, play = true)
    }

    override fun playNext(tracks: List<MusicTrack>) = command {
        if (tracks.isEmpty()) return@command
        // On an empty queue, starts playback from these tracks instead of inserting them.
        if (queue.isEmpty) play(tracks) else queue.insertAfterCurrent(tracks.map { it.id })
    }

    override fun addToQueue(tracks: List<MusicTrack>) = command {
        if (tracks.isEmpty()) return@command
        if (queue.isEmpty) play(tracks) else queue.append(tracks.map { it.id })
    }

    override fun playPause() = command {
        if (queue.currentKey == null) return@command
        if (wanted) pauseEngine() else playEngine()
    }

    override fun next() = command {
        // Wraps past the end when repeat is on; passing wanted keeps a paused player paused on the
        // new track.
        queue.nextKey(queue.repeat != MusicRepeat.OFF)?.let {
            queue.moveTo(it)
            open(0L, wanted)
        }
    }

    override fun previous() = command {
        val previous = queue.previousKey(queue.repeat != MusicRepeat.OFF)
        // Within the first 3 seconds it moves back: 2500 ms goes to the previous track, while 4000
        // ms, or having no previous entry, restarts the current one.
        if (previous != null && positionMs <= PREVIOUS_RESTARTS_AFTER_MS) {
            queue.moveTo(previous)
            open(0L, wanted)
        } else {
            seekEngine(0L)
        }
    }

    override fun seekTo(positionMs: Long) = command {
        seekEngine(positionMs.coerceAtLeast(0L))
    }

    override fun cycleRepeat() = command { queue.repeat = queue.repeat.next() }

    override fun toggleShuffle() = command { queue.setShuffle(!queue.shuffle, random) }

    override fun skipTo(index: Int) = command {
        queue.keyAt(index)?.let {
            queue.moveTo(it)
            open(0L, play = true)
        }
    }

    override fun moveInQueue(from: Int, to: Int) = command { queue.move(from, to) }

    override fun removeFromQueue(index: Int) = command {
        // A true result triggers afterCurrentRemoved, which stops or reopens whatever entry is now
        // current.
        if (queue.removeAt(index)) afterCurrentRemoved()
    }

    override fun clearQueue() = command {
        closeEngine()
        queue.clear()
        wanted = false
        resumeAtMs = 0L
    }

    /**
     * Position is read live from the engine, so there is nothing to refresh.
     */
    override fun refreshPosition() = Unit

    override fun holdForRecording() {
        // Only a player that is playing is held, so a later release never starts music the user
        // had paused.
        if (started && wanted) {
            heldForRecording = true
            pauseEngine()
            changed()
        }
    }

    override fun releaseRecordingHold() {
        if (!heldForRecording) return
        heldForRecording = false
        if (!heldByMinimize) playEngine()
        changed()
    }

    override fun forget(trackIds: Set<String>) {
        // Before takeover, the saved state is left as it is.
        if (!started) return
        if (queue.removeTracks(trackIds)) afterCurrentRemoved()
        changed()
    }

    /** Pauses when the window minimizes unless background play is on; resumes when it comes back. */
    fun windowMinimized(minimized: Boolean) {
        if (!started) return
        if (minimized) {
            // Background play is checked at the moment of minimizing.
            if (wanted && !inBackground()) {
                heldByMinimize = true
                pauseEngine()
                changed()
            }
        } else if (heldByMinimize) {
            heldByMinimize = false
            if (!heldForRecording) playEngine()
            changed()
        }
    }

    // ---- internals ------------------------------------------------------

    /** Wraps every user command. */
    private fun command(action: () -> Unit) {
        heldForRecording = false
        heldByMinimize = false
        ownError = null
        // Takeover must run before the action so that it works on the restored queue.
        if (!started) takeOverFromStartup()
        action()
        changed()
    }

    /** First touch since the app opened: pick up the app's last-played queue. */
    private fun takeOverFromStartup() {
        val theirs = saved
        val order = store.library.tracksOf(theirs.queue).map { it.id }
        // A currentId that is absent from the restored order gives indexOf -1, so playback starts
        // at 0.
        val currentAt = theirs.currentId?.let { order.indexOf(it) }?.takeIf { it >= 0 } ?: 0
        queue.set(order, currentAt, theirs.shuffle, random)
        queue.repeat = theirs.repeat
        // The saved position applies only if the saved current track landed at that index;
        // otherwise the track starts from 0.
        resumeAtMs = if (theirs.currentId != null && order.getOrNull(currentAt) == theirs.currentId)
            theirs.positionMs else 0L
        started = true
    }

    private fun afterCurrentRemoved() {
        if (queue.currentKey == null) {
            closeEngine()
            wanted = false
            resumeAtMs = 0L
        } else {
            // Reopens the new current entry from 0, keeping the play or pause intent.
            open(0L, play = wanted)
        }
    }

    /**
     * Always discards the engine; a new one is built only when play is requested or playEngine
     * runs later.
     */
    private fun open(atMs: Long, play: Boolean) {
        closeEngine()
        resumeAtMs = atMs
        wanted = play
        if (play) playEngine()
    }

    private fun playEngine() {
        val key = queue.currentKey ?: return
        // Reuses the engine only for the current key; otherwise it builds one at resumeAtMs. The
        // end callback captures the key so that ended can drop stale events.
        val active = engine?.takeIf { engineKey == key } ?: run {
            closeEngine()
            // A track missing from the library leaves no engine, and wanted is left unchanged.
            val track = store.library.track(queue.currentTrackId) ?: return
            FfmpegPlayback(
                store.fileOf(track),
                resumeAtMs,
                1f,
                true,
                { ended(key) },
            ).also {
                engine = it
                engineKey = key
            }
        }
        wanted = true
        active.play()
        persistTimer.restart()
    }

    private fun pauseEngine() {
        wanted = false
        // Storing the paused position lets a later engine for the same entry resume there.
        engine?.takeIf { engineKey == queue.currentKey }?.let {
            it.pause()
            resumeAtMs = it.positionMs
        }
        persistTimer.stop()
    }

    private fun seekEngine(ms: Long) {
        resumeAtMs = ms
        // With no matching engine, the seek is only stored and takes effect when the next engine
        // is created.
        engine?.takeIf { engineKey == queue.currentKey }?.seekTo(ms)
    }

    private fun closeEngine() {
        engine?.release()
        engine = null
        engineKey = null
    }

    private fun ended(key: Long) {
        // Ignores end events from an engine that has since been replaced or from an entry that is
        // no longer current.
        if (key != engineKey || key != queue.currentKey) return
        if (queue.repeat == MusicRepeat.ONE) engine?.play() else {
            // ALL lets the queue wrap to the start; with OFF the last track stops, and the
            // position resets to 0.
            val onward = queue.nextKey(queue.repeat == MusicRepeat.ALL)
            if (onward != null) {
                queue.moveTo(onward)
                open(0L, play = true)
            } else {
                wanted = false
                resumeAtMs = 0L
                persistTimer.stop()
            }
        }
        changed()
    }

    private fun changed() {
        liveRepeat = queue.repeat
        liveShuffle = queue.shuffle
        // Every observer reads version, so this increment makes all queue getters recompute.
        version++
        if (started) save()
    }

    private fun save() {
        // A current index of -1 is saved as 0; the position comes from the positionMs getter, so
        // it reflects the live engine.
        store.saveState(
            MusicPlayState(
                queue = queue.trackIds,
                index = queue.currentIndex.coerceAtLeast(0),
                positionMs = positionMs.coerceAtLeast(0L),
                repeat = queue.repeat,
                shuffle = queue.shuffle,
            ),
        )
    }

    private companion object {
        /**
         * Milliseconds between periodic saves, and the point after which previous restarts the
         * track.
         */
        const val SAVE_EVERY_MS = 10_000
        const val PREVIOUS_RESTARTS_AFTER_MS = 3_000L
    }
}
