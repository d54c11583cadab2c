/*
 * Drives StudyViewModel as the study route does, on three-page PDFs built with PDFBox and imported
 * into one shared app's library. open imports a file and waits until the state leaves Loading.
 * until then polls for background work such as search, contents, saved pages and AI checks, each
 * wait bounded by 20 seconds. Tests that frame or grade run on Dispatchers.Main. writer.flush
 * comes before a reopen so the saved contexts are on disk for the new view model.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.compose.ui.graphics.Color
import com.belbetix.mathcanvas.MathCanvasApplication
import com.belbetix.mathcanvas.api.ChatQuestion
import com.belbetix.mathcanvas.api.AiAccessPolicy
import com.belbetix.mathcanvas.api.AiSettings
import com.belbetix.mathcanvas.api.AiStandIn
import com.belbetix.mathcanvas.api.SecureApiKeyStore
import com.belbetix.mathcanvas.canvas.MathHandwritingCanvasView
import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.pdf.ContentsSource
import com.belbetix.mathcanvas.pdf.PageTrim
import com.belbetix.mathcanvas.store.WorkStore
import java.io.File
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitDestination
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem

/** The study screen's jobs, through the view model the study route builds, on a PDF in the library. */
class StudyViewModelTest {
    /**
     * All tests in the class share one home folder and one app.
     */
    private companion object {
        val home: File = Files.createTempDirectory("study").toFile()
        /**
         * The first test that touches app creates it, and only after user.home points at home.
         */
        val app: MathCanvasApplication by lazy {
            // The AI stand-in starts first, so the providers read its address.
            AiStandIn.context
            System.setProperty("user.home", home.path)
            MathCanvasApplication().also { it.onCreate() }
        }
    }

    /** Three pages, each a large numbered heading over ten lines of body text; [outline] adds bookmarks "Part 1".."Part 3". */
    private fun book(name: String, password: String? = null, link: Boolean = false, outline: Boolean = false): File = PDDocument().use { doc ->
        val font = PDType1Font(Standard14Fonts.FontName.HELVETICA)
        // Page i gets a heading that starts with i+1 and a body phrase repeated over ten lines.
        // The search and contents tests read these texts back.
        listOf("1 Linear equations" to "Solve each system and check", "2 Eigenvalues" to "Second page about eigenvalues", "3 Vector spaces" to "Bases and dimension")
            .forEach { (heading, body) ->
                val page = PDPage(PDRectangle.A4).also(doc::addPage)
                // Each page's content stream is closed before the next page is added.
                PDPageContentStream(doc, page).use {
                    // The heading is set in 24 pt at (72, 760), in PDF points measured from the
                    // bottom left.
                    it.beginText(); it.setFont(font, 24f); it.newLineAtOffset(72f, 760f); it.showText(heading); it.endText()
                    for (line in 0 until 10) {
                        // Body lines are set in 11 pt, 16 points apart downward from 700, so the
                        // tenth line sits at 556.
                        it.beginText(); it.setFont(font, 11f); it.newLineAtOffset(72f, 700f - 16f * line)
                        it.showText("$body, line ${line + 1} of the worked examples."); it.endText()
                    }
                }
            }
        // The link covers (72, 700) to (300, 720) on the first page and points at the third page,
        // index 2.
        if (link) doc.getPage(0).annotations.add(PDAnnotationLink().apply {
            rectangle = PDRectangle(72f, 700f, 300f, 720f)
            destination = PDPageFitDestination().apply { page = doc.getPage(2) }
        })
        // One bookmark per page, in page order, each fitting its page.
        if (outline) doc.documentCatalog.documentOutline = PDDocumentOutline().apply {
            doc.pages.forEachIndexed { i, page ->
                addLast(PDOutlineItem().apply { title = "Part ${i + 1}"; destination = PDPageFitDestination().apply { this.page = page } })
            }
        }
        // The given password is needed to open the file; the first argument is the owner password.
        // The key length is 128 bits.
        if (password != null) doc.protect(StandardProtectionPolicy("owner", password, AccessPermission()).apply { encryptionKeyLength = 128 })
        // Saved into home under the given name for open to import.
        File(home, name).also { doc.save(it) }
    }

