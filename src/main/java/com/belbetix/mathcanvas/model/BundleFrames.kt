package com.belbetix.mathcanvas.model

import java.util.UUID

/**
 * I riquadri di un bundle ([frames]).
 */
data class BundleFrames(val frames: List<BundleFrame>) {

    /**
     * La view letta dall'app: i riquadri in ordine di pagina, riga e
     * colonna, con slot numerati 0..N-1.
     *
     * I riquadri di un'unità condivisa da almeno due riquadri portano lo
     * stesso id di collegamento e l'unione degli enunciati dell'unità.
     * Etichetta e sezione passano solo per i testi del libro.
     */
    fun toContextList(
        nowMs: Long = System.currentTimeMillis(),
        newId: () -> String = { UUID.randomUUID().toString() },
    ): ContextList {
        // Quanti riquadri porta ogni unità.
        val units = frames.mapNotNull { it.unit }.groupingBy { it }.eachCount()
        // Ordine di lettura: pagina, riga, colonna, poi ordine di file.
        val ordered = frames.withIndex()
            .sortedWith(compareBy({ it.value.region.page }, { it.value.region.top }, { it.value.region.left }, { it.index }))
            .map { it.value }
        // Gli enunciati di ogni unità, senza doppioni, nell'ordine di lettura.
        val unitContext = linkedMapOf<String, MutableList<BundleRegion>>()
        // Filled before any context is built, so every frame of a unit gets the full union,
        // including regions from frames later in reading order.
        ordered.forEach { frame ->
            val unit = unit(units, frame) ?: return@forEach
            // Created even when the context is empty, so the later getValue always finds the unit.
            val sums = unitContext.getOrPut(unit) { mutableListOf() }
            // A region listed by several frames of the unit is kept once, at its first position in
            // reading order.
            frame.context.forEach { if (it !in sums) sums += it }
        }
        // I riquadri della stessa unità condividono un id di collegamento,
        // uno per unità.
        val linkIds = mutableMapOf<String, String>()
        // The capture index is the slot, so createdAt rises by one per slot: with nowMs 1000 and
        // three frames, 1000, 1001, 1002.
        val contexts = ordered.mapIndexed { capture, frame ->
            val unit = unit(units, frame)
            // A unit's link id is drawn on its first frame only.
            StudyContext(
                id = newId(),
                kind = frame.kind,
                pageIndex = frame.region.page,
                rect = frame.region.toRect(),
                slot = capture,
                createdAtMs = nowMs + capture,
                unitId = unit?.let { linkIds.getOrPut(it) { newId() } },
                parts = frame.continues.map { it.toPart() },
                statement = (if (unit != null) unitContext.getValue(unit) else frame.context).map { it.toPart() },
                authority = frame.authority,
                // Etichetta e sezione valgono solo per i testi del libro.
                label = if (frame.authority == FrameAuthority.BOOK) frame.label else null,
                sectionId = if (frame.authority == FrameAuthority.BOOK) frame.section else null,
                solution = frame.solution.map { it.toPart() },
                solutionLocked = frame.solution.isNotEmpty(),
            )
        }
        return ContextList(contexts, nextSlot = contexts.size).normalized()
    }

    /** Unità del riquadro, solo se condivisa da almeno due riquadri. */
    private fun unit(units: Map<String, Int>, frame: BundleFrame): String? =
        frame.unit?.takeIf { (units[it] ?: 0) >= 2 }
}
