package com.belbetix.mathcanvas.store.sync

import com.belbetix.mathcanvas.model.ContextList
import com.belbetix.mathcanvas.model.curriculum.FrameKey
import com.belbetix.mathcanvas.store.curriculum.CurriculumLibrary

object EditionBridge {

    /** Resolves a cloud path to the local exercise file it edits, if it is one. */
    fun exerciseFile(relative: String): Pair<String, Int>? {
        // For example, "sheets/3.latex.json" gives the pattern "sheets/%d.latex.json" and slot 3.
        val match = SLOT_FILE.matchEntire(relative) ?: return null
        val pattern = "${match.groupValues[1]}/%d${match.groupValues[3]}"
        // Only patterns CurriculumLibrary lists as exercise files count.
        if (pattern !in CurriculumLibrary.EXERCISE_FILES) return null
        // A digit run too long for an Int gives null rather than throwing.
        val slot = match.groupValues[2].toIntOrNull() ?: return null
        return pattern to slot
    }

    /** The frame key at every slot of [list]. */
    fun keysBySlot(list: ContextList): Map<Int, FrameKey> =
        list.contexts.mapNotNull { context -> FrameKey.across(context)?.let { context.slot to it } }.toMap()

    /** The keys in [list], for matching a local edition's contexts to another's slots. */
    fun slotsByKey(list: ContextList): Map<FrameKey, Int> =
        list.contexts.mapNotNull { context -> FrameKey.across(context)?.let { it to context.slot } }.toMap()

    /**
     * The exercise-file takes [remote] carries for the edition mirrored at [remoteKey],
     * landed at the slot the same frame holds for the edition mirrored at [localKey].
     */
    fun takes(
        remoteKey: String,
        localKey: String,
        remote: List<SourceRevision>,
        remoteKeys: Map<Int, FrameKey>,
        localSlots: Map<FrameKey, Int>,
        localRevision: (String) -> SourceRevision?,
    ): List<Take> {
        // The trailing slash keeps key "a" from matching paths under "ab/".
        val prefix = "work/$remoteKey/"
        return remote.mapNotNull { revision ->
            if (revision.deleted || !revision.path.startsWith(prefix)) return@mapNotNull null
            val (pattern, slot) = exerciseFile(revision.path.removePrefix(prefix))
                ?: return@mapNotNull null
            // A slot without a remote frame key, or a frame this edition lacks, has nowhere to
            // land.
            val key = remoteKeys[slot] ?: return@mapNotNull null
            val mine = localSlots[key] ?: return@mapNotNull null
            val relative = CurriculumLibrary.slotFile(pattern, mine)
            val localPath = "work/$localKey/$relative"
            // A deleted local revision counts as absent, so the take lands over it.
            val here = localRevision(localPath)?.takeUnless { it.deleted }
            // Same take, or a later one: there is nothing to do.
            if (here != null && (here.sha256 == revision.sha256 || here.revisedAtMs >= revision.revisedAtMs)) {
                null
            } else {
                Take(revision, localPath, relative)
            }
        }
    }

    /** A revision landing at [localPath], the path its slot lives at on this device
     *  rather than the one the cloud sent it from. */
    data class Take(val remote: SourceRevision, val localPath: String, val relative: String)

    /**
     * The grades of [remote] laid over [local], or null when there is nothing to change.
     *
     * A grade follows its exercise: the frame key, not the slot, pairs the contexts up.
     */
    fun mergeGrades(local: ContextList, remote: ContextList): ContextList? {
        /**
         * If two remote contexts share a key, toMap keeps the last one.
         */
        val theirs = remote.contexts.mapNotNull { context ->
            FrameKey.across(context)?.let { it to context }
        }.toMap()
        var changed = false
        val merged = local.contexts.map { context ->
            val key = FrameKey.across(context)
            // Contexts without a key or without a remote match stay unchanged.
            val from = key?.let { theirs[it] } ?: return@map context
            context.withGradesOf(from).also { if (it != context) changed = true }
        }
        /**
         * Null when no grade moved, so callers can tell nothing needs writing.
         */
        return if (changed) local.copy(contexts = merged) else null
    }

    /**
     * The suffix is an optional ".latex", then an optional ".sheet", then ".json", as in
     * "chat/12.json".
     */
    private val SLOT_FILE = Regex("^(sheets|grades|chat)/(\\d+)((?:\\.latex)?(?:\\.sheet)?\\.json)$")
}
