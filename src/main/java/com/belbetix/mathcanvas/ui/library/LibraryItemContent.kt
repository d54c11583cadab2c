/*
 * Renders one row of the library's lazy list: a folder card or a document card, plus a reorder
 * insertion line when a live drag targets that row. One class holds the screen state the row
 * needs, such as the drag state, lock session, busy flag, dialog targets and message slots, and is
 * invoked with a row index. For each row it works out the lock status, counts and which actions
 * apply, then builds tap handlers with the action helpers and passes them to FolderCard or
 * DocumentCard. The MutableState fields are handed on so those handlers can open dialogs, change
 * the folder or document lists, and post result messages.
 */
package com.belbetix.mathcanvas.ui.library

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.DocumentCounts
import com.belbetix.mathcanvas.model.FolderLocks
import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.model.LockList
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyLibraryStore
import com.belbetix.mathcanvas.store.FolderLockSession
import com.belbetix.mathcanvas.theme.mathIndigoLight
import java.text.DateFormat
import kotlinx.coroutines.CoroutineScope

/**
 * Has the shape of a composable LazyItemScope item lambda taking an Int, so an instance can be
 * used as a lazy list's per-index item content; folderMeta maps a folder path to its document
 * counts, subfolder count and documents.
 */
private class LibraryItemContent(
    private val items: List<LibraryRowItem>,
    private val drag: LibraryDragState,
    private val folderLocks: FolderLockSession?,
    private val folderMeta: Map<String, Triple<DocumentCounts, Int, List<StudyDocument>>>,
    private val resources: Resources,
    private val locksOpen: State<Set<String>>,
    private val scope: CoroutineScope,
    private val library: StudyLibraryStore,
    private val currentFolder: MutableState<String>,
    private val searching: Boolean,
    private val onOpenDocument: (StudyDocument) -> Unit,
    private val compactCards: Boolean,
    private val dateFormat: DateFormat,
    private val lockList: State<LockList>,
    private val busy: MutableState<Boolean>,
    private val folderProblem: MutableState<String?>,
    private val renamingFolder: MutableState<String?>,
    private val movingFolder: MutableState<String?>,
    private val removingFolder: MutableState<String?>,
    private val lockAsk: MutableState<String?>,
    private val lockProblem: MutableState<String?>,
    private val newPasswordFor: MutableState<String?>,
    private val actionMessage: MutableState<String?>,
    private val actionOk: MutableState<Boolean>,
    private val documents: MutableState<List<StudyDocument>>,
    private val madeFolders: MutableState<Set<String>>,
    private val customOrders: MutableState<Map<String, List<String>>>,
    private val renaming: MutableState<StudyDocument?>,
    private val moving: MutableState<StudyDocument?>,
    private val removing: MutableState<StudyDocument?>,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must be within items; an index out of range throws.
        val item = items[index]
        val key = item.key
        // Is this row the live reorder drop target? Only while a drag is live and the hover is
        // an allowed reorder onto this row.
        val hover = drag.hover
        // Example: with an active drag, a Reorder hover whose targetKey equals this key, verdict
        // Allowed and insertAfter true, this gives AFTER; if any earlier condition fails, it gives
        // null and no line is drawn.
        val reorderSide =
            if (!drag.active || hover !is DropTarget.Reorder) null
            else if (hover.targetKey != key || drag.verdict != DropVerdict.Allowed) null
            else if (hover.insertAfter) ReorderPosition.AFTER else ReorderPosition.BEFORE
        Box(Modifier.fillMaxWidth()) {
            when (item) {
                is LibraryRowItem.Folder -> {
                    val path = item.path
                    // Only the library root path is treated as immutable here; every other folder
                    // gets rename, move and remove handlers.
                    val immutable = LibraryFolders.isLibraryRoot(path)
                    // The checks run in order: with no lock session every folder shows NONE;
                    // closedNow is tested before isLockedItself, so a folder that carries its own
                    // lock shows CLOSED while closedNow reports it and OPEN otherwise.
                    val lockState = when {
                        folderLocks == null -> FolderLock.NONE
                        closedNow(folderLocks, lockList, locksOpen, path) -> FolderLock.CLOSED
                        lockList.value.isLockedItself(path) -> FolderLock.OPEN
                        else -> FolderLock.NONE
                    }
                    // The shown name comes from shownLeaf, with libraryFolderName() passed as its
                    // second argument; the same name is used in lock prompts and the drag grip
                    // label.
                    val name = LibraryFolders.shownLeaf(path, libraryFolderName())
                    // True when a lock sits on this folder or somewhere inside it.
                    val underLock = lockList.value.locked.any { LibraryFolders.isSameOrInside(it, path) }
                    // A path missing from folderMeta falls back to zero counts, zero subfolders
                    // and no documents, which leaves both syncTap and unsyncTap null.
                    val (stats, folderCount, folderDocs) = folderMeta[path] ?: Triple(DocumentCounts(), 0, emptyList())
                    // While busy is true, actionEnabled is false on both card types.
                    val idle = !busy.value
                    // The library root cannot be renamed, moved or removed.
                    val renameTap = if (immutable) null else renameFolderAction(item, folderProblem, renamingFolder)
                    val moveTap = if (immutable) null else moveFolderAction(item, movingFolder)
                    val removeTap = if (immutable) null else removeFolderAction(underLock, folderLocks, resources, item, removingFolder, lockAsk)
                    // A lock handler is built only when a session exists, FolderLocks.canLock
                    // accepts the path and lockList does not already report it as locked;
                    // otherwise it is null.
                    val lockTap = folderLocks?.takeIf { FolderLocks.canLock(path) && !lockList.value.isLocked(path) }?.let { session ->
                        lockFolderAction(session, item, scope, resources, name, lockProblem, newPasswordFor, locksOpen, actionMessage, actionOk, lockAsk)
                    }
                    // Unlock is offered only in the OPEN state, that is, a folder with its own
                    // lock that closedNow does not report as closed.
                    val unlockTap = folderLocks?.takeIf { lockState == FolderLock.OPEN }?.let { session ->
                        unlockFolderAction(resources, name, session, item, lockAsk)
                    }
                    // Example: a folder holding one synced and one local document gets both a sync
                    // and an unsync handler; a folder with no documents gets neither.
                    val hasSynced = folderDocs.any { it.synced }
                    val hasLocal = folderDocs.any { !it.synced }
                    val syncTap = if (hasLocal) syncFolderAction(underLock, folderLocks, resources, item, locksOpen, scope, library, busy, actionMessage, actionOk, documents, madeFolders, customOrders, lockAsk) else null
                    val unsyncTap = if (hasSynced) unsyncFolderAction(underLock, folderLocks, resources, item, locksOpen, scope, library, busy, actionMessage, actionOk, documents, madeFolders, customOrders, lockAsk) else null
                    // The carried row is dimmed through its key, so the card being dragged is
                    // marked the same way whether it is a folder or a document.
                    val card =
                        Modifier
                            .dimWhileCarried(drag, key)
                    // onOpen is always set, including for the root, and receives lockState so that
                    // opening can depend on whether the folder is closed.
                    FolderCard(
                        path = path,
                        stats = stats,
                        folderCount = folderCount,
                        actionEnabled = idle,
                        onOpen = openFolderAction(lockState, resources, item, currentFolder, lockAsk),
                        onRename = renameTap,
                        onMove = moveTap,
                        onRemove = removeTap,
                        cardModifier = card,
                        dropHighlight = highlightOf(drag, DropTarget.Folder(path)),
                        gripLabel = if (drag.active) stringResource(R.string.library_drag_moving, name) else null,
                        lockState = lockState,
                        onLock = lockTap,
                        onUnlock = unlockTap,
                        onSyncFolder = syncTap,
                        onUnsyncFolder = unsyncTap,
                    )
                }
                is LibraryRowItem.Doc -> {
                    val doc = item.document
                    // isLibraryBook only withholds renaming; move, remove and the menu actions are
                    // still built for that document.
                    val immutable = LibraryFolders.isLibraryBook(doc)
                    val idle = !busy.value
                    // The Library book cannot be renamed.
                    val renameTap = if (immutable) null else renameDocumentAction(item, renaming)
                    // The document's menu actions get the same scope, store, busy flag, message
                    // slots and list states as the folder sync handlers.
                    DocumentCard(
                        doc = doc,
                        searching = searching,
                        actionEnabled = idle,
                        onOpen = openDocumentAction(onOpenDocument, item),
                        onRename = renameTap,
                        onMove = moveDocumentAction(item, moving),
                        onRemove = removeDocumentAction(item, removing),
                        menuActions = documentMenuAction(item, scope, library, resources, busy, actionMessage, actionOk, documents, madeFolders, customOrders),
                        cardModifier = Modifier.dimWhileCarried(drag, key),
                        compactCaptures = compactCards,
                        dateFormat = dateFormat,
                    )
                }
            }
            // Insertion indicator for a reorder: a highlight line across the top
            // (insert before) or bottom (insert after) of the row.
            if (reorderSide == ReorderPosition.BEFORE) {
                // Drawn after the card, so the Box places it on top; it is a 4dp bar at the top
                // edge, inset 6dp on each side, and clipped before the background so its corners
                // are rounded.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(4.dp)
                        .align(Alignment.TopCenter)
                        .padding(horizontal = 6.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(mathIndigoLight),
                )
            } else if (reorderSide == ReorderPosition.AFTER) {
                // The same bar at the bottom edge, shown when the drop would insert after this
                // row.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(4.dp)
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 6.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(mathIndigoLight),
                )
            }
        }
    }
}
