package com.belbetix.mathcanvas.store.curriculum

import android.content.Context

import androidx.compose.runtime.snapshots.Snapshot

import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.model.curriculum.Curriculum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Prunes the documents left behind by previous curriculum editions from every
 * workbook of [curriculum], including its bootcamp workbook.
 *
 * Runs under [CurriculumLibrary.cleanupMutex]. Returns the number of documents
 * removed; when that is positive, [CurriculumLibrary.cleaned] is bumped so
 * observers recompose.
 */
internal suspend fun cleanUpPreviousEditions(
    container: AppContainer,
    curriculum: Curriculum,
    context: Context
): Int = withContext(Dispatchers.IO) {
    // The lock covers the emptiness check and every prune, so concurrent cleanups run one at a
    // time.
    CurriculumLibrary.cleanupMutex.withLock {
        // Nothing on disk, nothing stale.
        if (container.library.curriculumDocuments().isEmpty()) return@withLock 0

        var removed = 0
        // Removals from every course's workbooks are summed first, so the counter is bumped at
        // most once.
        curriculum.courses.forEach { course ->
            course.workbooks.forEach { workbook ->
                removed += CurriculumLibrary.pruneWorkbookLocked(context, container, workbook)
            }
        }
        // A null bootcamp workbook adds nothing to the count.
        curriculum.bootcampWorkbook?.let { workbook ->
            removed += CurriculumLibrary.pruneWorkbookLocked(context, container, workbook)
        }

        // With zero removals cleaned stays unchanged, so observers are not recomposed.
        if (removed > 0) {
            // Bump the counter inside a mutable snapshot so observers see the change.
            Snapshot.withMutableSnapshot { CurriculumLibrary.cleaned++ }
        }
        removed
    }
}
