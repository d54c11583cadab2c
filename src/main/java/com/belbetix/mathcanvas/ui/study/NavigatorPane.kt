package com.belbetix.mathcanvas.ui.study

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R as Res
import com.belbetix.mathcanvas.model.ContentsCounting
import com.belbetix.mathcanvas.model.FrameLocks
import com.belbetix.mathcanvas.model.NavigatorView
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.model.fullName
import com.belbetix.mathcanvas.model.shortName
import com.belbetix.mathcanvas.theme.TextMuted
import com.belbetix.mathcanvas.theme.TextPrimary
import com.belbetix.mathcanvas.theme.TextSecondary
import com.belbetix.mathcanvas.theme.mathIndigo
import com.belbetix.mathcanvas.theme.obsidianCardBorder
import com.belbetix.mathcanvas.theme.mathRed
import com.belbetix.mathcanvas.theme.obsidianSurface
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary
import com.belbetix.mathcanvas.theme.textSecondary
import com.composables.icons.lucide.ChevronRight
import com.composables.icons.lucide.ChevronUp
import com.composables.icons.lucide.Lucide

// Navegador de estudio: panel lateral (en línea) y su variante superpuesta,
// más el orden y el filtro de los contextos que muestra.

/** Ancho del panel abierto. */
val NavigatorOpenWidth = 300.dp

/** Ancho del carril cuando el panel está cerrado. */
val NavigatorRailWidth = 60.dp

/** Ancho mínimo de pantalla para mostrar el navegador en línea. */
val NavigatorInlineMinWidth = 840.dp

/** Ancho mínimo de pantalla para abrir el navegador por defecto. */
val NavigatorDefaultOpenMinWidth = 1400.dp

/** Ancho de la pestaña del carril. */
private val RAIL_TAB = 46.dp

/** Panel permanente del navigador. Su ancho se anima entre el carril
 *  ([NavigatorRailWidth]) y el panel abierto ([NavigatorOpenWidth]).
 *  [onToggle] abre/cierra el panel; [onChosen] avisa de una elección. */
@Composable
fun NavigatorPane(
    vm: StudyViewModel, open: Boolean, onToggle: () -> Unit,
    onChosen: () -> Unit, modifier: Modifier = Modifier,
) {
    // Width animates between 60dp and 300dp. Reversing `open` mid-animation retargets from the
    // current width, so content must handle any width in that range.
    val w by animateDpAsState(if (open) NavigatorOpenWidth else NavigatorRailWidth, label = "navigatorWidth")
    Surface(modifier = modifier.width(w).fillMaxHeight(), color = obsidianSurface, tonalElevation = 1.dp) {
        // `open` switches the content at once, while the width is still animating.
        NavigatorPaneContent(open = open, vm = vm, onToggle = onToggle, onChosen = onChosen)
    }
}

/** Navegador superpuesto: el fondo oscurece y se cierra al tocar fuera del
 *  panel o con el botón atrás. */
@Composable
fun NavigatorOverlay(vm: StudyViewModel, onClose: () -> Unit) {
    // While the overlay is composed, Back closes it instead of leaving the screen.
    BackHandler(onBack = onClose)
    // Remembered so the same source survives recomposition. With indication null, the scrim shows
    // no ripple.
    val scrim = remember { MutableInteractionSource() }
    // El fondo consume el toque y cierra el overlay.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f))
            .clickable(interactionSource = scrim, indication = null, onClick = onClose),
        contentAlignment = Alignment.TopStart,
    ) {
        // Has its own source, so taps inside the panel show no ripple and don't close the overlay.
        val panel = remember { MutableInteractionSource() }
        Surface(
            modifier = Modifier
                .width(NavigatorOpenWidth)
                .fillMaxHeight()
                .clickable(interactionSource = panel, indication = null) {}, // el panel no deja pasar toques al fondo
            color = obsidianSurface,
            tonalElevation = 6.dp, shadowElevation = 8.dp,
        ) { NavigatorOverlayContent(vm, onClose) }
    }
}

// --- Orden y filtro ----------------------------------------------------------

/** Orden de navegación de los contextos, según el índice del registro. */
private fun orderedFrames(vm: StudyViewModel): List<StudyContext> =
    vm.contexts.index.navigatorOrder(vm.contents.tree)

/** Un ejercicio está por rehacer si su última nota es menor que 3
 *  (sin nota cuenta como 3). */
fun StudyContext.isToRedo(): Boolean = kind == StudyContextKind.EXERCISE && (lastScore ?: 3) < 3

/** Filtra [frames] por [kind] (null = todos) y, si [toRedo], deja solo los
 *  que están por rehacer. */
