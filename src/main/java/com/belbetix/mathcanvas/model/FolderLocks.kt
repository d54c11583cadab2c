package com.belbetix.mathcanvas.model

import com.belbetix.mathcanvas.AppMessage
import com.belbetix.mathcanvas.AppText
import org.json.JSONObject

/**
 * Everything folder locks keep: which paths are locked, and one password.
 *
 * @property passwordChangedAtMs when [password] was last set or cleared; used
 *   to pick the newer password in [merge].
 */
data class FolderLocks(
    val password: PasswordCheck? = null,
    val passwordChangedAtMs: Long = 0L,
    val folders: Map<String, LockEvent> = emptyMap()
) {
    /** The locked paths, sorted. */
    val locked: List<String> get() = folders.filterValues { it.locked }.keys.sorted()

    /** No password and no recorded lock changes. */
    fun isEmpty(): Boolean =
        password == null && passwordChangedAtMs == 0L && folders.isEmpty()

    /** True when [path] itself or any ancestor is locked. */
    fun isLocked(path: String?): Boolean =
        path != null && locked.any { LibraryFolders.isSameOrInside(path, it) }

    /** True only when [path] itself is the locked folder (not an ancestor of it). */
    fun isLockedItself(path: String?): Boolean =
        path != null && folders[path]?.locked == true

    /**
     * The stamp is kept strictly newer than any earlier event for this path, so a re-lock always
     * outranks it in merge.
     */
    fun lock(path: String, atMs: Long): FolderLocks =
        copy(folders = folders + (path to LockEvent(locked = true, atMs = after(path, atMs))))

    /**
     * A path never recorded is left alone, so no unlock event appears for it.
     */
    fun unlock(path: String, atMs: Long): FolderLocks =
        if (path !in folders) this
        else copy(folders = folders + (path to LockEvent(locked = false, atMs = after(path, atMs))))

    /** [atMs], but strictly newer than the recorded event for [path]. */
    private fun after(path: String, atMs: Long): Long =
        maxOf(atMs, (folders[path]?.atMs ?: Long.MIN_VALUE) + 1)

    /** Set or clear (`null`) the password, stamping [atMs]. */
    fun withPassword(check: PasswordCheck?, atMs: Long): FolderLocks =
        copy(password = check, passwordChangedAtMs = atMs)

    /**
     * The locks for a folder tree relocated from [from] to [to]. Every lock at
     * or inside [from] is cleared at [atMs] and, when [to] is given and the
     * path maps under it, set again at its new path.
     */
    fun relocated(from: String, to: String?, atMs: Long): FolderLocks {
        var next = this
        // Only paths locked before the loop are visited; locks added at new paths are not
        // revisited.
        for (path in locked.filter { LibraryFolders.isSameOrInside(it, from) }) {
            next = next.unlock(path, atMs)
            if (to != null) {
                // When movedFrom gives null, the lock is cleared and not set again anywhere.
                LibraryFolders.movedFrom(path, from, to)?.let { next = next.lock(it, atMs) }
            }
        }
        return next
    }

    /**
     * The locks for [removed] going away while its contents stay: [removed]
     * is unlocked, and every lock below it moves one level up to
     * [LibraryFolders.parent].
     */
    fun movedUp(removed: String, atMs: Long): FolderLocks {
        val newParent = LibraryFolders.parent(removed)
        // The removed folder itself is excluded here because it is unlocked, not moved.
        val movedAway = locked.filter {
            it != removed && LibraryFolders.isSameOrInside(it, removed)
        }
        val promoted = unlock(removed, atMs)
        return movedAway.fold(promoted) { locks, path ->
            val unlocked = locks.unlock(path, atMs)
            // A path that cannot map under the new parent ends up only unlocked.
            LibraryFolders.movedFrom(path, removed, newParent)?.let { unlocked.lock(it, atMs) } ?: unlocked
        }
    }

    companion object {
        const val VERSION = 1

        /** True for a normalized path that is not a library itself. */
        fun canLock(path: String?): Boolean =
            path != null && LibraryFolders.normalize(path) == path && !LibraryFolders.isLibrary(path)

        /**
         * The merge that cannot lose a lock.
         *
         * Per-path the newer event wins. On an exact `atMs` tie the locked
         * state wins. The password is taken whole from the side changed more
         * recently, with equal times broken by comparing keys. If that side has
         * no password while some folder is still locked, the most recently
         * changed password either side holds is kept.
         */
        fun merge(a: FolderLocks, b: FolderLocks): FolderLocks {
            // Every key comes from a or b, so when fromA is null, fromB is present.
            val folders = (a.folders.keys + b.folders.keys).associateWith { path ->
                val fromA = a.folders[path]
                val fromB = b.folders[path]
                when {
                    fromA == null -> fromB!!
                    fromB == null -> fromA
                    // Example: a locked at 5 and b unlocked at 7 gives b, so the path is unlocked.
                    fromA.atMs != fromB.atMs -> if (fromA.atMs > fromB.atMs) fromA else fromB
                    // On an equal time the locked side wins, so a tie never drops a lock.
                    fromA.locked -> fromA
                    else -> fromB
                }
            }
            val newer = when {
                a.passwordChangedAtMs != b.passwordChangedAtMs ->
                    if (a.passwordChangedAtMs > b.passwordChangedAtMs) a else b
                else -> if ((a.password?.key ?: "") >= (b.password?.key ?: "")) a else b
            }
            var password = newer.password
            var passwordChangedAtMs = newer.passwordChangedAtMs
            // This stops a merge from leaving locked folders with no password.
            if (password == null && folders.values.any { it.locked }) {
                val otherPassword = listOfNotNull(
                    a.password?.let { it to a.passwordChangedAtMs },
                    b.password?.let { it to b.passwordChangedAtMs }
                ).maxByOrNull { (_, changedAt) -> changedAt }
                password = otherPassword?.first
                // When neither side holds a password, the chosen side's time is kept.
                passwordChangedAtMs = otherPassword?.second ?: passwordChangedAtMs
            }
            return FolderLocks(password, passwordChangedAtMs, folders.toSortedMap())
        }

        /**
         * Folders are written sorted, so the same locks always encode to the same output.
         */
        fun encode(locks: FolderLocks): Map<String, Any?> = linkedMapOf(
            "version" to VERSION,
            "passwordChangedAtMs" to locks.passwordChangedAtMs,
            "password" to locks.password?.let {
                linkedMapOf(
                    "salt" to it.salt,
                    "iterations" to it.iterations,
                    "hash" to it.hash,
                    "setAtMs" to it.setAtMs
                )
            },
            "folders" to locks.folders.toSortedMap().map { (path, event) ->
                linkedMapOf("path" to path, "locked" to event.locked, "atMs" to event.atMs)
            }
        )

        fun decode(text: String): FolderLocks {
            val root = JSONObject(text)
            // Any other version is refused instead of being guessed at.
            require(root.getInt("version") == VERSION) { AppText.get(AppMessage.LOCKS_UNREADABLE) }
            // A missing password object means no password is set.
            val passwordJson = root.optJSONObject("password")
            val password = passwordJson?.let {
                PasswordCheck(
                    salt = it.getString("salt"),
                    iterations = it.getInt("iterations"),
                    hash = it.getString("hash"),
                    setAtMs = it.getLong("setAtMs")
                )
            }
            val foldersJson = root.getJSONArray("folders")
            val folders = buildMap {
                for (i in 0 until foldersJson.length()) {
                    val entry = foldersJson.getJSONObject(i)
                    // A path that will not normalize rejects the whole file; if two entries
                    // normalize alike, the later one wins.
                    val path = LibraryFolders.normalize(entry.getString("path"))
                        ?: throw IllegalArgumentException(AppText.get(AppMessage.LOCKS_UNREADABLE))
                    put(path, LockEvent(entry.getBoolean("locked"), entry.getLong("atMs")))
                }
            }
            return FolderLocks(password, root.getLong("passwordChangedAtMs"), folders.toSortedMap())
        }
    }
}
