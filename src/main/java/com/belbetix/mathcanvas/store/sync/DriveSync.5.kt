package com.belbetix.mathcanvas.store.sync

import android.content.Context
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.AppMessage
import com.belbetix.mathcanvas.AppText
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.store.DevicePreferences
import com.belbetix.mathcanvas.store.DocumentFiles
import java.io.File
import java.io.IOException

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
                title = "Imported document", filename = "imported.pdf", sha256 = sha,
                bytes = 0,
            )
            // The sha256 from the path wins over any value in the decoded library record.
            ensureBook(context, container, book.copy(sha256 = sha), bytesForPdf = null, pdfFile = staged)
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
