/*
 * Builds the phone library's top-of-screen controls: a top bar, a sort chip, the add button and
 * the add sheet it opens. All screen state except the sort menu's open flag is owned by the
 * caller, including the query, whether search is open and the current folder. Each composable
 * reads that state through parameters and reports changes through callbacks. The top bar has two
 * modes: an open search field, or a folder title with an action row and an overflow menu built
 * from whichever callbacks are non-null. In the add sheet, every choice calls the sheet's dismiss
 * callback before it runs its own action.
 */
package com.belbetix.mathcanvas.ui.library

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Notes
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Calculate
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.CreateNewFolder
import androidx.compose.material.icons.filled.Draw
import androidx.compose.material.icons.filled.Functions
import androidx.compose.material.icons.filled.Insights
import androidx.compose.material.icons.filled.LocalLibrary
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.SettingsBackupRestore
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.UploadFile
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belbetix.mathcanvas.R as Res
import com.belbetix.mathcanvas.layout.DeskSheet
import com.belbetix.mathcanvas.layout.RowAction
import com.belbetix.mathcanvas.model.DocumentCounts
import com.belbetix.mathcanvas.model.DocumentKind
import com.belbetix.mathcanvas.model.LearnerProfile
import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.theme.mathIndigo
import com.belbetix.mathcanvas.theme.mathIndigoLight
import com.belbetix.mathcanvas.theme.obsidianSurface
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary
import com.belbetix.mathcanvas.ui.profile.ProfileChip
import com.belbetix.mathcanvas.ui.sync.rememberSyncAction
import com.belbetix.mathcanvas.ui.window.PhoneTopBar

/** Phone library top bar. While [searchOpen] it is a search field; otherwise
 *  it shows the current folder with search, lock, profile, settings and sync
 *  actions, plus an overflow menu for statistics, the guide and restore. */
