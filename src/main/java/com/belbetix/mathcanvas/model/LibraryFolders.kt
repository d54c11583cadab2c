package com.belbetix.mathcanvas.model

/**
 * Folder paths of [StudyDocument]s: cleaned segments joined by [SEPARATOR].
 * Folders under [LIBRARY] are managed by the app; every other folder belongs
 * to the user and may be moved and renamed freely.
 */
object LibraryFolders {

    /** The top folder that holds the app's library books. */
    const val LIBRARY = "Professor Euler Library"

    /** The path segment separator. */
    const val SEPARATOR = '/'

    /** The longest folder name kept by [cleanName]. */
    const val MAX_NAME_LENGTH = 200

    /** How deep folders may nest. */
    const val MAX_DEPTH = 7

    /** The older curriculum folder under the library; paths under it are only recognised. */
    const val LEGACY_CURRICULUM_ROOT: String = "$LIBRARY/Professor Euler Curriculum"

    /** Separators and control characters, which a folder name may not contain. */
    private val NOT_ALLOWED = Regex("[\\\\/\\u0000-\\u001F]")

    private val BLANKS = Regex("\\s+")

    /**
     * A folder name cleaned of forbidden characters, repeated blanks and
     * surrounding dots, cut to [MAX_NAME_LENGTH]. Null when nothing is left.
     */
    fun cleanName(raw: String): String? {
        // Each step has a reason: separators and control characters become spaces, blank runs
        // collapse, and dots are stripped only after the outer blanks, so "  ..a/b.. " ends as "a
        // b". The last trim removes a blank the cut to MAX_NAME_LENGTH may leave at the end.
        val cleaned = raw.replace(NOT_ALLOWED, " ").replace(BLANKS, " ").trim()
            .trim('.').trim().take(MAX_NAME_LENGTH).trim()
        // Returning null lets segments drop empty and dot-only parts, so "a//b" and "a/./b" both
        // normalise to "a/b".
        return cleaned.ifEmpty { null }
    }

    /** The cleaned segments of a path, at most [MAX_DEPTH]. Empty for null. */
    fun segments(path: String?): List<String> =
        (path ?: "").split(SEPARATOR).mapNotNull { cleanName(it) }.take(MAX_DEPTH)

    /** A path from finished segments. */
    fun join(segments: List<String>): String? =
        segments.take(MAX_DEPTH).joinToString(SEPARATOR.toString()).ifEmpty { null }

    /** A path as it is stored: cleaned, without blank segments. */
    fun normalize(path: String?): String? = join(segments(path))

    fun depth(path: String?): Int = segments(path).size

    /** The folder of [path] one level up. */
    fun parent(path: String?): String? = join(segments(path).dropLast(1))

    fun leaf(path: String): String = segments(path).lastOrNull() ?: ""

    /**
     * The segments of [path] as shown: a leading [LIBRARY] reads as [library].
     * Only the label changes, never the path itself.
     */
    fun shownSegments(path: String?, library: String = LIBRARY): List<String> =
        segments(path).mapIndexed { index, name ->
            if (index == 0 && name == LIBRARY) library else name
        }

    /** The last shown segment of [path]. */
    fun shownLeaf(path: String, library: String = LIBRARY): String =
        shownSegments(path, library).lastOrNull() ?: ""

    /**
     * A subfolder of a folder: the place a new folder wants to be made.
     * Null when the name is empty after cleaning or the parent is already at [MAX_DEPTH].
     */
    fun child(parent: String?, name: String): String? {
        val clean = cleanName(name) ?: return null
        val up = segments(parent)
        if (up.size >= MAX_DEPTH) return null
        return join(up + clean)
    }

    /** [folder] itself or something in it, at any depth. */
    fun isSameOrInside(path: String?, folder: String): Boolean =
        path != null && (path == folder || path.startsWith("$folder$SEPARATOR"))

    /** A document that is no curriculum but is filed under the library. */
    fun isLibraryBook(document: StudyDocument): Boolean =
        !document.isCurriculum && isLibrary(document.folder)

    /** Why [document] may not be filed into [folder], or null when it may. */
    fun checkFile(document: StudyDocument, folder: String?): FolderMoveRefusal? = when {
        // Curricula are checked first, so they are refused even when they lie inside the library.
        document.isCurriculum -> FolderMoveRefusal.LIBRARY_FIXED
        // A library book may move only within the library; its filing into a user folder is
        // refused.
        isLibraryBook(document) ->
            if (isLibrary(folder)) null else FolderMoveRefusal.LIBRARY_BOOK
        isLibrary(folder) -> FolderMoveRefusal.LIBRARY_OFFICIAL
        else -> null
    }

    /** Whether a path is the library or something in it. */
    fun isLibrary(path: String?): Boolean = segments(path).firstOrNull() == LIBRARY

    /** Whether a path is the library folder itself. */
    fun isLibraryRoot(path: String?): Boolean = normalize(path) == LIBRARY

