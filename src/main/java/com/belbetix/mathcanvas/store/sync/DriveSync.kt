package com.belbetix.mathcanvas.store.sync

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.AppMessage
import com.belbetix.mathcanvas.AppText
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.model.ContextList
import com.belbetix.mathcanvas.model.DocumentKind
import com.belbetix.mathcanvas.model.MediaFormats
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyTimeData
import com.belbetix.mathcanvas.pdf.PageTrim
import com.belbetix.mathcanvas.pdf.PdfPageRenderer
import com.belbetix.mathcanvas.store.AtomicFiles
import com.belbetix.mathcanvas.store.BundleInstall
import com.belbetix.mathcanvas.store.DevicePreferences
import com.belbetix.mathcanvas.store.DocumentFiles
import com.belbetix.mathcanvas.store.FileStudyLibraryStore
import com.belbetix.mathcanvas.store.StudyPreferences
import com.belbetix.mathcanvas.store.curriculum.CurriculumLibrary
import com.belbetix.mathcanvas.store.decodeQuickLatexSamples
import com.belbetix.mathcanvas.store.encodeQuickLatexSamples
import com.belbetix.mathcanvas.store.library.LibraryCatalog
import com.belbetix.mathcanvas.store.library.OfficialBooks
import com.belbetix.mathcanvas.store.library.OfficialLibrary
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlin.io.use
import kotlin.ranges.coerceAtLeast
import kotlin.text.Charsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Syncs the current profile with the user's Google Drive and exposes the sync state to the UI.
 */
object DriveSync {
    /** That we are reading or writing the backup right now. */
    var syncing by mutableStateOf(false)
        private set

    /** Where that has got to, or null when nothing is happening. */
    var progress by mutableStateOf<SyncProgress?>(null)
        private set

    /** The outcome of the last sync to show, or null when there is none. */
    var notice by mutableStateOf<String?>(null)
        private set

    /** That the notice confirms a good sync rather than reporting a bad one. */
    var noticeOk by mutableStateOf(true)
        private set

    /** How many times something has been brought in from the backup. */
    var broughtIn by mutableIntStateOf(0)
        private set

    /** The sync that is running, and the profile it is for. */
    private var running: Job? = null
    private var runningFor: String? = null

    @Volatile
    private var stopping = false

    /** Counts one more thing brought in from the backup. */
    internal fun noteBroughtIn() {
        // Applied through a snapshot so the change is atomic whichever thread brings the item in.
        Snapshot.withMutableSnapshot { broughtIn++ }
    }

    /** Clears the notice once it has been seen. */
    fun dismissNotice() {
        Snapshot.withMutableSnapshot { notice = null }
    }

    /** Starts a sync in the background unless one is already running for this profile. */
    fun start(context: Context) {
        val container = context.container
        val busy = running
        // Only a live sync for the same profile blocks a new one. A different profile gets its own
        // job, chained after the old one, which is not cancelled.
        if (busy?.isActive == true && runningFor == container.profileId) return
        runningFor = container.profileId
        running = container.appScope.launch(Dispatchers.Main) {
            // the sync before this one, if any, finishes first.
            busy?.join()
            try {
                sync(context)
            } catch (cancelled: CancellationException) {
                // Rethrown so the job really ends cancelled. This catch must come before the
                // `Exception` catch, since cancellation is an `Exception` too.
                throw cancelled
            } catch (_: Exception) {
                // the failure has already been reported in the notice.
            }
        }
    }

    /** Cancels the running sync, marking it as stopped on request. */
    fun stop() {
        val job = running
        if (job?.isActive == true) {
            // Set before cancelling, so the catch in `sync` reports this as an interruption rather
            // than passing it on silently.
            stopping = true
            job.cancel()
        }
    }

    /** Waits until there is no sync running, including any started while waiting. */
    suspend fun awaitIdle() {
        withContext(Dispatchers.Main) {
            while (true) {
                // `running` is never reset to null, so a finished job is simply joined at once.
                val job = running ?: return@withContext
                job.join()
                // A sync started while joining replaces `running`, so only a job that is still the
                // latest means idle; otherwise the loop waits on the newer one.
                if (running === job) return@withContext
            }
        }
    }

    /** Signs in to Google Drive through the browser and saves the session. */
    suspend fun signIn(context: Context, openBrowser: (String) -> Unit) {
        // one sign-in at a time.
        signInLock.withLock {
            // a sign-in under way runs to its end.
            withContext(NonCancellable) {
                withContext(Dispatchers.IO) {
                    val preferences = context.devicePreferences
                    // held until the sign-in is done.
                    val hold = context.holdSignInProcess()
                    try {
                        val answer = googleSignIn(openBrowser)
                        // saved under the sync lock, so no sync sees a half-written session.
                        syncLock.withLock {
                            preferences.saveDriveSession(
                                answer.refreshToken, answer.accessToken, answer.expiresAtMs,
                            )
                            preferences.updateDriveSyncEnabled(true)
                            preferences.noteDriveStatus(context.getString(R.string.settings_drive_signed_in))
                        }
                    } finally {
                        // Released even when the sign-in fails.
                        hold.close()
                    }
                }
            }
        }
    }

    /** Forgets the drive session on this device. */
    suspend fun disconnect(context: Context) {
        syncLock.withLock { context.devicePreferences.clearDriveSession() }
    }

    /**
     * Runs one sync of the current profile with the drive.
     *
     * @return the report of what was done
     */
    suspend fun sync(context: Context): String {
        // One snapshot applies all three together, so the UI never sees `syncing` without its
        // progress.
        Snapshot.withMutableSnapshot {
            syncing = true
            notice = null
            progress = SyncProgress(SyncPhase.CHECKING)
        }
        // Reset on each run, so a stop aimed at an earlier sync is not counted against this one.
        stopping = false
        val reporter = ProgressReporter(currentCoroutineContext()[Job]) { update ->
            Snapshot.withMutableSnapshot { progress = update }
        }
        try {
            return syncLock.withLock {
                try {
                    // The work itself runs off the main thread, still inside the sync lock.
                    withContext(Dispatchers.IO) { syncProfile(context, reporter) }.also { outcome ->
                        // a quiet result leaves no record and no notice.
                        if (outcome != context.getString(R.string.settings_drive_uptodate)) {
                            context.devicePreferences.noteDriveSync(System.currentTimeMillis(), outcome)
                            Snapshot.withMutableSnapshot {
                                notice = outcome
                                noticeOk = true
                            }
                        }
                        // only a sync that got through marks the pending work done.
                        SyncJobs.finished(context)
                    }
                } catch (stopped: CancellationException) {
                    // Cancellation by anything other than `stop()` leaves no record, no notice and
                    // the pending work in place.
                    if (stopping) {
                        val outcome = context.getString(R.string.settings_drive_stopped)
                        context.devicePreferences.noteDriveSync(System.currentTimeMillis(), outcome)
                        Snapshot.withMutableSnapshot {
                            notice = outcome
                            noticeOk = true
                        }
                        // a sync stopped on request counts as finished too.
                        SyncJobs.finished(context)
                    }
                    throw stopped
                } catch (failure: Exception) {
                    // reported rather than swallowed; the pending work stays for the next try.
                    val outcome = failure.message?.takeIf { it.isNotBlank() }
                        ?: context.getString(R.string.settings_drive_failed)
                    context.devicePreferences.noteDriveSync(System.currentTimeMillis(), outcome)
                    Snapshot.withMutableSnapshot {
                        notice = outcome
                        noticeOk = false
                    }
                    // Rethrown after reporting; callers of `start` ignore it, while direct callers
                    // of `sync` see it.
                    throw failure
                } catch (tooBig: OutOfMemoryError) {
                    // running out of memory is reported as an ordinary failure.
                    val outcome = context.getString(R.string.settings_drive_failed)
                    context.devicePreferences.noteDriveSync(System.currentTimeMillis(), outcome)
                    Snapshot.withMutableSnapshot {
                        notice = outcome
                        noticeOk = false
                    }
                    // Wrapped as an `IOException` so the catch in `start` swallows it like any
                    // other failure instead of letting an `Error` escape the app scope.
                    throw IOException(outcome, tooBig)
                }
            }
        } finally {
            // Runs on success, failure and cancellation alike, so the UI never stays stuck showing
            // a sync.
            Snapshot.withMutableSnapshot {
                syncing = false
                progress = null
            }
        }
    }
}