@Composable
internal fun PhoneLibraryBar(
    contents: DocumentCounts,
    busy: Boolean,
    profile: LearnerProfile?,
    onOpenProfile: (() -> Unit)?,
    query: String,
    onQuery: (String) -> Unit,
    searchOpen: Boolean,
    onSearchOpen: (Boolean) -> Unit,
    onOpenSettings: (() -> Unit)?,
    onOpenGuide: (() -> Unit)?,
    onOpenStatistics: (() -> Unit)? = null,
    onRestoreIncluded: () -> Unit,
    onLockNow: (() -> Unit)? = null,
    folder: String? = null,
    onUp: () -> Unit = {},
    upDrop: FolderBarDrop? = null,
) {
    // Search mode ends in an early return. Neither action list below is built while search is
    // open, and neither is rememberSyncAction called.
    if (searchOpen) {
        // Expanded search field replaces the whole bar.
        // Focus the field as soon as it appears.
        val focus = remember { FocusRequester() }
        // Keyed on Unit, so focus is requested once each time the search branch enters
        // composition, not on every keystroke. Any exception from requestFocus is dropped, so a
        // failed focus request leaves the field unfocused rather than failing the bar.
        LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
        Surface(color = obsidianSurface, tonalElevation = 1.dp) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = 56.dp)
                    .padding(horizontal = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Back clears the query before closing search, so the list is no longer filtered
                // once the bar returns to folder mode.
                IconButton(
                    onClick = { onQuery("")
                        onSearchOpen(false) },
                    modifier = Modifier
                        .size(48.dp)
                        .testTag("librarySearchClose"),
                ) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(Res.string.reader_close_search)) }
                // The field is fully controlled: each edit goes to onQuery, and the text only
                // changes when the caller passes the new value back as query.
                OutlinedTextField(
                    value = query,
                    onValueChange = onQuery,
                    singleLine = true,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp, top = 4.dp, bottom = 4.dp)
                        .focusRequester(focus)
                        .testTag("personalBookSearch"),
                    placeholder = { Text(stringResource(Res.string.library_search_titles)) },
                    trailingIcon = if (query.isNotEmpty()) ({
                        // The clear button exists only while the query is non-empty. It empties
                        // the query but keeps search open, unlike the back arrow.
                        IconButton(onClick = { onQuery("") }) { Icon(Icons.Filled.Close, null) }
                    }) else null,
                )
            }
        }
        // Stops here so the normal bar is never drawn under the search field.
        return
    }
    // The visible action row, in fixed order: search, lock, profile, settings, sync. Only search
    // is always present; each of the others needs its callback or value to be non-null. For
    // example, with onLockNow and profile both null, the row is search, settings, then sync if
    // rememberSyncAction returns an action.
    val state = buildList {
        add(
            RowAction(
                stringResource(Res.string.library_search_titles),
                Icons.Default.Search,
                { onSearchOpen(true) },
                tag = "librarySearchOpen",
            )
        )
        onLockNow?.let {
            add(
                RowAction(
                    stringResource(Res.string.library_lock_now),
                    Icons.Default.Lock,
                    it,
                    tag = "libraryLockNow",
                )
            )
        }
        // Profile needs both a profile and a callback. Its label carries the profile name, and its
        // icon slot draws a ProfileChip that takes the same callback.
        if (profile != null && onOpenProfile != null) {
            add(
                RowAction(
                    stringResource(Res.string.profile_switched, profile.name),
                    Icons.Default.Person,
                    onOpenProfile,
                    iconContent = { ProfileChip(profile, onOpenProfile) },
                )
            )
        }
        onOpenSettings?.let {
            add(
                RowAction(
                    stringResource(Res.string.settings_title),
                    Icons.Default.Settings,
                    it,
                    tag = "phoneSettings",
                )
            )
        }
        // Sync is appended last and only when rememberSyncAction returns an action. It is called
        // here on every composition of the normal bar.
        rememberSyncAction()?.let { add(it) }
    }
    // Overflow menu entries: statistics and guide appear only with their callbacks, and restore is
    // always last.
    val menu = buildList {
        onOpenStatistics?.let {
            add(
                RowAction(
                    stringResource(Res.string.stats_title),
                    Icons.Filled.Insights,
                    it,
                    tag = "menuStatistics",
                )
            )
        }
        onOpenGuide?.let {
            add(
                RowAction(
                    stringResource(Res.string.guide_title),
                    Icons.Outlined.Info,
                    it,
                    tag = "libraryInfo:MY_BOOKS",
                )
            )
        }
        // Restore is always listed but disabled while busy, so it cannot be started again during a
        // running operation.
        add(
            RowAction(
                stringResource(Res.string.library_included_restore),
                Icons.Default.SettingsBackupRestore,
                onRestoreIncluded,
                enabled = !busy,
                tag = "libraryRestoreIncluded",
            )
        )
    }
    // The title is the current folder's leaf, the subtitle its document count;
    // the back button names the folder above.
    val library = libraryFolderName()
    // Back-button label: the shown leaf of the parent folder. If folder is null, has no parent, or
    // its parent has no shown leaf, the library's own name is used instead. For example, a folder
    // directly under the root has no parent, so the arrow names the library.
    val above = folder?.let { LibraryFolders.parent(it)?.let { parent -> LibraryFolders.shownLeaf(parent, library) } }
        ?: stringResource(Res.string.library_folder_library_name)
    // The title falls back to the library name both at the root and when shownLeaf returns null
    // for the folder.
    val crumbTitle = when {
        folder == null -> stringResource(Res.string.library_folder_library_name)
        else -> LibraryFolders.shownLeaf(folder, library) ?: stringResource(Res.string.library_folder_library_name)
    }
    // The subtitle is the document count text when documentParts returns one. When it returns
    // null, the subtitle is the empty-library title at the root and the empty-folder hint inside a
    // folder.
    PhoneTopBar(
        title = crumbTitle,
        actions = state,
        subtitle = contents.documentParts()
            ?: stringResource(if (folder == null) Res.string.library_empty_title else Res.string.library_folder_empty_hint),
        menu = menu,
        navigation = if (folder == null) {
            // No navigation icon at the root, since there is no folder above.
            null
        } else {
            {
                // During a drag the up arrow takes drops into the folder above.
                if (upDrop != null) DisposableEffect(upDrop.targets) { UpTargetDisposable(upDrop, DropTarget.Up) }
                // While a drag is active, the button is also a drop target for the folder above.
                // If the highlight reports a tone, it is drawn behind the button at 25% alpha; no
                // tone means no background. Without upDrop the button is a plain up button.
                IconButton(
                    onClick = onUp,
                    modifier = Modifier
                        .size(48.dp)
                        .then(upDrop?.let { drop -> Modifier.dropTarget(drop.targets, DropTarget.Up).then(drop.highlight(DropTarget.Up).tone()?.let { Modifier.background(it.copy(alpha = 0.25f)) } ?: Modifier) } ?: Modifier)
                        .testTag("libraryUp"),
                ) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(Res.string.library_drag_up_to, above)) }
            }
        },
    )
}

/** Sort chip showing the current [LibrarySort]; tapping it opens a menu of all options. */
@Composable
@Suppress("LambdaParameterInComposable")
internal fun PhoneSortChip(selected: LibrarySort, onSelect: (LibrarySort) -> Unit) {
    // The only local state in this file. It is remembered per chip, so it is reset if the chip
    // leaves composition.
    var expanded by remember { mutableStateOf(false) }
    Box {
        // selected is always false, so the chip never takes the selected style. The current sort
        // is shown only by its label.
        FilterChip(
            selected = false,
            onClick = { expanded = true },
            label = { Text(stringResource(selected.labelRes), maxLines = 1) },
            modifier = Modifier
                .heightIn(min = 48.dp)
                .testTag("librarySort"),
            leadingIcon = { Icon(Icons.AutoMirrored.Filled.Sort, null) },
            trailingIcon = { Icon(Icons.Filled.ArrowDropDown, null) },
        )
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Lists every LibrarySort entry in declaration order, with the current one in bold.
            // Picking an item closes the menu and then reports the option, even if it is the one
            // already selected.
            LibrarySort.entries.forEach { option ->
                DropdownMenuItem(
                    text = { Text(stringResource(option.labelRes), fontWeight = if (option == selected) FontWeight.Bold else null) },
                    onClick = {
                        expanded = false
                        onSelect(option)
                    },
                    modifier = Modifier.testTag("librarySort:${option.name}"),
                )
            }
        }
    }
}

