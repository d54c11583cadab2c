package com.belbetix.mathcanvas.store.sync

import android.content.Context
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.model.ContextList
import com.belbetix.mathcanvas.store.DocumentFiles
import com.belbetix.mathcanvas.store.curriculum.CurriculumLibrary

// Brings remote work made against another edition of a workbook into every
// local copy of that workbook: edition files are mapped slot by slot, then the
// grades in contexts.json are merged. Returns how many local files changed.
private suspend fun bridgeEditions(
    context: Context,
    container: AppContainer,
    drive: DriveClient,
    blobs: Map<String, DriveFileRef>,
    waiting: List<SourceRevision>,
    ledger: RevisionLedger,
    bridged: MutableMap<String, SourceRevision>,
    sending: Set<String>,
): Int {
    // Deleted files are never bridged.
    val work = waiting.filter { it.path.startsWith("work/") && !it.deleted }
    if (work.isEmpty()) return 0
    // If the curriculum fails to load, nothing is bridged and zero is returned.
    val curriculum = runCatching { CurriculumLibrary.curriculum(context) }.getOrNull() ?: return 0
    val here = container.library.curriculumDocuments()
    var changed = 0
    for ((remoteKey, files) in work.groupBy { bookShaOf(it.path) }) {
        if (remoteKey == null) continue
        val workbook = curriculum.workbookWithAnyPdf(remoteKey) ?: continue
        // Only copies of another edition need bridging; the same sha syncs directly.
        val locals = CurriculumLibrary.copiesOf(here, workbook).filter { it.sha256 != remoteKey }
        if (locals.isEmpty()) continue
        // Slots cannot be mapped without the remote contexts.json, so the whole group is skipped.
        val contextsRevision = files.firstOrNull { it.path == "work/$remoteKey/contexts.json" } ?: continue
        val remoteList = runCatching {
            ContextList.decode(
                String(bridgeContexts(context, container, drive, blobs, remoteKey, contextsRevision), Charsets.UTF_8),
            )
        }.getOrNull() ?: continue
        for (local in locals) {
            // A copy whose contexts cannot be loaded is left untouched.
            val localList = runCatching { container.work.loadContexts(local.id) }.getOrNull() ?: continue
            val dir = container.work.documentDir(local.id)
            // A revision recorded in bridged during this or an earlier pass takes precedence over
            // the ledger entry.
            val takes = EditionBridge.takes(
                remoteKey,
                local.sha256,
                files,
                EditionBridge.keysBySlot(remoteList),
                EditionBridge.slotsByKey(localList),
            ) { path -> bridged[path] ?: ledger[path] }
            for (take in takes) {
                // A file this device is uploading wins over the remote edition.
                if (take.localPath in sending) continue
                val bytes = downloadBlob(context, drive, blobs, take.remote) {}
                val target = workFile(dir, take.relative)
                DocumentFiles.writeAtomically(target) { it.write(bytes) }
                // Negative revision times are clamped because File.setLastModified rejects
                // negative values.
                target.setLastModified(take.remote.revisedAtMs.coerceAtLeast(0L))
                // Recording the bridged revision keeps later lookups from treating this file as
                // still unapplied.
                bridged[take.localPath] = SourceRevision(take.localPath, take.remote.sha256, take.remote.revisedAtMs)
                changed++
            }
            // Grades are merged only when this copy's contexts.json is not being uploaded.
            if ("work/${local.sha256}/contexts.json" !in sending) {
                val merged = EditionBridge.mergeGrades(localList, remoteList)
                if (merged != null) {
                    container.work.writeContexts(local.id, merged)
                    changed++
                }
            }
        }
    }
    return changed
}
