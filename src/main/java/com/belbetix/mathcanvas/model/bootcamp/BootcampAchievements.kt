package com.belbetix.mathcanvas.model.bootcamp

/**
 * Colección permanente de logros del Bootcamp.
 * Los logros conseguidos se revalidan en cada examen: si ya no se cumplen, se RETIRAN de la
 * colección. Las tarjetas «todas las demás» se evalúan colectivamente sobre el catálogo.
 *
 * TODO lo medido se calcula sobre los niveles en rango de la tarjeta (L[desde..16], inclusivo).
 */
object BootcampAchievements {

    /** Número fijo de cartas del catálogo. */
    const val COUNT = 100

    /** Nivel mínimo (de la tarjeta) al techo real [16] — el conjunto de niveles que cuentan. */
    private fun from(card: BootcampAchievementCard): IntRange = card.minLevel.coerceIn(1, 16)..16

    /** Medida actual de la métrica de la tarjeta sobre su rango de niveles.
     *  null si la métrica no es medible. Unidades: ms, milésimas, minutos, conteo o días según la métrica. */
    private fun measure(card: BootcampAchievementCard, state: BootcampState): Long? {
        // The range is never empty, because minLevel is clamped to 1..16 before building it. That
        // keeps the maxOf calls below from throwing.
        val levels = from(card)
        val recs = levels.map(state::recordOf)
        return when (card.metric) {
            BootcampCardMetric.TOTAL_SOLVED -> levels.sumOf(state::solvedOn).toLong()
            BootcampCardMetric.MASTERED_COUNT -> state.masteredCount.toLong()
            BootcampCardMetric.FLAWLESS_COUNT -> recs.count { it.flawlessMastery }.toLong()
            BootcampCardMetric.MENTAL_COUNT -> recs.count { it.mentalMastery }.toLong()
            BootcampCardMetric.BEST_STREAK -> recs.maxOf { it.bestStreak }.toLong()
            BootcampCardMetric.SESSION_SOLVED -> recs.maxOf { it.bestSessionSolved }.toLong()
            // Integer division drops partial minutes, so 119_999 ms counts as 1.
            BootcampCardMetric.COMPETITIVE_MINUTES -> levels.sumOf(state::timeOnMs) / 60_000L
            // A day active on several levels is counted once.
            BootcampCardMetric.ACTIVE_DAYS -> recs.flatMap { it.days }.toSet().size.toLong()
            BootcampCardMetric.FASTEST_ANSWER_MS -> recs.mapNotNull { it.fastestAnswerMs }.minOrNull()
            BootcampCardMetric.RUN_RATIO_PCT -> levels
                .mapNotNull { lvl ->
                    state.recordOf(lvl).bestMasteryMs?.let { it * 1000L / BootcampLevels.of(lvl).masteryTimeMs.coerceAtLeast(1L) }
                }
                .minOrNull() // la mejor (menor) proporción alcanzada, en milésimas
            // These fixed level bands ignore the card's minLevel.
            BootcampCardMetric.LIMIT_SOLVED -> (13..16).sumOf(state::solvedOn).toLong()
            BootcampCardMetric.INHUMAN_SOLVED -> (15..16).sumOf(state::solvedOn).toLong()
            BootcampCardMetric.UNI_PLUS_SOLVED -> (11..16).sumOf(state::solvedOn).toLong()
            BootcampCardMetric.LEVEL_MASTERED,
            BootcampCardMetric.MENTAL_LEVEL,
            BootcampCardMetric.FLAWLESS_LEVEL,
            BootcampCardMetric.ALL_OTHERS,
            -> null
        }
    }

    /** Progreso hacia la tarjeta (0f..1f; 1f = conseguida): medida actual frente a la meta.
     *  Las cartas sin contador (nivel, según-formato, todas-las-demás) son binarias; la velocidad
     *  y la proporción de dominio acumulan «proporción de meta» (5 s con meta 3 s → 0.6). */
    fun progressOf(card: BootcampAchievementCard, state: BootcampState, book: BootcampAchievementBook): Float {
        // A card already held reports full progress, whatever its current measure is.
        if (state.cards.containsKey(card.id)) return 1f
        // The threshold is raised to at least 1 so the divisions below never divide by zero.
        val t = card.threshold.coerceAtLeast(1)
        return when (card.metric) {
            BootcampCardMetric.FASTEST_ANSWER_MS -> { // menos ms = mejor
                val m = measure(card, state) ?: return 0f
                // A fastest answer of 5000 ms against a 3000 ms goal gives 0.6. Unmet cards are
                // capped at 0.99, so they never show as complete.
                if (m <= t) 1f else (t.toFloat() / m).coerceIn(0f, 0.99f)
            }
            BootcampCardMetric.RUN_RATIO_PCT -> { // menor proporción = mejor
                val m = measure(card, state) ?: return 0f
                // The threshold is a percent and the measure is in thousandths, so a threshold of
                // 80 becomes 800.
                val meta = t * 10L // t % expresado en milésimas
                if (m <= meta) 1f else (meta.toFloat() / m).coerceIn(0f, 0.99f)
            }
            BootcampCardMetric.LEVEL_MASTERED -> if (state.isMastered(card.threshold)) 1f else 0f
            BootcampCardMetric.MENTAL_LEVEL -> if (state.recordOf(card.threshold).mentalMastery) 1f else 0f
            BootcampCardMetric.FLAWLESS_LEVEL -> if (state.recordOf(card.threshold).flawlessMastery) 1f else 0f
            BootcampCardMetric.ALL_OTHERS -> {
                // The card itself is excluded from the count. With no other cards, progress stays
                // at 0.
                val others = book.cards.filterNot { it.id == card.id }
                if (others.isEmpty()) 0f else others.count { state.cards.containsKey(it.id) }.toFloat().div(others.size).coerceIn(0f, 1f)
            }
            else -> ((measure(card, state) ?: 0L).toFloat() / t).coerceIn(0f, 1f)
        }
    }