/** Extended FAB that opens the add sheet; taps are ignored while disabled. */
@Composable
@Suppress("LambdaParameterInComposable")
internal fun PhoneAddButton(enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The enabled check is inside the click handler, so a disabled button still looks and responds
    // as enabled; its taps just do nothing.
    ExtendedFloatingActionButton(
        onClick = { if (enabled) onClick() },
        modifier = modifier.testTag("libraryAdd"),
        containerColor = mathIndigo,
        contentColor = Color.White,
        text = { Text(stringResource(Res.string.library_add)) },
        icon = { Icon(Icons.Filled.Add, null) },
    )
}

/** "+" choice sheet: get books, import, a new note of each kind and a new
 *  folder. Every choice dismisses the sheet before running its action.
 *  `importEnabled` gates import and the new notes; `folderEnabled` gates
 *  "new folder". */
@Composable
@Suppress("LambdaParameterInComposable")
internal fun PhoneAddSheet(
    importEnabled: Boolean,
    folderEnabled: Boolean,
    onGetBooks: () -> Unit,
    onImport: () -> Unit,
    onNewNote: (DocumentKind) -> Unit,
    onNewFolder: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Each choice below calls onDismiss and then its action, so the action runs after the sheet
    // has been asked to close.
    DeskSheet(
        onDismiss = onDismiss,
        title = stringResource(Res.string.library_add_title),
    ) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(bottom = 12.dp)) {
            // Getting books is the only choice that is always enabled.
            AddChoice(
                Icons.Default.LocalLibrary,
                stringResource(Res.string.get_books),
                stringResource(Res.string.get_books_subtitle),
                enabled = true,
                "libraryGetBooks",
            ) { onDismiss(); onGetBooks() }
            // importEnabled gates this row and all four new-note rows below. Turning it off
            // therefore disables every choice except get books and new folder.
            AddChoice(
                Icons.Default.UploadFile,
                stringResource(Res.string.library_import),
                stringResource(Res.string.library_import_body),
                importEnabled,
                "libraryImport",
            ) { onDismiss(); onImport() }
            // The four new-note rows differ only in icon, strings, tag and the DocumentKind they
            // pass to onNewNote.
            AddChoice(
                Icons.Default.Draw,
                stringResource(Res.string.library_new_canvas),
                stringResource(Res.string.library_new_canvas_body),
                importEnabled,
                "libraryNewCanvas",
            ) { onDismiss(); onNewNote(DocumentKind.CANVAS) }
            AddChoice(
                Icons.Default.Functions,
                stringResource(Res.string.library_new_latex),
                stringResource(Res.string.library_new_latex_body),
                importEnabled,
                "libraryNewLatex",
            ) { onDismiss(); onNewNote(DocumentKind.LATEX) }
            AddChoice(
                Icons.AutoMirrored.Filled.Notes,
                stringResource(Res.string.library_new_markdown),
                stringResource(Res.string.library_new_markdown_body),
                importEnabled,
                "libraryNewMarkdown",
            ) { onDismiss(); onNewNote(DocumentKind.MARKDOWN) }
            AddChoice(
                Icons.Default.Calculate,
                stringResource(Res.string.library_new_calc),
                stringResource(Res.string.library_new_calc_body),
                importEnabled,
                "libraryNewCalc",
            ) { onDismiss(); onNewNote(DocumentKind.CALC) }
            // No supporting line, so this row shows the title alone.
            AddChoice(
                Icons.Default.CreateNewFolder,
                stringResource(Res.string.library_folder_new),
                null,
                folderEnabled,
                "libraryNewFolder",
            ) { onDismiss(); onNewFolder() }
        }
    }
}

/** One add-sheet row: tinted icon, a title and an optional supporting line;
 *  icon and text are dimmed together when disabled. */
@Composable
private fun AddChoice(
    icon: ImageVector,
    title: String,
    body: String?,
    enabled: Boolean,
    tag: String,
    onClick: () -> Unit,
) {
    // The disabled icon tint is the muted text color at 60% alpha, dimmer than the disabled title,
    // which uses textMuted at full alpha.
    val tint = if (enabled) mathIndigoLight else textMuted.copy(alpha = 0.6f)
    // When the row is not enabled, clickable ignores taps. The 56dp minimum height holds even for
    // a row with no body line.
    Row(
        Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 10.dp)
            .testTag(tag),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No content description on the icon; the title text names the choice.
        Icon(icon, contentDescription = null, Modifier.size(24.dp), tint = tint)
        Spacer(Modifier.width(16.dp))
        // Text column takes the remaining width of the row.
        Column(Modifier.weight(1f)) {
            Text(
                title,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                color = if (enabled) textPrimary else textMuted,
            )
            // With a null body, only the title is drawn, and the row centers it vertically within
            // the minimum height.
            body?.let {
                Text(
                    it,
                    fontSize = 12.5.sp,
                    lineHeight = 17.sp,
                    color = textMuted,
                )
            }
        }
    }
}
