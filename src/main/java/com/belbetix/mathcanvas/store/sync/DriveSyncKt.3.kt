@file:JvmName("DriveSyncKt")

package com.belbetix.mathcanvas.store.sync

import java.io.File
import java.io.OutputStream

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
private fun ignoreProgress(it: Long) {}

private fun writeTo(bytes: ByteArray, out: OutputStream) {
    out.write(bytes)
}

private fun isSyncableFile(it: File): Boolean =
    it.isFile && !it.name.endsWith(".tmp") && it.name != "drive-pristine.json"

private fun writeBookTo(pdfFile: File?, bytesForPdf: ByteArray?, out: OutputStream) {
    // The file wins if given; otherwise bytesForPdf must be non-null or this throws. out is left
    // open.
    if (pdfFile != null) pdfFile.inputStream().use { it.copyTo(out) } else out.write(bytesForPdf!!)
}
