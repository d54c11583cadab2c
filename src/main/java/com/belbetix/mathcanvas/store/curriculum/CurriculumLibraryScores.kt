package com.belbetix.mathcanvas.store.curriculum

import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.curriculum.ExerciseScore
import com.belbetix.mathcanvas.model.curriculum.FrameKey
import com.belbetix.mathcanvas.store.curriculum.CurriculumLibrary.FileStamp
import com.belbetix.mathcanvas.store.curriculum.CurriculumLibrary.KeptScores
import java.io.File

/**
 * Gives back the scores of the exercises of one document, keyed by frame.
 *
 * They are held in memory and in a kept digest for as long as the document's contexts file is
 * unchanged; otherwise they are read again.
 */
internal suspend fun CurriculumLibrary.readScores(
    container: AppContainer,
    document: StudyDocument,
): Map<FrameKey, ExerciseScore> {
    val contexts = container.work.contextsFile(document.id)
    // Modification time and length form the stamp; it is taken before reading so a change during
    // the read shows up later.
    val stamp = FileStamp(contexts.lastModified(), contexts.length())
    val key = contexts.absolutePath
    scoresInMemory[key]?.let { held ->
        if (held.stamp == stamp) return held.scores
    }

    val kept = File(container.storage.curriculumScoresDir, "${document.id}.json")
    // Without a usable digest the scores are read from the document's contexts; a failed load counts
    // as no contexts.
    val scores = readKeptScores(kept, stamp) ?: run {
        val read = runCatching { container.work.loadContexts(document.id) }
            .getOrNull()?.contexts.orEmpty()
            .asSequence()
            // Only exercises with a section, a label and some score count.
            .filter { it.kind == StudyContextKind.EXERCISE }
            .filter { it.sectionId != null && it.label != null }
            .filter { it.bestScore != null || it.lastScore != null || it.aiBestScore != null }
            .associate { context ->
                FrameKey(context.sectionId!!, context.label!!) to ExerciseScore(
                    context.bestScore,
                    context.lastScore,
                    context.aiBestScore,
                )
            }
        // The digest is written only if the contexts file did not change while it was read.
        if (FileStamp(contexts.lastModified(), contexts.length()) == stamp) {
            // A failed digest write is ignored; the scores are still returned.
            runCatching { keepScores(kept, stamp, read) }
        }
        read
    }
    // Held in memory only if the file still matches the stamp, so a changed file is read again
    // next time.
    if (FileStamp(contexts.lastModified(), contexts.length()) == stamp) {
        scoresInMemory[key] = KeptScores(stamp, scores)
    }
    return scores
}
