package com.belbetix.mathcanvas.model.curriculum

import com.belbetix.mathcanvas.model.bootcamp.BootcampStateCodec
import org.json.JSONArray
import org.json.JSONObject

/**
 * Wire form for synced curriculum progress.
 *
 * Path rules:
 *
 *  - Per path, the copy with the latest `changedAtMs` wins a merge; equal stamps fall back to
 *    the path's string form, so both devices choose the same winner regardless of merge order.
 *  - Followed-path conflicts are LWW by `changedAtMs`; equal stamps fall back to `id`.
 *  - A record with `legacy=true` has its single active plan mapped onto the other side's
 *    active plan before the per-path merge.
 */
object CurriculumStateCodec {
    /**
     * Records with a higher version are rejected by decode; records without a version are read as
     * this one.
     */
    const val VERSION = 1

    /**
     * Encode to a map tree that mirrors the JSON shape of the record.
     */
    fun encode(state: CurriculumState): Map<String, Any?> {
        // Single-plan view of the active path; its stamp also covers a follow of the same id.
        val rootPlan = state.plan?.let { plan ->
            mapOf(
                "start" to plan.start,
                "track" to plan.track,
                "goals" to plan.goals,
                "done" to plan.done.sorted(),
                "changedAtMs" to maxOf(plan.changedAtMs, state.followed?.takeIf { it.id == plan.id }?.changedAtMs ?: 0L),
            )
        }
        // Maps are sorted by key so the same state always encodes to the same output.
        val out = mutableMapOf<String, Any?>(
            "version" to VERSION,
            "plan" to rootPlan,
            "finished" to state.finished.toSortedMap(),
            "roundsDone" to state.roundsDone.toSortedMap(),
            "achieved" to state.achieved.toSortedMap(),
        )
        // Empty maps below are left out. Decode reads a missing key as empty, so leaving them out
        // loses nothing.
        if (state.reopened.isNotEmpty()) out["reopened"] = state.reopened.toSortedMap()
        if (state.languages.isNotEmpty()) out["languages"] = state.languages.toSortedMap().mapValues { (_, choice) ->
            mapOf("language" to choice.language, "changedAtMs" to choice.changedAtMs)
        }
        if (state.cards.isNotEmpty()) out["cards"] = state.cards.toSortedMap().mapValues { (_, award) ->
            mapOf("tier" to award.tier.key, "earnedAtMs" to award.earnedAtMs)
        }
        if (state.mastered.isNotEmpty()) out["mastered"] = state.mastered.toSortedMap()
        if (state.laurels.isNotEmpty()) out["laurels"] = state.laurels.toSortedMap().mapValues { (_, award) ->
            mapOf("tier" to award.tier.key, "earnedAtMs" to award.earnedAtMs)
        }
        state.eulerLaurel?.let { award ->
            out["eulerLaurel"] = mapOf("tier" to award.tier.key, "earnedAtMs" to award.earnedAtMs)
        }
        if (state.cardSets.isNotEmpty()) out["cardSets"] = state.cardSets.toSortedMap().mapValues { (_, a) ->
            mapOf("tier" to a.tier.key, "earnedAtMs" to a.earnedAtMs)
        }
        if (state.cardSetLaurels.isNotEmpty()) out["cardSetLaurels"] = state.cardSetLaurels.toSortedMap().mapValues { (_, a) ->
            mapOf("tier" to a.tier.key, "earnedAtMs" to a.earnedAtMs)
        }
        if (!state.bootcamp.isEmpty()) out["bootcamp"] = BootcampStateCodec.encode(state.bootcamp)
        // `followed` is written only when there are paths, so a state with no paths decodes with
        // no followed path.
        if (state.paths.isNotEmpty()) {
            out["paths"] = state.paths.sortedBy { it.id }.map { path(it) }
            out["followed"] = state.followed?.let { followed ->
                mapOf("id" to followed.id, "changedAtMs" to followed.changedAtMs)
            }
        }
        // `pathOrder` carries the custom path-list ordering and its change stamp; omitted when empty.
        state.pathOrder?.takeIf { it.ids.isNotEmpty() }?.let { order ->
            out["pathOrder"] = mapOf("ids" to order.ids, "changedAtMs" to order.changedAtMs)
        }
        return out
    }