fun navigatorShown(
    frames: List<StudyContext>,
    kind: StudyContextKind?,
    toRedo: Boolean,
): List<StudyContext> = frames.filter { f ->
    if (kind != null && f.kind != kind) return@filter false
    // With toRedo set, only exercises can pass, because isToRedo() requires EXERCISE. An exercise
    // with no score counts as 3 and is dropped. A score of 2 passes. A non-exercise kind plus
    // toRedo always gives an empty list.
    if (toRedo && !f.isToRedo()) return@filter false
    true
}

/** Pane content: the full list when open, otherwise the rail, clipped to the animated width. */
@Composable
private fun NavigatorPaneContent(
    open: Boolean,
    vm: StudyViewModel,
    onToggle: () -> Unit,
    onChosen: () -> Unit,
) {
    // requiredWidth lets the child keep its full width while this box's width animates, and
    // clipToBounds cuts off the overflow, so rows are hidden rather than squeezed or reflowed
    // mid-animation.
    Box(Modifier.fillMaxSize().clipToBounds()) {
        if (open) {
            NavigatorList(vm, onToggle, onChosen, Modifier.requiredWidth(NavigatorOpenWidth))
        } else {
            NavigatorRail(vm, onToggle, onChosen, Modifier.requiredWidth(NavigatorRailWidth))
        }
    }
}

/** Overlay content: the list fills the overlay, and both toggling and choosing close it. */
@Composable
private fun NavigatorOverlayContent(vm: StudyViewModel, onClose: () -> Unit) {
    // Passing onClose for both toggle and choose means any pick also dismisses the overlay.
    NavigatorList(vm, onClose, onClose, Modifier.fillMaxSize())
}

/** Header icon of the list: a close cross inside a panel, a collapse arrow otherwise. */
@Composable
private fun NavigatorCloseIcon(inPanel: Boolean) {
    if (inPanel) {
        Icon(
            Icons.Filled.Close,
            contentDescription = stringResource(Res.string.common_close),
            tint = textPrimary,
        )
    } else {
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = stringResource(Res.string.navigator_collapse),
            tint = textPrimary,
        )
    }
}

/** The list rows, keyed by each row's key. */
private fun LazyListScope.navigatorRows(
    rows: List<NavigatorRow>,
    rowContent: @Composable (NavigatorRow) -> Unit,
) {
    // Keys must be unique across rows, since a lazy list rejects duplicates; stable keys keep each
    // row's state tied to its item when rows are inserted, removed or reordered. A page header
    // comes again when a unit reaches back to an earlier page, so a repeated key gets its count.
    val seen = HashMap<String, Int>()
    val keys = rows.map { row ->
        val n = seen.merge(row.key, 1, Int::plus)!!
        if (n == 1) row.key else "${row.key}#$n"
    }
    items(rows.size, key = { keys[it] }) { index ->
        rowContent(rows[index])
    }
}

/** Confirm button of the delete dialog: deletes the context and closes the dialog. */
@Composable
private fun DeleteContextButton(
    vm: StudyViewModel,
    context: StudyContext,
    deleting: MutableState<StudyContext?>,
    content: @Composable RowScope.() -> Unit,
) {
    TextButton(
        onClick = remember(vm, context) {
            {
                vm.deleteContext(context.id)
                // Clearing the dialog state after the delete call dismisses the dialog once the
                // delete has been requested.
                deleting.value = null
            }
        },
        content = content,
    )
}

/**
 * The frames shown in the navigator: the ordered deck, narrowed to the current
 * contents section when there is one, otherwise the whole deck.
 */
@Composable
private fun scopedFrames(vm: StudyViewModel): List<StudyContext> {
    val frames = orderedFrames(vm)
    val section = vm.contents.section
    return remember(frames, section) {
        if (section == null) frames
        else ContentsCounting.framesIn(section.tree, section.index, frames)
    }
}

fun navigatorRows(
    shown: List<StudyContext>,
    frames: List<StudyContext>,
): List<NavigatorRow> = buildList {
    // Starting at -1 makes the first frame open a page header.
    var page = -1
    val headed = HashSet<String>()
    for (f in shown) {
        if (f.pageIndex != page) {
            page = f.pageIndex
            add(NavigatorRow.Page(page))
        }
        val uid = f.unitId
        // Each unit is headed once, at its first frame, even if it recurs later; its count uses
        // frames, not shown, so it may exceed the parts listed.
        if (uid != null && headed.add(uid)) {
            // The unit header counts its parts within the given frames.
            add(NavigatorRow.Unit(uid, f, f.partCountOf(frames)))
        }
        add(NavigatorRow.Frame(f))
    }
}

/** The upper navigator: a header with its toggle, the contents/frames view switch, and in the
 *  frames view the filter row and the grouped frame rows. The grouped rows are derived once
 *  per input change (via remember) rather than rebuilt on every recomposition. The chosen
 *  frame is scrolled into view when it isn't visible. */
