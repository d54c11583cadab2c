package com.belbetix.mathcanvas.ui.library

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyLibraryStore

/** Moves PDF [document] into [folder]. */
suspend fun movePdfIntoFolder(
    document: StudyDocument, folder: String,
    library: StudyLibraryStore, resources: Resources,
    actionMessage: MutableState<String>, actionOk: MutableState<Boolean>,
    documents: MutableState<List<StudyDocument>>,
    madeFolders: MutableState<List<String>>,
    customOrders: MutableState<Map<String, List<String>>>,
) = carryOut(library, resources, actionMessage, actionOk, documents, madeFolders, customOrders, DragItem.Pdf(document), folder)