    private fun path(path: CurriculumPlan): Map<String, Any?> {
        val data = mutableMapOf<String, Any?>("id" to path.id)
        // A removed path is a tombstone holding only id and stamp. A removal with a later stamp
        // beats older edits in the per-path merge.
        if (path.removed) {
            data["removed"] = true
        } else {
            data["name"] = path.name
            data["career"] = path.career
            data["start"] = path.start
            data["track"] = path.track
            data["goals"] = path.goals
            data["extra"] = path.extra
            data["order"] = path.order
            // `orderMode` is omitted when the path is on the default order with no custom list.
            if (path.orderMode != PathOrderMode.RECOMMENDED || path.order.isNotEmpty()) data["orderMode"] = path.orderMode.key
            if (path.current != null) data["current"] = path.current
            // Sorting the set keeps the encoding stable whatever order the set iterates in.
            data["done"] = path.done.sorted()
        }
        data["changedAtMs"] = path.changedAtMs
        return data
    }

    fun decode(text: String): CurriculumState {
        val root = JSONObject(text)
        // A missing version counts as the current one. A newer version throws
        // IllegalArgumentException.
        val version = root.optInt("version", VERSION)
        require(version <= VERSION) { "This curriculum record needs a newer app." }
        val rootPlan = root.optJSONObject("plan")?.let { plan -> CurriculumPlan(
            plan.optStringOrNull("start"),
            plan.optStringOrNull("track"),
            plan.optJSONArray("goals").strings(),
            plan.optJSONArray("done").strings().toSet(),
            plan.optLong("changedAtMs"),
        ) }
        // Kept apart from `paths` because a missing array, together with a root plan, marks the
        // record as legacy.
        val arr = root.optJSONArray("paths")
        // Records without a `paths` array carry only their single active plan.
        val paths = arr?.let { paths ->
            (0 until paths.length()).map { index ->
                val path = paths.getJSONObject(index)
                // A missing or empty id throws. A missing `orderMode` becomes CUSTOM when `order`
                // is non-empty and RECOMMENDED otherwise, which reverses the encoder's rule for
                // leaving it out.
                CurriculumPlan(
                    path.optStringOrNull("start"),
                    path.optStringOrNull("track"),
                    path.optJSONArray("goals").strings(),
                    path.optJSONArray("done").strings().toSet(),
                    path.optLong("changedAtMs"),
                    path.getString("id").also { require(it.isNotEmpty()) },
                    path.optString("name"),
                    path.optStringOrNull("career"),
                    path.optJSONArray("extra").strings(),
                    path.optJSONArray("order").strings(),
                    PathOrderMode.of(path.optStringOrNull("orderMode"))
                        ?: if (path.optJSONArray("order").strings().isEmpty()) PathOrderMode.RECOMMENDED else PathOrderMode.CUSTOM,
                    path.optStringOrNull("current"),
                    path.optBoolean("removed"),
                )
            }.sortedBy { it.id }
        } ?: listOfNotNull(rootPlan)
        val followed = root.optJSONObject("followed")?.let { followed ->
            FollowedPath(followed.getString("id"), followed.optLong("changedAtMs"))
        }
        // An empty order list is the same as no custom order.
        val pathOrder = root.optJSONObject("pathOrder")?.let { order ->
            val ids = order.optJSONArray("ids").strings().distinct()
            // Duplicate ids are dropped, keeping the first place each id appears.
            if (ids.isEmpty()) null else PathListOrder(ids, order.optLong("changedAtMs"))
        }
        return CurriculumState(
            paths = paths,
            followed = followed,
            finished = root.optJSONObject("finished").moments(),
            reopened = root.optJSONObject("reopened").moments(),
            roundsDone = root.optJSONObject("roundsDone").moments(),
            achieved = root.optJSONObject("achieved").moments(),
            cards = root.optJSONObject("cards")?.let { cards -> cards.keys().asSequence().mapNotNull { unit ->
                val value = cards.optJSONObject(unit) ?: return@mapNotNull null
                // An entry is skipped when its value is not an object or its tier is unknown,
                // instead of failing the whole decode.
                CardTier.of(value.optString("tier"))?.let { unit to CourseCardAward(it, value.optLong("earnedAtMs")) }
            }.toMap() } ?: emptyMap(),
            bootcamp = BootcampStateCodec.decode(root.optJSONObject("bootcamp")),
            languages = root.optJSONObject("languages")?.let { languages ->
                languages.keys().asSequence().mapNotNull { id ->
                    val choice = languages.optJSONObject(id) ?: return@mapNotNull null
                    val name = choice.optString("language")
                    // `optString` gives "" for a missing name, so such entries are dropped.
                    if (name.isEmpty()) return@mapNotNull null
                    id to LanguageChoice(name, choice.optLong("changedAtMs"))
                }.toMap()
            } ?: emptyMap(),
            legacy = arr == null && rootPlan != null,
            mastered = root.optJSONObject("mastered").moments(),
            laurels = root.optJSONObject("laurels")?.let { laurels -> laurels.keys().asSequence().mapNotNull { course ->
                val value = laurels.optJSONObject(course) ?: return@mapNotNull null
                LaurelTier.of(value.optString("tier"))?.let { course to LaurelAward(it, value.optLong("earnedAtMs")) }
            }.toMap() } ?: emptyMap(),
            eulerLaurel = root.optJSONObject("eulerLaurel")?.let { value ->
                LaurelTier.of(value.optString("tier"))?.let { LaurelAward(it, value.optLong("earnedAtMs")) }
            },
            cardSets = root.optJSONObject("cardSets")?.let { cardSets -> cardSets.keys().asSequence().mapNotNull { id ->
                val value = cardSets.optJSONObject(id) ?: return@mapNotNull null
                CardTier.of(value.optString("tier"))?.let { id to CourseCardAward(it, value.optLong("earnedAtMs")) }
            }.toMap() } ?: emptyMap(),
            cardSetLaurels = root.optJSONObject("cardSetLaurels")?.let { laurels -> laurels.keys().asSequence().mapNotNull { id ->
                val value = laurels.optJSONObject(id) ?: return@mapNotNull null
                LaurelTier.of(value.optString("tier"))?.let { id to LaurelAward(it, value.optLong("earnedAtMs")) }
            }.toMap() } ?: emptyMap(),
            pathOrder = pathOrder,
        )
    }

