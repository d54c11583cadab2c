/*
 * Builds four dropdown items, one per export kind, and they all share a single CreateDocument
 * launcher. A click closes the menu, stores the chosen kind, and launches the picker with a file
 * name made from title. The result callback reads kind and sends it with the picked URI to
 * vm.export. A cancelled picker returns a null URI, and nothing is exported.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.export.ExportKind
import androidx.compose.ui.res.stringResource

/**
 * The desk menu's exports: the document with my marks, only the marked pages, the exercises or
 * the bookmarks, each into a PDF saved where the user picks ([StudyViewModel.export]).
 */
@Composable
internal fun ExportMenuItems(vm: StudyViewModel, title: String, close: () -> Unit) {
    // Holds the kind of the last click for the launcher callback; it starts at ALL_PAGES.
    var kind by remember { mutableStateOf(ExportKind.ALL_PAGES) }
    // A single launcher serves every item, so the kind travels through state instead of the launch
    // call.
    val target = rememberLauncherForActivityResult(
        ActivityResultContracts.CreateDocument("application/pdf"),
    ) { uri -> uri?.let { vm.export(kind, it) } }
    // Each triple holds the kind, its menu label, and the file-name string that is formatted with
    // title.
    listOf(
        Triple(ExportKind.ALL_PAGES, R.string.export_all_pages, R.string.export_file_annotated),
        Triple(ExportKind.MARKED_PAGES, R.string.export_marked_pages, R.string.export_file_marked),
        Triple(ExportKind.EXERCISES, R.string.export_exercises, R.string.export_file_exercises),
        Triple(ExportKind.BOOKMARKS, R.string.export_bookmarks, R.string.export_file_bookmarks),
    ).forEach { (each, label, file) ->
        val name = stringResource(file, title)
        // kind must be set before launch, because the callback reads it when the picker returns.
        DropdownMenuItem(text = { Text(stringResource(label)) }, onClick = {
            close()
            kind = each
            target.launch(name)
        })
    }
}
