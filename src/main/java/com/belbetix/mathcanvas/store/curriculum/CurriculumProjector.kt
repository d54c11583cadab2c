package com.belbetix.mathcanvas.store.curriculum

import android.content.Context
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.model.curriculum.Curriculum
import java.time.ZoneId

/**
 * One projection of the learner's installed workbooks onto [curriculum] at [now]: the
 * snapshot [CurriculumTracker.read] hands back, read by [readCurriculumSnapshot].
 */
internal class CurriculumProjector(
    private val context: Context,
    private val container: AppContainer,
    private val curriculum: Curriculum,
    private val now: Long,
    private val zone: ZoneId,
    private val emitCelebrations: Boolean,
    private val afterGrade: Boolean,
) {
    suspend fun read(): CurriculumSnapshot =
        readCurriculumSnapshot(container, context, curriculum, now, zone, emitCelebrations, afterGrade)
}
