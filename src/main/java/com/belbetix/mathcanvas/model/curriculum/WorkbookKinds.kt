package com.belbetix.mathcanvas.model.curriculum

/**
 * The static half of the exercise screen — which problem kind an exercise belongs to — built
 * once from the course. Mastery is passed in per call.
 */
class WorkbookKinds(study: WorkbookStudy) {
    private class Entry(val topic: StudyTopic?, val exercise: StudyExercise)

    private val entries = HashMap<FrameKey, Entry>()
    private val keys = HashMap<String, FrameKey>(study.frameKeys)
    private val topics: List<StudyTopic> = study.topics

    init {
        // Order matters: reviews and exams are added after topics, so a frame key they share
        // replaces the topic entry and loses its topic.
        study.topics.forEach { t -> t.exercises.forEach { put(study, t, it) } }
        study.reviews.forEach { r -> r.rounds.forEach { rd -> rd.exercises.forEach { put(study, null, it) } } }
        study.exams.forEach { e -> e.exercises.forEach { put(study, null, it) } }
    }

    private fun put(study: WorkbookStudy, topic: StudyTopic?, exercise: StudyExercise) {
        // Exercises whose frame has no key are skipped, so [exercise] and [about] know nothing of
        // them.
        entries[study.frameKeys[exercise.frame] ?: return] = Entry(topic, exercise)
    }

    /** The ids satisfying mastery anywhere: a topic (per [ExerciseKinds.mastered]) or a fully mastered unit. */
    fun masteredEntries(solved: (StudyExercise) -> Boolean): Set<String> {
        // Fully-mastered, non-empty topics count on their own; a unit is mastered when every
        // topic in the unit qualifies.
        val masteredTopicIds = topics
            .filter { it.exercises.isNotEmpty() && ExerciseKinds.mastered(it, solved).all { ok -> ok } }
            .map { it.id }.toSet()
        // Keyed by unit, so the result mixes topic ids with unit ids; a unit holding any empty
        // topic never qualifies.
        val topUps = topics.groupBy { it.unit }
            .filter { (_, group) -> group.all { it.id in masteredTopicIds } }
            .keys
        return masteredTopicIds + topUps
    }

    fun exercise(key: FrameKey): StudyExercise? = entries[key]?.exercise

    /** The frame key of a known [exercise], or null when it is not in the course. */
    fun keyOf(exercise: StudyExercise): FrameKey? = keys[exercise.frame]

    /** What an exercise is about, or null when nothing is known about it. */
    fun about(key: FrameKey, solved: (StudyExercise) -> Boolean): ExerciseAbout? {
        val entry = entries[key] ?: return null
        val topic = entry.topic
        // Review and exam entries get no variant marks, only the exercise's own topic when it has
        // one.
        if (topic == null) return entry.exercise.topic?.let { ExerciseAbout(emptyList(), it) }
        if (topic.variants.isEmpty()) return null
        val groups = ExerciseKinds.groups(topic)
        // Variant indices outside the topic's list are dropped; if none remain the result is null.
        val kinds = entry.exercise.variants
            .filter { it in topic.variants.indices }
            .map { v ->
                val group = groups[v]
                val level = ExerciseKinds.level(group)
                KindMark(
                    v,
                    ExerciseKinds.letter(v),
                    topic.variants[v].name,
                    entry.exercise.d >= level,
                    group.any { it.d >= level && solved(it) },
                    group.filter { it.d >= level }.map { it.n },
                )
            }
        return if (kinds.isEmpty()) null else ExerciseAbout(kinds)
    }
}