@Composable
fun NavigatorList(
    vm: StudyViewModel,
    onToggle: () -> Unit,
    onChosen: () -> Unit,
    modifier: Modifier = Modifier,
    inPanel: Boolean = false,
) {
    val frames = orderedFrames(vm)
    val filter = vm.navigatorFilter
    val toRedo = vm.navigatorToRedo
    // The frame set the filter row works on.
    val scoped = scopedFrames(vm)
    // The shown frames and the grouped rows are derived once per input change (remember), not on
    // every recomposition.
    val shown = remember(scoped, filter, toRedo) { navigatorShown(scoped, filter, toRedo) }
    // Rows depend on the full ordered frames as well as the shown ones, so both are keys.
    val rows = remember(shown, frames) { navigatorRows(shown, frames) }
    val listState = rememberLazyListState()
    // When the section changes, snap the list to the top. Otherwise, when the chosen row isn't
    // visible, scroll it into view (one row above it stays visible).
    val section = vm.contents.section
    // Remembered across recompositions so the effect below can tell a section change from a
    // selection or row-count change, since all three restart it.
    val previousSection = remember { mutableStateOf(section) }
    // Keyed on rows.size rather than rows, so a filter change that keeps the same row count
    // doesn't re-run the scroll.
    LaunchedEffect(section, vm.selectedId, rows.size) {
        // A section change only snaps to the top; the early return keeps the selection scroll from
        // running in the same pass and overriding it.
        if (previousSection.value != section) {
            previousSection.value = section
            listState.scrollToItem(0)
            return@LaunchedEffect
        }
        // Only frame rows can match, so header rows are never targets; -1 when the selected frame
        // is filtered out, and then nothing scrolls.
        val chosen = rows.indexOfFirst { it is NavigatorRow.Frame && it.context.id == vm.selectedId }
        if (chosen >= 0) {
            val visible = listState.layoutInfo.visibleItemsInfo.any { it.index == chosen }
            // Targets one row above the chosen one, e.g. chosen 5 scrolls to 4 so the row above it
            // stays in view; chosen 0 stays at 0.
            if (!visible) listState.animateScrollToItem(maxOf(chosen - 1, 0))
        }
    }
    // `deleting` = the frame awaiting delete confirmation; `deletingUnit` = the unit awaiting it.
    var deleting by remember { mutableStateOf<StudyContext?>(null) }
    var deletingUnit by remember { mutableStateOf<StudyContext?>(null) }
    // The whole panel is one column.
    Column(modifier = modifier.fillMaxHeight()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(Res.string.navigator_title),
                color = textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f),
            )
            IconButton(onClick = onToggle) {
                Icon(
                    if (inPanel) Lucide.ChevronUp else Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                    contentDescription = stringResource(Res.string.navigator_collapse),
                    tint = textMuted,
                    modifier = Modifier.size(22.dp),
                )
            }
        }

        NavigatorViewSwitch(current = vm.contents.view, onChoose = vm.contents::showView)

        if (vm.contents.view == NavigatorView.CONTENTS) {
            ContentsView(vm = vm, onChosen = onChosen)
        } else {
        // Gets the scoped set, so its page count and exercise-unit check ignore frames outside the
        // scope.
        FilterRow(vm, scoped)
        HorizontalDivider(color = obsidianCardBorder)
        if (rows.isEmpty()) {
            Text(
                stringResource(
                    when {
                        // Order matters: the redo message wins, then the empty-exercise message
                        // for a section, then "no frames at all", else the scoped-empty message.
                        toRedo -> Res.string.navigator_empty_redo
                        vm.contents.section != null && filter == StudyContextKind.EXERCISE -> Res.string.navigator_empty_section_exercises
                        frames.isEmpty() -> Res.string.navigator_empty
                        else -> Res.string.navigator_empty_filtered
                    }
                ),
                color = textMuted,
                fontSize = 13.sp,
                modifier = Modifier.weight(1f).padding(16.dp),
            )
        } else {
            LazyColumn(
                modifier = Modifier.weight(1f),
                state = listState,
                contentPadding = PaddingValues(bottom = 8.dp),
            ) {
                // These callbacks only set state; the dialogs below do the deleting.
                navigatorRowItems(rows, frames, vm, onChosen, { deleting = it }, { deletingUnit = it })
            }
        }
        }
        HorizontalDivider(color = obsidianCardBorder)
    }

    // Delete confirmation. A frame that already carries corrections gets a stronger warning.
    deleting?.let { ctx ->
        val cancel = remember { { deleting = null } }
        // Confirm deletes and then clears the state; dismiss and outside taps clear it without
        // deleting.
        AlertDialog(
            onDismissRequest = cancel,
            confirmButton = {
                TextButton(onClick = {
                    vm.deleteContext(ctx.id)
                    deleting = null
                }) { Text(stringResource(Res.string.frame_delete), color = mathRed) }
            },
            dismissButton = {
                TextButton(onClick = { deleting = null }) { Text(stringResource(Res.string.common_cancel), color = textSecondary) }
            },
            title = {
                Text(
                    stringResource(
                        if (vm.correctionsFor(ctx.id).isNotEmpty()) Res.string.frame_delete_frame
                        else Res.string.frame_delete_frame,
                    ),
                    color = mathRed, fontWeight = FontWeight.Bold,
                )
            },
            text = {
                Text(
                    stringResource(
                        if (vm.correctionsFor(ctx.id).isNotEmpty()) Res.string.frame_delete_body
                        else Res.string.frame_delete_body,
                    ),
                    color = textPrimary,
                )
            },
        )
    }

    // Delete-unit confirmation: always asks before deleting through the viewmodel.
    deletingUnit?.let { part ->
        val cancelUnit = remember { { deletingUnit = null } }
        // Same pattern as the frame dialog, but the whole context is passed to deleteComponent.
        AlertDialog(
            onDismissRequest = cancelUnit,
            confirmButton = {
                TextButton(onClick = {
                    part.unitId?.let(vm::deleteUnit)
                    deletingUnit = null
                }) { Text(stringResource(Res.string.frame_delete_unit), color = mathRed) }
            },
            dismissButton = {
                TextButton(onClick = { deletingUnit = null }) { Text(stringResource(Res.string.common_cancel), color = textSecondary) }
            },
            title = {
                Text(
                    stringResource(Res.string.frame_delete_unit_title, part.numberOf(vm.contexts.contexts).toString()),
                    color = mathRed, fontWeight = FontWeight.Bold,
                )
            },
            text = {
                Text(stringResource(Res.string.frame_delete_unit_body), color = textPrimary)
            },
        )
    }
}