    /** ¿La tarjeta sigue siendo cierta AHORA? */
    fun isSatisfied(card: BootcampAchievementCard, state: BootcampState): Boolean = when (card.metric) {
        // With no measurement, the value falls back to Long.MAX_VALUE, so an unmeasured card is
        // never satisfied.
        BootcampCardMetric.FASTEST_ANSWER_MS -> (measure(card, state) ?: Long.MAX_VALUE) <= card.threshold
        BootcampCardMetric.RUN_RATIO_PCT -> (measure(card, state) ?: Long.MAX_VALUE) <= card.threshold * 10L
        BootcampCardMetric.LEVEL_MASTERED -> state.isMastered(card.threshold)
        BootcampCardMetric.MENTAL_LEVEL -> state.recordOf(card.threshold).mentalMastery
        BootcampCardMetric.FLAWLESS_LEVEL -> state.recordOf(card.threshold).flawlessMastery
        BootcampCardMetric.ALL_OTHERS -> false // se evalúa colectivamente sobre el catálogo
        else -> ((measure(card, state) ?: 0L) >= card.threshold)
    }

    /**
     * Revalidación al examinar: RETIRA las tarjetas ya no ciertas y las «todas las demás»
     * cuya condición (todas las otras conseguidas) se haya roto. Devuelve el state actualizado
     * (mismo objeto si no hubo cambios).
     */
    fun revalidated(book: BootcampAchievementBook, state: BootcampState): BootcampState {
        // With an empty book or no held cards there is nothing to drop, so state is returned as
        // is.
        if (book.cards.isEmpty() || state.cards.isEmpty()) return state
        val byId = book.cards.associateBy { it.id }
        var kept = state.cards.filter { (id, _) ->
            val card = byId[id] ?: return@filter true // huérfana (no está en el libro): se queda
            when (card.metric) {
                BootcampCardMetric.ALL_OTHERS -> true // se resuelve abajo
                else -> isSatisfied(card, state)
            }
        }
        // «Todas las demás»: solo vale si TODAS las otras siguen conseguidas y cumpliéndose.
        kept = kept.filter { (id, _) ->
            val card = byId[id] ?: return@filter true
            if (card.metric != BootcampCardMetric.ALL_OTHERS) return@filter true
            // Each non-collective card in the book must be both held and still true. Collective
            // cards are skipped here, so they never depend on each other.
            book.cards.all { it.metric == BootcampCardMetric.ALL_OTHERS || (state.cards.containsKey(it.id) && isSatisfied(it, state)) }
        }
        // The filters only remove entries, so an unchanged size means nothing was dropped and the
        // same instance is returned.
        return if (kept.size == state.cards.size) state else state.copy(cards = kept)
    }

    /**
     * Tarjetas recién ganadas tras examinar (para la ceremonia). Dos pasos:
     *  1) tarjetas NUEVAS (no «todas las demás») que se cumplan ahora;
     *  2) «todas las demás» si, YA con los logros ganados, cumple.
     * Devuelve [] si no hay nada nuevo.
     */
    fun newlyEarned(book: BootcampAchievementBook, state: BootcampState): List<BootcampAchievementCard> {
        if (book.cards.isEmpty()) return emptyList()
        val attendance = book.cards.filter {
            !state.cards.containsKey(it.id) && it.metric != BootcampCardMetric.ALL_OTHERS && isSatisfied(it, state)
        }
        // Cards earned in this same pass count, so a collective card can be awarded together with
        // its last missing card.
        val afterAttendance = state.cards.keys + attendance.map { it.id }
        val allOthers = book.cards.filter { card ->
            !state.cards.containsKey(card.id) && card.metric == BootcampCardMetric.ALL_OTHERS &&
                book.cards.all { it.id == card.id || it.metric == BootcampCardMetric.ALL_OTHERS || it.id in afterAttendance }
        }
        return attendance + allOthers
    }
}
