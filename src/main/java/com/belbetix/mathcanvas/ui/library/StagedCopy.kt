package com.belbetix.mathcanvas.ui.library

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.belbetix.mathcanvas.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Copies a picked file into [staged], hashing it and keeping its first bytes on the way.
 *
 * Cooperatively cancellable: the coroutine is checked before every block.
 */
internal object StagedCopy {

    /** 256 KiB per read/write block. */
    private const val COPY_BUFFER = 256 * 1024

    /** Free space demanded on top of the declared size. */
    private const val SPACE_SLACK = 64L * 1024 * 1024

    /** Minimum interval between progress reports. */
    private const val REPORT_EVERY_NS = 150_000_000L

    /**
     * @param staged the path to write.
     * @param onProgress fraction 0..1 when the size is declared, null when it is not.
     * @throws IOException when the declared size does not fit, or when nothing was copied.
     */
    @SuppressLint("UsableSpace")
    suspend fun copy(
        context: Context,
        uri: Uri,
        staged: File,
        onProgress: (Float?) -> Unit = {},
    ): StagedFile {
        val app = context.applicationContext
        val declared = declaredSize(app, uri)
        if (declared != null) {
            val free = staged.parentFile?.usableSpace ?: 0L
            // With no parent directory, free space counts as zero and the check always fails.
            // Example: a 10 MiB declared size needs at least 74 MiB free.
            if (free < declared + SPACE_SLACK) {
                throw IOException(app.getString(R.string.import_error_no_space))
            }
        }
        val sha = MessageDigest.getInstance("SHA-256")
        val head = ByteArray(64)
        var headN = 0
        var written = 0L
        var lastReport = 0L
        ImportStreams.open(app, uri).use { input: InputStream ->
            FileOutputStream(staged).use { out ->
                val buf = ByteArray(COPY_BUFFER)
                while (true) {
                    coroutineContext.ensureActive()
                    val read = input.read(buf)
                    if (read <= 0) break
                    // Reads may return fewer than 64 bytes, so the header fills across several
                    // blocks until all 64 are taken.
                    if (headN < head.size) {
                        val take = minOf(read, head.size - headN)
                        System.arraycopy(buf, 0, head, headN, take)
                        headN += take
                    }
                    sha.update(buf, 0, read)
                    out.write(buf, 0, read)
                    written += read
                    val now = System.nanoTime()
                    // Reports come at most once per 150 ms, however small the blocks are.
                    if (now - lastReport > REPORT_EVERY_NS) {
                        lastReport = now
                        // The provider may deliver more than it declared, so the fraction is
                        // capped at 1. Example: 3 MiB read of 2 MiB declared reports 1.
                        onProgress(declared?.let { (written.toDouble() / it).toFloat().coerceIn(0f, 1f) })
                    }
                }
                out.flush()
                // Force the written bytes to disk before returning.
                out.fd.sync()
            }
        }
        // An empty source counts as a failure, not as a staged empty file.
        if (written == 0L) {
            throw IOException(app.getString(R.string.import_failed))
        }
        // Sent after the copy finishes, even when the size was unknown or a throttled report was
        // skipped.
        onProgress(1f)
        return StagedFile(
            sha256 = sha.digest().joinToString("") { "%02x".format(it) },
            header = head.copyOf(headN),
            bytes = written,
        )
    }

    /** The provider-declared size, or null when it declares none, a non-positive one, or the query fails. */
    fun declaredSize(context: Context, uri: Uri): Long? = runCatching {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
            ?.use { c ->
                if (c.moveToFirst() && !c.isNull(0)) c.getLong(0).takeIf { it > 0L } else null
            }
    }.getOrNull()
}
