package com.belbetix.mathcanvas.model

/**
 * What a frame may and may not be asked to do — the one place that decides.
 */
object FrameLocks {
    /**
     * May a solution be written onto this frame? Only an exercise whose solution is not
     * locked answers yes.
     */
    fun mayEditSolution(context: StudyContext?): Boolean =
        context != null && context.kind == StudyContextKind.EXERCISE && !context.isSolutionLocked

    /**
     * May this region be drawn into? The solution region has its own rule
     * ([mayEditSolution]); every other region follows the frame's lock.
     */
    fun mayEditRegion(list: ContextList, id: String, region: Int): Boolean =
        if (isSolutionRegion(region)) mayEditSolution(list.index[id]) else mayEdit(list, id)

    /** Is this frame locked? Only authoritative frames are. */
    fun isLocked(context: StudyContext?): Boolean = context?.isAuthoritative == true

    /**
     * An id not in the list counts as unlocked, so mayEdit answers true for it.
     */
    fun isLocked(list: ContextList, id: String): Boolean =
        isLocked(list.contexts.firstOrNull { it.id == id })

    /** Is this unit locked? It is as soon as any of its frames is authoritative. */
    fun isUnitLocked(list: ContextList, unitId: String): Boolean =
        list.contexts.any { it.unitId == unitId && it.isAuthoritative }

    fun mayEdit(list: ContextList, id: String): Boolean = !isLocked(list, id)

    fun mayEditUnit(list: ContextList, unitId: String): Boolean =
        !isUnitLocked(list, unitId)

    /**
     * Undo any change [after] made to the frames that were frozen in [before].
     *
     * Authoritative frames are restored whole, keeping only the grade from [after], and
     * are put back if [after] dropped them. Frames with a locked solution keep their
     * other changes but get the original solution back, still locked.
     */
    fun protect(before: ContextList, after: ContextList): ContextList {
        val frozen = before.contexts.filter { it.isAuthoritative || it.solutionLocked }
            .associateBy { it.id }
        // With nothing frozen, after is returned as the same instance.
        if (frozen.isEmpty()) return after

        val all = after.contexts
        var changed = false
        val out = ArrayList<StudyContext>(all.size)
        val seen = HashSet<String>()
        for (c in all) {
            val own = frozen[c.id]
            if (own == null) {
                out.add(c)
                continue
            }
            seen.add(c.id)
            val kept = when {
                // Authoritative is checked first, so a frame both authoritative and
                // solution-locked is restored whole.
                own.isAuthoritative -> own.withGradeOf(c)
                else -> c.copy(solution = own.solution, solutionLocked = true)
            }
            // changed stays false when every kept frame equals its input, so after is returned
            // untouched.
            if (kept != c) changed = true
            out.add(kept)
        }
        for ((id, own) in frozen) {
            // An authoritative frame missing from the new list is put back.
            if (id !in seen && own.isAuthoritative) {
                // Restored frames go on the end, after every frame of after.
                out.add(own); changed = true
            }
        }
        // nextSlot must exceed every slot, including a restored frame's: slots 0 to 4 with
        // nextSlot 3 give 5.
        return if (changed) after.copy(
            contexts = out,
            nextSlot = maxOf(after.nextSlot, (out.maxOfOrNull { it.slot } ?: -1) + 1),
        ) else after
    }
}
