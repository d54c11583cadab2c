package com.belbetix.mathcanvas.store.sync

import android.content.Context
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.R
import java.io.File
import java.io.IOException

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
            progress = { done -> reporter.moved(done) },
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
            progress = { done -> reporter.moved(done) },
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
    if (record?.isMedia() != true || format == null) {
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
            sourceFile = target,
            sourceName = record.sourceName.ifBlank { record.title },
            kind = record.kind,
            format = format,
            sha256 = hash,
            durationMs = record.durationMs,
            album = record.folder,
        )
        library.adoptSynced(imported.id, record)
        true
    }
}