    private suspend fun open(file: File): StudyViewModel {
        // The import takes a display name, a writer that copies the file's bytes into the given
        // stream, and the file name.
        val document = app.container.library.import(file.name, { out -> file.inputStream().use { it.copyTo(out) } }, file.name, 3, null)
        // The document id reaches the view model through SavedStateHandle, as the route argument
        // does.
        return StudyViewModel(app, SavedStateHandle(mapOf(StudyViewModel.ARG_DOCUMENT_ID to document.id))).also { it.settled() }
    }

    /**
     * A fresh view model on the same id, reading only what the earlier one saved.
     */
    private suspend fun reopen(documentId: String) =
        StudyViewModel(app, SavedStateHandle(mapOf(StudyViewModel.ARG_DOCUMENT_ID to documentId))).also { it.settled() }

    /** The navigator list's row keys, built as the list builds them. */
    private fun StudyViewModel.navigatorKeys(): List<String> {
        // The frames are ordered against the contents tree and filtered by the view model's
        // current kind and redo settings. The full ordered list is passed as well, for unit
        // counts.
        val frames = contexts.index.navigatorOrder(contents.tree)
        return navigatorRows(navigatorShown(frames, navigatorFilter, navigatorToRedo), frames).map { it.key }
    }

    /**
     * Polls every 20 ms until the state leaves Loading, failing after 20 seconds.
     */
    private suspend fun StudyViewModel.settled() = withTimeout(20_000) { while (state == DocumentState.Loading) delay(20) }

    /**
     * Polls any condition the same way.
     */
    private suspend fun until(check: suspend () -> Boolean) = withTimeout(20_000) { while (!check()) delay(20) }

    @Test
    fun aLockedDocumentOpensOnlyWithItsPassword() = runBlocking {
        val vm = open(book("locked.pdf", password = "secret"))
        // NeedsPassword carries false before any attempt and true after a wrong password.
        assertEquals(DocumentState.NeedsPassword(false), vm.state)
        vm.unlock("guess")
        vm.settled()
        assertEquals(DocumentState.NeedsPassword(true), vm.state)
        vm.unlock("secret")
        vm.settled()
        assertTrue(vm.state is DocumentState.Ready)
        // All three pages of book are there once the file is unlocked.
        assertEquals(3, vm.pageCount)
    }

    @Test
    fun searchFindsTheWordOnItsPage() = runBlocking {
        val vm = open(book("search.pdf"))
        // The word occurs only on the second page, index 1. Search runs in the background, so the
        // test waits for searching to end.
        vm.search("eigenvalues")
        until { !vm.searching }
        assertEquals(listOf(1), vm.searchResults.map { it.pageIndex }.distinct())
        // Read at once, without waiting for searching to end.
        vm.search("x")
        assertEquals(emptyList(), vm.searchResults)
    }

    @Test
    fun aLinkLeadsToItsPage() = runBlocking {
        val vm = open(book("links.pdf", link = true))
        // Targets are page indexes, so the link to the third page reads 2.
        vm.loadLinks(0)
        assertEquals(listOf<Int?>(2), vm.linksOf(0).map { it.targetPage })
    }

    @Test
    fun aLinkLoadCancelledAsThePageScrollsAwayIsLoadedNextTime() = runBlocking {
        val vm = open(book("cancelled-links.pdf", link = true))
        // UNDISPATCHED runs loadLinks on this thread up to its first suspension, and cancelAndJoin
        // cancels it there. The second call must still load the links.
        launch(start = CoroutineStart.UNDISPATCHED) { vm.loadLinks(0) }.cancelAndJoin()
        vm.loadLinks(0)
        assertEquals(listOf<Int?>(2), vm.linksOf(0).map { it.targetPage })
    }

    @Test
    fun trimZoomAndTitleAreKeptOnReopening() = runBlocking {
        val vm = open(book("kept.pdf"))
        // The trim takes effect only once it is committed.
        vm.setPageTrim(0.1f, 0.05f)
        vm.commitPageTrim()
        // Read back as a pair by readerZoom(false).
        vm.saveReaderZoom(false, 2f, 0.25f)
        assertTrue(vm.renameDocument("Linear algebra"))
        // The trim is saved in the background, so the test waits for the library record before
        // reopening.
        until { app.container.library.document(vm.documentId)?.pageTrim == PageTrim.of(0.1f, 0.05f) }
        val reopened = StudyViewModel(app, SavedStateHandle(mapOf(StudyViewModel.ARG_DOCUMENT_ID to vm.documentId))).also { it.settled() }
        assertEquals(PageTrim.of(0.1f, 0.05f), reopened.pageTrim)
        assertEquals(2f to 0.25f, reopened.readerZoom(false))
        assertEquals("Linear algebra", reopened.document?.title)
    }

