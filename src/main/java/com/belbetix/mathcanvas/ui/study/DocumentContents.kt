package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.belbetix.mathcanvas.model.ContentsCache
import com.belbetix.mathcanvas.model.ContentsCacheCodec
import com.belbetix.mathcanvas.model.ContentsFolding
import com.belbetix.mathcanvas.model.ContentsTree
import com.belbetix.mathcanvas.model.ContentsViewState
import com.belbetix.mathcanvas.model.NavigatorView
import com.belbetix.mathcanvas.model.fullName
import com.belbetix.mathcanvas.pdf.ContentsEntry
import com.belbetix.mathcanvas.pdf.ContentsSource
import com.belbetix.mathcanvas.pdf.HeadingDetector
import com.belbetix.mathcanvas.pdf.PageStructureSource
import com.belbetix.mathcanvas.pdf.StyledLine
import com.belbetix.mathcanvas.store.ContentsStore
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * The Contents state for one open document.
 *
 * State:
 * - [state] ([ContentsState]) is what the panel renders.
 * - [view] and [toggled] are the saved navigator arrangement: which view was
 *   showing and which entries are expanded, keyed by entry ids.
 * - [section] is the ephemeral section scope and is never persisted.
 *
 * [start] seats a document: with an adopted outline (or one a caller
 * supplies) it is Ready immediately and nothing is read; otherwise a current
 * cached detection snapshot short-circuits the read, and pages are only read
 * when the cache is missing or stale.
 */
