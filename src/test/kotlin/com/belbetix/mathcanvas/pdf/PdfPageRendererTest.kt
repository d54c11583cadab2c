/*
 * Tests PdfPageRenderer against a small PDF built with PDFBox in a JUnit temporary folder: two A4
 * pages with one line of text each, one outline entry per page, a link on page 0 and optional
 * 128-bit password protection. Each test opens the file and asks for page counts, sizes, the
 * outline, styled lines, links, search hits, region text and rendered bitmaps, closing the file
 * through use. Regions are fractions of the page measured from the top-left corner, so positions
 * in points are divided by the page width or height, and vertical ones are flipped from PDF's
 * bottom-up axis.
 */
package com.belbetix.mathcanvas.pdf

import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitDestination
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem
import org.junit.jupiter.api.io.TempDir

class PdfPageRendererTest {
    /**
     * JUnit injects a new folder for each test, so every book() call writes book.pdf afresh.
     */
    @TempDir
    lateinit var dir: File

    /** Two A4 pages with text, an outline of two entries and a link on the first page. */
    private fun book(password: String? = null): File = PDDocument().use { doc ->
        val font = PDType1Font(Standard14Fonts.FontName.HELVETICA)
        // Each line gets its own A4 page. The mapped list keeps the PDPage objects so the outline
        // and the link can refer to them by index.
        val pages = listOf("Chapter one opens here", "Second page about eigenvalues").map { line ->
            PDPage(PDRectangle.A4).also { page ->
                doc.addPage(page)
                // The line is drawn 72 pt from the left and 700 pt above the bottom in 14 pt
                // Helvetica; use closes the stream before the document is saved.
                PDPageContentStream(doc, page).use {
                    it.beginText(); it.setFont(font, 14f); it.newLineAtOffset(72f, 700f); it.showText(line); it.endText()
                }
            }
        }
        // Entries One and Two point at pages 0 and 1, which contentsOutline must report back as
        // page indexes.
        doc.documentCatalog.documentOutline = PDDocumentOutline().apply {
            listOf("One", "Two").forEachIndexed { i, title ->
                addLast(PDOutlineItem().apply { this.title = title; destination = PDPageFitDestination().apply { page = pages[i] } })
            }
        }
        // The link rectangle starts at x 72, y 100 and is 200 wide and 20 high, so its top edge
        // lies 120 pt above the page bottom.
        pages[0].annotations.add(PDAnnotationLink().apply {
            rectangle = PDRectangle(72f, 100f, 200f, 20f)
            action = PDActionURI().apply { uri = "https://example.org" }
        })
        // With a password, owner is the owner password and the given text is the user password,
        // with 128-bit encryption and default permissions.
        if (password != null) doc.protect(StandardProtectionPolicy("owner", password, AccessPermission()).apply { encryptionKeyLength = 128 })
        // The file is saved while the document is still open; use closes the document afterwards.
        File(dir, "book.pdf").also { doc.save(it) }
    }

    @Test
    fun opensAndReadsTheDocument() = runBlocking {
        PdfPageRenderer.open(book()).use { pdf ->
            assertEquals(2, pdf.pageCount)
            // pageSize takes a zero-based index, so index 1 is the second page, given in points.
            assertEquals(PageSize(PDRectangle.A4.width, PDRectangle.A4.height), pdf.pageSize(1))
            assertEquals(listOf("One" to 0, "Two" to 1), pdf.contentsOutline().map { it.title to it.pageIndex })
            // Text on page 0 starts 72 pt in and sits about 142 pt below the top.
            val line = pdf.styledLines(0).single()
            assertEquals("Chapter one opens here", line.text)
            // The font size may differ from 14 by up to half a point.
            assertEquals(14f, line.size, 0.5f)
            // 72 pt over the A4 width of about 595 pt puts the left edge at about 0.12.
            assertEquals(72f / PDRectangle.A4.width, line.region.left, 0.01f)
            val link = pdf.links(0).single()
            assertEquals("https://example.org", link.uri)
            // The link's top is 120 pt above the bottom, so measured from the top it is 1 - 120 /
            // 842, about 0.857.
            assertEquals(1f - 120f / PDRectangle.A4.height, link.region.top, 0.01f)
        }
    }

    @Test
    fun searchFindsAWordOnItsPageOnly() = runBlocking {
        PdfPageRenderer.open(book()).use { pdf ->
            assertTrue(pdf.search(0, "eigen").isEmpty())
            // An upper-case query still hits, so matching ignores case; the snippet is the whole
            // line.
            val hit = pdf.search(1, "EIGENVALUES").single()
            assertEquals(1, hit.pageIndex)
            assertEquals("Second page about eigenvalues", hit.snippet)
            val region = hit.regions.single()
            // The word ends a line that starts 72 pt in, and the baseline is 700 pt up, about 142
            // / 842 = 0.17 from the top, so the box falls inside these bounds.
            assertTrue(region.left > 0.1f && region.right < 0.8f && region.top < 0.2f, "$region")
            // The top half of page 1 holds its only line, so the region's text is that line.
            assertEquals("Second page about eigenvalues", pdf.regionText(1, PageRegion(0f, 0f, 1f, 0.5f)))
            // The bottom half holds no text, so there is nothing to snap to.
            assertNull(pdf.snapToText(1, PageRegion(0f, 0.5f, 1f, 1f)))
        }
    }

    @Test
    fun rendersAPageAndARegion() = runBlocking {
        PdfPageRenderer.open(book()).use { pdf ->
            val page = pdf.render(0, 300)
            assertEquals(300, page.width)
            // The height follows the page's aspect ratio: 300 × 841.89 / 595.28 ≈ 424.28, which
            // rounds to 424.
            assertEquals(Math.round(300 * PDRectangle.A4.height / PDRectangle.A4.width), page.height)
            // The infix and binds tighter than <, so this counts pixels whose lowest byte, the
            // blue channel of an ARGB int, is below 128, a rough measure of ink on a white page.
            fun dark(b: android.graphics.Bitmap) = (0 until b.width).sumOf { x -> (0 until b.height).count { y -> b.getPixel(x, y) and 0xFF < 128 } }
            assertTrue(dark(page) > 0)
            // The middle of the page holds nothing; the band with the line does.
            assertEquals(0, dark(pdf.render(0, 200, PageRegion(0f, 0.5f, 1f, 0.8f))))
            // The band from 0.1 to 0.3 contains the line, whose baseline is at about 0.17 from the
            // top.
            assertTrue(dark(pdf.render(0, 200, PageRegion(0f, 0.1f, 1f, 0.3f))) > 0)
            // With limits of 8000 and 8,000,000, the top half of a square page comes out as 4000 ×
            // 2000. Its product is exactly 8,000,000, and its 2:1 shape matches the region's.
            assertEquals(4000 to 2000, PdfPageRenderer.outputSize(PageSize(100f, 100f), PageRegion(0f, 0f, 1f, 0.5f), 8000, 8_000_000))
        }
    }

    @Test
    fun aProtectedDocumentNeedsItsPassword() = runBlocking {
        // Here the user password is secret.
        val file = book(password = "secret")
        // With no password the exception says one is needed, and wrongPassword is false; with a
        // wrong password it is true.
        assertEquals(false, assertFailsWith<PdfPasswordRequiredException> { PdfPageRenderer.open(file) }.wrongPassword)
        assertEquals(true, assertFailsWith<PdfPasswordRequiredException> { PdfPageRenderer.open(file, "wrong") }.wrongPassword)
        // The right user password opens both pages.
        PdfPageRenderer.open(file, "secret").use { assertEquals(2, it.pageCount) }
    }
}
