/*
 * Converts bootcamp progress between the in-memory BootcampState and JSON, and merges two states
 * into one. Encode builds nested maps with keys in sorted order and drops empty or default
 * entries, while decode reads a JSONObject leniently, skipping bad keys, blank strings and
 * negative values. Decode also drops empty level records and device entries, so an empty entry is
 * never kept whichever way the data went. Merge combines fields with min, max, union or logical
 * or, so merging a state with itself gives the same values back and the order of the two arguments
 * does not change the result.
 */
package com.belbetix.mathcanvas.model.bootcamp

import org.json.JSONArray
import org.json.JSONObject

/**
 * JSON shape for [BootcampState].
 *
 * ```
 * {
 *   "levels":       { "<lvl 1..16>": record, ... },        // lvl -> progress
 *   "cards":        { "<cardId>": timestampMs, ... },
 *   "totalSolved":  Int,
 *   "totalAttempts":Int,
 *   "bestStreak":   Int,
 *   "bestSessionSolved": Int,
 *   "totalTimeMs":  Long,
 *   "activeDays":   [ day, ... ],                          // sorted ascending
 *   "fastestRunRatioMilli": Int,                           // optional
 *   "memorizedDecks": { "<deckId>": timestampMs, ... },    // optional
 *   "missedFacts":  [ factKey, ... ],                      // optional, sorted ascending
 *   "devices":      { "<deviceId>": deviceObj, ... }       // optional
 * }
 *
 * record   = { "masteredAtMs": Long?, "bestMasteryMs": Long?,
 *              "flawless": Bool, "mental": Bool,
 *              "bestStreak": Int, "solved": Int,
 *              "fastestMs": Long?, "bestSession": Int,
 *              "timeMs": Long, "days": [ day, ... ] }
 * deviceObj= { "attempts": Int,
 *              "solved": { "<lvl>": Int, ... }, "timeMs": { "<lvl>": Long, ... } }
 * ```
 *
 *  - [BootcampState.activeDays] and per-level `days` are written as sorted arrays; decode rebuilds sets.
 *  - [BootcampState.fastestRunRatioMilli] is written only when present; when absent it decodes as `null`.
 *  - [BootcampState.memorizedDecks] and [BootcampState.missedFacts] are written only when non-empty.
 *  - [BootcampState.devices] is written only when at least one entry is non-empty; when the key is
 *    absent it decodes to `emptyMap()`.
 */
object BootcampStateCodec {

    /**
     * Returns plain maps and lists rather than a JSONObject; every map is a sorted or
     * insertion-ordered copy, so the same state always yields the same key order.
     */
    fun encode(state: BootcampState): Map<String, Any> {
        // Sorting happens before the keys become strings, so level 10 follows level 9 instead of
        // sorting as text ("10" before "9"); the mapped map keeps that order.
        val levels = state.levels
            .filterValues { !it.isEmpty() }
            .toSortedMap()
            .mapKeys { it.key.toInt().toString() }
            .mapValues { (_, r) -> encodeRecord(r) }
        val cards = state.cards.toSortedMap()
        // A linked map keeps the required fields first, in this fixed order, with the optional
        // keys added after them.
        val out = linkedMapOf<String, Any>(
            "levels" to levels,
            "cards" to cards,
            "totalSolved" to state.totalSolved,
            "totalAttempts" to state.totalAttempts,
            "bestStreak" to state.bestStreak,
            "bestSessionSolved" to state.bestSessionSolved,
            "totalTimeMs" to state.totalTimeMs,
            "activeDays" to state.activeDays.sorted(),
        )
        // A null ratio writes no key at all, which decode reads back as null.
        state.fastestRunRatioMilli?.let { out["fastestRunRatioMilli"] = it }
        if (state.memorizedDecks.isNotEmpty()) out["memorizedDecks"] = state.memorizedDecks.toSortedMap()
        if (state.missedFacts.isNotEmpty()) out["missedFacts"] = state.missedFacts.sorted()
        // Devices whose counts are all empty are dropped first, so a state holding only empty
        // devices writes no "devices" key.
        val devices = state.devices.filterValues { !it.isEmpty }
        if (devices.isNotEmpty()) {
            out["devices"] = devices.toSortedMap().mapValues { (_, d) ->
                linkedMapOf<String, Any>(
                    "attempts" to d.attempts,
                    "solved" to d.solved.toSortedMap().mapKeys { it.key.toString() },
                    "timeMs" to d.timeMs.toSortedMap().mapKeys { it.key.toString() },
                )
            }
        }
        return out
    }