    // Tests that frame run on the UI thread, as the screen calls the view model, so a frame's
    // snap to its text can't overwrite an edit made on another thread.
    @Test
    fun framesAreAddedSplitDeletedAndKeptOnReopening() = runBlocking(Dispatchers.Main) {
        val file = book("frames.pdf")
        val vm = open(file)
        // Without framing started, this frame becomes a single exercise.
        vm.createContext(StudyContextKind.EXERCISE, 0, ContextRect(0.1f, 0.1f, 0.9f, 0.3f))
        val single = vm.contexts.contexts.single()
        // several = true makes the next frame a split draft instead of a single context.
        vm.startFraming(StudyContextKind.EXERCISE, several = true)
        vm.createContext(StudyContextKind.EXERCISE, 1, ContextRect(0.1f, 0.1f, 0.9f, 0.5f))
        val draft = vm.splitDraft!!
        // The draft analyses the page first; parts are only edited after that.
        until { !draft.analysing }
        // The bar's + halves the largest part twice, its − takes the bottom line away again.
        vm.addSplitPart()
        vm.addSplitPart()
        // Two additions give two dividers. Removing one leaves one divider, so two parts are
        // confirmed.
        assertEquals(2, draft.dividers.size)
        vm.removeLastSplitPart()
        vm.confirmSplit()
        // The single exercise plus the two parts of the split.
        assertEquals(3, vm.contexts.contexts.size)
        // Only the split parts carry a unit id.
        assertEquals(2, vm.contexts.contexts.count { it.unitId != null })
        vm.deleteContext(single.id)
        // Flushing makes the delete and the split durable before a second view model reads them.
        app.container.writer.flush()
        val reopened = StudyViewModel(app, SavedStateHandle(mapOf(StudyViewModel.ARG_DOCUMENT_ID to vm.documentId))).also { it.settled() }
        assertEquals(vm.contexts.contexts.map { it.id }.toSet(), reopened.contexts.contexts.map { it.id }.toSet())
        assertTrue(reopened.contexts.contexts.none { it.id == single.id })
    }

    @Test
    fun checksOfTwoExercisesAreGradedInTurnAndSaved() = runBlocking(Dispatchers.Main) {
        // With the key saved, check can reach the configured provider.
        SecureApiKeyStore.save(app, AiSettings.provider().id, AiStandIn.KEY)
        // The adult confirmation is given through its own confirm, as the settings screen does.
        AiAccessPolicy.confirmAdult(app)
        val vm = open(book("graded.pdf"))
        vm.createContext(StudyContextKind.EXERCISE, 0, ContextRect(0.1f, 0.1f, 0.9f, 0.3f))
        vm.createContext(StudyContextKind.EXERCISE, 0, ContextRect(0.1f, 0.5f, 0.9f, 0.7f))
        val exercises = vm.contexts.contexts
        // The second check is submitted while the first is still being graded.
        for ((exercise, work) in exercises.zip(listOf("2+3=5", "2+3=6"))) {
            // Each check grades the selected exercise's sheet.
            vm.select(exercise.id)
            val sheet = vm.sheet(WorkStore.sheetKey(exercise))
            until { sheet.loaded }
            // The work is written as a text box on that exercise's sheet.
            sheet.canvas.applyTextBox(sheet.canvas.newTextBox(), work, false, 40f, Color.Black)
            // check returns without waiting for the grade, so the second check is sent while the
            // first is still running.
            vm.check()
        }
        // Waits until both exercises have finished grading.
        until { vm.checkingIds.isEmpty() }
        // The right sum 2+3=5 scores 3 and the wrong 2+3=6 scores 0. Each exercise's saved checks
        // are found through its slot.
        assertEquals(listOf(3, 0), exercises.map { vm.readChecks(it.slot)!!.single().score })
    }