class DocumentContents(
    private val scope: CoroutineScope,
    internal val documentId: String,
    private val store: ContentsStore,
    /** Where the heading-detection pass runs; off the main thread by default. */
    private val worker: CoroutineDispatcher = Dispatchers.Default,
) {
    var state: ContentsState by mutableStateOf(ContentsState.Loading)
        internal set

    /** The saved arrangement (persisted by the store). */
    private var chosenView: NavigatorView? by mutableStateOf(null)
    var toggled: Set<String> by mutableStateOf(emptySet())
        private set

    /**
     * The section scope in effect: the entry the reading position is within, or a manual
     * choice. Recomputed as the reading viewport scrolls ([followReading]); ephemeral,
     * never persisted. Null when no section is in scope.
     */
    var section: SectionScope? by mutableStateOf(null)
        private set

    /**
     * Whether the last scope was a manual choice rather than a reading fix: a
     * [followReading] fix clears it, and [showFramesOf]/[clearSection] set it.
     */
    var sectionChosen: Boolean by mutableStateOf(false)
        private set

    /** The ids the reading-follow may move the scope among. */
    var followTopics: Set<String> = emptySet()

    /** The current view (defaults to frames). */
    val view: NavigatorView get() = chosenView ?: NavigatorView.FRAMES

    /** The current tree, when [state] is [ContentsState.Ready]. */
    val tree: ContentsTree? get() = (state as? ContentsState.Ready)?.tree

    /**
     * The entry with [id] in the current tree. Null [id] and a missing tree both read null.
     */
    fun sectionOf(id: String?): ContentsEntry? {
        if (id == null) return null
        val current = state as? ContentsState.Ready ?: return null
        return current.tree.entryWithId(id)
    }

    /** Sets [scope] as a manual choice and switches to the frames view. */
    fun showFramesOf(scope: SectionScope) {
        section = scope
        sectionChosen = true
        showView(NavigatorView.FRAMES)
    }

    /**
     * Clears the scope, then opens the frames of [scope] unless [pagesOnly] is set.
     * Returns whether a frames-of was opened.
     */
    fun chooseEntry(scope: SectionScope, pagesOnly: Boolean = false): Boolean {
        // Clearing first means the choice is marked manual even when only pages are shown.
        clearSection()
        if (pagesOnly) {
            return false
        }
        showFramesOf(scope)
        return true
    }

    /** "Show all pages": clear the scope as a manual choice. */
    fun clearSection() {
        section = null
        sectionChosen = true
    }

    /**
     * Recompute the reading section from the reading position ([page], [top]) among
     * [followTopics]; [beforeFirstTitle] names the scope before any title. A reading fix
     * clears a prior manual choice; an unchanged scope is a no-op.
     */
    fun followReading(page: Int, top: Float, beforeFirstTitle: String) {
        val current = state as? ContentsState.Ready ?: return
        val tree = current.tree
        val hit = tree.withinOneOf(tree.owner(page, top), followTopics)
        // This runs before the no-op check, so even an unchanged fix ends a manual choice.
        sectionChosen = false
        val current2 = section
        // Identity on the tree means a fresh tree gets a new scope even at the same index. An
        // equal scope is kept so observers see no write.
        if (current2 != null && current2.tree === tree && current2.index == hit) return
        section = SectionScope(
            tree = tree,
            index = hit,
            title = if (hit < 0) beforeFirstTitle else tree.entries[hit].fullName,
        )
    }

    /** Load the persisted arrangement. */
    suspend fun restoreView() {
        // The stored arrangement replaces whatever is in memory, including changes made before the
        // restore.
        store.loadView(documentId).let {
            chosenView = it.view
            toggled = it.toggled
        }
    }

    /** Switch view, persisting the arrangement. */
    fun showView(next: NavigatorView) {
        chosenView = next
        saveView()
    }

    /** Toggle an entry's expanded state. */
    fun toggle(tree: ContentsTree, index: Int) {
        toggled = ContentsFolding.flipped(tree, index, toggled)
        saveView()
    }

    private fun saveView() {
        // Every view or toggle change is written straight away.
        store.saveView(documentId, ContentsViewState(chosenView, toggled))
    }

    /** The page source feeding the current/last read. */
    private var source: PageStructureSource? = null
    private var sha256: String = ""

    /**
     * The document's own outline, once consulted, or the one a caller hands
     * in to [start].
     */
    private var outline: List<ContentsEntry> = emptyList()

    /**
     * Whether the outline is adopted as the Contents itself: a supplied one,
     * or an own outline with at least [MIN_OUTLINE_ENTRIES] page-known entries.
     */
    private var ownOutline = false

    private var job: Job? = null

    /**
     * Seat this document's Contents read; calling again cancels and replaces
     * the previous one. [supplied] hands over an outline the caller already
     * holds: it is Ready at once, no cache, no read. Otherwise an adopted own
     * outline or a current cached detection snapshot is Ready at once; else a
     * cancellable background read runs.
     */
    fun start(
        source: PageStructureSource,
        sha256: String,
        supplied: List<ContentsEntry>? = null,
    ): Job {
        this.source = source
        this.sha256 = sha256
        // Only the newest read may write state, and the old scope pointed into the previous tree.
        job?.cancel()
        state = ContentsState.Loading
        section = null
        sectionChosen = false
        val launched = scope.launch {
            // An empty supplied list is treated like none and falls through to the own outline.
            if (!supplied.isNullOrEmpty()) {
                outline = supplied
                // A supplied outline counts as adopted, so canRescan stays false for it.
                ownOutline = true
                state = ContentsState.Ready(ContentsSource.SUPPLIED, supplied)
                return@launch
            }
            // The own outline, consulted once, here: a failure to read it
            // counts as no outline.
            outline = try {
                source.contentsOutline()
            } catch (c: CancellationException) {
                // Cancellation is rethrown so catching Exception cannot hide a cancelled job.
                throw c
            } catch (e: Exception) {
                emptyList()
            }
            // Adopted outright only with enough entries that have pages;
            // otherwise detection runs.
            ownOutline = outline.count { it.pageIndex != null } >= MIN_OUTLINE_ENTRIES
            if (ownOutline) {
                state = ContentsState.Ready(ContentsSource.OUTLINE, outline)
                return@launch
            }
            val cached = store.loadCache(documentId)
                ?.takeIf {
                    // A snapshot taken under another hash or page count is ignored and the pages
                    // are read again.
                    ContentsCacheCodec.isCurrent(it, sha256, source.pageCount)
                }
            if (cached != null) {
                // A cached snapshot goes through resultOf, so the outline consulted just above
                // still serves as the fallback when the snapshot has no headings.
                state = resultOf(cached.entries, cached.textPages)
                return@launch
            }
            read(source)
        }
        job = launched
        return launched
    }

    /**
     * Whether a rescan is available: a document is open and its Contents are
     * not an adopted outline. Never offered over an in-flight read.
     */
    val canRescan: Boolean
        get() = source != null && !ownOutline &&
            state !is ContentsState.Loading && state !is ContentsState.Reading

    /**
     * Re-read: re-detect while keeping the saved arrangement (persisted view +
     * toggled ids), against the already-open document, replacing the cached read.
     * No-op where [canRescan] is false.
     */
    fun rescan(): Job? {
        val current = source ?: return null
        // Loading or Reading means a read is already in flight.
        if (!canRescan) return null
        job?.cancel()
        // Setting Reading before the launch makes canRescan false at once, so a second rescan call
        // is refused.
        state = ContentsState.Reading(0, current.pageCount)
        section = null
        // The outline from the last start is reused and not consulted again.
        val launched = scope.launch { read(current) }
        job = launched
        return launched
    }

    /** Reads every page's styled lines, then detects headings. */
    internal suspend fun read(source: PageStructureSource) {
        val total = source.pageCount
        // No pages: report no text layer and cache nothing.
        if (total <= 0) {
            state = ContentsState.PagesOnly(NoContents.NO_TEXT_LAYER)
            return
        }
        state = ContentsState.Reading(0, total)
        val pages = ArrayList<List<StyledLine>>(total)
        var textPages = 0
        var failed = 0
        var lastReported = 0
        for (page in 0 until total) {
            val lines = try {
                source.styledLines(page)
            } catch (c: CancellationException) {
                throw c
            } catch (e: Exception) {
                // One page failing to decode must not lose the other pages'
                // titles; a closed document surfaces as a cancellation.
                if (source.isClosed()) throw CancellationException("The document was closed.")
                failed++
                emptyList()
            }
            // A failed page still adds an empty list, so an index into pages stays the page
            // number.
            if (lines.isNotEmpty()) textPages++
            pages.add(lines)
            // Integer percent, so the state is rewritten at most about a hundred times however
            // many pages there are. With 250 pages, page 0 gives 100/250 = 0 and reports nothing,
            // while page 2 gives 300/250 = 1 and reports 3 of 250.
            val percent = ((page + 1) * 100) / total
            if (percent != lastReported) {
                lastReported = percent
                state = ContentsState.Reading(page + 1, total)
            }
            // This also checks for cancellation, so a replaced or cancelled read stops between
            // pages.
            yield() // keep the foreground responsive
        }
        // Total loss: fall back to any outline, else report the document
        // unreadable; nothing is cached.
        if (failed == total) {
            state = if (outline.isNotEmpty()) {
                ContentsState.Ready(ContentsSource.OUTLINE, outline)
            } else {
                ContentsState.PagesOnly(NoContents.UNREADABLE)
            }
            return
        }
        // The detection pass, on the worker dispatcher.
        val detected = withContext(worker) { HeadingDetector.detect(pages) }
        // The cache is stored before the state changes. Its hash and page count are what isCurrent
        // later checks.
        store.saveCache(
            documentId,
            ContentsCache(
                sha256 = sha256,
                pageCount = total,
                heuristic = 4,
                textPages = textPages,
                entries = detected,
            ),
        )
        state = resultOf(detected, textPages)
    }

    /**
     * Name an enumeration's outcome: detected headings first, then the own
     * outline; failing both, a run with no text at all offers pages alone
     * while a text run with nothing found reports "no titles". Applied both
     * to a fresh read and to a current cached snapshot.
     */
    private fun resultOf(detected: List<ContentsEntry>, textPages: Int): ContentsState = when {
        // Detected headings win over the outline even when an outline exists.
        detected.isNotEmpty() -> ContentsState.Ready(ContentsSource.HEADINGS, detected)
        outline.isNotEmpty() -> ContentsState.Ready(ContentsSource.OUTLINE, outline)
        textPages == 0 -> ContentsState.PagesOnly(NoContents.NO_TEXT_LAYER)
        else -> ContentsState.PagesOnly(NoContents.NO_TITLES)
    }

    companion object {
        /**
         * The fewest page-known outline entries for a document's own outline
         * to be taken as the whole Contents; below this, detection runs.
         */
        const val MIN_OUTLINE_ENTRIES = 3
    }
}