@Composable
private fun FilterRow(vm: StudyViewModel, frames: List<StudyContext>) {
    val chipColors = FilterChipDefaults.filterChipColors(selectedContainerColor = mathIndigo,
                                                         selectedLabelColor = Color.White)
    // Scrolls horizontally so the chips can overflow the row width.
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // Sezione attiva, se presente: chip selezionato che la azzera.
        vm.contents
            .section
            ?.let {
                // Always drawn selected; tapping it clears the section.
                FilterChip(onClick = vm.contents::clearSection,
                           selected = true,
                           label = { filterRowSectionLabel(it) },
                           trailingIcon = { Icon(Icons.Filled.Close, contentDescription = null) },
                           colors = chipColors)
            }
        // Shown selected only when neither the kind filter nor "to redo" is active.
        FilterChip(onClick = { vm.navigatorFilter = null },
                   selected = vm.navigatorFilter == null && !vm.navigatorToRedo,
                   label = { filterRowFramesLabel(frames) },
                   colors = chipColors)
        // Filtro "da rifare": frame da rifare nello scope; azzera il filtro per tipo.
        val toRedo = frames.count(StudyContext::isToRedo)
        // Reads the toggle before clearing the kind filter, so turning "to redo" on or off always
        // leaves the kind filter at null.
        FilterChip(onClick = {
                       val on = vm.navigatorToRedo.not()
                       vm.navigatorFilter = null
                       vm.navigatorToRedo = on
                   },
                   selected = vm.navigatorToRedo,
                   enabled = toRedo > 0 || vm.navigatorToRedo,
                   label = { filterRowToRedoLabel(toRedo) },
                   modifier = Modifier.testTag(TAG_NAVIGATOR_TO_REDO),
                   colors = chipColors)
        listOf(StudyContextKind.EXERCISE to Res.string.navigator_filter_exercises,
               StudyContextKind.QUESTION to Res.string.navigator_filter_questions,
               StudyContextKind.BOOKMARK to Res.string.navigator_filter_bookmarks)
            .forEach { (kind, label) ->
                val count = frames.count { frame -> frame.kind == kind }
                // Tapping the active kind clears it; tapping another kind replaces it.
                FilterChip(onClick = {
                               vm.navigatorFilter = if (vm.navigatorFilter == kind) null else kind
                           },
                           selected = vm.navigatorFilter == kind,
                           enabled = count > 0 || vm.navigatorFilter == kind,
                           label = { filterRowKindLabel(label, count) },
                           colors = chipColors)
            }
    }
}

/** Aggancio di test del filtro "da rifare" in [FilterRow]. */
internal const val TAG_NAVIGATOR_TO_REDO = "navigatorToRedo"

