/*
 * Tests reading a zipped study bundle and committing it to the library. Archives are built in
 * memory from manifest, PDF and frames entries. BundleArchiveReader.read stages the PDF as a file
 * in the temp folder and hashes it, and BundleInstall.commit stores the document and turns its
 * frames into study contexts. A damaged or unsafe archive must fail with a BundleException naming
 * the problem and leave no staged file behind.
 */
package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.model.BundleException
import com.belbetix.mathcanvas.model.BundleFormat
import com.belbetix.mathcanvas.model.BundleProblem
import com.belbetix.mathcanvas.model.StudyContextKind
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class BundleInstallTest {
    @TempDir
    lateinit var dir: File

    /**
     * A few bytes that start like a PDF header are enough, since reading only hashes and stages
     * them.
     */
    private val pdf = "%PDF-1.4 a bundled book".toByteArray()
    /**
     * The lower-case hex SHA-256 of pdf, two digits per byte, is what the manifest declares and
     * the reader compares against.
     */
    private val pdfSha = MessageDigest.getInstance("SHA-256").digest(pdf).joinToString("") { "%02x".format(it) }

    /**
     * The manifest names the format, points to frames.json and describes the document. The sha
     * parameter lets a test declare a hash that does not fit.
     */
    private fun manifest(sha: String = pdfSha) =
        """{"format":"math-canvas-bundle","version":1,"frames":"frames.json",
           "document":{"title":"Algebra","sha256":"$sha","bytes":${pdf.size},"pageCount":2,"folder":"Books"}}"""

    /**
     * One exercise frame on page 1, with a rectangle in page fractions; it becomes the single
     * study context checked after the install.
     */
    private val frames =
        """{"version":1,"frames":[{"id":"e1","kind":"exercise","page":1,
           "rect":{"left":0.1,"top":0.2,"right":0.9,"bottom":0.4}}]}"""

    /**
     * Writes each named entry in the order given. Closing the ZipOutputStream through use finishes
     * the archive before its bytes are taken.
     */
    private fun bundle(vararg entries: Pair<String, ByteArray>): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            entries.forEach { (name, bytes) -> zip.putNextEntry(ZipEntry(name)); zip.write(bytes); zip.closeEntry() }
        }
        return out.toByteArray()
    }

    private fun good() = bundle(
        BundleFormat.ENTRY_MANIFEST to manifest().toByteArray(),
        BundleFormat.ENTRY_PDF to pdf,
        BundleFormat.ENTRY_FRAMES to frames.toByteArray(),
    )

    /**
     * The staging callback always names staged.pdf in the temp folder, and pdfWanted decides
     * whether the PDF is kept or only hashed.
     */
    private fun read(bytes: ByteArray, wanted: Boolean = true) =
        BundleArchiveReader.read(bytes.inputStream(), { File(dir, "staged.pdf") }, pdfWanted = { wanted })

    @Test
    fun `a bundle comes into the library with its frames`() = runBlocking<Unit> {
        // The library and the work store share one profile storage, so the committed document and
        // its contexts end up under the same profile.
        val storage = ProfileStorage.of(File(dir, "files"), File(dir, "cache"), "default")
        val library = FileStudyLibraryStore(storage, StoreTexts { id, _ -> "text $id" })
        val work = WorkStore(storage, FileWriteQueue(CoroutineScope(Job())))

        val archive = read(good())
        // Builds study content from the manifest and from the frames and outline texts the reader
        // kept.
        val content = BundleFormat.content(archive.manifest, archive.framesText, archive.outlineText)
        // Each call commits the same staged file and hash again, which the duplicate check below
        // relies on.
        fun install() = runBlocking {
            BundleInstall.commit(
                library, work, archive.pdfFile!!, archive.pdfSha256, content, archive.manifest.pageCount,
                archive.manifest.title, "algebra.pdf", archive.manifest.folder,
            )
        }
        val document = install()

        assertEquals("Books", library.document(document.id)?.folder)
        // The library's copy must hold exactly the bundled PDF's bytes.
        assertEquals(pdf.toList(), library.files(document.id)!!.pdf.readBytes().toList())
        val contexts = work.loadContexts(document.id).contexts
        // The frame's page 1 arrives as page index 1, with kind EXERCISE.
        assertEquals(listOf(StudyContextKind.EXERCISE to 1), contexts.map { it.kind to it.pageIndex })
        // The same book a second time is refused.
        assertThrows(DuplicateDocumentException::class.java) { install() }
    }

    @Test
    fun `a PDF that is not wanted is only fingerprinted`() {
        // With pdfWanted false no file is staged, but the hash is still computed from the stream.
        val archive = read(good(), wanted = false)
        assertNull(archive.pdfFile)
        assertEquals(pdfSha, archive.pdfSha256)
    }

    @Test
    fun `a damaged or unsafe bundle is refused`() {
        // Returns the problem carried by the BundleException that read must throw.
        fun problem(bytes: ByteArray) =
            assertThrows(BundleException::class.java) { read(bytes) }.problem
        // A declared hash that differs from the PDF's real digest is reported as a mismatch.
        assertEquals(BundleProblem.HashMismatch, problem(bundle(
            BundleFormat.ENTRY_MANIFEST to manifest("0".repeat(64)).toByteArray(), BundleFormat.ENTRY_PDF to pdf,
        )))
        // Without a manifest entry, the problem names ENTRY_MANIFEST.
        assertEquals(BundleProblem.MissingEntry(BundleFormat.ENTRY_MANIFEST), problem(bundle(BundleFormat.ENTRY_PDF to pdf)))
        // An entry name that climbs out with .. is refused.
        assertEquals(BundleProblem.UnsafeEntryName, problem(bundle("../evil" to pdf)))
        // Cutting the archive to its first 60 bytes breaks the zip structure.
        assertEquals(BundleProblem.DamagedArchive, problem(good().copyOf(60)))
        // Nothing is left behind by a refused bundle.
        assertEquals(false, File(dir, "staged.pdf").exists())
    }
}