    /**
     * Merges two records. When exactly one side is `legacy`, its single plan is first
     * retargeted onto the other side's active plan.
     *
     * Per-path merge: copies with the same id are reduced to the one with the latest
     * `changedAtMs`, ties broken by the path's string form; the result is sorted by id.
     *
     * Followed path: latest `changedAtMs` wins, ties by id.
     */
    fun merge(mine: CurriculumState, theirs: CurriculumState): CurriculumState {
        // Only paths, followed and pathOrder use the retargeted pair. The other fields merge from
        // mine and theirs directly.
        val (a, b) = when {
            mine.legacy && !theirs.legacy -> retarget(mine, theirs) to theirs
            theirs.legacy && !mine.legacy -> mine to retarget(theirs, mine)
            else -> mine to theirs
        }
        val mergedPaths = (a.paths + b.paths)
            .groupBy { it.id }
            .map { (_, copies) ->
                copies.maxWith(LATEST)
            }
            .sortedBy { it.id }
        // When both stamps are equal, the larger id wins, so the result does not depend on
        // argument order.
        val followed = listOfNotNull(a.followed, b.followed)
            .maxWithOrNull(compareBy<FollowedPath>({ it.changedAtMs }, { it.id }))
        // The merged record stays legacy only when both inputs were legacy.
        return CurriculumState(
            paths = mergedPaths,
            followed = followed,
            finished = finishedAfterReopening(mine, theirs),
            reopened = latest(mine.reopened, theirs.reopened),
            roundsDone = earliest(mine.roundsDone, theirs.roundsDone),
            achieved = earliest(mine.achieved, theirs.achieved),
            cards = mergeCards(mine.cards, theirs.cards),
            bootcamp = BootcampStateCodec.merge(mine.bootcamp, theirs.bootcamp),
            languages = (mine.languages.keys + theirs.languages.keys).associateWith { id ->
                listOfNotNull(mine.languages[id], theirs.languages[id]).maxBy { it.changedAtMs }
            },
            legacy = mine.legacy && theirs.legacy,
            mastered = earliest(mine.mastered, theirs.mastered),
            laurels = mergeLaurels(mine.laurels, theirs.laurels),
            eulerLaurel = mergeLaurel(mine.eulerLaurel, theirs.eulerLaurel),
            cardSets = mergeCards(mine.cardSets, theirs.cardSets),
            cardSetLaurels = mergeLaurels(mine.cardSetLaurels, theirs.cardSetLaurels),
            pathOrder = listOfNotNull(a.pathOrder, b.pathOrder)
                .maxWithOrNull(compareBy<PathListOrder>({ it.changedAtMs }, { it.ids.joinToString(",") })),
        )
    }

    /**
     * The string tiebreak makes equal-stamp copies resolve to the same winner on every device,
     * whichever side is mine.
     */
    private val LATEST: Comparator<CurriculumPlan> =
        compareBy<CurriculumPlan>({ it.changedAtMs }, { it.toString() })