    /**
     * Writes a field only when it holds information: nulls, false, zero and empty day sets are
     * left out, so an untouched record encodes as an empty object.
     */
    private fun encodeRecord(r: BootcampLevelRecord): Map<String, Any> {
        val m = linkedMapOf<String, Any>()
        r.masteredAtMs?.let { m["masteredAtMs"] = it }
        r.bestMasteryMs?.let { m["bestMasteryMs"] = it }
        // Optional booleans, elided when false.
        if (r.flawlessMastery) m["flawless"] = true
        if (r.mentalMastery) m["mental"] = true
        if (r.bestStreak > 0) m["bestStreak"] = r.bestStreak
        if (r.solved > 0) m["solved"] = r.solved
        r.fastestAnswerMs?.let { m["fastestMs"] = it }
        if (r.bestSessionSolved > 0) m["bestSession"] = r.bestSessionSolved
        if (r.timeMs > 0L) m["timeMs"] = r.timeMs
        // Elided when empty.
        if (r.days.isNotEmpty()) m["days"] = r.days.sorted()
        return m
    }

    /**
     * A null object gives BootcampState.EMPTY; any other object is read field by field, so a
     * missing or unreadable field falls back to zero, null or empty instead of failing the whole
     * decode.
     */
    fun decode(obj: JSONObject?): BootcampState {
        if (obj == null) return BootcampState.EMPTY
        val levels = mutableMapOf<Int, BootcampLevelRecord>()
        obj.optJSONObject("levels")?.let { lj ->
            for (k in lj.keys()) {
                // Keys that are not integers or lie outside 1..16 are skipped, e.g. "0", "17" or
                // "abc".
                val lvl = k.toIntOrNull() ?: continue
                if (lvl !in 1..16) continue
                val r = lj.optJSONObject(k) ?: continue
                // The nullable longs are null only when the key is missing or holds JSON null; the
                // integer counters are raised to at least 0, so a stored -5 reads as 0.
                val record = BootcampLevelRecord(
                    masteredAtMs = if (r.has("masteredAtMs") && !r.isNull("masteredAtMs")) r.optLong("masteredAtMs") else null,
                    bestMasteryMs = if (r.has("bestMasteryMs") && !r.isNull("bestMasteryMs")) r.optLong("bestMasteryMs") else null,
                    flawlessMastery = r.optBoolean("flawless", false),
                    mentalMastery = r.optBoolean("mental", false),
                    bestStreak = r.optInt("bestStreak", 0).coerceAtLeast(0),
                    solved = r.optInt("solved", 0).coerceAtLeast(0),
                    fastestAnswerMs = if (r.has("fastestMs") && !r.isNull("fastestMs")) r.optLong("fastestMs") else null,
                    bestSessionSolved = r.optInt("bestSession", 0).coerceAtLeast(0),
                    timeMs = r.optLong("timeMs", 0L).coerceAtLeast(0L),
                    days = r.optJSONArray("days")
                        ?.let { a -> (0 until a.length()).map { a.optString(it) }.filter { s -> s.isNotBlank() }.toSet() }
                        .orEmpty(),
                )
                // Records that decode as empty are not stored, the same rule encode applies.
                if (!record.isEmpty()) levels[lvl] = record
            }
        }
        val cards = mutableMapOf<String, Long>()
        obj.optJSONObject("cards")?.let { cj ->
            for (k in cj.keys()) {
                // -1 is also what optLong returns for a value that is not a number, so both
                // unreadable and negative timestamps are dropped.
                val v = cj.optLong(k, -1L)
                if (v >= 0L) cards[k] = v
            }
        }
        val days = mutableSetOf<String>()
        obj.optJSONArray("activeDays")?.let { a ->
            for (i in 0 until a.length()) {
                val s = a.optString(i)
                if (s.isNotBlank()) days += s
            }
        }
        val ratio = if (obj.has("fastestRunRatioMilli") && !obj.isNull("fastestRunRatioMilli"))
            // Only a positive ratio is kept: 0, a negative number or an unreadable value becomes
            // null, the same as a missing key.
            obj.optInt("fastestRunRatioMilli", -1).takeIf { it > 0 } else null
        val memorizedDecks = mutableMapOf<String, Long>()
        obj.optJSONObject("memorizedDecks")?.let { mj ->
            for (k in mj.keys()) {
                val v = mj.optLong(k, -1L)
                if (v >= 0L) memorizedDecks[k] = v
            }
        }
        val missedFacts = mutableSetOf<String>()
        obj.optJSONArray("missedFacts")?.let { a ->
            for (i in 0 until a.length()) {
                val s = a.optString(i)
                if (s.isNotBlank()) missedFacts += s
            }
        }
        // Absent `devices` decodes to an empty map.
        val devices = mutableMapOf<String, BootcampDeviceCounts>()
        obj.optJSONObject("devices")?.let { dj ->
            for (id in dj.keys()) {
                val d = dj.optJSONObject(id) ?: continue
                val counts = BootcampDeviceCounts(
                    attempts = d.optInt("attempts", 0).coerceAtLeast(0),
                    solved = readLevelMap(d, "solved") { o, k -> o.optInt(k, 0).coerceAtLeast(0) },
                    timeMs = readLevelMap(d, "timeMs") { o, k -> o.optLong(k, 0L).coerceAtLeast(0L) },
                )
                // A blank device id or counts that are all empty leave the device out.
                if (id.isNotBlank() && !counts.isEmpty) devices[id] = counts
            }
        }
        // The top-level counters get the same floor at 0 as the per-level ones.
        return BootcampState(
            levels = levels,
            cards = cards,
            totalSolved = obj.optInt("totalSolved", 0).coerceAtLeast(0),
            totalAttempts = obj.optInt("totalAttempts", 0).coerceAtLeast(0),
            bestStreak = obj.optInt("bestStreak", 0).coerceAtLeast(0),
            bestSessionSolved = obj.optInt("bestSessionSolved", 0).coerceAtLeast(0),
            totalTimeMs = obj.optLong("totalTimeMs", 0L).coerceAtLeast(0L),
            activeDays = days,
            fastestRunRatioMilli = ratio,
            memorizedDecks = memorizedDecks,
            missedFacts = missedFacts,
            devices = devices,
        )
    }

