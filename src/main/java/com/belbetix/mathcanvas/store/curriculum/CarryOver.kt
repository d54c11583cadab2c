package com.belbetix.mathcanvas.store.curriculum

import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.curriculum.FrameKey
import com.belbetix.mathcanvas.store.DocumentFiles
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.CancellationException

/**
 * Carries a prior collection's student work forward into its reinstatement, across every exercise whose
 * [FrameKey] exists on both sides.
 *
 * For each old context whose identity still exists in the current collection, copies its exercise files
 * into the new slot, and the grades per the policy: [newestWins] copies the files over existing ones only
 * when the source side's newest file is strictly newer than the target's, and transfers the grades of the
 * old context; otherwise files are only copied where the target has none, and the source's best grade
 * transfers only into a target frame without a stored best.
 *
 * Returns the number of contexts that received carried-forward work.
 */
suspend fun carryOver(
    container: AppContainer,
    from: StudyDocument,
    to: StudyDocument,
    newestWins: Boolean,
): Int {
    // Copy straight from the active pages files: flushing first makes the latest edits durable.
    container.writer.flush()
    val old = try {
        container.work.loadContexts(from.id).contexts
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return 0
    }
    val current = try {
        container.work.loadContexts(to.id)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return 0
    }
    // Contexts without a key are skipped, and for duplicate keys toMap keeps the last context.
    val byKey = old.mapNotNull { context -> FrameKey.across(context)?.let { it to context } }.toMap()
    val oldDir = container.work.documentDir(from.id)
    val newDir = container.work.documentDir(to.id)

    var carried = 0
    val contexts = current.contexts.map { context ->
        val key = FrameKey.across(context) ?: return@map context
        val before = byKey[key] ?: return@map context
        val sources = sourceFiles(oldDir, before)
        val targets = targetFiles(newDir, context)
        // Decided once per context, so all exercise files are overwritten or none are. A missing
        // file's lastModified is 0, so a target with no files loses to any source. For example, a
        // source newest at 200 against a target newest at 150 overwrites every slot, while equal
        // times overwrite nothing.
        val newer = newestWins &&
            (sources.maxOfOrNull { it.lastModified() } ?: 0L) >
                (targets.maxOfOrNull { it.lastModified() } ?: 0L)
        var hasWork = false
        // Pairs by position, because both lists follow EXERCISE_FILES order.
        sources.zip(targets).forEach { (src, dst) ->
            if (src.isFile && (newer || !dst.exists())) {
                DocumentFiles.writeAtomically(dst) { out -> FileInputStream(src).use { it.copyTo(out) } }
                // Copying the source timestamp makes both sides equal, so a repeated newestWins
                // carry does not copy again.
                dst.setLastModified(src.lastModified())
                hasWork = true
            }
        }
        val grades = when {
            // The old context carries no graded work.
            before.bestScore == null -> context
            newestWins -> context.withGradesOf(before)
            // Never-regress: the source grade only fills a frame without a stored best.
            context.bestScore == null -> context.withGradeOf(before)
            else -> context
        }
        if (grades != context || hasWork) carried++
        grades
    }
    // With nothing carried, the target is not rewritten and its pristine marker stays.
    if (carried <= 0) return carried

    container.work.writeContexts(to.id, current.copy(contexts = contexts))
    // The target's contexts were rewritten, so its pristine marker no longer applies.
    File(newDir, "drive-pristine.json").delete()
    container.writer.flush()
    return carried
}

private fun sourceFiles(oldDir: File, before: StudyContext): List<File> =
    CurriculumLibrary.EXERCISE_FILES.map { File(oldDir, CurriculumLibrary.slotFile(it, before.slot)) }

private fun targetFiles(newDir: File, context: StudyContext): List<File> =
    CurriculumLibrary.EXERCISE_FILES.map { File(newDir, CurriculumLibrary.slotFile(it, context.slot)) }