    /**
     * Maps the legacy record's single plan onto the other record's active plan: the active
     * plan is kept as is when the content matches, otherwise it takes over the legacy content
     * and stamp. The followed path is cleared in both cases.
     */
    private fun retarget(legacy: CurriculumState, other: CurriculumState): CurriculumState {
        // When the other side has no active plan, the legacy record goes into the merge unchanged.
        val active = other.plan ?: return legacy
        // Without exactly one legacy path there is nothing to map.
        val legacyPath = legacy.paths.singleOrNull() ?: return legacy.copy(paths = emptyList())
        if (legacyPath.start == active.start &&
            legacyPath.track == active.track &&
            legacyPath.goals == active.goals &&
            legacyPath.done == active.done) {
            // The matching active plan is taken whole, keeping its id and stamp. Clearing followed
            // stops the legacy side from overriding the other side's follow.
            return legacy.copy(paths = listOf(active), followed = null)
        }
        // The copy keeps the active plan's id, name and other fields, so the per-path merge
        // compares stamps. With active at 500 and legacy at 700, the legacy content wins. With
        // legacy at 300, the active plan stays.
        val copied = active.copy(
            start = legacyPath.start,
            track = legacyPath.track,
            goals = legacyPath.goals,
            done = legacyPath.done,
            changedAtMs = legacyPath.changedAtMs,
        )
        return legacy.copy(paths = listOf(copied), followed = null)
    }

    private fun finishedAfterReopening(a: CurriculumState, b: CurriculumState): Map<String, Long> {
        // A finish survives only if it is strictly later than the latest reopen of that key. The
        // earliest surviving finish is kept.
        val reopened = latest(a.reopened, b.reopened)
        return (a.finished.keys + b.finished.keys).mapNotNull { key ->
            val cutoff = reopened[key] ?: Long.MIN_VALUE
            // Example: reopened at 200 with finishes at 150 and 250 keeps 250. Finishes at 150 and
            // 200 drop the key.
            listOfNotNull(a.finished[key], b.finished[key]).filter { it > cutoff }.minOrNull()?.let { key to it }
        }.toMap()
    }

    /**
     * Every key comes from the union, so each list holds at least one value and `max` cannot fail.
     */
    private fun latest(a: Map<String, Long>, b: Map<String, Long>): Map<String, Long> =
        (a.keys + b.keys).associateWith { key -> listOfNotNull(a[key], b[key]).max() }

    /**
     * Keeps the first time each key was reached on either device.
     */
    private fun earliest(a: Map<String, Long>, b: Map<String, Long>): Map<String, Long> =
        (a.keys + b.keys).associateWith { key -> listOfNotNull(a[key], b[key]).min() }

    /**
     * Merge two card maps. For each key:
     *
     *  - one-sided → that side's award verbatim;
     *  - same tier → earliest `earnedAtMs`;
     *  - different tier → the tier later in `CardTier` declaration order wins.
     */
    private fun mergeCards(
        a: Map<String, CourseCardAward>,
        b: Map<String, CourseCardAward>,
    ): Map<String, CourseCardAward> = (a.keys + b.keys).associateWith { unit ->
        val ea = a[unit]
        val eb = b[unit]
        when {
            // The key comes from the union of both maps, so when `ea` is null, `eb` is present.
            ea == null -> eb!!
            eb == null -> ea
            // Tiers are compared by declaration order.
            ea.tier != eb.tier -> if (ea.tier > eb.tier) ea else eb
            else -> CourseCardAward(ea.tier, minOf(ea.earnedAtMs, eb.earnedAtMs))
        }
    }

    /**
     * Merge two optional laurel awards with the same policy as [mergeCards]:
     *
     *  - one-sided → that side's award verbatim;
     *  - same tier → earliest timestamp;
     *  - different tier → the tier later in `LaurelTier` declaration order wins.
     */
    private fun mergeLaurel(a: LaurelAward?, b: LaurelAward?): LaurelAward? = when {
        a == null -> b
        b == null -> a
        a.tier != b.tier -> if (a.tier > b.tier) a else b
        else -> LaurelAward(a.tier, minOf(a.earnedAtMs, b.earnedAtMs))
    }

    private fun mergeLaurels(
        a: Map<String, LaurelAward>,
        b: Map<String, LaurelAward>,
    ): Map<String, LaurelAward> = (a.keys + b.keys).associateWith { course -> mergeLaurel(a[course], b[course])!! }

    /**
     * A missing key, JSON null and an empty string all read as null.
     */
    private fun JSONObject.optStringOrNull(name: String) = if (isNull(name)) null else optString(name).ifEmpty { null }

    private fun JSONArray?.strings(): List<String> =
        this?.let { array -> (0 until array.length()).map { array.getString(it) } } ?: emptyList()

    /**
     * A value that cannot be read as a long makes decode throw instead of dropping that entry.
     */
    private fun JSONObject?.moments(): Map<String, Long> = this?.let { json ->
        json.keys().asSequence().associateWith { key -> json.getLong(key) }
    } ?: emptyMap()
}
