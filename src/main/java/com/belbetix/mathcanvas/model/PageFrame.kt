package com.belbetix.mathcanvas.model

/**
 * Cornice di pagina: una regione di un contesto, una soluzione, un gruppo di membri o un
 * enunciato condiviso fra più contesti.
 */
sealed interface PageFrame {
/** Regione [region] del contesto [context], col suo rettangolo. */
data class Single(val context: StudyContext, val region: Int, val rect: ContextRect) : PageFrame
/** Soluzione numero [index] di [owner], col suo rettangolo. */
data class Solution(val owner: StudyContext, val index: Int, val rect: ContextRect) : PageFrame
/** Più membri raggruppati sotto [unitId]; il rettangolo li racchiude tutti. */
data class Group(val unitId: String, val members: List<StudyContext>) : PageFrame {
    /**
     * Recomputed on every read as the bounding box of all member rects. An empty members list
     * makes minOf throw NoSuchElementException. For example, members at (0,0,10,5) and (4,2,20,8)
     * give (0,0,20,8).
     */
    val rect: ContextRect get() = ContextRect(
        members.minOf { it.rect.left }, members.minOf { it.rect.top },
        members.maxOf { it.rect.right }, members.maxOf { it.rect.bottom },
    )
}
/** Enunciato [index] di [owner]; [owners] sono tutti i contesti che lo condividono. */
data class Statement(val owner: StudyContext, val index: Int, val rect: ContextRect,
                     val owners: List<StudyContext> = listOf(owner)) : PageFrame {
    /** Il contesto con id [selectedId] fra gli [owners], altrimenti [owner]. */
    fun representative(selectedId: String?): StudyContext = owners.firstOrNull { it.id == selectedId } ?: owner
    /** Cornice condivisa col contesto [ownerId]? */
    fun sharesWith(ownerId: String): Boolean = owners.any { it.id == ownerId }
}
}