/** Serialises sync runs so they can't overlap. */
private val syncLock = Mutex()

/** Serialises sign-in across callers. */
private val signInLock = Mutex()

/**
 * Starts the loopback sign-in service, if that class is present, and returns a handle
 * that stops it again on close. Both calls go through reflection, so a missing class
 * or a failing call is ignored.
 */
internal fun Context.holdSignInProcess(): AutoCloseable {
    // Start and stop both receive this same application context.
    val app = applicationContext
    val service = runCatching {
        Class.forName("com.belbetix.mathcanvas.store.sync.LoopbackSignInService")
    }.getOrNull() ?: return AutoCloseable {}
    val started = runCatching {
        // A null receiver means start must be static; otherwise invoke throws and started stays
        // false.
        service.getMethod("start", Context::class.java).invoke(null, app)
        true
    }.getOrDefault(false)
    return AutoCloseable {
        // stop runs only if start returned normally, so a failed start is never paired with a
        // stop.
        if (started) {
            // Any failure in stop is swallowed, so close never throws.
            runCatching {
                service.getMethod("stop", Context::class.java).invoke(null, app)
            }
        }
    }
}

/** Path prefix for media blobs. */
private const val MEDIA = "media/"
/** Size threshold (8 MiB) above which a blob is streamed. The threshold is exclusive:
 *  a blob of exactly this size does not stream. */
const val STREAMED_BYTES = 8L * 1024 * 1024

/** Paths of the synced preference files. */
const val LOCKS = "prefs/locks.json"
const val NOSYNC = "prefs/nosync.json"
const val LAYOUT = "prefs/layout.json"
const val CURRICULUM = "prefs/curriculum.json"
/** The music bundle's manifest file name. */
private const val MUSIC_MANIFEST = "euler-music-manifest.json"

