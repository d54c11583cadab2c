/*
 * Adapts a document row to a (Boolean) -> Unit callback that forwards the wanted sync state, the
 * row's document and all the shared library states to toggleDocumentSync.
 */
package com.belbetix.mathcanvas.ui.library

import androidx.compose.runtime.MutableState
import com.belbetix.mathcanvas.model.StudyDocument

// Turn sync for this document on or off.
internal class ToggleSyncAction(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val library: com.belbetix.mathcanvas.model.StudyLibraryStore?,
    private val resources: android.content.res.Resources,
    private val busy: MutableState<Boolean>,
    private val actionMessage: MutableState<String?>,
    private val actionOk: MutableState<Boolean>,
    private val documents: MutableState<List<StudyDocument>>,
    private val madeFolders: MutableState<List<String>>,
    private val customOrders: MutableState<Map<String, List<String>>>,
    private val item: LibraryRowItem,
) : (Boolean) -> Unit {
    /**
     * wanted is the new sync setting from the caller, and the item must be a Doc, else the cast
     * throws.
     */
    override fun invoke(wanted: Boolean) {
        toggleDocumentSync(
            scope, library, resources,
            busy, actionMessage, actionOk,
            documents, madeFolders, customOrders,
            (item as LibraryRowItem.Doc).document, wanted,
        )
    }
}