    /** Whether a path is the pre-rename curriculum folder or something in it. */
    fun isLegacyCurriculumFolder(path: String?): Boolean {
        // This match ignores case, while isLibrary compares the first segment exactly.
        val normalized = normalize(path) ?: return false
        return normalized.equals(LEGACY_CURRICULUM_ROOT, true) ||
            normalized.startsWith("$LEGACY_CURRICULUM_ROOT/", true)
    }

    /**
     * The rest of the path under the pre-rename curriculum folder.
     * Null for a path that does not stand under it or for the folder itself.
     */
    fun legacyCurriculumCourse(path: String?): String? {
        val normalized = normalize(path) ?: return null
        val prefix = "$LEGACY_CURRICULUM_ROOT/"
        if (!normalized.startsWith(prefix, true)) return null
        // For example, "Professor Euler Library/Professor Euler Curriculum/Algebra/Unit 1" gives
        // "Algebra/Unit 1".
        return normalized.substring(prefix.length).ifBlank { null }
    }

    /** The normalized path, or null when it lies under the library. */
    fun forOwn(path: String?): String? =
        normalize(path)?.takeIf { !isLibrary(it) }

    /** Whether folder [from] may move under [newParent], and where it would end up. */
    fun checkMove(
        from: String,
        newParent: String?,
        all: List<String>,
        documents: List<StudyDocument>
    ): FolderMove {
        // The paths in all must already be normalized, as all() returns them, because the
        // membership tests below compare exact strings.
        val source = normalize(from)
            ?: return FolderMove.Refused(FolderMoveRefusal.MISSING)
        val target = normalize(newParent)

        // Both folders must exist; a null target is the top level.
        if (source !in all || (target != null && target !in all)) {
            return FolderMove.Refused(FolderMoveRefusal.MISSING)
        }

        // Library folders stay inside the library, others stay outside it.
        if (isLibraryRoot(source)) {
            return FolderMove.Refused(FolderMoveRefusal.LIBRARY_FIXED)
        }
        // isLibrary(null) is false, so moving a library folder to the top level is refused here.
        if (isLibrary(source) && !isLibrary(target)) {
            return FolderMove.Refused(FolderMoveRefusal.LIBRARY_INSIDE)
        }
        if (!isLibrary(source) && isLibrary(target)) {
            return FolderMove.Refused(FolderMoveRefusal.LIBRARY_OFFICIAL)
        }

        // This also catches a target equal to the source.
        if (isSameOrInside(target, source)) {
            return FolderMove.Refused(FolderMoveRefusal.INTO_ITSELF)
        }

        // This runs before the depth and name checks, so a move in place is never refused. Two
        // top-level folders match on null here.
        if (parent(source) == target) {
            return FolderMove.Already
        }

        // The whole subtree, including document folders, must fit below the target.
        if (depth(target) + levelsWithin(source, all, documents) > MAX_DEPTH) {
            return FolderMove.Refused(FolderMoveRefusal.TOO_DEEP)
        }

        // The name must not be taken by a sibling, ignoring case.
        val name = leaf(source)
        // The source is not among these children, because a source already under the target
        // returned above.
        if (childrenOf(target, all).any { leaf(it).equals(name, true) }) {
            return FolderMove.Refused(FolderMoveRefusal.NAME_TAKEN)
        }

        return FolderMove.To(
            join(segments(target) + name) ?: return FolderMove.Refused(FolderMoveRefusal.MISSING)
        )
    }

    /**
     * How many levels [path] and everything beneath it span, counting the
     * folder itself as the first level: both folders in [all] and the folders
     * of [documents] count.
     */
    fun levelsWithin(path: String, all: List<String>, documents: List<StudyDocument>): Int {
        val top = depth(path)
        val deepest = (all.asSequence() + documents.asSequence().mapNotNull { it.folder })
            .filter { isSameOrInside(it, path) }
            .maxOfOrNull { depth(it) } ?: top
        // For example, "A/B" has depth 2 and its deepest item "A/B/C/D" has depth 4, giving 3
        // levels. A folder with nothing beneath it spans 1 level.
        return deepest - top + 1
    }

    /** The documents whose folder changed and the resulting folder list. */
    class FolderChange(
        val documents: List<StudyDocument>,
        val made: List<String>
    )

    fun moved(
        from: String,
        to: String,
        documents: List<StudyDocument>,
        made: List<String>
    ): FolderChange = relocate(from, to, documents, made, removing = false)

    private fun relocate(
        from: String,
        to: String?,
        documents: List<StudyDocument>,
        made: List<String>,
        removing: Boolean
    ): FolderChange {
        // Only the documents in or beneath [from] are returned, with their new folder.
        val newDocuments = documents
            .filter { isSameOrInside(it.folder, from) }
            .map { document -> document.copy(folder = movedFrom(document.folder, from, to)) }
        // When removing, [from] itself leaves the folder list.
        val newMade = made
            .mapNotNull { path ->
                when {
                    // Only from itself is dropped; its descendants still move under to.
                    path == from && removing -> null
                    else -> movedFrom(path, from, to)
                }
            }
            .distinct()
        /**
         * distinct() merges a moved path that lands on one already in the list.
         */
        return FolderChange(newDocuments, newMade)
    }