/** True when a blob is big enough to stream (crosses the 8 MiB threshold). */
fun streamsWhole(size: Long): Boolean = size > STREAMED_BYTES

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
        locks::bytes) { locks.mergeIn(it) }
    var nosyncMerged = pullMerged(
        context,
        drive,
        remoteFiles,
        fullRemote,
        "prefs/nosync.json",
        reporter,
        container.library::noSyncBytes,
    ) { container.library.mergeNoSync(it) }
    val layoutMerged = pullMerged(
        context,
        drive,
        remoteFiles,
        fullRemote,
        "prefs/layout.json",
        reporter,
        container.library::layoutBytes,
    ) { container.library.mergeLayout(it) }
    pullMerged(context, drive, remoteFiles, fullRemote, "prefs/curriculum.json", reporter,
        container.curriculum::bytes) { container.curriculum.mergeIn(it) }
    pullMerged(context, drive, remoteFiles, fullRemote, "prefs/locks.json", reporter,
        locks::bytes) { locks.mergeIn(it) }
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
            progressFor(incoming, outgoing, incomingBytes, outgoingBytes, movingSince, this)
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
        // This adds to the count, so brought covers every pass.
        brought += broughtIn + bridgeEditions(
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
                container.library.mergeNoSync(it)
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
    reporter.update { finalProgress(this) }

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

// The moving phase of one pass: every file to fetch or send, and their bytes.
private fun progressFor(
    incoming: List<SourceRevision>,
    outgoing: List<SourceRevision>,
    incomingBytes: Long,
    outgoingBytes: Long,
    movingSince: Long,
    current: SyncProgress,
): SyncProgress = current.copy(
    phase = SyncPhase.MOVING,
    filesDone = 0,
    files = incoming.size + outgoing.size,
    bytesDone = 0L,
    bytes = incomingBytes + outgoingBytes,
    movingSinceMs = movingSince,
)

// Every transfer is done; only the manifests are left to write.
private fun finalProgress(current: SyncProgress): SyncProgress =
    current.copy(phase = SyncPhase.FINISHING, filesDone = current.files, bytesDone = current.bytes)

// Whether a document with this key is in the library here.
private fun isListedHere(here: List<StudyDocument>, key: String): Boolean = NoteSync.find(here, key) != null

// Whether the book with this PDF can be installed from the copy this build includes.
private fun isInCatalog(catalog: LibraryCatalog, context: Context, sha: String): Boolean {
    val book = catalog.bookWithPdf(sha) ?: return false
    return book.pdfSha256 == sha && OfficialBooks.hasIncluded(context, book)
}

/**
 * Deletes the blobs this profile's manifest held before the run that no manifest on Drive holds
 * now: neither the one just written, nor the music one, nor another profile's. Entries of books
 * kept off sync here are never pruned; when any manifest cannot be read, nothing is. A delete that
 * fails is left for a later run.
 */
private fun deleteDroppedBlobs(
    drive: DriveClient,
    remoteFiles: List<DriveFileRef>,
    blobs: Map<String, DriveFileRef>,
    sessions: UploadSessions,
    album: String,
    before: List<SourceRevision>,
    written: List<SourceRevision>,
    music: List<SourceRevision>?,
    unsynced: Set<String>,
) {
    val held = HashSet<String>()
    fun hold(manifest: List<SourceRevision>) = manifest.filterNot { it.deleted }.mapTo(held) { it.sha256 }
    hold(written)
    val unread = runCatching {
        hold(music ?: readManifest(drive, remoteFiles, MUSIC_MANIFEST))
        remoteFiles.filter { it.name.startsWith("euler-manifest-") && it.name != album }
            .forEach { hold(readManifest(drive, remoteFiles, it.name)) }
    }.isFailure
    if (unread) return
    val dropped = before.filter { !it.deleted && !belongsToUnsynced(it.path, unsynced) && it.sha256 !in held }
        .mapTo(LinkedHashSet()) { it.sha256 }
    for (sha in dropped) {
        val blob = blobs[sha] ?: continue
        runCatching { drive.delete(blob.id) }.onSuccess { sessions.forget(blob.name) }
    }
}

// Uploads one source blob to Drive unless a blob with the same hash is already known.
private fun send(
    context: Context,
    drive: DriveClient,
    blobs: MutableMap<String, DriveFileRef>,
    revision: SourceRevision,
    bytes: (() -> ByteArray?)?,
    file: File?,
    reporter: ProgressReporter,
    sessions: UploadSessions,
) {
    // Skipping here keeps one Drive file per content hash, but a skipped revision never reaches
    // fileDone.
    if (blobs[revision.sha256] != null) return
    val name = "euler-blob-${revision.sha256}"
    if (file == null) {
        val body = bytes?.invoke() ?: throw IOException(context.getString(R.string.settings_drive_changed))
        // The hash is checked before upload so that bytes which no longer match are never stored
        // under that hash's name.
        if (contentSha256(body) != revision.sha256) {
            throw IOException(context.getString(R.string.settings_drive_changed))
        }
        drive.upload(
            name = name,
            bytes = body,
            existingId = null,
            onBytes = { done -> reporter.moved(done) },
        ).also { uploaded ->
            blobs[revision.sha256] = DriveFileRef(uploaded, name, body.size.toLong())
        }
    } else {
        if (contentSha256(file) != revision.sha256) {
            throw IOException(context.getString(R.string.settings_drive_changed))
        }
        drive.uploadFile(
            name = name,
            file = file,
            onBytes = { done -> reporter.moved(done) },
            sessions = sessions,
        ).also { uploaded ->
            blobs[revision.sha256] = DriveFileRef(uploaded, name, file.length())
        }
    }
    reporter.fileDone()
}

// Downloads a synced media blob and attaches it to an existing document or imports it as a new one.
private suspend fun applyMedia(
    context: Context,
    container: AppContainer,
    drive: DriveClient,
    blobs: MutableMap<String, DriveFileRef>,
    revision: SourceRevision,
    libraryBytes: Map<String, ByteArray>,
    reporter: ProgressReporter,
): Boolean {
    val library = container.library
    // The media hash comes from the path, not from revision.sha256.
    val hash = revision.path.removePrefix("media/")
    val blob = blobs[revision.sha256]
    val size = blob?.size ?: 0L
    val existing = library.documents().firstOrNull { it.sha256 == hash }
    // When the local media is already present, the blob's size is passed to fileDone so progress
    // still counts the skipped download.
    if (existing != null && library.mediaFile(existing.id) != null) {
        reporter.fileDone(size)
        return true
    }
    // A synced library record takes precedence over the local document's metadata.
    val record = libraryBytes["library/${hash}.json"]?.let(::decodeBook) ?: existing
    val format = record?.mediaFormat
    if (record?.isMedia != true || format == null) {
        reporter.fileDone(size)
        return false
    }
    val target = library.mediaSyncFile(hash)
    downloadBlobTo(context, drive, blobs, revision, target, reporter::moved)
    // No size is passed here because download progress has already been reported through moved.
    reporter.fileDone()
    return if (existing != null) {
        library.attachMedia(existing.id, target) != null
    } else {
        val imported = library.importMedia(
            staged = target,
            fileName = record.sourceName.ifBlank { record.title },
            kind = record.kind,
            format = format,
            sha256 = hash,
            durationMs = record.durationMs,
            folder = record.folder,
        )
        library.adoptSynced(imported.id, record)
        true
    }
}

private const val PDF_PREFIX = "pdf/"

private suspend fun applyLargePdf(
    context: Context,
    container: AppContainer,
    drive: DriveClient,
    blobs: Map<String, DriveFileRef>,
    revision: SourceRevision,
    libraryJson: Map<String, ByteArray>,
    reporter: ProgressReporter,
): Boolean {
    val library = container.library
    // The document sha256 comes from the path, e.g. "pdf/abc" gives "abc", while revision.sha256
    // keys the blob.
    val sha = revision.path.removePrefix(PDF_PREFIX)
    val existing = library.documents().firstOrNull { it.sha256 == sha }
    // Already on the device under this sha256 with its PDF in place.
    if (existing != null && library.files(existing.id)?.pdf?.isFile == true) {
        // Count the blob's size as done even though nothing is fetched, so progress totals still
        // add up; 0 if the blob is unlisted.
        reporter.fileDone(blobs[revision.sha256]?.size ?: 0)
        return true
    }
    val staged = library.mediaSyncFile(sha)
    // Download and verify the blob into the staging file.
    downloadBlobTo(context, drive, blobs, revision, staged) { reporter.moved(it) }
    reporter.fileDone()
    try {
        if (existing == null) {
            // Without a library record, a placeholder with zero bytes is added so the PDF is not
            // lost.
            val book = libraryJson["library/$sha.json"]?.let { decodeBook(it) } ?: StudyDocument(
                title = "Imported document", sourceName = "imported.pdf", sha256 = sha,
                pageCount = 0, bytes = 0,
            )
            // The sha256 from the path wins over any value in the decoded library record.
            ensureBook(context, container, book.copy(sha256 = sha), bytesForPdf = null, tempPdf = staged)
            // Success means the library now holds a document with this sha256, whatever ensureBook
            // did with the staged file.
            return library.documents().any { it.sha256 == sha }
        }
        // The record exists but its PDF is missing, so only the file is rewritten.
        DocumentFiles.writeAtomically(library.pdfFileFor(existing.id)) { out ->
            staged.inputStream().use { it.copyTo(out) }
        }
        return true
    } finally {
        // The staged copy is never kept once it has been applied.
        DocumentFiles.deleteQuietly(staged)
    }
}

private fun currentToken(context: Context, preferences: DevicePreferences): String {
    if (preferences.driveRefreshToken.isBlank()) {
        throw IOException(context.getString(R.string.settings_drive_need_signin))
    }
    if (
        preferences.driveAccessToken.isNotBlank() &&
        preferences.driveAccessExpiresAtMs > System.currentTimeMillis()
    ) {
        return preferences.driveAccessToken
    }
    val token = refreshGoogleToken(preferences.driveRefreshToken)
    preferences.saveDriveSession(token.refreshToken, token.accessToken, token.expiresAtMs)
    return token.accessToken
}

private fun readManifest(drive: DriveClient, files: List<DriveFileRef>, name: String): List<SourceRevision> {
    // A missing manifest yields no revisions rather than an error.
    val ref = files.firstOrNull { it.name == name } ?: return emptyList()
    return decodeManifest(drive.download(ref.id).toString(Charsets.UTF_8))
}

private fun downloadBlobTo(
    context: Context,
    drive: DriveClient,
    blobs: Map<String, DriveFileRef>,
    revision: SourceRevision,
    target: File,
    onBytes: (Long) -> Unit,
) {
    val ref = blobs[revision.sha256] ?: throw IOException(context.getString(R.string.settings_drive_missing))
    drive.downloadTo(ref.id, target, onBytes)
    if (contentSha256(target) != revision.sha256) {
        // A mismatched download is removed before failing, so no bad bytes stay at the target.
        DocumentFiles.deleteQuietly(target)
        throw IOException(context.getString(R.string.settings_drive_mismatch))
    }
}

private fun downloadBlob(
    context: Context,
    drive: DriveClient,
    blobs: Map<String, DriveFileRef>,
    revision: SourceRevision,
    onBytes: (Long) -> Unit,
): ByteArray {
    val ref = blobs[revision.sha256] ?: throw IOException(context.getString(R.string.settings_drive_missing))
    val bytes = drive.download(ref.id, onBytes)
    if (contentSha256(bytes) != revision.sha256) {
        throw IOException(context.getString(R.string.settings_drive_mismatch))
    }
    return bytes
}

private fun revisionFile(container: AppContainer): File {
    // The revision file lives two levels above the work's ledger directory.
    val workRoot = container.work.documentDir("ledger").parentFile
        ?: throw IOException(AppText.get(AppMessage.STUDY_STORAGE_UNAVAILABLE))
    val dataRoot = workRoot.parentFile
        ?: throw IOException(AppText.get(AppMessage.STUDY_STORAGE_UNAVAILABLE))
    return File(dataRoot, "drive-revisions.json")
}

private suspend fun waitsForBook(container: AppContainer, revision: SourceRevision): Boolean {
    // Library records and PDFs never wait, nor do paths with no book sha.
    if (revision.path.startsWith("library/") || revision.path.startsWith(PDF_PREFIX)) return false
    val sha = bookShaOf(revision.path) ?: return false
    val library = container.library
    return documentFor(library, sha) == null
}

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

/**
 * The contexts payload for [remoteKey], from the local cache when its hash
 * still matches [revision], otherwise downloaded and written to the cache.
 */
private fun bridgeContexts(
    context: Context,
    container: AppContainer,
    drive: DriveClient,
    blobs: Map<String, DriveFileRef>,
    remoteKey: String,
    revision: SourceRevision,
): ByteArray {
    val cache = File(File(revisionFile(container).parentFile, "drive-bridge"), "$remoteKey.contexts.json")
    if (cache.isFile) {
        val kept = cache.readBytes()
        // A stale or corrupt cache falls through and is overwritten.
        if (contentSha256(kept) == revision.sha256) return kept
    }
    val bytes = downloadBlob(context, drive, blobs, revision) { }
    DocumentFiles.writeAtomically(cache) { it.write(bytes) }
    return bytes
}

/**
 * Paths of live, non-pdf revisions whose book is not a note, is not
 * arriving as pdf or media in this batch, and is neither present locally
 * nor installable.
 */
fun waitingFor(
    downloads: List<SourceRevision>,
    has: (String) -> Boolean,
    installable: (String) -> Boolean,
): Set<String> {
    val arriving = downloads.filter { !it.deleted && (it.path.startsWith("pdf/") || it.path.startsWith("media/")) }
        .mapTo(HashSet()) { it.path.substringAfter('/') }
    val waits = HashMap<String, Boolean>()
    return downloads.filter { revision ->
        val sha = bookShaOf(revision.path)
        !revision.deleted && sha != null && !revision.path.startsWith("pdf/") &&
            waits.getOrPut(sha) { !NoteSync.isNoteKey(sha) && sha !in arriving && !has(sha) && !installable(sha) }
    }.mapTo(HashSet()) { it.path }
}

/**
 * Downloads the live remote revision at [path], unless the local copy
 * already matches it or its blob is missing, and hands it to [mergeIn].
 * Reports whether [mergeIn] returned true.
 */
private suspend fun pullMerged(
    context: Context,
    drive: DriveClient,
    remoteFiles: List<DriveFileRef>,
    remote: List<SourceRevision>,
    path: String,
    reporter: ProgressReporter,
    here: () -> ByteArray?,
    mergeIn: (ByteArray) -> Any?,
): Boolean {
    val revision = remote.firstOrNull { it.path == path && !it.deleted } ?: return false
    val local = here()
    if (local != null && contentSha256(local) == revision.sha256) return false
    val blobs = remoteFiles.filter { it.name.startsWith("euler-blob-") }.associateBy { it.name.removePrefix("euler-blob-") }
    // A revision with no matching euler-blob- file cannot be fetched, so it is skipped, not
    // failed.
    if (blobs[revision.sha256] == null) return false
    val bytes = downloadBlob(context, drive, blobs, revision, reporter::moved)
    // Comparing with true makes null or any non-Boolean result count as not merged.
    return mergeIn(bytes) == true
}

/** Sort key for applying revisions: preference files first, then pdf and
 *  media, library, everything else, and deletions last. */
private fun applyOrder(revision: SourceRevision): Int =
    when {
        // Preference paths are tested before deleted, so even a deleted preference file sorts
        // first.
        revision.path == "prefs/locks.json" -> -3
        revision.path == "prefs/nosync.json" -> -2
        revision.path == "prefs/layout.json" -> -1
        revision.deleted -> 3
        revision.path.startsWith("pdf/") || revision.path.startsWith("media/") -> 0
        revision.path.startsWith("library/") -> 1
        else -> 2
    }

/** Computes this device's local sync state: walks the library and the synced preference files,
 *  observes each source's revision in the ledger and collects the content to upload. Ledger
 *  entries whose source is gone locally are observed as missing. [onChecked] reports progress
 *  per document. */
private suspend fun scan(
    context: Context,
    container: AppContainer,
    ledger: RevisionLedger,
    now: Long,
    bundled: Set<String>,
    includeMedia: Boolean,
    onChecked: (checked: Int, total: Int) -> Unit,
): LocalScan {
    val library = container.library
    val contents = LinkedHashMap<String, () -> ByteArray>()
    val files = HashMap<String, File>()
    val byteSize = HashMap<String, Long>()
    val revisions = ArrayList<SourceRevision>()
    // Every path observed in this scan is added here. The final pass treats any ledger path
    // missing from this set as deleted locally.
    val stamped = HashSet<String>()
    // A bundled PDF needs no sync: its ledger entries are forgotten.
    ledger.paths().filter { bundledPdfPath(it, bundled) }.forEach { ledger.forget(it) }
    // Books not marked synced are dropped from the ledger as well.
    library.reconcileLayout()
    // This is read after reconcileLayout, so the key set reflects the reconciled layout. The same
    // set also shields these books' paths from the final missing pass.
    val unsyncedKeys = library.unsyncedKeys()
    ledger.paths().filter { belongsToUnsynced(it, unsyncedKeys) }.forEach { ledger.forget(it) }
    // Taken once, so every book reads the same view of study time.
    val studyTime = container.studyTime.snapshot()
    // Single pass over the library.
    val books = library.allDocuments().distinctBy { NoteSync.keyOf(it) ?: it.id }
    // The total counts distinct books. Books sharing a content key collapse to the first one, and
    // books with no key fall back to their id.
    onChecked(0, books.size)
    books.forEachIndexed { ordinal, book ->
        val sha = NoteSync.keyOf(book) ?: run {
            // A book without a key cannot be addressed on the wire. It is skipped but still
            // counted, so progress reaches the total.
            onChecked(ordinal + 1, books.size)
            return@forEachIndexed
        }
        if (book.synced && sha !in unsyncedKeys) {
            // Keyed by content (sha), not the device-local library id.
            val bookPath = "library/$sha.json"
            addBytes(
                ledger, byteSize, context, now, revisions, contents, stamped,
                bookPath, libraryStamp(book), null, false, encodeBook(book), EarlierJson.book(book),
            )
            if (includeMedia && book.isMedia) library.mediaFile(book.id)?.let { audio ->
                val mediaPath = "media/$sha"
                // The document's key and import instant stand in for the media file's content,
                // so the file itself is not hashed.
                val revision = ledger.observe(mediaPath, sha, book.importedAtMs, now)
                // The revision is recorded and the size is counted even when it is a deletion.
                // Only the file itself is withheld.
                revisions.add(revision)
                if (!revision.deleted) files[mediaPath] = audio
                byteSize[mediaPath] = audio.length()
                stamped.add(mediaPath)
            }
            val bookFiles =
                library.files(book.id)?.pdf?.takeIf { it.isFile && sha !in bundled }
            if (bookFiles != null) {
                val pdfPath = "pdf/$sha"
                // On a mismatch nothing is stamped for pdfPath. The final pass then observes any
                // existing ledger entry for it as missing.
                val hash = contentSha256(bookFiles)
                // Content-verified: never ship bytes that do not match the key.
                if (hash == sha) addFile(
                    byteSize,
                    files,
                    context,
                    ledger,
                    now,
                    revisions,
                    contents,
                    stamped,
                    pdfPath,
                    bookFiles,
                    null,
                    hash,
                )
            }
            // The book's work space is user content too; each file travels with its
            // pristine scaffold text from the snapshot, if it has one.
            val bookDir = container.work.documentDir(book.id)
            // The snapshot file lives inside bookDir. The walk below therefore also syncs it as
            // work/<sha>/drive-pristine.json.
            val snapshot = BundleInstall.readPristine(File(bookDir, "drive-pristine.json"))
            if (bookDir.isDirectory) {
                bookDir.walkTopDown().filter { it.isFile }.forEach { file ->
                    val relative = file.relativeTo(bookDir).invariantSeparatorsPath
                    // work/<sha> keyed for the same reason as the JSON above.
                    val workPath = "work/$sha/$relative"
                    addFile(
                        byteSize,
                        files,
                        context,
                        ledger,
                        now,
                        revisions,
                        contents,
                        stamped,
                        workPath,
                        file,
                        snapshot[relative],
                    )
                }
            }
            // The book's study time, keyed by content like the book record. Its stamp is 0
            // while there are no days, so a cleared record and a never-written one match.
            val days = studyTime.studyDays(book.id)
            // For example, a book whose study days were all cleared stamps 0 and is flagged as
            // absent.
            val timeEmpty = days.isEmpty()
            addBytes(
                ledger, byteSize, context, now, revisions, contents, stamped,
                "time/$sha.json", if (timeEmpty) 0L else now, null, timeEmpty,
                SyncJson.bytes(mapOf("days" to days)), EarlierJson.time(days),
            )
            // Per-book reading state: which study context was last open, and whether read
            // mode is on. Notes carry neither.
            if (book.isNote) {
                // Notes return here, skipping the reading-state entries. Progress is reported
                // first because the return also skips the report at the end of the loop.
                onChecked(ordinal + 1, books.size)
                return@forEachIndexed
            }
            // A missing context becomes empty and counts as blank.
            val openContext = container.preferences.lastContext(book.id).orEmpty()
            // A blank context records the same zero stamp as one never set.
            addBytes(
                ledger, byteSize, context, now, revisions, contents, stamped,
                "prefs/open/$sha.json", if (openContext.isBlank()) 0L else now, null, openContext.isBlank(),
                SyncJson.bytes(mapOf("context" to openContext)), EarlierJson.open(openContext),
            )
            // Read mode off collapses to the zero stamp for the same reason.
            val readMode = container.preferences.readMode(book.id)
            addBytes(
                ledger, byteSize, context, now, revisions, contents, stamped,
                "prefs/read/$sha.json", if (readMode) now else 0L, null, !readMode,
                "{\"on\":$readMode}".toByteArray(Charsets.UTF_8),
            )
        }
        onChecked(ordinal + 1, books.size)
    }
    val quickSamples = container.preferences.quickLatexSamples
    val samples = encodeQuickLatexSamples(quickSamples)
    // An empty sample list is treated as absent: zero stamp.
    val samplesEmpty = samples == "[]"
    addBytes(
        ledger,
        byteSize,
        context,
        now,
        revisions,
        contents,
        stamped,
        "prefs/quick-samples.json",
        if (samplesEmpty) 0L else now,
        null,
        samplesEmpty,
        samples.toByteArray(Charsets.UTF_8),
        EarlierJson.samples(quickSamples),
    )
    // Folder locks, stamped with their file's modification time.
    container.folderLocks.store.bytes()?.let { lockBytes ->
        addBytes(ledger, byteSize, context, now, revisions, contents, stamped, "prefs/locks.json", container.storage.locksFile.lastModified(), null, false, lockBytes)
    }
    // The curriculum record, stamped with its file's modification time.
    container.curriculum.bytes()?.let { curriculumBytes ->
        addBytes(ledger, byteSize, context, now, revisions, contents, stamped, "prefs/curriculum.json", container.storage.curriculumFile.lastModified(), null, false, curriculumBytes)
    }
    // The per-book no-sync choices, stamped with their file's modification time.
    library.noSyncBytes()?.let { noSyncBytes ->
        addBytes(ledger, byteSize, context, now, revisions, contents, stamped, "prefs/nosync.json", container.storage.noSyncFile.lastModified(), null, false, noSyncBytes)
    }
    // The library tree layout.
    library.layoutBytes()?.let { layoutBytes ->
        // Timestamp = the newer of the layout and no-sync files.
        val flagMark = maxOf(container.storage.layoutFile.lastModified(), container.storage.noSyncFile.lastModified())
        // A change to either file moves the stamp. For example, a layout time of 1000 and a
        // no-sync time of 2500 give 2500.
        addBytes(ledger, byteSize, context, now, revisions, contents, stamped, "prefs/layout.json", flagMark, null, false, layoutBytes)
    }
    // The zoom levels of both scopes; while both are still default they are treated as
    // absent with a zero stamp.
    val zoomAbsent = zoomIsDefault(container.preferences)
    // The JSON is written by hand, so both zoom values must stay plain numbers.
    val zoomBytes = ("{\"scope\":${container.preferences.scopeZoom},\"landscape\":" +
        "${container.preferences.landscapeScopeZoom}}").toByteArray(Charsets.UTF_8)
    addBytes(ledger, byteSize, context, now, revisions, contents, stamped, "prefs/zoom.json", if (zoomAbsent) 0L else now, null, zoomAbsent, zoomBytes)
    // Every other ledger member whose source is gone has been deleted locally. Unsynced
    // books, and media when media is not scanned, are left alone.
    ledger.paths().filter { it !in stamped && !belongsToUnsynced(it, unsyncedKeys) && (includeMedia || !it.startsWith("media/")) }
        .forEach { path ->
            val removal = ledger.observeMissing(path, now)
            // A null result means there is no revision to report for this path.
            if (removal != null) revisions.add(removal)
        }
    return LocalScan(revisions, contents, files, byteSize)
}

/**
 * Adds one record held in memory to the scan: [bytes], or [earlier] while the ledger shows that
 * form is what Drive holds. A record [absent] here (at its default), or still as [pristine], joins
 * only once this device has synced the path before, so a default never overrides a peer's value.
 */
private fun addBytes(
    ledger: RevisionLedger,
    byteSize: MutableMap<String, Long>,
    context: Context,
    now: Long,
    revisions: MutableList<SourceRevision>,
    contents: MutableMap<String, () -> ByteArray>,
    stamped: MutableSet<String>,
    path: String,
    modifiedAtMs: Long,
    pristine: String?,
    absent: Boolean,
    bytes: ByteArray,
    earlier: ByteArray? = null,
) {
    requireSyncPath(path)
    val payload = keptBytes(ledger, path, bytes, earlier)
    val sha = contentSha256(payload)
    stamped.add(path)
    byteSize[path] = payload.size.toLong()
    if ((absent || sha == pristine) && ledger[path] == null) return
    val revision = ledger.observe(path, sha, modifiedAtMs, now)
    revisions.add(revision)
    if (!revision.deleted) contents[path] = { payload }
}

/**
 * Adds one file to the scan, hashed unless [sha256] is known. A work file still as installed
 * ([pristine] is its installed hash) is left to a peer's copy until this device has synced it.
 */
private fun addFile(
    byteSize: MutableMap<String, Long>,
    files: MutableMap<String, File>,
    context: Context,
    ledger: RevisionLedger,
    now: Long,
    revisions: MutableList<SourceRevision>,
    contents: MutableMap<String, () -> ByteArray>,
    stamped: MutableSet<String>,
    path: String,
    file: File,
    pristine: String?,
    sha256: String? = null,
) {
    requireSyncPath(path)
    val sha = sha256 ?: contentSha256(file)
    stamped.add(path)
    byteSize[path] = file.length()
    val untouched = sha == pristine
    if (untouched && ledger[path] == null) return
    val revision = ledger.observe(path, sha, if (untouched) 0L else file.lastModified(), now)
    revisions.add(revision)
    if (!revision.deleted) files[path] = file
}

/** The content stamp for a book's JSON entry: [bookMtime], unless the book was never touched
 *  at all (no last page, never opened, no trim), in which case 0. */
private fun libraryStamp(book: StudyDocument): Long =
    if (book.lastPage == 0 && book.lastOpenedAtMs == 0L && !book.pageTrim.isTrimmed) 0L
    else bookMtime(book)

/** A book's content stamp: the later of import instant and last open. */
private fun bookMtime(book: StudyDocument): Long = maxOf(book.importedAtMs, book.lastOpenedAtMs)

/**
 * 100 is taken as the default for both scopes. If either one differs, the zoom entry is stamped
 * with now.
 */
private fun zoomIsDefault(preferences: StudyPreferences): Boolean =
    preferences.scopeZoom == 100 && preferences.landscapeScopeZoom == 100

/** A book's syncable metadata (its folder and page trim travel with it). */
fun encodeBook(document: StudyDocument): ByteArray =
    SyncJson.bytes(buildMap {
        put("title", document.title)
        put("sourceName", document.sourceName)
        put("sha256", document.sha256)
        put("pageCount", document.pageCount)
        put("lastPage", document.lastPage)
        put("bytes", document.bytes)
        put("lastOpenedAtMs", document.lastOpenedAtMs)
        put("folder", document.folder.orEmpty())
        put("trimLeft", document.pageTrim.left.toDouble())
        put("trimRight", document.pageTrim.right.toDouble())
        // The kind is written only when it has a wire name.
        document.kind.wireName?.let { put("kind", it) }
        // Only notes carry their import instant in the record.
        if (document.isNote) put("importedAtMs", document.importedAtMs)
        if (document.isMedia) {
            // Duration and position are written for media only.
            put("durationMs", document.durationMs)
            put("positionMs", document.positionMs)
            // An absent format is omitted, not written as empty.
            document.mediaFormat?.let { put("mediaFormat", it) }
        }
    })

/**
 * Chooses which bytes to keep for [path], given the newly [written] bytes and the [earlier] ones.
 *
 * [written] is kept unless [earlier] differs from it and still matches the hash the [ledger] last
 * recorded as synced for [path]; in that case [earlier] is kept.
 */
internal fun keptBytes(ledger: RevisionLedger, path: String, written: ByteArray, earlier: ByteArray?): ByteArray {
    if (earlier == null || earlier.contentEquals(written)) return written
    // Without a synced hash there is nothing to compare against, so the new bytes win.
    val synced = ledger.syncedSha(path) ?: return written
    return if (synced == contentSha256(earlier)) earlier else written
}

fun decodeBook(bytes: ByteArray): StudyDocument {
    val o = JSONObject(String(bytes, Charsets.UTF_8))
    val title = o.optString("title")
    val sourceName = o.optString("sourceName")
    val sha256 = o.optString("sha256")
    val pageCount = o.optInt("pageCount")
    val lastPage = o.optInt("lastPage")
    val size = o.optLong("bytes")
    // A missing or non-positive import time falls back to the current clock, so decoding the same
    // bytes twice can give different values.
    val imported = o.optLong("importedAtMs").takeIf { it > 0 } ?: System.currentTimeMillis()
    val opened = o.optLong("lastOpenedAtMs")
    // A blank folder is stored as null.
    val folder = o.optString("folder").ifBlank { null }
    // A missing trim field reaches PageTrim.of as NaN, because optDouble defaults to NaN.
    val trim = PageTrim.of(o.optDouble("trimLeft").toFloat(), o.optDouble("trimRight").toFloat())
    val kind = DocumentKind.fromWire(o.optString("kind").takeIf { it.isNotEmpty() })
    // Missing or negative times clamp to 0.
    val mediaDurationMs = o.optLong("durationMs").coerceAtLeast(0L)
    val positionMs = o.optLong("positionMs").coerceAtLeast(0L)
    val format = MediaFormats.normalize(o.optString("mediaFormat"))
    // The id is not read from the record; it keeps its default.
    return StudyDocument(
        sha256 = sha256,
        title = title,
        sourceName = sourceName,
        pageCount = pageCount,
        importedAtMs = imported,
        lastPage = lastPage,
        bytes = size,
        lastOpenedAtMs = opened,
        folder = folder,
        pageTrim = trim,
        kind = kind,
        durationMs = mediaDurationMs,
        positionMs = positionMs,
        mediaFormat = format,
    )
}

private fun StudyTimeData.studyDays(documentId: String): Map<String, Long> {
    val out = linkedMapOf<String, Long>()
    // Days are visited in sorted key order, and linkedMapOf keeps that order in the result.
    for ((day, map) in days.toSortedMap()) {
        val ms = map[documentId] ?: continue
        out[day.toString()] = ms
    }
    return out
}

private fun decodeTime(bytes: ByteArray): Map<LocalDate, Long> {
    val days = JSONObject(String(bytes, Charsets.UTF_8)).optJSONObject("days") ?: JSONObject()
    val out = linkedMapOf<LocalDate, Long>()
    // One key that is not an ISO date, or a value that is not a number, throws and fails the whole
    // decode.
    days.keys().forEach { day -> out[LocalDate.parse(day)] = days.getLong(day) }
    return out
}

/**
 * Maps a remote document onto the local book with the same content hash, if one exists,
 * and adopts it. Otherwise installs the included official book or imports the fetched bytes,
 * then adopts the result.
 */
private suspend fun ensureBook(
    context: Context,
    container: AppContainer,
    remote: StudyDocument,
    bytesForPdf: ByteArray?,
    tempPdf: File? = null,
) {
    val library = container.library
    // Matching is by content hash only, so a local copy under another name or folder is adopted
    // instead of being imported a second time.
    val alreadyHere = library.allDocuments().firstOrNull { it.sha256 == remote.sha256 }
    if (alreadyHere != null) {
        library.adoptSynced(alreadyHere.id, remote); return
    }

    val officialCatalog = OfficialLibrary.catalog(context)
    val officialBook = officialCatalog.bookWithPdf(remote.sha256)
    if (officialBook != null) {
        // Official books are only installed from the included copy; if it is not
        // available, nothing is imported.
        if (officialBook.pdfSha256 != remote.sha256 || !OfficialBooks.hasIncluded(context, officialBook)) {
            return
        }
        OfficialBooks.installIncluded(context, container, officialCatalog, officialBook)
    } else {
        // Curriculum PDFs are never imported here.
        if (remote.isCurriculum || (remote.sha256 in CurriculumLibrary.pdfHashes(context))) return
        if (remote.isMedia) return
        if (bytesForPdf == null && tempPdf == null) return

        // Remote page metadata is trusted when positive; otherwise the count is read from the temp
        // file first. The check above guarantees that one of the two sources is non-null.
        val pages = when {
            remote.pageCount > 0 -> remote.pageCount
            tempPdf != null -> pageCountOfFile(tempPdf)
            else -> pageCountOf(bytesForPdf!!)
        }
        // The temp file wins over the byte array; the bytes are written only when no temp file was
        // given.
        library.import(
            fileName = remote.sourceName.ifBlank { "imported.pdf" },
            open = { output -> tempPdf?.inputStream()?.use { it.copyTo(output) } ?: output.write(bytesForPdf!!) },
            sha256 = remote.sha256,
            pageCount = pages,
            folder = remote.folder,
        )
    }

    // Attach the remote sync identity to the book now in the library.
    library.documents().firstOrNull { it.sha256 == remote.sha256 }?.let {
        // Nothing is adopted if no book with this hash exists after the install or import.
        library.adoptSynced(it.id, remote)
    }
}

private suspend fun pageCountOfFile(pdf: File): Int =
    try {
        PdfPageRenderer.open(pdf).use { it.pageCount }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any unreadable or invalid PDF counts as 0 pages.
        0
    }

private suspend fun pageCountOf(pdf: ByteArray): Int {
    val temp = File.createTempFile("euler-pdf-", ".pdf")
    return try {
        temp.writeBytes(pdf)
        PdfPageRenderer.open(temp).use { it.pageCount }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        0
    } finally {
        temp.delete()
    }
}

private suspend fun documentFor(library: FileStudyLibraryStore, sha: String): StudyDocument? =
    NoteSync.find(library.allDocuments(), sha)

private suspend fun hasLocalPdf(library: FileStudyLibraryStore, sha: String): Boolean {
    val document = library.allDocuments().firstOrNull { it.sha256 == sha } ?: return false
    return library.files(document.id)?.pdf?.isFile == true
}

private fun workFile(dir: File, relative: String): File {
    requireSyncPath("work/book/$relative")
    val target = File(dir, relative)
    val base = dir.canonicalFile
    val dest = target.canonicalFile
    // Appending the separator stops a sibling such as "book2" from passing as inside "book", and
    // canonical paths stop ".." or links from escaping dir.
    require(dest.path.startsWith(base.path + File.separator)) { "Unsafe sync path." }
    return target
}

/** The book sha a sync path belongs to, or null for paths outside a book. */
private fun bookShaOf(path: String): String? = when {
    // Library paths are matched first and win over the prefix rules below.
    librarySha(path) != null -> librarySha(path)
    path.startsWith("pdf/") -> path.removePrefix("pdf/").takeIf { '/' !in it }
    path.startsWith("time/") && path.endsWith(".json") -> path.removePrefix("time/").removeSuffix(".json")
    path.startsWith("prefs/open/") -> path.removePrefix("prefs/open/").removeSuffix(".json")
    path.startsWith("prefs/read/") -> path.removePrefix("prefs/read/").removeSuffix(".json")
    path.startsWith("work/") -> path.removePrefix("work/").substringBefore('/').takeIf { it.isNotBlank() }
    else -> null
}

// Whether the path is a top-level `pdf/` entry whose name is one of the bundled keys.
private fun bundledPdfPath(path: String, bundled: Set<String>): Boolean {
    if (!path.startsWith("pdf/")) return false
    val key = path.removePrefix("pdf/")
    return '/' !in key && key in bundled
}

/** The document key a synced path belongs to, or null. */
fun documentKeyOf(path: String): String? = if (path.startsWith("media/")) {
    // Nested media paths give null rather than falling through to book keys.
    path.removePrefix("media/").takeIf { it.isNotBlank() && '/' !in it }
} else {
    bookShaOf(path)
}

fun belongsToUnsynced(path: String, unsynced: Set<String>): Boolean {
    if (unsynced.isEmpty()) return false
    val key = documentKeyOf(path) ?: return false
    // A matching key alone is not enough; the path must also belong to that document.
    return key in unsynced && belongsToDocument(path, key)
}

// ── Applying incoming revisions ───────────────────────────────────────────────
/**
 * Applies one synced Drive revision to local storage and reports whether it
 * was taken. Applied bytes are remembered in [payloads] under the revision's path.
 */
private suspend fun applyBytes(
    context: Context,
    container: AppContainer,
    revision: SourceRevision,
    bytes: ByteArray,
    libraryJson: Map<String, ByteArray>,
    payloads: MutableMap<String, () -> ByteArray>
): Boolean {
    val library = container.library
    val bookSha = bookShaOf(revision.path)
    val applied = when {
        // Note keys must be tested before the general library/ branch, or notes would be imported
        // as books.
        revision.path.startsWith("library/") && bookSha != null && NoteSync.isNoteKey(bookSha) ->
            NoteSync.ensure(library, bookSha, decodeBook(bytes))
        revision.path.startsWith("library/") -> {
            ensureBook(context, container, decodeBook(bytes), null)
            // Taken only if a document with the decoded hash exists afterwards.
            library.allDocuments().any { it.sha256 == decodeBook(bytes).sha256 }
        }
        revision.path.startsWith("pdf/") -> {
            // A book with no local row is imported from the PDF, described by its
            // library/<sha>.json twin when that was fetched, else by a placeholder.
            val sha = revision.path.removePrefix("pdf/")
            val existing = library.documents().firstOrNull { it.sha256 == sha }
            if (existing != null) {
                val current = library.files(existing.id)?.pdf
                // An existing PDF file is kept as is, yet the revision still counts as applied.
                if (current == null || !current.isFile) {
                    DocumentFiles.writeAtomically(library.pdfFileFor(existing.id)) { it.write(bytes) }
                }
                true
            } else {
                val twin = libraryJson["library/$sha.json"]
                val base = twin?.let { decodeBook(it) }
                    ?: StudyDocument(title = "Imported document", sourceName = "imported.pdf", sha256 = sha, pageCount = 0)
                // The hash from the path wins over any hash in the twin.
                ensureBook(context, container, base.copy(sha256 = sha), bytes)
                library.documents().any { it.sha256 == sha }
            }
        }
        revision.path.startsWith("work/") && bookSha != null -> {
            val relative = revision.path.removePrefix("work/$bookSha/")
            when {
            // The pristine marker and temporary files are never adopted.
            relative == "drive-pristine.json" || relative.endsWith(".tmp") -> false
            else -> {
                // With no local book for the hash, nothing is applied and no payload is recorded.
                val document = documentFor(library, bookSha) ?: return false
                val documentDir = container.work.documentDir(document.id)
                val target = workFile(documentDir, relative)
                // Only files that resolve inside the document's own work folder are adopted.
                val baseDir = documentDir.canonicalFile
                val resolved = target.canonicalFile
                // A path naming the work folder itself, or one that leaves it (such as "../x"), is
                // rejected without writing anything.
                if (resolved == baseDir || !resolved.startsWith(baseDir)) return false
                DocumentFiles.writeAtomically(target) { it.write(bytes) }
                // Carry the revision time over as the file's modification time.
                target.setLastModified(revision.revisedAtMs.coerceAtLeast(0L))
                true
            }
            }
        }
        revision.path.startsWith("time/") && bookSha != null -> {
            val document = documentFor(library, bookSha) ?: return false
            container.studyTime.replaceDocument(document.id, decodeTime(bytes))
            // Flush pending writes before reporting the time as applied.
            container.writer.flush()
            true
        }
        revision.path.startsWith("prefs/open/") && bookSha != null -> {
            val document = documentFor(library, bookSha) ?: return false
            // A missing or blank "context" is stored as null.
            val remembered = JSONObject(String(bytes)).optString("context").ifBlank { null }
            container.preferences.rememberContext(document.id, remembered); true
        }
        revision.path.startsWith("prefs/read/") && bookSha != null -> {
            val document = documentFor(library, bookSha) ?: return false
            container.preferences.setReadMode(
                document.id, JSONObject(String(bytes)).optBoolean("on")); true
        }
        revision.path == "prefs/quick-samples.json" -> {
            container.preferences.quickLatexSamples = decodeQuickLatexSamples(String(bytes)); true
        }
        revision.path == "prefs/locks.json" -> {
            container.folderLocks.store.mergeIn(bytes); true
        }
        revision.path == "prefs/curriculum.json" -> {
            container.curriculum.mergeIn(bytes); true
        }
        // Peer no-sync / layout files merge into this device's own sets instead
        // of overwriting them.
        revision.path == "prefs/nosync.json" -> {
            library.mergeNoSync(bytes); true
        }
        revision.path == "prefs/layout.json" -> {
            library.mergeLayout(bytes); true
        }
        revision.path == "prefs/zoom.json" -> {
            val json = JSONObject(String(bytes))
            // Absent keys keep the current zoom values.
            container.preferences.scopeZoom = json.optInt("scope", container.preferences.scopeZoom)
            container.preferences.landscapeScopeZoom =
                json.optInt("landscape", container.preferences.landscapeScopeZoom)
            true
        }
        else -> false
    }
    // Only an applied revision records its bytes as the payload for its path.
    if (applied) payloads[revision.path] = { bytes }
    return applied
}

/** Apply a delete from a sync revision to local state. Returns whether anything was removed. */
private suspend fun applyDelete(container: AppContainer, revision: SourceRevision): Boolean {
    val library = container.library
    val sha = bookShaOf(revision.path) ?: return false
    if (revision.path.startsWith("library/")) {
        val local = documentFor(library, sha) ?: return false
        container.removeDocument(local.id)
        // Study time is cleared with the document, so no entries stay keyed by its id.
        container.studyTime.replaceDocument(local.id, emptyMap())
        container.writer.flush()
        return true
    }
    if (revision.path.startsWith("work/")) {
        val document = documentFor(library, sha) ?: return false
        val relative = revision.path.removePrefix("work/$sha/")
        // skip drive-pristine.json and temporary files
        if (relative == "drive-pristine.json" || relative.endsWith(".tmp")) return false
        val documentDir = container.work.documentDir(document.id)
        val target = workFile(documentDir, relative)
        // Canonical paths resolve ".." and symlinks, so a revision path that lands outside the
        // document's work directory is ignored instead of deleted.
        if (!target.canonicalFile.toPath().startsWith(documentDir.canonicalFile.toPath())) return false
        // Missing paths and directories count as nothing removed.
        if (!target.isFile) return false
        AtomicFiles.delete(target)
        return true
    }
    return false
}

/**
 * Looks up a path's revision in the bridged map first, then falls back to the ledger.
 */
private fun lookupRevision(
    bridged: Map<String, SourceRevision>,
    ledger: RevisionLedger,
    path: String
): SourceRevision? {
    // A bridged entry shadows the ledger's even when both exist.
    return bridged[path] ?: ledger.revision(path)
}

// Progress callback that ignores the reported byte count.
private fun ignoreProgress(bytes: Long) {}

private fun writeTo(bytes: ByteArray, out: OutputStream) {
    out.write(bytes)
}

private fun isSyncableFile(file: File): Boolean =
    file.isFile && !file.name.endsWith(".tmp") && file.name != "drive-pristine.json"

private fun writeBookTo(pdfFile: File?, bytesForPdf: ByteArray?, out: OutputStream) {
    // The file wins if given; otherwise bytesForPdf must be non-null or this throws. out is left
    // open.
    if (pdfFile != null) pdfFile.inputStream().use { it.copyTo(out) } else out.write(bytesForPdf!!)
}
