package com.belbetix.mathcanvas.store.sync

import android.content.Context
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.store.curriculum.CurriculumLibrary
import com.belbetix.mathcanvas.store.library.OfficialLibrary
import java.io.File
import java.util.concurrent.CancellationException

// One Drive sync run for the current profile: converge the preference files, apply remote
// revisions, send local ones and rewrite the manifests.
internal suspend fun syncProfile(
    context: Context,
    reporter: ProgressReporter,
): String {
    val preferences = context.devicePreferences
    // When sync is off, this returns before any pending write is flushed or any network call is
    // made.
    if (!preferences.driveSyncEnabled) return context.getString(R.string.settings_drive_off)
    // Pending writes and pending study time reach their files before anything is read.
    val container = context.container
    container.writer.flush()
    container.studyTime.flushPending()
    val pass = MediaPass.of(
        preferences.driveSyncEverything,
        preferences.driveMediaWifiOnly,
        context.meteredNetwork(),
    )
    val media = pass.moves
    val waitsForWifi = pass.waitsForWifi
    val ledger = RevisionLedger(revisionFile(container))
    ledger.load()
    val now = System.currentTimeMillis()
    val catalog = OfficialLibrary.catalog(context)
    // PDFs this build ships itself.
    val bundled = catalog.pdfHashes + CurriculumLibrary.pdfHashes(context)
    val album = "euler-manifest-${container.profileId}.json"
    var drive = DriveClient(currentToken(context, preferences))
    var remoteFiles = drive.listAppFiles()
    var fullRemote = visibleToSync(readManifest(drive, remoteFiles, album), bundled)
    // The preference files converge before the scan reads them.
    val locks = container.folderLocks.store
    // locks.json is pulled both before and after the other preference files.
    pullMerged(context, drive, remoteFiles, fullRemote, "prefs/locks.json", reporter,
        locks::bytes) { locks.replace(it) }
    var nosyncMerged = pullMerged(
        context,
        drive,
        remoteFiles,
        fullRemote,
        "prefs/nosync.json",
        reporter,
        container.library::noSyncBytes,
    ) { container.library.applyNoSync(it) }
    val layoutMerged = pullMerged(
        context,
        drive,
        remoteFiles,
        fullRemote,
        "prefs/layout.json",
        reporter,
        container.library::layoutBytes,
    ) { container.library.applyLayout(it) }
    pullMerged(context, drive, remoteFiles, fullRemote, "prefs/curriculum.json", reporter,
        container.curriculum::bytes) { container.curriculum.applyMerged(it) }
    pullMerged(context, drive, remoteFiles, fullRemote, "prefs/locks.json", reporter,
        locks::bytes) { locks.replace(it) }
    // Startup work finishes before the library is scanned.
    container.startupWork.join()
    try {
        CurriculumLibrary.cleanUpPreviousEditions(context, container)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Cleanup is best effort; a failure does not stop the sync.
    }
    // Scan once; the bytes stay for the sends.
    val local = scan(context, container, ledger, now, bundled, media) { done, total ->
        reporter.reportCounts(done, total)
    }
    var unsynced = container.library.unsyncedKeys()

    // Remote entries this pass leaves untouched but keeps in the manifest it writes.
    fun hiddenOf(remote: List<SourceRevision>): List<SourceRevision> =
        remote.filter { belongsToUnsynced(it.path, unsynced) || (!media && it.path.startsWith("media/")) }

    val music = if (media) MusicPass.prepare(context, now) else null
    // Blocked and hidden remote entries stay out of the plan; the manifest write at the end adds
    // the hidden ones back.
    val remoteList = fullRemote.filterNot { belongsToUnsynced(it.path, unsynced) } -
        hiddenOf(fullRemote).toSet()
    var plan = mergeSources(visibleToSync(local.revisions, bundled), remoteList)
    val musicRemote =
        music?.let { readManifest(drive, remoteFiles, "euler-music-manifest.json") }.orEmpty()
    val musicPlan = music?.let { mergeSources(it.scan.revisions, musicRemote) }
    val payloads = local.bytes.toMutableMap()
    val localSizes = local.sizes.toMutableMap()
    val sessions = UploadSessions(File(context.filesDir, "drive-uploads.json"))
    var brought = 0
    var sent = 0
    // Book revisions bridged onto the current edition this pass.
    val bridged = mutableMapOf<String, SourceRevision>()
    // Paths that could not be applied this pass; the ledger keeps them as pending.
    var unapplied = HashSet<String>()
    var blobs = mutableMapOf<String, DriveFileRef>()
    var rechecked = false
    var keepGoingNoted = false
    // Runs once, or twice when the remote manifest changed while this pass was applying.
    while (true) {
        // A new client is built from the current token for each pass and before each manifest
        // upload, so a long pass does not carry an earlier token into later calls.
        drive = DriveClient(currentToken(context, preferences))
        // Blob files are keyed by their hash, so "euler-blob-ab12" becomes the key "ab12".
        blobs = remoteFiles.filter { it.name.startsWith("euler-blob-") }
            .associateBy { it.name.removePrefix("euler-blob-") }.toMutableMap()
        val here = container.library.allDocuments()
        val waiting = waitingFor(plan.download, { isListedHere(here, it) }) {
            isInCatalog(catalog, context, it)
        }
        // Deletions carry no bytes, and waiting paths are bridged instead of downloaded.
        val incoming = plan.download.filterNot { it.deleted || it.path in waiting } +
            (musicPlan?.download ?: emptyList()).filterNot { it.deleted }
        // Blobs already on Drive carry no new bytes.
        val outgoing = (plan.upload + (musicPlan?.upload ?: emptyList()))
            .filterNot { it.deleted || blobs.containsKey(it.sha256) }
            .distinctBy { it.sha256 }
        val incomingBytes = incoming.sumOf { blobs[it.sha256]?.size ?: 0L }
        val outgoingBytes = outgoing.sumOf {
            // Sizes come from the library scan first, then the music scan, and count as 0 when
            // neither knows the path.
            localSizes[it.path] ?: (music?.scan?.sizes?.get(it.path) ?: 0L)
        }
        val movingSince = System.currentTimeMillis()
        reporter.update {
            progressFor(incoming, outgoing, incomingBytes, outgoingBytes, movingSince, it)
        }
        // Large transfers ask to keep running; once per run.
        if (!keepGoingNoted && incomingBytes + outgoingBytes >= 16L * 1024 * 1024) {
            keepGoingNoted = true
            SyncJobs.keepGoing(context, incomingBytes, outgoingBytes)
        }
        val payloadOf = HashMap<String, ByteArray>()
        // Non-PDF paths sort first, because false orders before true; each group is then sorted by
        // path. For example, "library/b" and "media/a" both come before "pdf/a".
        val ordered = plan.download.sortedWith(
            compareBy<SourceRevision>({ it.path.startsWith("pdf/") }, { it.path }))
        // Library text is fetched before anything is applied.
        for (revision in ordered) {
            if (!revision.deleted && revision.path.startsWith("library/") && revision.path !in waiting) {
                payloadOf[revision.path] = downloadBlob(
                    context,
                    drive,
                    blobs,
                    revision,
                    reporter::moved,
                )
                reporter.fileDone()
            }
        }
        var broughtIn = 0
        // Reset on every pass, so only the failures of the last pass reach the ledger as pending.
        unapplied = HashSet()
        for (revision in ordered) {
            if (revision.deleted) {
                // A deletion is remembered even when nothing was removed here.
                if (applyDelete(container, revision)) broughtIn++
                ledger.remember(revision)
            } else if (revision.path in waiting) {
                unapplied.add(revision.path)
            } else if (revision.path.startsWith("media/")) {
                if (applyMedia(context, container, drive, blobs, revision, payloadOf, reporter)) {
                    broughtIn++
                    ledger.remember(revision)
                } else {
                    unapplied.add(revision.path)
                }
            } else if (waitsForBook(container, revision)) {
                // Held until its book is present; counted as done for the progress.
                unapplied.add(revision.path)
                reporter.fileDone(blobs[revision.sha256]?.size ?: 0L)
            } else if (
                revision.path.startsWith("pdf/") &&
                hasLocalPdf(container.library, revision.path.removePrefix("pdf/"))
            ) {
                // The PDF is already here: nothing to download.
                reporter.fileDone(blobs[revision.sha256]?.size ?: 0L)
                broughtIn++
                ledger.remember(revision)
            } else if (
                revision.path.startsWith("pdf/") &&
                streamsWhole(blobs[revision.sha256]?.size ?: 0L)
            ) {
                // Large PDFs are streamed instead of held in memory.
                if (applyLargePdf(context, container, drive, blobs, revision, payloadOf, reporter)) {
                    broughtIn++
                    ledger.remember(revision)
                } else {
                    unapplied.add(revision.path)
                }
            } else {
                // A prefetched payload was already reported as done; only a download made here
                // reports again.
                val payload = payloadOf[revision.path]
                    ?: downloadBlob(context, drive, blobs, revision, reporter::moved).also {
                        reporter.fileDone()
                    }
                if (applyBytes(context, container, revision, payload, payloadOf, payloads)) {
                    broughtIn++
                    ledger.remember(revision)
                } else {
                    unapplied.add(revision.path)
                }
            }
        }
        // This replaces rather than adds to the count, so brought reflects the last pass.
        brought = broughtIn + bridgeEditions(
            context,
            container,
            drive,
            blobs,
            plan.download.filter { it.path in waiting },
            ledger,
            bridged,
            plan.upload.mapTo(HashSet()) { it.path },
        )
        // The loop runs at most twice: rechecked is set before the second look, so a second pass
        // always ends here.
        if (rechecked) break
        // A second look before committing: a peer may have synced while this pass applied.
        rechecked = true
        val recheckFiles = drive.listAppFiles()
        val recheckRemote = visibleToSync(readManifest(drive, recheckFiles, album), bundled)
        // The two manifests are compared by their encoded text.
        if (encodeManifest(recheckRemote) == encodeManifest(fullRemote)) break
        remoteFiles = recheckFiles
        fullRemote = recheckRemote
        if (pullMerged(context, drive, remoteFiles, fullRemote,
                "prefs/nosync.json", reporter, container.library::noSyncBytes) {
                container.library.applyNoSync(it)
            }) nosyncMerged = true
        // The merged blocklist decides what the re-planned pass covers.
        unsynced = container.library.unsyncedKeys()
        // Paths the newly merged blocklist covers leave the ledger before the plan is rebuilt.
        for (grave in ledger.paths().filter { belongsToUnsynced(it, unsynced) }) {
            ledger.forget(grave)
        }
        container.library.noSyncBytes()?.let { cut ->
            val cutSha256 = contentSha256(cut)
            ledger.observe("prefs/nosync.json", cutSha256,
                container.storage.noSyncFile.lastModified(), now)
            // The merged preference bytes replace the scanned ones, so any send of these paths
            // carries the merged content.
            payloads["prefs/nosync.json"] = { cut }
            localSizes["prefs/nosync.json"] = cut.size.toLong()
        }
        container.library.layoutBytes()?.let { cut ->
            val cutSha256 = contentSha256(cut)
            // The layout cut depends on both files; the later one dates it.
            val cutAt = maxOf(container.storage.layoutFile.lastModified(),
                container.storage.noSyncFile.lastModified())
            ledger.observe("prefs/layout.json", cutSha256, cutAt, now)
            payloads["prefs/layout.json"] = { cut }
            localSizes["prefs/layout.json"] = cut.size.toLong()
        }
        val retryRemote = recheckRemote.filterNot { belongsToUnsynced(it.path, unsynced) } -
            hiddenOf(recheckRemote).toSet()
        // The retry plans from the ledger rather than a new scan; the local library is scanned
        // only once per run.
        val retryLocal = ledger.revisions().filter {
            !belongsToUnsynced(it.path, unsynced) && (media || !it.path.startsWith("media/"))
        }
        plan = mergeSources(visibleToSync(retryLocal, bundled), retryRemote)
    }
    for (revision in plan.upload) {
        if (!revision.deleted) {
            send(context, drive, blobs, revision, payloads[revision.path],
                local.files[revision.path], reporter, sessions)
        }
        // Deletions count as sent even though no bytes move.
        sent++
    }
    val musicUnapplied = HashSet<String>()
    if (music != null && musicPlan != null) {
        val songs = HashMap<String, ByteArray>()
        val musicOrder = musicPlan.download
            .sortedWith(compareBy<SourceRevision>({ it.deleted }, { it.path }))
        // Song records are fetched before anything is applied.
        for (revision in musicOrder) {
            if (!revision.deleted && revision.path.startsWith("music/song/")) {
                songs[revision.path] = downloadBlob(context, drive, blobs, revision,
                    reporter::moved).also { reporter.fileDone() }
            }
        }
        for (revision in musicOrder) {
            // Deletions and prefetched songs count as already moved; either callback below marks a
            // transfer that happens during apply.
            var moved = revision.deleted || revision.path in songs
            val applied = MusicSync.apply(
                music.store,
                revision,
                songs,
                {
                    moved = true
                    downloadBlob(context, drive, blobs, revision, reporter::moved)
                        .also { reporter.fileDone() }
                },
            ) { file: File ->
                moved = true
                file.writeBytes(downloadBlob(context, drive, blobs, revision, reporter::moved))
                reporter.fileDone()
            }
            // Every revision closes its share of the progress exactly once, either through a
            // download or here.
            if (!moved) {
                // Nothing was transferred; the revision still closes its share of the progress.
                reporter.fileDone(blobs[revision.sha256]?.size ?: 0L)
            }
            if (applied) {
                brought++
                music.ledger.remember(revision)
            } else {
                musicUnapplied.add(revision.path)
            }
        }
        for (revision in musicPlan.upload) {
            if (!revision.deleted) {
                send(context, drive, blobs, revision, music.scan.bytes[revision.path],
                    music.scan.files[revision.path], reporter, sessions)
            }
            sent++
        }
    }
    reporter.update { finalProgress(it) }

    // The manifest is rewritten only when it changed.
    val writtenManifest = keepEntries(plan.manifest, hiddenOf(fullRemote))
    if (encodeManifest(fullRemote) != encodeManifest(writtenManifest)) {
        drive = DriveClient(currentToken(context, preferences))
        val existing = remoteFiles.firstOrNull { it.name == album }
        drive.upload(album, encodeManifest(writtenManifest).toByteArray(), existing?.id)
    }
    // The ledger is saved only after the album manifest upload returns, so if that upload throws,
    // the ledger keeps its previous state and the next run plans from there again.
    ledger.rememberSynced(plan.manifest, unapplied)
    for (revision in bridged.values) ledger.remember(revision)
    ledger.save()
    if (music != null && musicPlan != null) {
        if (encodeManifest(musicRemote) != encodeManifest(musicPlan.manifest)) {
            drive = DriveClient(currentToken(context, preferences))
            val existing = remoteFiles.firstOrNull { it.name == "euler-music-manifest.json" }
            drive.upload(
                "euler-music-manifest.json",
                encodeManifest(musicPlan.manifest).toByteArray(),
                existing?.id,
            )
        }
        music.ledger.rememberSynced(musicPlan.manifest, musicUnapplied)
        music.ledger.save()
    }
    // Blobs are pruned only after both manifests have been written.
    deleteDroppedBlobs(drive, remoteFiles, blobs, sessions, album, fullRemote,
        writtenManifest, musicPlan?.manifest, unsynced)
    // Merged preference files count as brought in even when no revision was applied.
    if (brought > 0 || layoutMerged || nosyncMerged) DriveSync.noteBroughtIn()
    val report = if (brought == 0 && sent == 0) {
        context.getString(R.string.settings_drive_uptodate)
    } else {
        context.getString(R.string.settings_drive_report, brought, sent)
    }
    if (!waitsForWifi) return report
    // Media waits for an unmetered network.
    SyncJobs.whenUnmetered(context)
    return context.getString(R.string.settings_drive_report_wifi, report)
}
