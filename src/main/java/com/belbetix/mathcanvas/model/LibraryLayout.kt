package com.belbetix.mathcanvas.model

import org.json.JSONArray
import org.json.JSONObject

/**
 * Everything the library remembers about how the user arranged their work.
 *
 * Every fact carries its own stamp, so a merge keeps the newest fact per key
 * from both sides and then settles the result with [normalized].
 */
data class LibraryLayout(
    val folders: Map<String, FolderEvent> = emptyMap(),
    val places: Map<String, Placement> = emptyMap(),
    val orders: Map<String, Ordering> = emptyMap(),
    val moves: List<Relocation> = emptyList(),
    /** Custom titles, newest write per key winning. */
    val names: Map<String, Naming> = emptyMap(),
) {
    /** Folders that exist, as real paths, A–Z. */
    val liveFolders: List<String> get() = folders.filterValues { !it.gone }.keys.sorted()

    /**
     * Forget facts about the given keys: their places, their names and their
     * entries in every ordering.
     */
    fun without(keys: Set<String>): LibraryLayout {
        // Nothing to forget: the same instance comes back.
        if (keys.isEmpty()) return this
        return copy(
            orders = orders.mapValues { (_, o) -> o.copy(keys = o.keys.filterNot { it in keys }) },
            places = places.filterKeys { it !in keys },
            names = names.filterKeys { it !in keys },
        )
    }

    /**
     * Settle every conflict the data can have after it has been merged:
     *
     * 1. moves replay in stamp order against older facts about the moved
     *    folder and everything under it, and against orderings;
     * 2. a page whose folder was deleted after it was placed rides up to that
     *    folder's parent, at the deletion's stamp;
     * 3. a live folder under a parent deleted at or after it is deleted too,
     *    otherwise it revives its missing or older-deleted parents;
     * 4. every placed page keeps its folder chain alive unless a deletion is
     *    newer than the placement.
     */
    fun normalized(): LibraryLayout {
        // Mutable copies; this layout is left unchanged.
        val folders = HashMap(this.folders)
        val places = HashMap(this.places)
        val orders = HashMap(this.orders)
        // Sorted copy, so replay does not depend on how the lists were concatenated.
        val moves = this.moves.sortedWith(MOVE_ORDER)
        for (move in moves) {
            // Moving a folder under itself is meaningless; skip it.
            if (move.to != null && LibraryFolders.isSameOrInside(move.to, move.from)) continue
            // Facts under the moved folder stamped before the move follow it;
            // newer facts stay as they are.
            for ((key, place) in places.entries.toList()) {
                // Strictly older: a fact stamped the same as the move stays where it is.
                if (place.atMs < move.atMs && LibraryFolders.isSameOrInside(place.folder, move.from)) {
                    places[key] = Placement(LibraryFolders.movedFrom(place.folder, move.from, move.to), move.atMs)
                }
            }
            for ((path, event) in folders.entries.toList()) {
                // Only live folders move; deletion notes stay at the old path.
                if (!event.gone && event.atMs < move.atMs && LibraryFolders.isSameOrInside(path, move.from)) {
                    // The source disappears at the move's own stamp ...
                    folders[path] = FolderEvent(move.atMs, gone = true)
                    // ... and shows up under the destination, unless the
                    // destination already has a note at or after that stamp.
                    val target = LibraryFolders.movedFrom(path, move.from, move.to) ?: continue
                    val there = folders[target]
                    // A note at the destination stamped at or after the move is kept as is.
                    if (there == null || there.atMs < move.atMs) {
                        folders[target] = FolderEvent(move.atMs, gone = false)
                    }
                }
            }
            // Folder keys inside orderings follow the move, and orderings of
            // moved folders move to the new path.
            for ((folder, ordering) in orders.entries.toList()) {
                val keys = ordering.keys.map { movedKey(it, move) }
                // The top level's ordering key becomes a null path, and a null target maps back to
                // TOP.
                val path = folder.takeIf { it.isNotEmpty() }
                if (ordering.atMs < move.atMs && LibraryFolders.isSameOrInside(path, move.from)) {
                    orders.remove(folder)
                    val target = LibraryFolders.movedFrom(path, move.from, move.to) ?: TOP
                    // One order per folder: the newer of the two keeps it.
                    val there = orders[target]
                    // On a tie the ordering already at the target is kept.
                    if (there == null || there.atMs < ordering.atMs) {
                        orders[target] = Ordering(keys, ordering.atMs)
                    }
                } else if (keys != ordering.keys) {
                    orders[folder] = ordering.copy(keys = keys)
                }
            }
        }
        // Moves and merges can leave repeated keys in an ordering; drop them.
        for ((folder, ordering) in orders.entries.toList()) {
            // distinct keeps each key's first position.
            val unique = ordering.keys.distinct()
            if (unique.size != ordering.keys.size) orders[folder] = ordering.copy(keys = unique)
        }
        // A page placed in a folder deleted after the placement moves up to
        // that folder's parent, stamped with the deletion.
        for ((key, place) in places.entries.toList()) {
            val gone = LibraryFolders.withAncestors(place.folder).firstOrNull { path ->
                folders[path]?.let { it.gone && it.atMs > place.atMs } == true
            } ?: continue
            // Stamped with the deletion, the new placement is no newer than it, so the last pass
            // will not revive the deleted folder.
            places[key] = Placement(LibraryFolders.parent(gone), folders.getValue(gone).atMs)
        }
        // Live must not name dead parents — parents first, so deletions cascade
        // down a chain in one pass.
        for (path in folders.keys.sortedBy(LibraryFolders::depth)) {
            val event = folders.getValue(path)
            if (event.gone) continue
            // The last element is the path itself, so only real ancestors are checked.
            for (ancestor in LibraryFolders.withAncestors(path).dropLast(1)) {
                val there = folders[ancestor]
                when {
                    // A parent deleted at or after the child's note takes the
                    // child with it ...
                    there != null && there.gone && there.atMs >= event.atMs -> {
                        folders[path] = FolderEvent(there.atMs, gone = true)
                        break
                    }
                    // ... otherwise a missing or older-deleted parent is revived.
                    there == null || there.gone -> folders[ancestor] = FolderEvent(event.atMs, gone = false)
                }
            }
        }
        // A page that still points into a folder keeps that folder and its
        // whole parent chain alive, unless a deletion is newer than the page.
        for (place in places.values) {
            for (path in LibraryFolders.withAncestors(place.folder)) {
                val there = folders[path]
                // Reads as null, or gone and older than the page; a live note is never touched,
                // and a deletion stamped the same as the placement stays.
                if (there == null || there.gone && there.atMs < place.atMs) {
                    folders[path] = FolderEvent(place.atMs, gone = false)
                }
            }
        }
        // Only the newest MAX_MOVES moves by replay order survive; a dropped move is no longer
        // replayed on later merges. Names pass through untouched.
        return LibraryLayout(folders.toSortedMap(), places.toSortedMap(), orders.toSortedMap(), moves.takeLast(MAX_MOVES), names.toSortedMap())
    }

    companion object {
        const val VERSION = 1

        /** The top level's "folder key" (ordering keys only). */
        const val TOP = ""

        /** Prefix of folder entries inside orderings. */
        const val FOLDER_KEY = "folder:"

        /** How many of the newest moves are kept. */
        const val MAX_MOVES = 500

        /**
         * Ties on the stamp fall back to paths, so every device replays the same moves in the same
         * order; a null destination sorts as an empty string.
         */
        private val MOVE_ORDER = compareBy<Relocation>(Relocation::atMs, Relocation::from, { it.to.orEmpty() })

        // ---- merging -----------------------------------------------------

        fun merge(a: LibraryLayout, b: LibraryLayout): LibraryLayout = LibraryLayout(
            folders = newest(a.folders, b.folders) { x, y ->
                // On a tie, a live note wins over a gone one.
                if (x.atMs != y.atMs) x.atMs > y.atMs else !x.gone || y.gone
            },
            places = newest(a.places, b.places) { x, y ->
                if (x.atMs != y.atMs) x.atMs > y.atMs
                else x.folder.orEmpty() >= y.folder.orEmpty()
            },
            orders = newest(a.orders, b.orders) { x, y ->
                if (x.atMs != y.atMs) x.atMs > y.atMs
                else x.keys.joinToString("\n") >= y.keys.joinToString("\n")
            },
            moves = (a.moves + b.moves).distinct().sortedWith(MOVE_ORDER),
            names = newest(a.names, b.names) { x, y ->
                if (x.atMs != y.atMs) x.atMs > y.atMs else x.title >= y.title
            },
        ).normalized()

        /**
         * Fit the shown order onto the earlier one: every earlier key that is
         * not shown but still there is kept right after the shown key that
         * preceded it in [earlier].
         */
        fun keepingOthers(shown: List<String>, earlier: List<String>, stillThere: (String) -> Boolean): List<String> {
            val out = ArrayList<String>(shown.size).apply {
                // Repeated shown keys are dropped, first occurrence kept.
                for (name in shown) if (name !in this) add(name)
            }
            val shownNames = out.toSet()
            var after = -1
            for (name in earlier) {
                if (name in shownNames) {
                    // Later earlier-only keys go right after this shown key.
                    after = out.indexOf(name)
                } else if (name !in out && stillThere(name)) {
                    // Earlier keys that come before any shown key go to the front. Example: shown
                    // [b, a], earlier [a, x, b, y] gives [b, y, a, x].
                    out.add(after + 1, name)
                    after++
                }
            }
            return out
        }

        private fun movedKey(key: String, move: Relocation): String {
            if (!key.startsWith(FOLDER_KEY)) return key
            val path = key.removePrefix(FOLDER_KEY)
            if (!LibraryFolders.isSameOrInside(path, move.from)) return key
            // When movedFrom gives null the key is kept unchanged.
            return LibraryFolders.movedFrom(path, move.from, move.to)?.let { FOLDER_KEY + it } ?: key
        }

        // ---- the stored form --------------------------------------------

        /** The stored form: entries sorted by key, moves in replay order. */
        fun encode(layout: LibraryLayout): Map<String, Any> = linkedMapOf(
            "version" to VERSION,
            "folders" to layout.folders.toSortedMap().map { (path, e) ->
                linkedMapOf("path" to path, "atMs" to e.atMs, "gone" to e.gone)
            },
            "places" to layout.places.toSortedMap().map { (key, p) ->
                linkedMapOf("key" to key, "folder" to p.folder.orEmpty(), "atMs" to p.atMs)
            },
            "orders" to layout.orders.toSortedMap().map { (folder, o) ->
                linkedMapOf("folder" to folder, "keys" to o.keys, "atMs" to o.atMs)
            },
            "moves" to layout.moves.sortedWith(MOVE_ORDER).map { m ->
                linkedMapOf("from" to m.from, "to" to m.to.orEmpty(), "atMs" to m.atMs)
            },
            "names" to layout.names.toSortedMap().map { (key, naming) ->
                linkedMapOf("key" to key, "title" to naming.title, "atMs" to naming.atMs)
            },
        )

        fun decode(text: String): LibraryLayout {
            val json = JSONObject(text)
            val version = json.getInt("version")
            // Any other version is refused, older ones too.
            require(version == VERSION) { "A newer app wrote this layout." }
            fun list(name: String): List<JSONObject> =
                json.optJSONArray(name)?.let { array: JSONArray ->
                    (0 until array.length()).map { array.getJSONObject(it) }
                }.orEmpty()
            // If a path repeats, the last entry wins.
            val folders = list("folders").associate {
                // A folder path that does not normalize fails the whole decode.
                requireNotNull(LibraryFolders.normalize(it.getString("path"))) to
                    FolderEvent(it.getLong("atMs"), it.getBoolean("gone"))
            }
            val places = list("places").associate {
                it.getString("key").also { key -> require(key.isNotBlank()) } to
                    Placement(LibraryFolders.normalize(it.getString("folder")), it.getLong("atMs"))
            }
            val orders = list("orders").associate {
                // An empty folder names the top level's ordering; any other must normalize.
                val folder = it.getString("folder")
                (if (folder.isEmpty()) TOP else requireNotNull(LibraryFolders.normalize(folder))) to
                    Ordering(it.getJSONArray("keys").let { a -> (0 until a.length()).map(a::getString) }, it.getLong("atMs"))
            }
            val moves = list("moves").map {
                Relocation(requireNotNull(LibraryFolders.normalize(it.getString("from"))), LibraryFolders.normalize(it.getString("to")), it.getLong("atMs"))
            }
            val names = list("names").associate {
                it.getString("key").also { key -> require(key.isNotBlank()) } to Naming(it.getString("title"), it.getLong("atMs"))
            }
            return LibraryLayout(folders.toSortedMap(), places.toSortedMap(), orders.toSortedMap(), moves.sortedWith(MOVE_ORDER), names.toSortedMap())
        }

        // ---- the newest of two ------------------------------------------

        private fun <V> newest(a: Map<String, V>, b: Map<String, V>, first: (V, V) -> Boolean): Map<String, V> =
            (a.keys + b.keys).associateWith { key ->
                val x = a[key]
                val y = b[key]
                when {
                    // The key comes from one of the maps, so y is there when x is not.
                    x == null -> y!!
                    y == null -> x
                    // Each caller's first breaks stamp ties on content, so swapping a and b picks
                    // the same value and merge gives one result on every device.
                    first(x, y) -> x
                    else -> y
                }
            }
    }
}
