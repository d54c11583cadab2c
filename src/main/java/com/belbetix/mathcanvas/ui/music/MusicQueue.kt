package com.belbetix.mathcanvas.ui.music

import com.belbetix.mathcanvas.model.MusicRepeat
import kotlin.random.Random

/**
 * The play queue, independent of the library: entries are distinct occurrences keyed by a
 * session id rather than a track id, so the same song can appear twice and jumping to a row
 * never depends on finding its track uniquely.
 *
 * Shuffle keeps a shuffled order alongside the base order: turning it on shuffles the rest
 * while the current entry keeps playing; turning it off falls back to the base order with the
 * cursor left on that entry. Order derives from the shuffled list when present and the
 * entries otherwise; the per-track methods ([removeTracks]) remain for callers acting on
 * library tracks rather than rows.
 */
class MusicQueue {
    /** One queue occurrence; its key is assigned fresh when it is added. */
    private class Entry(
        val key: Long,
        val trackId: String,
    )

    private val entries = mutableListOf<Entry>()

    /** Shuffled order over `entry.key`s; null when not shuffling. */
    private var shuffled: MutableList<Long>? = null

    /**
     * Keys only ever increase, even across set and clear, so a stale key never matches a newer
     * row.
     */
    private var nextKey = 0L

    /** The play cursor; addresses an entry while it exists. */
    var currentKey: Long? = null
        private set

    var repeat: MusicRepeat = MusicRepeat.OFF

    /** True while a shuffled order is in use. */
    val shuffle: Boolean
        get() = shuffled != null

    val size: Int
        get() = entries.size

    val isEmpty: Boolean
        get() = entries.isEmpty()

    val trackIds: List<String>
        get() = entries.map { it.trackId }

    val currentIndex: Int
        get() = indexOf(currentKey)

    val currentTrackId: String?
        get() = entries.getOrNull(currentIndex)?.trackId

    /** Row position of [key] in the base order; -1 when absent. */
    fun indexOf(key: Long?): Int =
        if (key == null) -1 else entries.indexOfFirst { it.key == key }

    /** Session key of the row at [index]; null when out of range. */
    fun keyAt(index: Int): Long? = entries.getOrNull(index)?.key

    private fun trackOf(key: Long): String? = entries.firstOrNull { it.key == key }?.trackId

    /** The effective play order as keys: shuffled when present, entry order otherwise. */
    private fun order(): List<Long> = shuffled ?: entries.map { it.key }

    private fun newEntries(ids: List<String>): List<Entry> =
        ids.map { Entry(nextKey++, it) }

    /** Replaces the queue, cursor at [start]; [shuffle] starts fully shuffled. */
    fun set(ids: List<String>, start: Int, shuffle: Boolean, random: Random = Random.Default) {
        entries.clear()
        entries += newEntries(ids)
        // The upper bound is clamped to at least 0 because coerceIn throws when max < min. An
        // empty queue therefore coerces to 0, and getOrNull leaves the cursor null.
        currentKey = entries.getOrNull(start.coerceIn(0, (entries.size - 1).coerceAtLeast(0)))?.key
        shuffled = null
        if (shuffle) setShuffle(true, random)
    }

    /** Turns shuffle on or off; off resumes the base order at the current entry. */
    fun setShuffle(on: Boolean, random: Random = Random.Default) {
        if (on) {
            val current = currentKey
            val others = entries.map { it.key }.filter { it != current }.shuffled(random)
            // The current key goes first so it keeps playing. With no cursor, the whole queue is
            // shuffled.
            shuffled = (listOfNotNull(current) + others).toMutableList()
        } else {
            shuffled = null
        }
    }

    /** What plays after the current track, as `(row index, trackId)` pairs, in order. */
    fun upNext(): List<Pair<Int, String>> {
        val order = order()
        val at = order.indexOf(currentKey)
        if (at < 0) return emptyList()
        // The list starts with the current entry itself. When repeat is on, it wraps around: with
        // five keys and at=2, it yields keys 2,3,4,0,1.
        val keys = if (repeat == MusicRepeat.OFF) order.drop(at) else order.drop(at) + order.take(at)
        // The index is the row in the base order, not the position in play order.
        return keys.mapNotNull { key -> trackOf(key)?.let { indexOf(key) to it } }
    }

