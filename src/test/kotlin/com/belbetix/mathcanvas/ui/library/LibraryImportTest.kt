/*
 * Checks how a picked item is classified for import and how a folder tree is scanned.
 * classifyImport looks at whether a tree was picked, then the file name, then the MIME type, and
 * finally the leading bytes. scanTree walks a TreeSource from a root and files each kept document
 * under the root's name, inside the optional parent folder. It stops once maxFiles documents are
 * kept.
 */
package com.belbetix.mathcanvas.ui.library

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class LibraryImportTest {
    @Test
    fun `a picked file is routed by folder, name, type and then its first bytes`() {
        val pdf = "%PDF-1.7".toByteArray()
        val zip = byteArrayOf('P'.code.toByte(), 'K'.code.toByte(), 3, 4)
        assertEquals(ChosenImportKind.FOLDER, classifyImport("maths.pdf", "", pdf, tree = true))
        assertEquals(ChosenImportKind.BUNDLE, classifyImport("Algebra.mcbundle", "application/pdf", pdf, tree = false))
        assertEquals(ChosenImportKind.MARKDOWN, classifyImport("notes.md", "", null, tree = false))
        assertEquals(ChosenImportKind.MEDIA, classifyImport("talk.mp3", "", null, tree = false))
        // An unknown extension with no type falls back to the bytes. A %PDF header gives PDF, the
        // zip header gives a bundle, and anything else gives null.
        assertEquals(ChosenImportKind.PDF, classifyImport("report.dat", "", pdf, tree = false))
        assertEquals(ChosenImportKind.BUNDLE, classifyImport("backup", "", zip, tree = false))
        assertNull(classifyImport("report.dat", "", "hello".toByteArray(), tree = false))
    }

    @Test
    fun `a folder tree keeps its folders, puts bundles first and skips hidden and unsupported files`() {
        fun file(name: String) = TreeEntry(name, name, isFolder = false, isPdf = name.endsWith(".pdf"), bytes = 10,
            isBundle = name.endsWith(".mcbundle"), isMarkdown = name.endsWith(".md"))
        fun folder(name: String) = TreeEntry(name, name, isFolder = true, isPdf = false, bytes = 0)
        val tree = mapOf(
            "root" to listOf(file("b.pdf"), folder("Geometry"), file(".hidden.pdf"), file("list.txt")),
            "Geometry" to listOf(file("a.md"), file("z.mcbundle")),
        )
        val source = object : TreeSource<String> {
            override fun children(parent: String) = tree[parent].orEmpty()
        }
        val scan = scanTree("root", "School", "Books", source)
        // Bundles come first and the rest keep walk order; the hidden file and the text file are
        // dropped.
        assertEquals(listOf("z.mcbundle", "b.pdf", "a.md"), scan.documents.map { it.name })
        assertEquals(listOf("Books/School/Geometry", "Books/School", "Books/School/Geometry"), scan.documents.map { it.folder })
        assertEquals(listOf(ImportKind.BUNDLE, ImportKind.PDF, ImportKind.MARKDOWN), scan.documents.map { it.kind })
        // Three kept files of 10 bytes each give 30.
        assertEquals(30L, scan.bytes)

        // With maxFiles 1 the scan keeps one document and flags the result truncated.
        val capped = scanTree("root", "School", null, source, maxFiles = 1)
        assertEquals(true, capped.truncated)
        assertEquals(1, capped.documents.size)
    }
}