    /** The folder [path] as it stands after [from] has become [to]. */
    fun movedFrom(path: String?, from: String, to: String?): String? = when {
        path == null -> null
        // For example, path "A/B/C" with from "A/B" and to "X" gives "X/C"; with to null it gives
        // "C". join caps the result at MAX_DEPTH.
        path == from -> to
        path.startsWith("$from$SEPARATOR") -> join(
            segments(to) + segments(path.removePrefix("$from$SEPARATOR"))
        ) ?: to
        else -> path
    }

    /**
     * Every folder to display: the folders in [made] and those that hold
     * documents, each with all its ancestors. Library folders come first,
     * then paths in segment order, ignoring case.
     */
    fun all(made: Collection<String>, documents: List<StudyDocument>): List<String> {
        // Adding ancestors means every shown folder has its parents listed. false sorts before
        // true, so library folders come first.
        val result = (made.flatMap { withAncestors(it) } +
            documents.flatMap { withAncestors(it.folder) })
            .distinct()
            .sortedWith(
                compareBy<String> { !isLibrary(it) }
                    .thenBy(PATH_ORDER) { segments(it).map { name -> name.lowercase() } }
            )
        return result
    }

    /** The folders from the top level down to [path] itself. */
    fun withAncestors(path: String?): List<String> {
        val segments = segments(path)
        // The !! holds because each prefix has at least one non-empty segment, so join never
        // returns null.
        return segments.indices
            .map { join(segments.take(it + 1))!! }
    }

    /** The direct subfolders of [parent] within [all]. */
    fun childrenOf(parent: String?, all: List<String>): List<String> =
        all.filter {
            // parent must be normalized, because it is compared as a string with normalized
            // parents. Null selects the top-level folders.
            parent(it) == parent && segments(it).size == segments(parent).size + 1
        }

    /** How many documents stand in a folder or something beneath it. */
    fun documentCount(folder: String, documents: List<StudyDocument>): Int =
        documents.count { isSameOrInside(it.folder, folder) }

    /** The counts of the documents in [folder] or beneath it, sized by [sizeOf]. */
    fun contents(
        folder: String,
        documents: List<StudyDocument>,
        sizeOf: (StudyDocument) -> Long = StudyDocument::bytes
    ): DocumentCounts = DocumentCounts.of(
        documents.filter { isSameOrInside(it.folder, folder) },
        sizeOf = sizeOf
    )

    /** How many folders stand within a folder, beneath the folder itself. */
    fun subfolderCount(folder: String, all: List<String>): Int =
        all.count { it != folder && isSameOrInside(it, folder) }

    /**
     * The new path when a folder from [all] is renamed to [newName]: same
     * level, other name. Null when the folder is the library, the name is not
     * valid, or another folder already has that path, ignoring case.
     */
    fun renamedPath(path: String, newName: String, all: List<String>): String? {
        // The library itself cannot be renamed.
        if (isLibraryRoot(path)) return null
        // child cleans newName, so "x/y" becomes "x y". The parent is always shallower than path,
        // so the depth limit does not refuse a rename.
        val target = child(parent(path), newName) ?: return null
        // Renaming to the same name succeeds even though the path is already in all.
        if (target == path) return path
        // Excluding path itself lets a change of case alone, such as "Maths" to "maths", pass.
        return target.takeUnless { goal -> all.any { it != path && it.equals(goal, true) } }
    }

    /**
     * Moves folder [from] to [to]. When [to] is the parent of [from], [from]
     * is dropped from the folder list.
     */
    fun reshape(
        from: String,
        to: String?,
        documents: List<StudyDocument>,
        made: List<String>
    ): FolderChange = relocate(from, to, documents, made, removing = to == parent(from))

    /** Files document [id] into [folder]; only a document whose folder changes is returned. */
    fun filed(
        id: String,
        folder: String?,
        documents: List<StudyDocument>,
        made: List<String>
    ): FolderChange {
        // A null or blank folder files the document at the top level.
        val target = normalize(folder)
        val newDocuments = documents
            .filter { document -> document.id == id && document.folder != target }
            .map { document -> document.copy(folder = target) }
        // The returned list is empty when the document already stands in the target.
        return FolderChange(newDocuments, all(made, documents))
    }

    /** The shown segments of [path] joined into one line. */
    fun display(path: String?, library: String = LIBRARY): String =
        shownSegments(path, library).joinToString(" › ")

    /** Compares paths segment by segment; a path that is a prefix of another comes first. */
    private val PATH_ORDER = Comparator<Iterable<String>> { a, b ->
        val ia = a.iterator()
        val ib = b.iterator()
        while (ia.hasNext() && ib.hasNext()) {
            val c = ia.next().compareTo(ib.next())
            if (c != 0) return@Comparator c
        }
        when {
            // When one path runs out first, it is a prefix of the other and sorts first.
            ia.hasNext() -> 1
            ib.hasNext() -> -1
            else -> 0
        }
    }
}
