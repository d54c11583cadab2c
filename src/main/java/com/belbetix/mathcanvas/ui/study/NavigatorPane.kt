package com.belbetix.mathcanvas.ui.study

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.theme.obsidianSurface
import com.belbetix.mathcanvas.theme.textPrimary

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
            contentDescription = stringResource(101964),
            tint = textPrimary,
        )
    } else {
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = stringResource(103326),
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
    // row's state tied to its item when rows are inserted, removed or reordered.
    items(rows, key = { row -> row.key }) { row ->
        rowContent(row)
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