    /** The next occurrence's key in play order; wraps to the first when [wrap]. */
    fun nextKey(wrap: Boolean): Long? {
        val order = order()
        val at = order.indexOf(currentKey)
        if (at < 0) return null
        return order.getOrNull(at + 1) ?: if (wrap) order.firstOrNull() else null
    }

    /** The previous occurrence's key in play order; wraps to the last when [wrap]. */
    fun previousKey(wrap: Boolean): Long? {
        val order = order()
        val at = order.indexOf(currentKey)
        if (at < 0) return null
        return order.getOrNull(at - 1) ?: if (wrap) order.lastOrNull() else null
    }

    /** Moves the cursor to the entry [key]; absent keys leave it unchanged. */
    fun moveTo(key: Long) {
        if (indexOf(key) >= 0) currentKey = key
    }

    /** Inserts [ids] as fresh occurrences right after the current entry. */
    fun insertAfterCurrent(ids: List<String>) {
        val added = newEntries(ids)
        val at = currentIndex
        // With no cursor, the new entries go at the end.
        entries.addAll(if (at < 0) entries.size else at + 1, added)
        // A shuffled order gets the keys slotted in after the current occurrence, so an
        // "Up Next" insert lands next under shuffle too.
        shuffled?.let { order ->
            val position = order.indexOf(currentKey)
            val index = if (position < 0) order.size else position + 1
            order.addAll(index, added.map { it.key })
        }
        // An empty or cursorless queue starts at the first inserted entry.
        if (currentKey == null) currentKey = added.firstOrNull()?.key
    }

    /** Appends [ids] as fresh occurrences. */
    fun append(ids: List<String>) {
        val added = newEntries(ids)
        entries += added
        shuffled?.addAll(added.map { it.key })
        if (currentKey == null) currentKey = added.firstOrNull()?.key
    }

    /** Moves the row at [from] to [to] (drag to reorder); the cursor stays on its entry. */
    fun move(from: Int, to: Int) {
        if (from !in entries.indices || to !in entries.indices || from == to) return
        // This reorders only the base rows. A shuffled order is left as it was, so play order
        // under shuffle does not change.
        entries.add(to, entries.removeAt(from))
    }

    /** Removes the row at [index]; returns true when it held the current entry. */
    fun removeAt(index: Int): Boolean {
        val entry = entries.getOrNull(index) ?: return false
        return removeKeys(setOf(entry.key))
    }

    /**
     * Removes every occurrence of [trackIds]; returns true when the current entry was among
     * them. The cursor repoints to the nearest track that survives, in play order: first after
     * the current entry, else the nearest one before it.
     */
    fun removeTracks(trackIds: Set<String>): Boolean =
        removeKeys(entries.filter { it.trackId in trackIds }.map { it.key }.toSet())

    private fun removeKeys(keys: Set<Long>): Boolean {
        if (keys.isEmpty()) return false
        val current = currentKey
        val removesCurrent = current != null && current in keys
        if (removesCurrent) {
            val order = order()
            val at = order.indexOf(current)
            // The order is read before anything is removed, so neighbours come from the old order.
            // For example, with order [a,b,c,d], current b, and removing {b,c}, the cursor moves
            // to d. If d were also removed, it would fall back to a.
            val next = order.drop(at + 1).firstOrNull { it !in keys }
            // The coercion keeps take() from receiving a negative count if current is missing from
            // the order.
            val previous = order.take(at.coerceAtLeast(0)).lastOrNull { it !in keys }
            currentKey = next ?: previous
        }
        entries.removeAll { it.key in keys }
        shuffled?.removeAll { it in keys }
        return removesCurrent
    }

    fun clear() {
        entries.clear()
        // Shuffle stays on after clear, with an empty order, so later appends join it in insertion
        // order.
        shuffled = shuffled?.let { mutableListOf() }
        currentKey = null
    }
}
