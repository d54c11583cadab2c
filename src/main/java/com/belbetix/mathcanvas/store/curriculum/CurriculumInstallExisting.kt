/*
 * Applies a curriculum bundle to a study that already exists, then passes the result on to
 * CurriculumLibrary's keep, adopt and prune steps, all under one shared mutex, and returns the
 * updated study.
 */
package com.belbetix.mathcanvas.store.curriculum

import android.content.Context

import androidx.compose.runtime.snapshots.Snapshot

import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.model.BundleContent
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.curriculum.CurriculumWorkbook
import com.belbetix.mathcanvas.store.BundleArchiveReader.Archive as BundleArchive
import com.belbetix.mathcanvas.store.BundleInstall

import kotlinx.coroutines.sync.withLock

/**
 * Applies the bundle to an existing study while holding
 * [CurriculumLibrary.cleanupMutex], so install, keep, adopt and prune run
 * as one critical section.
 */
internal suspend fun storeCurriculumStudy(
    container: AppContainer,
    existing: StudyDocument,
    content: BundleContent,
    context: Context,
    pdfSha: String,
    bundleSha: String,
    studyText: String,
    archive: BundleArchive,
    workbook: CurriculumWorkbook,
): StudyDocument = CurriculumLibrary.cleanupMutex.withLock {
    // Title, source name and folder are taken from the existing study, so the apply does not
    // change them; only the first element of the returned pair is kept.
    val updated = BundleInstall.applyToExisting(
        container.library,
        container.work,
        existing,
        content,
        title = existing.title,
        sourceName = existing.sourceName,
        folder = existing.folder,
    ).first
    CurriculumLibrary.keepStudy(context, pdfSha, bundleSha, studyText, archive.framesText)
    CurriculumLibrary.adoptRestored(container, workbook, updated)
    // The prune runs while the lock is still held, and it is the only step whose count changes
    // shared state.
    if (CurriculumLibrary.pruneWorkbookLocked(context, container, workbook, updated) > 0) {
        // Writing inside a mutable snapshot applies the counter change as one snapshot update when
        // the block ends.
        Snapshot.withMutableSnapshot { CurriculumLibrary.cleaned++ }
    }
    // Being the last expression of withLock, this is the function's result.
    updated
}
