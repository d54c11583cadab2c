/*
 * Installs one curriculum workbook edition while holding CurriculumLibrary's shared cleanup mutex,
 * so installs and prunes never interleave. The PDF is committed first, then progress from the
 * workbook's other editions already in the library is carried onto it, restored data is adopted,
 * and the workbook is pruned. finishCurriculumImport opens a coroutine scope and runs the install
 * inside it.
 */
package com.belbetix.mathcanvas.store.curriculum

import android.content.Context

import androidx.compose.runtime.snapshots.Snapshot

import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.model.BundleContent
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.curriculum.CurriculumCourse
import com.belbetix.mathcanvas.model.curriculum.CurriculumWorkbook
import com.belbetix.mathcanvas.model.curriculum.WorkbookEdition
import com.belbetix.mathcanvas.store.BundleArchiveReader.Archive as BundleArchive
import com.belbetix.mathcanvas.store.BundleInstall

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Commits one curriculum edition's PDF into the document library, carries
 * progress over from the workbook's other editions, then prunes what the
 * workbook no longer needs.
 */
internal class CurriculumInstall(
    private val container: AppContainer,
    private val pdf: File,
    private val archive: BundleArchive,
    private val content: BundleContent,
    private val edition: WorkbookEdition,
    private val workbook: CurriculumWorkbook,
    private val course: CurriculumCourse,
    private val context: Context,
) {

    /** Runs under [CurriculumLibrary.cleanupMutex]. */
    suspend operator fun invoke(scope: CoroutineScope): StudyDocument =
        CurriculumLibrary.cleanupMutex.withLock {
            // The title gets " · Phone" for phone editions, and the source name gets a language
            // suffix except for English plus "-phone" for phone editions, so workbook id "w1",
            // language "de", phone gives "w1-de-phone.pdf".
            val installed = BundleInstall.commitCurriculum(
                library = container.library,
                work = container.work,
                pdf = pdf,
                sha256 = archive.pdfSha256,
                content = content,
                pageCount = archive.manifest.pageCount,
                title = if (edition.phone) "${archive.manifest.title} · Phone"
                        else archive.manifest.title,
                sourceName = "${workbook.id}${
                if (edition.language == "en") "" else "-${edition.language}"
            }${if (edition.phone) "-phone" else ""}.pdf",
                courseFolder = CurriculumLibrary.folderOf(course),
            )!!

            // Carry the best progress over from every other edition of this
            // workbook that is already in the library, before pruning.
            val titled = container.library.curriculumDocuments()
            // Editions are matched to library documents only by PDF SHA-256, not by title or file
            // name.
            for (other in workbook.editions) {
                // An edition with the same hash is the document just installed, so it is skipped
                // and never carried onto itself.
                if (other.pdfSha256 == edition.pdfSha256) continue
                // Editions that were never installed have no library document and are skipped.
                val untranslated = titled.firstOrNull { it.sha256 == other.pdfSha256 }
                    ?: continue
                CurriculumLibrary.carryOverBest(container, untranslated, installed)
            }

            // Adopting and carrying over happen before pruning, so source documents still exist
            // when their progress is read.
            CurriculumLibrary.adoptRestored(container, workbook, installed)
            val removed = CurriculumLibrary.pruneWorkbookLocked(
                context, container, workbook, installed,
            )
            // The counter changes inside a mutable snapshot, so Compose readers see the new value
            // in one step, and only when pruning removed something.
            if (removed > 0) Snapshot.withMutableSnapshot { CurriculumLibrary.cleaned++ }
            installed
        }
}

/** Commits a newly fetched edition through [CurriculumInstall]. */
internal suspend fun finishCurriculumImport(
    container: AppContainer,
    pdf: File,
    archive: BundleArchive,
    content: BundleContent,
    edition: WorkbookEdition,
    workbook: CurriculumWorkbook,
    course: CurriculumCourse,
    context: Context,
): StudyDocument = coroutineScope {
    // The scope passed in is the one opened by coroutineScope here.
    CurriculumInstall(container, pdf, archive, content, edition, workbook, course, context)(this)
}
