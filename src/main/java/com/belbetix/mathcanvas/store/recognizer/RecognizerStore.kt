package com.belbetix.mathcanvas.store.recognizer

import com.belbetix.mathcanvas.store.library.LibraryDownload
import com.belbetix.mathcanvas.store.library.LibraryException
import com.belbetix.mathcanvas.store.library.LibraryHttp
import com.belbetix.mathcanvas.store.library.LibraryProblem
import com.belbetix.mathcanvas.store.library.RecognizerModel
import java.io.File
import java.util.zip.ZipInputStream

/**
 * The on-device math recognizer: one installed model under filesDir,
 * swapped in whole.
 *
 * Layout under [root]:
 * ```
 * {modelId}/encoder.onnx
 * {modelId}/step.onnx
 * {modelId}/vocab.json
 * ```
 * A model unpacks into `{modelId}.staging`, is verified WHOLE (all three
 * files present), and only then renamed over `{modelId}`.
 * On every install, leftovers — other models, abandoned staging dirs — are
 * deleted: one model installed.
 */
class RecognizerStore(filesDir: File, private val http: LibraryHttp = LibraryHttp()) {
    val root = File(filesDir, "recognizer")
    private val downloads = File(filesDir, "recognizer-downloads")

    class Installed(override val id: String, val dir: File) : ModelFiles {
        val encoder: File get() = File(dir, ENCODER)
        val step: File get() = File(dir, STEP)
        val vocab: File get() = File(dir, VOCAB)
        override fun encoderBytes(): ByteArray = encoder.readBytes()
        override fun stepBytes(): ByteArray = step.readBytes()
        override fun vocabText(): String = vocab.readText()
    }

    /**
     * The model's contents as bytes and text, so callers never touch the
     * files themselves.
     */
    interface ModelFiles {
        val id: String
        fun encoderBytes(): ByteArray
        fun stepBytes(): ByteArray
        fun vocabText(): String
    }

    /**
     * Picks the newest complete directory by lastModified. Returns null when root is absent or no
     * directory holds all three files.
     */
    fun installed(): Installed? =
        root.listFiles()
            ?.filter { it.isDirectory && !it.name.endsWith(STAGING) && FILES.all { f -> File(it, f).isFile } }
            ?.maxByOrNull { it.lastModified() }
            ?.let { Installed(it.name, it) }

    /**
     * Downloads the model archive (bounded to three times the expected size),
     * installs it, and deletes the archive afterwards.
     */
    suspend fun download(model: RecognizerModel, onProgress: (Long) -> Unit = {}): Installed {
        val zip = LibraryDownload(downloads, http)
            .fetch(model.url, model.asset, model.bytes, model.sha256,
                model.bytes * 3, onProgress)
        return try {
            install(zip, model.id)
        } finally {
            // The archive is removed whether install succeeds or throws.
            zip.delete()
        }
    }

    /**
     * Unzip (bounded, allowlist-only — only the expected file names are
     * written), verify the three files, publish by rename, clean up.
     */
    fun install(zip: File, id: String): Installed {
        // The pattern allows only lowercase letters and digits, so an id can hold no "/", ".." or
        // ".staging" suffix; staging and dest always stay directly under root, and installed()
        // never mistakes a model for a staging dir.
        require(ID.matches(id)) { "unsafe model id" }
        root.mkdirs()
        val staging = File(root, id + STAGING)
        staging.deleteRecursively()
        staging.mkdirs()
        try {
            ZipInputStream(zip.inputStream().buffered()).use { entries ->
                while (true) {
                    val entry = entries.nextEntry ?: break
                    // Only exact top-level names pass, so entries such as "../x" or
                    // "sub/encoder.onnx" are never written. A repeated name truncates the file,
                    // and the last copy wins.
                    if (entry.isDirectory || entry.name !in FILES) continue
                    File(staging, entry.name).outputStream().use { out ->
                        val buf = ByteArray(64 * 1024)
                        var n = 0L
                        while (true) {
                            // Returns -1 at the end of the current entry, not the whole archive.
                            val read = entries.read(buf)
                            if (read < 0) break
                            n += read
                            // Counts bytes actually decompressed, not the entry's declared size.
                            // The cap is 104,857,600 bytes per file.
                            if (n > MAX_FILE_BYTES) throw LibraryException(LibraryProblem.DAMAGED)
                            out.write(buf, 0, read)
                        }
                    }
                }
            }
            if (FILES.any { !File(staging, it).isFile }) throw LibraryException(LibraryProblem.DAMAGED)
            val dest = File(root, id)
            // renameTo may fail when the target directory already exists, so a previous copy of
            // this id goes first.
            dest.deleteRecursively()
            if (!staging.renameTo(dest)) throw LibraryException(LibraryProblem.DAMAGED)
            // One model at a time: everything but the new one goes — other
            // models and leftover staging dirs.
            root.listFiles()?.filter { it.name != id }?.forEach { it.deleteRecursively() }
            return Installed(id, dest)
        } finally {
            staging.deleteRecursively() // no-op when renamed; sweeps failures
        }
    }

    /**
     * Afterwards installed() returns null until the next install.
     */
    fun remove() {
        root.deleteRecursively()
        downloads.deleteRecursively()
    }

    companion object {
        const val ENCODER = "encoder.onnx"
        const val STEP = "step.onnx"
        const val VOCAB = "vocab.json"
        private val FILES = setOf(ENCODER, STEP, VOCAB)
        private const val STAGING = ".staging"
        private val ID = Regex("[a-z0-9]{1,16}")
        // Per-file cap against oversized entries and zip bombs.
        private const val MAX_FILE_BYTES = 100L * 1024 * 1024
    }
}