    /**
     * Reads one per-level submap of a device object. Level keys pass the same integer and 1..16
     * checks as the top-level "levels", and each value comes from the caller's reader, which
     * supplies the type and the default.
     */
    private fun <T> readLevelMap(
        d: JSONObject,
        key: String,
        read: (JSONObject, String) -> T,
    ): Map<Int, T> {
        val m = d.optJSONObject(key) ?: return emptyMap()
        val out = mutableMapOf<Int, T>()
        for (k in m.keys()) {
            val lvl = k.toIntOrNull() ?: continue
            if (lvl !in 1..16) continue
            out[lvl] = read(m, k)
        }
        return out
    }

    /**
     * Merges two states; if either is empty, the other is returned as is.
     *
     *  - Level/card/deck completions → min timestamp; counters → max; `activeDays` and the
     *    missed-fact set → union; per-level `days` → union; `flawless`/`mental` → `||`;
     *    `memorizedDecks` → min timestamp per deck.
     *  - Per-device counters → max per level.
     */
    fun merge(a: BootcampState, b: BootcampState): BootcampState {
        // These shortcuts return the other argument unchanged, without rebuilding its maps.
        if (a.isEmpty()) return b
        if (b.isEmpty()) return a
        // Level keys are sorted so the merged map iterates in level order. When only one side has
        // a level, that record is used unchanged.
        val mergedLevels = (a.levels.keys + b.levels.keys).sorted().associateWith { lvl ->
            val x = a.levels[lvl]
            val y = b.levels[lvl]
            when {
                // Here y is not null, because lvl comes from the union of both key sets and x is
                // null.
                x == null -> y!!
                y == null -> x
                else -> BootcampLevelRecord(
                    masteredAtMs = x.masteredAtMs.minNullable(y.masteredAtMs),
                    bestMasteryMs = x.bestMasteryMs.minNullable(y.bestMasteryMs),
                    flawlessMastery = x.flawlessMastery || y.flawlessMastery,
                    mentalMastery = x.mentalMastery || y.mentalMastery,
                    bestStreak = maxOf(x.bestStreak, y.bestStreak),
                    solved = maxOf(x.solved, y.solved),
                    fastestAnswerMs = x.fastestAnswerMs.minNullable(y.fastestAnswerMs),
                    bestSessionSolved = maxOf(x.bestSessionSolved, y.bestSessionSolved),
                    timeMs = maxOf(x.timeMs, y.timeMs),
                    days = x.days + y.days,
                )
            }
        }
        // Keeps the earliest timestamp per card, e.g. 1500 on one side and 1200 on the other gives
        // 1200; a card on one side only keeps its own value.
        val mergedCards = (a.cards.keys + b.cards.keys).associateWith { id ->
            listOfNotNull(a.cards[id], b.cards[id]).min()
        }
        val mergedDecks = (a.memorizedDecks.keys + b.memorizedDecks.keys).associateWith { id ->
            listOfNotNull(a.memorizedDecks[id], b.memorizedDecks[id]).min()
        }
        // A device missing on one side is compared against a default BootcampDeviceCounts().
        // Within a device, a level missing on one side counts as 0, e.g. solved {3:4} and {3:7,
        // 5:2} merge to {3:7, 5:2}.
        val mergedDevices = (a.devices.keys + b.devices.keys).sorted().associateWith { id ->
            val x = a.devices[id] ?: BootcampDeviceCounts()
            val y = b.devices[id] ?: BootcampDeviceCounts()
            BootcampDeviceCounts(
                attempts = maxOf(x.attempts, y.attempts),
                solved = (x.solved.keys + y.solved.keys).sorted()
                    .associateWith { lvl -> maxOf(x.solved[lvl] ?: 0, y.solved[lvl] ?: 0) },
                timeMs = (x.timeMs.keys + y.timeMs.keys).sorted()
                    .associateWith { lvl -> maxOf(x.timeMs[lvl] ?: 0L, y.timeMs[lvl] ?: 0L) },
            )
        }
        // The totals take the larger value instead of adding the two, so merging copies that share
        // history does not count it twice.
        return BootcampState(
            levels = mergedLevels,
            cards = mergedCards,
            totalSolved = maxOf(a.totalSolved, b.totalSolved),
            totalAttempts = maxOf(a.totalAttempts, b.totalAttempts),
            bestStreak = maxOf(a.bestStreak, b.bestStreak),
            bestSessionSolved = maxOf(a.bestSessionSolved, b.bestSessionSolved),
            totalTimeMs = maxOf(a.totalTimeMs, b.totalTimeMs),
            activeDays = a.activeDays + b.activeDays,
            fastestRunRatioMilli = a.fastestRunRatioMilli.minNullable(b.fastestRunRatioMilli),
            memorizedDecks = mergedDecks,
            missedFacts = a.missedFacts + b.missedFacts,
            devices = mergedDevices,
        )
    }

    /**
     * Null means no value, so the value on either side wins over null, e.g. null and 420 give 420,
     * while 300 and 420 give 300.
     */
    private fun Long?.minNullable(other: Long?): Long? = when {
        this == null -> other
        other == null -> this
        else -> minOf(this, other)
    }

    /**
     * Int version used for fastestRunRatioMilli, with the same rule: null gives way to a value,
     * and two values give the smaller.
     */
    private fun Int?.minNullable(other: Int?): Int? = when {
        this == null -> other
        other == null -> this
        else -> minOf(this, other)
    }
}
