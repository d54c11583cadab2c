package com.belbetix.mathcanvas.model

import java.util.UUID

/**
 * Un contexto de estudio: un recuadro sobre una página (con piezas,
 * enunciado y solución opcionales) que conserva sus notas.
 */
data class StudyContext(
    val id: String = UUID.randomUUID().toString(),
    val kind: StudyContextKind,
    val pageIndex: Int,
    /** Zona principal (cuerpo). */
    val rect: ContextRect,
    val slot: Int,
    val createdAtMs: Long = System.currentTimeMillis(),
    val bestScore: Int? = null,
    val lastScore: Int? = null,
    val aiBestScore: Int? = null,
    /** La última nota fue una autocalificación. */
    val lastSelf: Boolean = false,
    /** Piezas extra del contexto, con página absoluta. */
    val parts: List<ContextPart> = emptyList(),
    val unitId: String? = null,
    val statement: List<ContextPart> = emptyList(),
    /** Autoridad del recuadro; por defecto [FrameAuthority.NONE]. */
    val authority: FrameAuthority = FrameAuthority.NONE,
    /** Nombre canónico ("Problema 5"); solo se conserva con autoridad, y entonces es obligatorio. */
    val label: String? = null,
    val sectionId: String? = null,
    val solution: List<ContextPart> = emptyList(),
    val solutionLocked: Boolean = false,
    val scoredAtMs: Long = 0L,
) {
    /**
     * Only BOOK makes the frame authoritative. Every other value counts as non-authoritative here.
     */
    val isAuthoritative: Boolean get() = authority == FrameAuthority.BOOK

    /** La solución no se edita si el recuadro tiene autoridad o está bloqueada. */
    val isSolutionLocked: Boolean get() = isAuthoritative || solutionLocked

    /**
     * Invariante de autoridad: autoridad requiere kind EXERCISE, sin
     * unitId y label no blanco. Cualquier violación degrada a NONE
     * conservando geometría y notas. Sin autoridad, label y sectionId
     * se descartan.
     */
    fun normalizedAuthority(): StudyContext =
        if (authority == FrameAuthority.NONE) {
            // Returns the same instance when there is nothing to clear.
            if (label == null && sectionId == null) this else copy(label = null, sectionId = null)
        } else {
            // A blank label invalidates authority as much as a null one.
            val valid = kind == StudyContextKind.EXERCISE && unitId == null &&
                !label.isNullOrBlank()
            if (valid) this
            else copy(authority = FrameAuthority.NONE, label = null, sectionId = null)
        }

    fun containsPagePoint(x: Float, y: Float): Boolean = rect.contains(x, y)

    /** Páginas que ocupa, 1-based: "3" o "3–4". */
    val pageLabel: String
        get() =
            regions.map { it.pageIndex + 1 }.let { p ->
                val min = p.min()
                // Regions always include the body, so min and max never throw. For example, body
                // on index 2 and a part on index 3 gives "3–4".
                val max = p.max()
                if (min == max) "$min" else "$min–$max"
            }

    /** `true` cuando el contexto toca dos o más páginas (cuerpo o piezas). */
    val spansPages: Boolean get() = regions.any { it.pageIndex != pageIndex }

    /** Regiones en orden de índice (0 = cuerpo, 1+ = piezas), con página absoluta. */
    val regions: List<ContextPart>
        get() = (listOf(ContextPart(pageIndex, rect)) + parts)

    /**
     * La región [index] (de solución, de enunciado o de [regions]),
     * o `null` si no existe.
     */
    fun regionAt(index: Int): ContextPart? =
        if (isSolutionRegion(index)) solution.getOrNull(index - 2000)
        else if (isStatementRegion(index)) statement.getOrNull(index - 1000)
        else regions.getOrNull(index)

    /**
     * Aplica [transform] sobre la región [index]: solución (si no está
     * bloqueada), enunciado, el cuerpo (0) o la pieza índice + 1.
     */
    fun withRegion(index: Int, transform: (ContextRect) -> ContextRect): StudyContext =
        if (isSolutionRegion(index)) {
            if (isSolutionLocked) this
            else
                copy(
                    solution =
                        solution.mapIndexed { i, p ->
                            if (i == index - 2000) p.copy(rect = transform(p.rect)) else p
                        }
                )
        } else if (isStatementRegion(index)) {
            // Statement regions are edited even when the solution is locked.
            copy(
                statement =
                    statement.mapIndexed { i, p ->
                        if (i == index - 1000) p.copy(rect = transform(p.rect)) else p
                    }
            )
        } else if (index == 0) copy(rect = transform(rect))
        else
            copy(
                parts =
                    parts.mapIndexed { i, p ->
                        if (i == index - 1) p.copy(rect = transform(p.rect)) else p
                    }
            )

    /** Quita la pieza [index] (1-based sobre las regiones); el cuerpo no se quita. */
    fun withoutPart(index: Int): StudyContext =
        if (index <= 0) this
        else copy(parts = parts.filterIndexed { i, _ -> i != index - 1 })

    /** Registra una nota del sistema de 0–3 en [atMs]. */
    fun withScore(score: Int, atMs: Long = System.currentTimeMillis()): StudyContext {
        // Scores outside 0–3 are clamped, so 5 is stored as 3 and -1 as 0.
        val clamped = score.coerceIn(0, 3)
        return copy(
            bestScore = maxOf(bestScore ?: 0, clamped),
            lastScore = clamped,
            aiBestScore = maxOf(aiBestScore ?: 0, clamped),
            lastSelf = false,
            scoredAtMs = atMs,
        )
    }

    /** Registra una autocalificación humana de 0–3 en [atMs]. */
    fun withSelfScore(score: Int, atMs: Long = System.currentTimeMillis()): StudyContext {
        // A self grade never raises aiBestScore.
        val clamped = score.coerceIn(0, 3)
        return copy(
            bestScore = maxOf(bestScore ?: 0, clamped),
            lastScore = clamped,
            lastSelf = true,
            scoredAtMs = atMs,
        )
    }

    /** Adopta el estado de nota de [other] tal cual. */
    fun withGradeOf(other: StudyContext): StudyContext =
        copy(
            bestScore = other.bestScore,
            lastScore = other.lastScore,
            aiBestScore = other.aiBestScore,
            lastSelf = other.lastSelf,
            scoredAtMs = other.scoredAtMs,
        )

    /**
     * Fusiona la nota de [other] en este contexto: la última nota la
     * da el registro más reciente; en empate, la nota más alta y luego
     * la del sistema sobre la autocalificación. Los mejores se quedan
     * con el máximo de ambos.
     */
    fun withGradesOf(other: StudyContext): StudyContext {
        // A missing last score ranks as -1, so any real score beats it at the same time.
        fun rank(c: StudyContext): Triple<Long, Int, Int> =
            Triple(c.scoredAtMs, c.lastScore ?: -1, if (c.lastSelf) 0 else 1)

        val (mineAt, mineScore, mineAi) = rank(this)
        val (theirAt, theirScore, theirAi) = rank(other)
        // Their grade wins only if they have a last score and rank higher: first a later time,
        // then a higher score, then a system grade over a self grade. For example, at equal times
        // with 2 self against 2 system, the system grade wins.
        val theirs = other.lastScore != null &&
            (theirAt > mineAt ||
                theirAt == mineAt && (theirScore > mineScore || theirScore == mineScore && theirAi > mineAi))
        return copy(
            bestScore = listOfNotNull(bestScore, other.bestScore).maxOrNull(),
            lastScore = if (theirs) other.lastScore else lastScore,
            aiBestScore = listOfNotNull(aiBestScore, other.aiBestScore).maxOrNull(),
            lastSelf = if (theirs) other.lastSelf else lastSelf,
            scoredAtMs = if (theirs) other.scoredAtMs else scoredAtMs,
        )
    }

    /**
     * Número 1-based en orden de lectura ([frameReadingOrder]) entre
     * los contextos del mismo [kind] sin autoridad; 0 si tiene
     * autoridad. Los ejercicios se numeran por unidad, ordenada por su
     * primer recuadro.
     */
    fun numberOf(all: List<StudyContext>): Int {
        if (isAuthoritative) return 0
        val peers = all.filter { it.kind == kind && !it.isAuthoritative }
        if (kind != StudyContextKind.EXERCISE) {
            // Returns 0 if this id is not in [all], since indexOfFirst gives -1.
            return peers.sortedWith(frameReadingOrder).indexOfFirst { it.id == id } + 1
        }
        // Each unit, or each loose exercise under its own id, is represented by its earliest frame
        // in reading order. Units are then numbered by that frame.
        val firsts = peers.groupBy { it.unitId ?: it.id }.values.map { members -> members.minWith(frameReadingOrder) }
        val mine = unitId ?: id
        return firsts.sortedWith(frameReadingOrder).indexOfFirst { (it.unitId ?: it.id) == mine } + 1
    }

    /** Posición 1-based dentro de su unidad, o `null` si no pertenece a ninguna. */
    fun partNumberOf(all: List<StudyContext>): Int? {
        val unit = unitId ?: return null
        // Returns 0 if this context is not in [all].
        return all.filter { it.unitId == unit }.sortedWith(frameReadingOrder).indexOfFirst { it.id == id } + 1
    }

    /** Cuántos contextos comparten su unidad; 1 si no pertenece a ninguna. */
    fun partCountOf(all: List<StudyContext>): Int =
        unitId?.let { unit -> all.count { it.unitId == unit } } ?: 1
}
