/*
 * Holds a learner's Bootcamp progress as an immutable value in which every update returns a new
 * copy, or this same instance when nothing changes. Competitive answers go through
 * withCompetitiveAnswer: without a device id they grow the per-level records and the general
 * totals, and with one they grow separate per-device counters instead. The derived totals such as
 * solvedOn, solvedTotal and timeTotalMs add both sources together. Mastery, earned cards, missed
 * facts and memorized decks each update their own fields. Level logic assumes levels 1 to 16.
 */
package com.belbetix.mathcanvas.model.bootcamp

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Progreso persistido del Bootcamp. Inmutable; las transformaciones devuelven copias.
 */
data class BootcampState(
    val levels: Map<Int, BootcampLevelRecord> = emptyMap(),
    val cards: Map<String, Long> = emptyMap(), // cardId -> earnedAt ms
    val totalSolved: Int = 0,
    val totalAttempts: Int = 0,
    val bestStreak: Int = 0,
    val bestSessionSolved: Int = 0,
    val totalTimeMs: Long = 0L,
    val activeDays: Set<String> = emptySet(),
    val fastestRunRatioMilli: Int? = null,
    val memorizedDecks: Map<String, Long> = emptyMap(), // deckKey -> completedAtMs
    val missedFacts: Set<String> = emptySet(),
    val devices: Map<String, BootcampDeviceCounts> = emptyMap(),
) {
    /**
     * A levels map whose records are all empty still counts as empty, so keys alone do not make
     * the state non-empty.
     */
    fun isEmpty(): Boolean = levels.values.all(BootcampLevelRecord::isEmpty) &&
        cards.isEmpty() && totalSolved == 0 && totalAttempts == 0 &&
        bestStreak == 0 && bestSessionSolved == 0 && totalTimeMs == 0L &&
        activeDays.isEmpty() && fastestRunRatioMilli == null &&
        memorizedDecks.isEmpty() && missedFacts.isEmpty() && devices.values.all(BootcampDeviceCounts::isEmpty)

    /**
     * Adds the level record's own count to the count kept under that level by every device.
     */
    fun solvedOn(level: Int): Int = recordOf(level).solved + devices.values.sumOf { it.solved[level] ?: 0 }
    fun timeOnMs(level: Int): Long = recordOf(level).timeMs + devices.values.sumOf { it.timeMs[level] ?: 0L }
    val solvedTotal: Int get() = totalSolved + devices.values.sumOf { it.solved.values.sum() }
    val attemptsTotal: Int get() = totalAttempts + devices.values.sumOf { it.attempts }
    val timeTotalMs: Long get() = totalTimeMs + devices.values.sumOf { it.timeMs.values.sum() }
    fun recordOf(level: Int): BootcampLevelRecord = levels[level] ?: BootcampLevelRecord()
    fun isMastered(level: Int): Boolean = levels[level]?.mastered == true

    /** Niveles dominados en cadena desde el 1. */
    val highestMasteredLevel: Int
        get() {
            var n = 0
            // Stops at the first unmastered level, so with levels 1, 2 and 4 mastered the result
            // is 2.
            while (n < 16 && isMastered(n + 1)) n++
            return n
        }

    /** Techo desbloqueado: el siguiente al dominado, acotado al total. */
    val highestUnlockedLevel: Int get() = (highestMasteredLevel + 1).coerceAtMost(16)
    /**
     * With nothing mastered only level 1 is unlocked, and the ceiling never passes 16.
     */
    fun isUnlocked(level: Int): Boolean = level in 1..highestUnlockedLevel

    /**
     * Unlike highestMasteredLevel, this counts mastered levels with gaps too, so mastering 1, 2
     * and 4 gives 3.
     */
    val masteredCount: Int get() = (1..16).count { isMastered(it) }
    val flawlessMasteryCount: Int get() = levels.values.count { it.flawlessMastery }
    val mentalMasteryCount: Int get() = levels.values.count { it.mentalMastery }
    val fastestAnswerMs: Long? get() = levels.values.mapNotNull { it.fastestAnswerMs }.minOrNull()
    /**
     * Integer division truncates, so 119,999 ms gives 1 minute.
     */
    val competitiveMinutes: Long get() = timeTotalMs / 60_000L

    /**
     * Registra una respuesta competitiva. Con un deviceId, intentos, aciertos y
     * tiempo se cuentan aparte por dispositivo y los totales generales no cambian.
     */
    fun withCompetitiveAnswer(
        level: Int,
        correct: Boolean,
        elapsedMs: Long,
        currentStreak: Int,
        sessionSolved: Int,
        nowMs: Long = System.currentTimeMillis(),
        dayKey: String = todayKey(nowMs),
        deviceId: String? = null,
    ): BootcampState {
        // Clamps to between 0 and 30 minutes, so a negative time adds nothing and 2,000,000 ms
        // counts as 1,800,000.
        val safeElapsed = elapsedMs.coerceIn(0L, 1_800_000L)
        val prev = recordOf(level)
        if (!deviceId.isNullOrBlank()) {
            // On the device path a wrong answer leaves the level record unchanged, and a correct
            // one updates only bests and days, because solved and time go to the device counters.
            val updated = if (!correct) prev else prev.copy(
                bestStreak = maxOf(prev.bestStreak, currentStreak),
                fastestAnswerMs = prev.fastestAnswerMs?.let { minOf(it, safeElapsed) } ?: safeElapsed,
                bestSessionSolved = maxOf(prev.bestSessionSolved, sessionSolved),
                days = prev.days + dayKey,
            )
            val counts = devices[deviceId] ?: BootcampDeviceCounts()
            val nextCounts = counts.copy(
                attempts = counts.attempts + 1,
                solved = if (correct) {
                    // Adds one to this level's entry, starting from 0 when the device has none
                    // yet.
                    counts.solved + (level to (counts.solved[level] ?: 0) + 1)
                } else counts.solved,
                timeMs = counts.timeMs + (level to (counts.timeMs[level] ?: 0L) + safeElapsed),
            )
            // The global best streak, best session and active days still move on the device path,
            // while totalSolved, totalAttempts and totalTimeMs stay fixed.
            return copy(
                levels = if (updated.isEmpty()) levels else levels + (level to updated),
                bestStreak = maxOf(bestStreak, if (correct) currentStreak else 0),
                bestSessionSolved = maxOf(bestSessionSolved, if (correct) sessionSolved else 0),
                activeDays = if (correct) activeDays + dayKey else activeDays,
                devices = devices + (deviceId to nextCounts),
            )
        }
        val nextRecord = if (correct) {
            prev.copy(
                solved = prev.solved + 1,
                fastestAnswerMs = prev.fastestAnswerMs?.let { minOf(it, safeElapsed) } ?: safeElapsed,
                timeMs = prev.timeMs + safeElapsed,
                bestStreak = maxOf(prev.bestStreak, currentStreak),
                bestSessionSolved = maxOf(prev.bestSessionSolved, sessionSolved),
                days = prev.days + dayKey,
            )
        } else {
            // A wrong answer still adds its time to the level, but leaves solved, bests and days
            // alone.
            prev.copy(timeMs = prev.timeMs + safeElapsed)
        }
        // An empty record is not stored, so a level gets no map entry from answers that changed
        // nothing.
        return copy(
            levels = if (nextRecord.isEmpty()) levels else levels + (level to nextRecord),
            totalSolved = totalSolved + if (correct) 1 else 0,
            totalAttempts = totalAttempts + 1,
            bestStreak = maxOf(bestStreak, if (correct) currentStreak else 0),
            bestSessionSolved = maxOf(bestSessionSolved, if (correct) sessionSolved else 0),
            totalTimeMs = totalTimeMs + safeElapsed,
            activeDays = if (correct) activeDays + dayKey else activeDays,
        )
    }

    fun withMastery(
        level: Int, runTimeMs: Long, mistakes: Int, usedCanvas: Boolean, nowMs: Long = System.currentTimeMillis()
    ): BootcampState {
        val spec = BootcampLevels.of(level)
        val safeRun = runTimeMs.coerceAtLeast(1L)
        val prev = recordOf(level)
        // Run time in thousandths of the spec's mastery time, for example 45,000 ms against 60,000
        // ms gives 750; the divisor and the result are kept at least 1.
        val ratio = (safeRun * 1000L / spec.masteryTimeMs.coerceAtLeast(1L)).toInt().coerceAtLeast(1)
        // Keeps the earliest mastery time and the fastest run, and once the flawless or mental
        // flag is set, later runs never clear it.
        val next = prev.copy(
            masteredAtMs = prev.masteredAtMs?.let { minOf(it, nowMs) } ?: nowMs,
            bestMasteryMs = prev.bestMasteryMs?.let { minOf(it, safeRun) } ?: safeRun,
            flawlessMastery = prev.flawlessMastery || mistakes == 0,
            mentalMastery = prev.mentalMastery || !usedCanvas,
        )
        return copy(
            levels = levels + (level to next),
            fastestRunRatioMilli = fastestRunRatioMilli?.let { minOf(it, ratio) } ?: ratio,
        )
    }

    fun withEarnedCards(newIds: Collection<String>, nowMs: Long = System.currentTimeMillis()): BootcampState {
        if (newIds.isEmpty()) return this
        val merged = cards.toMutableMap()
        // Ids already held keep their first timestamp, and repeated ids in newIds are added once.
        newIds.forEach { if (!merged.containsKey(it)) merged[it] = nowMs }
        // Returns this same instance when no id was new.
        return if (merged.size == cards.size) this else copy(cards = merged)
    }

    fun withMemorizeAttempt(factId: String, firstTryCorrect: Boolean): BootcampState {
        // A first-try miss adds the fact and a first-try success removes it, and any other case
        // returns this unchanged.
        val updated = when {
            firstTryCorrect && missedFacts.contains(factId) -> missedFacts - factId
            !firstTryCorrect && !missedFacts.contains(factId) -> missedFacts + factId
            else -> return this
        }
        return copy(missedFacts = updated)
    }

    fun withMemorizeDeckCompleted(deckKey: String, nowMs: Long = System.currentTimeMillis()): BootcampState {
        // Keeps a stored timestamp that is no later than nowMs; a stored later one is replaced by
        // nowMs.
        if (memorizedDecks[deckKey]?.let { it <= nowMs } == true) return this
        return copy(memorizedDecks = memorizedDecks + (deckKey to nowMs))
    }

    companion object {
        val EMPTY = BootcampState()
        private val DAY_FORMAT = DateTimeFormatter.ISO_LOCAL_DATE
        /**
         * Uses the local date in the system default time zone, formatted as yyyy-MM-dd, so the
         * same instant can give different day keys in different zones.
         */
        fun todayKey(nowMs: Long = System.currentTimeMillis()): String =
            Instant.ofEpochMilli(nowMs).atZone(ZoneId.systemDefault()).toLocalDate().format(DAY_FORMAT)
    }
}