    @Test
    fun contentsAreReadAgainOnRescan() = runBlocking {
        val vm = open(book("contents.pdf"))
        // Either first pass may finish; rescan then reads the headings again.
        until { vm.contents.state is ContentsState.Ready || vm.contents.state is ContentsState.PagesOnly }
        val job = vm.contents.rescan()!!
        job.join()
        val ready = vm.contents.state as ContentsState.Ready
        // The three 24 pt headings become entries on pages 0, 1 and 2.
        assertEquals(listOf("1 Linear equations" to 0, "2 Eigenvalues" to 1, "3 Vector spaces" to 2), ready.entries.map { it.title to it.pageIndex })
    }

    @Test
    fun aTurnedPageIsTheOneReopened() = runBlocking {
        val vm = open(book("pages.pdf"))
        // Page 7 lies past the end of the three-page book, so the jump goes to the last page,
        // index 2.
        vm.showPage(7)
        assertEquals(2, vm.jump?.page)
        // The visible page is what gets saved as lastPage.
        vm.onPageVisible(2)
        // The running window's snapshot manager sends these; the saved page follows them.
        until { Snapshot.sendApplyNotifications(); app.container.library.document(vm.documentId)?.lastPage == 2 }
        assertEquals(2, reopen(vm.documentId).currentPage)
    }

    @Test
    fun contentsListTheOutline() = runBlocking {
        val vm = open(book("outline.pdf", outline = true))
        until { vm.contents.state is ContentsState.Ready }
        val ready = vm.contents.state as ContentsState.Ready
        // With bookmarks present, the outline is used rather than the headings.
        assertEquals(ContentsSource.OUTLINE, ready.source)
        assertEquals(listOf("Part 1" to 0, "Part 2" to 1, "Part 3" to 2), ready.entries.map { it.title to it.pageIndex })
    }

    @Test
    fun framesShowInTheNavigatorByKindLeadToTheirPageAndAreListedAfterReopening() = runBlocking(Dispatchers.Main) {
        val vm = open(book("navigator.pdf"))
        // Each kind goes on the page matching its position in entries, so the exercise is on 0,
        // the question on 1 and the bookmark on 2.
        StudyContextKind.entries.forEachIndexed { page, kind -> vm.createContext(kind, page, ContextRect(0.1f, 0.1f, 0.9f, 0.3f)) }
        val (exercise, question, bookmark) = StudyContextKind.entries.map { kind -> vm.contexts.contexts.single { it.kind == kind } }
        val all = listOf("page-0", exercise.id, "page-1", question.id, "page-2", bookmark.id)
        assertEquals(all, vm.navigatorKeys())
        // The question filter keeps only the question and its page header.
        vm.navigatorFilter = StudyContextKind.QUESTION
        assertEquals(listOf("page-1", question.id), vm.navigatorKeys())
        // Opening a frame selects it and jumps to its page.
        vm.open(bookmark)
        assertEquals(bookmark.id, vm.selectedId)
        assertEquals(2, vm.jump?.page)
        app.container.writer.flush()
        // After a flush, a reopened view model lists the same rows. The filter was not saved, so
        // the full list is back.
        assertEquals(all, reopen(vm.documentId).navigatorKeys())
    }

    @Test
    fun aQuestionIsCapturedByAreaByWholePagesAndAsACutOut() = runBlocking(Dispatchers.Main) {
        val vm = open(book("question.pdf"))
        // Collects the images the question would carry out of the app.
        suspend fun images() = vm.externalQuestion(ChatQuestion.Kind.EXPLAIN, "", withSheet = false)!!.images
        vm.startQuestionArea()
        // An area drawn on the first page gives one PNG.
        vm.questionAreaDrawn(0, ContextRect(0.1f, 0.05f, 0.9f, 0.3f))
        assertEquals(listOf("image/png"), images().map { it.first })
        vm.startQuestionPages()
        // The toggle returns true when the page is added. Two JPEG pages come back, one more than
        // the page toggled here.
        assertTrue(vm.toggleQuestionPage(2))
        val pages = images()
        assertEquals(listOf("image/jpeg", "image/jpeg"), pages.map { it.first })
        assertTrue(pages.all { it.second.isNotEmpty() })
        // Ends the pages question before the cut-out is tried.
        vm.endQuestion()
        vm.createContext(StudyContextKind.EXERCISE, 1, ContextRect(0.1f, 0.1f, 0.9f, 0.3f))
        // The cut-out uses the exercise just framed and gives one image.
        vm.startQuestionCutOut()
        assertTrue(vm.questionOpen)
        assertEquals(1, images().size)
    }