/** The active section's chip label. */
@Composable
private fun filterRowSectionLabel(section: SectionScope) {
    Text(section.title, modifier = Modifier.widthIn(max = 150.dp), maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/** The "all" chip label with the count of the scoped frames. */
@Composable
private fun filterRowFramesLabel(frames: List<StudyContext>) {
    Text(stringResource(Res.string.navigator_filter_all, frames.size))
}

/** The "to redo" chip label with its count. */
@Composable
private fun filterRowToRedoLabel(count: Int) {
    Text(stringResource(Res.string.navigator_filter_redo, count))
}

/** A kind chip label: [label] takes the count. */
@Composable
private fun filterRowKindLabel(label: Int, count: Int) {
    Text(stringResource(label, count))
}

/** The list rows: page headings, unit headers and frame items; [onDelete] and [onDeleteUnit]
 *  hand the frame on to the confirmation dialogs. */
private fun LazyListScope.navigatorRowItems(
    rows: List<NavigatorRow>,
    frames: List<StudyContext>,
    vm: StudyViewModel,
    onChosen: () -> Unit,
    onDelete: (StudyContext) -> Unit,
    onDeleteUnit: (StudyContext) -> Unit,
) {
    navigatorRows(rows) { row ->
        // Page numbers are zero-based, so page 0 is headed 1.
        when (row) {
            is NavigatorRow.Page -> Text(
                stringResource(Res.string.navigator_page, row.page + 1),
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, bottom = 2.dp),
                color = textMuted, fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
            is NavigatorRow.Unit -> UnitHeader(
                number = row.first.numberOf(frames), parts = row.parts,
                onClick = remember(vm, row, onChosen) { OpenUnitRowAction(vm, row, onChosen) },
            )
            is NavigatorRow.Frame -> NavigatorItem(
                vm = vm,
                context = row.context,
                selected = row.context.id == vm.selectedId,
                onClick = remember(vm, row, onChosen) { OpenFrameRowAction(vm, row, onChosen) },
                onAdjust = remember(vm, row, onChosen) { BeginEditFrameAction(vm, row, onChosen) },
                onAddContext = remember(vm, row, onChosen) { StartStatementFrameAction(vm, row, onChosen) },
                onContinueUnit = remember(vm, row, onChosen) { StartContinuationFrameAction(vm, row, onChosen) },
                onDelete = { onDelete(row.context) },
                onDeleteUnit = { onDeleteUnit(row.context) },
            )
        }
    }
}

/** The rail's tabs, one per shown context, keyed by its id. */
private fun navigatorRailItems(
    items: List<StudyContext>,
    vm: StudyViewModel,
    onChosen: () -> Unit,
    scope: LazyListScope,
) {
    val content = NavigatorRailItemContent(items, vm, onChosen)
    scope.items(items.size, key = NavigatorRailKey({ it.id }, items)) { index -> content(this, index) }
}

@Composable
private fun NavigatorItem(
    vm: StudyViewModel,
    context: StudyContext,
    selected: Boolean,
    onClick: () -> Unit,
    onAdjust: () -> Unit,
    onAddContext: () -> Unit,
    onContinueUnit: () -> Unit,
    onDelete: () -> Unit,
    onDeleteUnit: () -> Unit,
) {
    val accent = context.outline
    val title = context.title(vm.contexts.contexts)
    val checking = vm.checkingIds.contains(context.id)
    val score = context.lastScore
    val locked = context.isAuthoritative
    // The section is only resolved for authoritative contexts.
    val section = vm.contents.sectionOf(if (locked) context.sectionId else null)
    // Starts from the cached snippet and replaces it once the full one has loaded.
    val snippet by
        produceState(vm.snippetOf(context), context.id, context.rect, context.statement) {
            // A null result keeps whatever value is already shown.
            vm.loadSnippet(context)?.let { value = it }
        }
    val shape = RoundedCornerShape(10.dp)
    val difficulty = vm.difficultyOf(context)
    val about = vm.aboutOf(context)
    val difficultyWords = difficulty?.let { aboutText(it, about) }

    // The order is title and page, then section, difficulty and score. Each optional part is left
    // out when null and is otherwise joined with ", ".
    val description =
        buildString {
            append(
                stringResource(
                    if (context.spansPages) Res.string.sheet_context_pages else Res.string.sheet_context_page,
                    title,
                    context.pageLabel,
                ),
            )
            if (section != null) append(", ").append(section.fullName)
            if (difficultyWords != null) append(", ").append(difficultyWords)
            // Only a null score is skipped, so a score of 0 is still spoken.
            score?.let { append(", ").append(stringResource(Res.string.navigator_score, it, 3)) }
        }

    val menuState = remember { mutableStateOf(false) }
    var menu by menuState
    // Items that belong to a unit are indented further.
    val leadingIndent = if (context.unitId != null) 22 else 8

    // The outer padding comes before clip and clickable, so the gap between rows is not clickable.
    // The inner padding comes after them and stays inside the touch and highlight area.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = leadingIndent.dp, top = 2.dp, end = 8.dp, bottom = 2.dp)
                .clip(shape)
                // A selected item gets a translucent accent veil and an accent border.
                .background(if (selected) accent.copy(alpha = 0.14f) else Color.Transparent)
                .border(
                    BorderStroke(1.5.dp, accent.copy(alpha = 0.75f))
                        .takeIf { selected } ?: BorderStroke(0.dp, Color.Transparent),
                    shape,
                ).clickable(role = Role.Button, onClick = onClick)
                // One spoken description for the whole row.
                .semantics {
                    contentDescription = description
                    this.selected = selected
                }.padding(start = 8.dp, top = 8.dp, end = 2.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Accent bar
        Box(
            Modifier
                .width(4.dp)
                .height(36.dp)
                .clip(CircleShape)
                .background(accent),
        )

        // The weight makes the text column take the space left after the badges and the trailing
        // button.
        Column(Modifier.weight(1f)) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // A null mark counts as 0, which shows the context symbol instead. Only 2 draws
                // the full mark, and any other nonzero value draws the partial one.
                val mastery = about?.masteryMark ?: 0
                if (mastery != 0) {
                    MasteryMark(mastery == 2, TextPrimary, Modifier.size(16.dp).testTag("navigatorMastery:$mastery"))
                } else {
                    Icon(context.symbol, null, Modifier.size(14.dp), tint = accent)
                }
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    fontSize = 14.sp,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.SemiBold,
                    color = TextPrimary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                if (section != null) {
                    // The cap of 72dp keeps the section label from taking space from the weighted
                    // title, which is measured after the unweighted items.
                    Text(
                        text = section.shortName,
                        fontSize = 11.sp,
                        color = TextMuted,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.widthIn(max = 72.dp),
                    )
                }
                if (context.statement.isNotEmpty()) {
                    Icon(
                        contextSymbol,
                        stringResource(Res.string.navigator_has_context),
                        Modifier.size(13.dp),
                        tint = accent,
                    )
                }
                if (context.spansPages) {
                    Text(
                        text = context.pageLabel,
                        fontSize = 11.sp,
                        color = TextMuted,
                    )
                }
            }
            // Snippet line, shown only when there is text.
            val words = snippet
            // The local copy lets the null check smart-cast, since a delegated property cannot be
            // smart-cast. A snippet of only whitespace also hides the line.
            if (!words.isNullOrBlank()) {
                Text(
                    text = words,
                    fontSize = 12.sp,
                    color = TextSecondary,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        if (difficulty != null) {
            ExerciseDifficultyBadge(difficulty, about = about)
        }
        // The status badge is always shown, whatever the difficulty or selection state.
        StatusBadge(checking, score, context.selfGraded)
        // The actions menu is only offered on the selected, non-authoritative item.
        if (selected && !locked) {
            // The box wraps the button and the menu so that the dropdown is anchored to the
            // button.
            Box {
                IconButton(
                    onClick = { menu = true },
                    modifier = Modifier.size(36.dp),
                ) {
                    Icon(
                        Icons.Filled.MoreVert,
                        stringResource(Res.string.library_more_actions, title),
                        Modifier.size(20.dp),
                        tint = textMuted,
                    )
                }
                DropdownMenu(
                    menu,
                    onDismissRequest = { menu = false },
                ) {
                    // Every item closes the menu before it runs its callback, so the menu is
                    // dismissed whatever the callback does.
                    NavigatorItemMenuEntries(vm, onAdjust, context, onAddContext, onContinueUnit, onDelete, onDeleteUnit, menuState)
                }
            }
        } else {
            // Keeps a fixed trailing margin when no menu button is shown.
            Box(Modifier.width(6.dp))
        }
    }
}

/** Spinner while a grade is being checked, otherwise the score out of 3 (with the self-grade dot if self-graded). */
@Composable
private fun StatusBadge(checking: Boolean, score: Int?, self: Boolean = false) {
    // Checking wins over a known score. With neither set, nothing is drawn because there is no
    // else branch.
    when {
        checking -> CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
        score != null -> Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            if (self) SelfGradeDot()
            Text(
                "$score/3",
                color = GradeColors.of(score).deepen(),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

@Composable
fun UnitHeader(number: Int, parts: Int, onClick: () -> Unit) {
    // The padding before clip and clickable is a margin outside the rounded touch target and
    // ripple. The padding after it sits inside, so the whole pill is clickable. Swapping them
    // shrinks or squares the tap area.
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 2.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(role = Role.Button, onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // The icon is decorative because the texts beside it carry the meaning for accessibility.
        Icon(
            StudyContextKind.EXERCISE.icon,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = textSecondary,
        )
        Text(
            stringResource(Res.string.frame_exercise_number, number.toString()),
            color = textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
        // The first parts picks the plural form and the second fills the count in the text.
        Text(
            pluralStringResource(Res.plurals.navigator_unit_parts, parts, parts),
            color = textMuted,
            fontSize = 12.sp,
        )
    }
}

// The rail that holds the contents toggle, a divider and the scrollable list
// of navigator frames.
@Composable
internal fun NavigatorRail(
    vm: StudyViewModel,
    onToggle: () -> Unit,
    onChosen: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val frames = scopedFrames(vm)
    // Recomputed only when the frames, the filter or the redo flag changes. Keys are compared by
    // equality, so an equal frames list reuses the cached result.
    val shown = remember(frames, vm.navigatorFilter, vm.navigatorToRedo) {
        navigatorShown(frames, vm.navigatorFilter, vm.navigatorToRedo)
    }
    val listState = rememberLazyListState()
    // Jump back to the top whenever the section changes.
    LaunchedEffect(vm.contents.section) { listState.scrollToItem(0) }
    Column(
        modifier = modifier.fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IconButton(onClick = onToggle) {
            Icon(Lucide.ChevronRight, stringResource(Res.string.navigator_expand))
        }
        RailContentsTab(vm) {
            // The contents view is set before onToggle runs.
            vm.contents.showView(NavigatorView.CONTENTS)
            onToggle()
        }
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            color = obsidianCardBorder,
        )
        // weight(1f) gives the list only the height left after the toggle, tab and divider, so it
        // scrolls inside the rail instead of pushing them off.
        LazyColumn(
            state = listState,
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // The list scope is passed explicitly as this.
            navigatorRailItems(shown, vm, onChosen, this)
        }
    }
}


/**
 * A labelled button on the vertical rail. The selected tab has a solid accent fill, the others a faint
 * tint of the same accent. The top-start corner can carry a mastery mark, the top-end corner either a
 * checking spinner or the self-graded dot.
 */
@Composable
internal fun RailTab(
    label: String,
    accent: Color,
    selected: Boolean,
    checking: Boolean,
    description: String,
    onClick: () -> Unit,
    self: Boolean = false,
    /** The adaptive rating this tab sits at, or null where it has none. */
    difficulty: Int? = null,
    /** 0 for no mark; 1 adds a border and an open mark, 2 a filled mark. */
    mastery: Int = 0,
    /** Letters shown beside the difficulty bars, or null for none. */
    letters: String? = null
) {
    val filled = accent
    // White on the solid fill, a deepened accent on the faint one.
    val labelColor = if (selected) Color.White else accent.deepen()
    // Clipping comes before the background so the fill follows the rounded corners. The border
    // reuses the same 12.dp shape to match.
    val base = Modifier.size(RAIL_TAB)
        .clip(RoundedCornerShape(12.dp))
        .background(
            if (selected) filled else filled.copy(alpha = 0.14f),
        )
    // Only mastery 1 gets the border. 0 and 2 keep the plain tile. The border takes the same
    // colour as the label, so it stays visible on both the solid and the faint fill.
    val boxed = if (mastery != 1) base
        else base.border(
            2.dp,
            if (selected) Color.White else accent.deepen(), RoundedCornerShape(12.dp),
        )
    Box(
        boxed.clickable(role = Role.Button, onClick = onClick).semantics(mergeDescendants = false) {
            contentDescription = description
            this.selected = selected
        },
        contentAlignment = Alignment.Center,
    ) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Longer labels get a smaller size so they stay on one line.
        val fontSize = if (label.length > 4) 11.sp else 13.sp
        Text(label, color = labelColor, fontSize = fontSize, fontWeight = FontWeight.Bold, lineHeight = 16.sp, maxLines = 1)
        if (difficulty != null) {
            // Optional letters, then the bars, then the rating as a digit.
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(2.dp), modifier = Modifier.testTag("railDifficulty:$difficulty")) {
                if (letters != null) {
                    // More than two letters are set a step smaller.
                    val size = if (letters.length > 2) 9.sp else 10.sp
                    Text(letters, modifier = Modifier.testTag("railKinds:$letters"), color = labelColor, fontSize = size, fontWeight = FontWeight.Bold, lineHeight = 11.sp, softWrap = false, maxLines = 1)
                }
                // Narrower bars when the letters share the row.
                val barSlot = if (letters != null) 8.dp else 10.dp
                // The bars keep a fixed 8.dp height. Only their width changes, to 8.dp or 10.dp.
                DifficultyBars(difficulty, labelColor, Modifier.size(barSlot, 8.dp))
                Text(difficulty.toString(), color = labelColor, fontSize = 10.sp, fontWeight = FontWeight.Bold, lineHeight = 11.sp, softWrap = false, maxLines = 1)
            }
        }
    }
    // Mastery 2 draws the filled mark and 1 the open one. The mark is declared after the Column,
    // so the Box draws it over the label.
    if (mastery != 0) {
        MasteryMark(mastery == 2, labelColor, Modifier.align(Alignment.TopStart).padding(5.dp).size(12.dp).testTag("railMastery:$mastery"))
    }
    // The spinner takes the top-end corner while checking; otherwise the self-graded dot may sit there.
    if (checking) {
      // Checking takes precedence, so the self-graded dot is hidden until the check finishes.
      CircularProgressIndicator(Modifier.align(Alignment.TopEnd).padding(3.dp).size(12.dp), strokeWidth = 1.5.dp)
    } else if (self) {
      SelfGradeDot(Modifier.align(Alignment.TopEnd).padding(2.dp), 7.dp)
    }
    }
}

// Label of the delete entry; it differs for parts of a unit and for standalone items.
@Composable
private fun DeleteMenuLabel(isPart: Boolean) {
    Text(
        stringResource(if (isPart) Res.string.navigator_delete_part else Res.string.frame_delete),
        color = MaterialTheme.colorScheme.error,
    )
}

private fun deleteFromMenu(onDelete: () -> Unit, menu: MutableState<Boolean>) {
    // The menu collapses before the callback runs, so whatever the callback opens or removes meets
    // a closed menu.
    menu.value = false
    onDelete()
}

/** Labels and icons of the frame menu entries. */
private object NavigatorMenuLabels {
    val adjustLabel: @Composable () -> Unit = { Text(stringResource(Res.string.navigator_adjust)) }
    val addContextLabel: @Composable () -> Unit = { Text(stringResource(Res.string.navigator_add_context)) }
    val addContextIcon: @Composable () -> Unit = { Icon(contextSymbol, contentDescription = null) }
    val editSolutionLabel: @Composable () -> Unit = { Text(stringResource(Res.string.solution_add)) }
    val editSolutionIcon: @Composable () -> Unit = { Icon(solutionSymbol, contentDescription = null) }
    val continueUnitLabel: @Composable () -> Unit = { Text(stringResource(Res.string.navigator_continue_unit)) }
    val deleteUnitLabel: @Composable () -> Unit = {
        Text(stringResource(Res.string.navigator_delete_unit), color = MaterialTheme.colorScheme.error)
    }
}

private fun adjustFromMenu(onAdjust: () -> Unit, menu: MutableState<Boolean>) {
    menu.value = false
    onAdjust()
}

private fun addContextFromMenu(onAddContext: () -> Unit, menu: MutableState<Boolean>) {
    menu.value = false
    onAddContext()
}

private fun continueUnitFromMenu(onContinueUnit: () -> Unit, menu: MutableState<Boolean>) {
    menu.value = false
    onContinueUnit()
}

private fun editSolutionFromMenu(vm: StudyViewModel, context: StudyContext, menu: MutableState<Boolean>) {
    menu.value = false
    vm.startSolution(context.id)
}

private fun deleteUnitFromMenu(onDeleteUnit: () -> Unit, menu: MutableState<Boolean>) {
    menu.value = false
    onDeleteUnit()
}

@Composable
private fun ColumnScope.NavigatorItemMenuEntries(
    vm: StudyViewModel,
    onAdjust: () -> Unit,
    context: StudyContext,
    onAddContext: () -> Unit,
    onContinueUnit: () -> Unit,
    onDelete: () -> Unit,
    onDeleteUnit: () -> Unit,
    menu: MutableState<Boolean>,
) {
    // Locked frames hide all editing entries; only the delete entries remain.
    if (!vm.framesLocked) {
        DropdownMenuItem(
            text = NavigatorMenuLabels.adjustLabel,
            onClick = { adjustFromMenu(onAdjust, menu) },
        )
    }

    // Adding context is offered only for exercises.
    if (!vm.framesLocked && context.kind == StudyContextKind.EXERCISE) {
        DropdownMenuItem(
            text = NavigatorMenuLabels.addContextLabel,
            onClick = { addContextFromMenu(onAddContext, menu) },
            leadingIcon = NavigatorMenuLabels.addContextIcon,
        )
    }
    if (!vm.framesLocked && FrameLocks.mayEditSolution(context)) {
        DropdownMenuItem(
            text = NavigatorMenuLabels.editSolutionLabel,
            onClick = { editSolutionFromMenu(vm, context, menu) },
            leadingIcon = NavigatorMenuLabels.editSolutionIcon,
        )
    }

    // An item is a part of a unit exactly when it has a unitId; only parts get the continue entry
    // and the whole-unit delete.
    val isPart = context.unitId != null
    if (isPart && !vm.framesLocked) {
        DropdownMenuItem(
            text = NavigatorMenuLabels.continueUnitLabel,
            onClick = { continueUnitFromMenu(onContinueUnit, menu) },
        )
    }
    // Delete stays available even when frames are locked, unlike every entry above it.
    DropdownMenuItem(
        text = { DeleteMenuLabel(isPart) },
        onClick = { deleteFromMenu(onDelete, menu) },
    )
    if (isPart) {
        DropdownMenuItem(
            text = NavigatorMenuLabels.deleteUnitLabel,
            onClick = { deleteUnitFromMenu(onDeleteUnit, menu) },
        )
    }
}
