/*
 * Describes one Bootcamp level by number, id and band, with its mastery thresholds and four
 * display texts; each text is looked up by a key built from the id, with its English string passed
 * alongside.
 */
package com.belbetix.mathcanvas.model.bootcamp

import com.belbetix.mathcanvas.model.curriculum.LocalTexts

/** One Bootcamp level: identity, localized texts and mastery rules. */
data class BootcampLevel(
    val number: Int,
    val id: String,
    val band: BootcampBand,
    private val titleEn: String,
    private val stageEn: String,
    private val expectationEn: String,
    private val topicsEn: String,
    val masteryCount: Int = 10,
    val masteryMaxMistakes: Int = 1,
    val masteryTimeSec: Int
) {
    /** Mastery time limit in milliseconds. */
    val masteryTimeMs: Long get() = masteryTimeSec * 1000L

    /**
     * Keys take the form bootcampLevel.<id>.<field>, and each getter repeats its lookup on every
     * read.
     */
    val title: String get() = LocalTexts.of("bootcampLevel.$id.title", titleEn)
    val stage: String get() = LocalTexts.of("bootcampLevel.$id.stage", stageEn)
    val expectation: String get() = LocalTexts.of("bootcampLevel.$id.expectation", expectationEn)
    val topics: String get() = LocalTexts.of("bootcampLevel.$id.topics", topicsEn)
}
