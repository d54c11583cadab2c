package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.model.BundleException
import com.belbetix.mathcanvas.model.BundleFormat
import com.belbetix.mathcanvas.model.BundleLimits
import com.belbetix.mathcanvas.model.BundleManifest
import com.belbetix.mathcanvas.model.BundleProblem
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.File
import java.io.FilterInputStream
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.util.zip.ZipException
import java.util.zip.ZipInputStream

/**
 * Reads a `.mcbundle` archive (a ZIP of [BundleFormat.ENTRY_MANIFEST], [BundleFormat.ENTRY_PDF]
 * and the JSON entries) in one pass. The PDF is hashed whole and, when wanted, copied to a
 * staging file; the JSON entries are kept as text. Every entry is held to [BundleLimits].
 */
object BundleArchiveReader {

    /** What a bundle holds; [pdfFile] is null when the PDF was not wanted. */
    class Archive(
        val manifest: BundleManifest,
        val pdfFile: File?,
        val pdfSha256: String,
        val framesText: String,
        val outlineText: String?,
        val studyText: String?,
    )

    /** The text of a frames entry that holds no frames, for a bundle without one. */
    private const val NO_FRAMES = "{\"version\":${BundleFormat.VERSION},\"frames\":[]}"

    private const val BUFFER = 64 * 1024

    /**
     * Reads [input]. [stagingFactory] makes the file the PDF is copied to (it gets the manifest
     * when that came first); [pdfWanted] decides from the manifest whether the PDF is copied at
     * all. [progress] hears the archive bytes read so far and [cancelled] may throw to stop.
     */
    fun read(
        input: InputStream,
        stagingFactory: (BundleManifest?) -> File,
        declaredSize: Long? = null,
        progress: (Long) -> Unit = {},
        cancelled: () -> Unit = {},
        pdfWanted: (BundleManifest) -> Boolean = { true },
        limits: BundleLimits = BundleLimits(),
    ): Archive {
        if (declaredSize != null && declaredSize > limits.maxArchiveBytes) {
            throw BundleException(BundleProblem.ArchiveTooLarge)
        }
        val counted = CountingStream(input, limits.maxArchiveBytes, progress)
        var manifest: BundleManifest? = null
        var pdfFile: File? = null
        var pdfSha256: String? = null
        var pdfBytes = 0L
        val texts = HashMap<String, String>()
        val seen = HashSet<String>()
        try {
            ZipInputStream(counted).use { zip ->
                while (true) {
                    val entry = zip.nextEntry ?: break
                    cancelled()
                    val name = entry.name
                    if (name.startsWith("/") || '\\' in name || name.split('/').any { it == ".." }) {
                        throw BundleException(BundleProblem.UnsafeEntryName)
                    }
                    if (entry.isDirectory) continue
                    if (!seen.add(name)) throw BundleException(BundleProblem.DuplicateEntry(name))
                    if (seen.size > limits.maxEntries) throw BundleException(BundleProblem.TooManyEntries)
                    when (name) {
                        BundleFormat.ENTRY_PDF -> {
                            // Before the manifest is known the PDF is kept, and let go afterwards
                            // when it is not wanted.
                            val keep = manifest?.let(pdfWanted) ?: true
                            val target = if (keep) stagingFactory(manifest) else null
                            // Known before the copy, so a failure partway removes it.
                            pdfFile = target
                            val digest = MessageDigest.getInstance("SHA-256")
                            pdfBytes = if (target != null) {
                                target.outputStream().use { copy(zip, it, digest, limits.maxPdfBytes, BundleProblem.PdfTooLarge, cancelled) }
                            } else {
                                copy(zip, null, digest, limits.maxPdfBytes, BundleProblem.PdfTooLarge, cancelled)
                            }
                            pdfSha256 = digest.digest().joinToString("") { "%02x".format(it) }
                        }
                        BundleFormat.ENTRY_MANIFEST, BundleFormat.ENTRY_FRAMES,
                        BundleFormat.ENTRY_OUTLINE, BundleFormat.ENTRY_STUDY -> {
                            val bytes = ByteArrayOutputStream()
                            copy(zip, bytes, null, limits.maxJsonBytes.toLong(), BundleProblem.EntryTooLarge(name), cancelled)
                            texts[name] = bytes.toString(Charsets.UTF_8.name())
                            if (name == BundleFormat.ENTRY_MANIFEST) {
                                manifest = BundleFormat.parseManifest(texts.getValue(name))
                            }
                        }
                        // Other entries are passed over, within the same limits.
                        else -> copy(zip, null, null, limits.maxJsonBytes.toLong(), BundleProblem.EntryTooLarge(name), cancelled)
                    }
                }
            }
            val read = manifest ?: throw BundleException(BundleProblem.MissingEntry(BundleFormat.ENTRY_MANIFEST))
            val sha = pdfSha256 ?: throw BundleException(BundleProblem.MissingEntry(BundleFormat.ENTRY_PDF))
            if (pdfFile != null && !pdfWanted(read)) {
                pdfFile?.delete()
                pdfFile = null
            }
            // The hash is checked before the size: a different file is reported as damaged.
            if (sha != read.sha256) throw BundleException(BundleProblem.HashMismatch)
            if (pdfBytes != read.bytes) throw BundleException(BundleProblem.BytesMismatch(read.bytes, pdfBytes))
            return Archive(
                manifest = read,
                pdfFile = pdfFile,
                pdfSha256 = sha,
                framesText = texts[BundleFormat.ENTRY_FRAMES] ?: NO_FRAMES,
                outlineText = texts[BundleFormat.ENTRY_OUTLINE],
                studyText = texts[BundleFormat.ENTRY_STUDY],
            )
        } catch (damaged: ZipException) {
            pdfFile?.delete()
            throw BundleException(BundleProblem.DamagedArchive, damaged)
        } catch (cut: EOFException) {
            pdfFile?.delete()
            throw BundleException(BundleProblem.DamagedArchive, cut)
        } catch (failure: Exception) {
            pdfFile?.delete()
            throw failure
        }
    }

    /** Copies one entry to [out] (or nowhere), feeding [digest]; more than [limit] bytes fail as [tooLarge]. */
    private fun copy(
        from: InputStream,
        out: OutputStream?,
        digest: MessageDigest?,
        limit: Long,
        tooLarge: BundleProblem,
        cancelled: () -> Unit,
    ): Long {
        val buffer = ByteArray(BUFFER)
        var total = 0L
        while (true) {
            val n = from.read(buffer)
            if (n < 0) return total
            total += n
            if (total > limit) throw BundleException(tooLarge)
            digest?.update(buffer, 0, n)
            out?.write(buffer, 0, n)
            cancelled()
        }
    }

    /** Counts the archive bytes read, reports them, and stops past [limit]. */
    private class CountingStream(
        input: InputStream,
        private val limit: Long,
        private val progress: (Long) -> Unit,
    ) : FilterInputStream(input) {
        private var count = 0L

        override fun read(): Int = super.read().also { if (it >= 0) add(1) }

        override fun read(b: ByteArray, off: Int, len: Int): Int =
            super.read(b, off, len).also { if (it > 0) add(it.toLong()) }

        override fun skip(n: Long): Long = super.skip(n).also { add(it) }

        private fun add(n: Long) {
            count += n
            if (count > limit) throw BundleException(BundleProblem.ArchiveTooLarge)
            progress(count)
        }
    }
}