    @Test
    fun latexWritingModeSwitchedOnInSettingsShowsTheLatexPane() = runBlocking {
        val vm = open(book("latex.pdf"))
        assertFalse(vm.isLatexSheetActive)
        // What the writing tab's switch calls.
        app.devicePreferences.updateLatexWritingMode(true)
        try {
            assertTrue(vm.isLatexSheetActive)
            // With LaTeX mode on, the active sheet is the LaTeX notes sheet.
            assertEquals(WorkStore.notesSheetKey(latexMode = true), vm.activeSheetKey)
        } finally {
            // Reset in finally because the preference stays in the shared app for later tests.
            app.devicePreferences.updateLatexWritingMode(false)
        }
    }

    @Test
    fun theCutOutIsSwitchedOnAndLeftForThePageOfTheSelection() = runBlocking(Dispatchers.Main) {
        val vm = open(book("cutout.pdf"))
        vm.createContext(StudyContextKind.EXERCISE, 2, ContextRect(0.1f, 0.4f, 0.9f, 0.6f))
        vm.chooseScopedView(true)
        // The scoped view is on for the framed exercise.
        assertTrue(vm.scopeActive)
        vm.showPageOfSelection()
        // Showing the selection's page leaves the cut-out.
        assertFalse(vm.scopeActive)
        assertEquals(2, vm.jump?.page)
        // The reopened document no longer prefers the scoped view.
        assertFalse(reopen(vm.documentId).scopedPreferred)
    }

    @Test
    fun aSelfGradeMarksOnlyAnExerciseAndIsKept() = runBlocking(Dispatchers.Main) {
        val vm = open(book("selfgrade.pdf"))
        // The self-grade on a bookmark is not recorded.
        vm.createContext(StudyContextKind.BOOKMARK, 0, ContextRect(0.1f, 0.1f, 0.9f, 0.3f))
        vm.selfGrade(3)
        vm.createContext(StudyContextKind.EXERCISE, 1, ContextRect(0.1f, 0.1f, 0.9f, 0.3f))
        vm.selfGrade(2)
        app.container.writer.flush()
        // Sorted by page, the bookmark on page 0 comes first.
        val (bookmark, exercise) = reopen(vm.documentId).contexts.contexts.sortedBy { it.pageIndex }
        assertEquals(null, bookmark.lastScore)
        // A self-grade on an exercise is kept with its score and a self-graded flag.
        assertTrue(exercise.selfGraded)
        assertEquals(2, exercise.lastScore)
    }

    @Test
    fun aHandwrittenQuestionIsSentAsItsPictureAndTheInkCleared() = runBlocking {
        SecureApiKeyStore.save(app, AiSettings.provider().id, AiStandIn.KEY)
        AiAccessPolicy.confirmAdult(app)
        val vm = open(book("handwritten.pdf"))
        // The ink the handwritten question is read from.
        val ink = vm.questionInk
        withContext(Dispatchers.Main) {
            // Without ink nothing is asked.
            vm.askHandwritten("")
            assertTrue(vm.turns.isEmpty())
            // The view the tutor pane's Write area puts the ink in.
            MathHandwritingCanvasView(app, ink)
            // Adds content to the ink so that there is something to send.
            ink.applyTextBox(ink.newTextBox(), "x^2 = 4?", false, 40f, Color.Black)
            vm.askHandwritten("")
        }
        // Waits for either an error or two turns, the question and its reply.
        until { vm.aiError != null || vm.turns.size == 2 }
        assertEquals(null, vm.aiError)
        val question = vm.turns.first()
        // The question turn carries fixed text, and the picture of the ink is sent as base64 PNG.
        assertEquals("(handwritten question)", question.text)
        assertTrue(question.questionPngBase64!!.isNotEmpty())
        // The ink is cleared once the question is sent.
        assertFalse(ink.hasContent)
    }
}
