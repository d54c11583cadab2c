/*
 * Builds the canvas toolbar in Jetpack Compose, along with the menus, dialogs and pickers it
 * opens. PenToolbar keeps four flags in remembered MutableState: tools dropdown, all-tools dialog,
 * canvas options and gestures help. It passes them to its children, so an entry anywhere below can
 * close or open the same surfaces. It shows either a short phone row or column, or a width-aware
 * bar inside BoxWithConstraints. After that it opens an editor dialog whenever DrawingCanvasState
 * holds an object under edit. The writing-tool buttons read and write DrawingCanvasState directly:
 * the current tool, pen kind, colours, custom colours, widths, eraser size and highlighter
 * opacity.
 */
package com.belbetix.mathcanvas.canvas

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material3.Switch
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import com.belbetix.mathcanvas.theme.MathIndigo
import com.belbetix.mathcanvas.theme.MathIndigoLight
import com.belbetix.mathcanvas.theme.TextPrimary
import androidx.compose.material.icons.filled.Category
import androidx.compose.ui.platform.testTag
import com.belbetix.mathcanvas.theme.TextMuted
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.text.font.FontWeight
import com.belbetix.mathcanvas.theme.textMuted
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.filled.Calculate
import androidx.compose.material.icons.filled.HighlightAlt
import androidx.compose.material.icons.filled.Redo
import androidx.compose.material.icons.filled.Undo
import com.belbetix.mathcanvas.theme.mathIndigoLight
import com.belbetix.mathcanvas.theme.textPrimary
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.DropdownMenu
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material.icons.automirrored.filled.Undo
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.ui.draw.alpha
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.TextButton
import androidx.compose.ui.platform.LocalDensity
import com.belbetix.mathcanvas.theme.obsidianSurface
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.automirrored.outlined.Help
import androidx.compose.material.icons.outlined.Calculate
import com.belbetix.mathcanvas.R as Res
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.BorderColor
import androidx.compose.material.icons.filled.AutoFixNormal
import androidx.compose.material.icons.filled.LineWeight
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.selected
import com.belbetix.mathcanvas.theme.canvasPaletteColors

/**
 * Square tool button made of three layers. A shadowed ring takes 80% of the square, a surface
 * fills the ring, and the icon takes 80% of the ring. The fill shows only while selected: the
 * theme surface colour at 0.7 alpha when selected, and alpha 0 otherwise, so an unselected button
 * shows just its icon.
 */
@Composable
private fun PenToolButton(
    icon: ImageVector,
    selected: Boolean,
    iconTint: Color,
    contentDescription: String,
    onClick: () -> Unit,
    focusRequester: FocusRequester? = null,
    nextFocusRequester: FocusRequester? = null,
) {
    // Kept as a plain float and turned into dp only where the border modifier is built.
    val borderThicknessDp = 2f
    val shape = RoundedCornerShape(12.dp)
    // The constant is true, so isDark is false and the focus glow takes the second of the two
    // shades below.
    val isDark = !THIS_IS_A_LIGHT_THEME_APP_DESPITE_ITS_NAME_WHY_DO_I_EVEN_BOTHER_NAMING_THINGS
    // Focus state drives the glow border. Declared via MutableInteractionSource
    // so we get reactive recomposition when focus changes.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Compute the glow color outside the modifier chain to reuse it for shadow too.
    // Light blue in dark mode, darker blue in light mode.
    val glowColor = if (isFocused) {
        if (isDark) Color(0xFF5FAFFF) else Color(0xFF005FCC)
    } else Color.Transparent

    // aspectRatio(1f) makes the height equal the width, so the button's size comes from the width
    // its parent grants.
    Box(
        modifier = Modifier
            .aspectRatio(1f) // Ensures it stays a square
        ,
        contentAlignment = Alignment.Center
    ) {
        // The shadow is tinted with glowColor, which is transparent while unfocused, so the 8.dp
        // elevation casts no visible shadow until focus arrives.
        Box(
            modifier = Modifier
                .fillMaxSize(0.80f) // This is now the fixed "Glow Ring" size
                .shadow(
                    elevation = 8.dp,
                    shape = shape,
                    ambientColor = glowColor,
                    spotColor = glowColor,
                )
        ) {
            // The border is added only while focused. Border, shadow, layer clip and surface all
            // use the same 12.dp rounded shape, so outline, glow and fill line up.
            Surface(
                onClick = onClick,
                modifier = Modifier
                    .fillMaxSize()
                    .then(
                        if (isFocused) Modifier.border(
                            borderThicknessDp.dp,
                            glowColor,
                            shape,
                        ) else Modifier
                    )
                    .then(
                        // Attach FocusRequester first so it can safely request focus immediately.
                        if (focusRequester != null) Modifier.focusRequester(focusRequester)
                        else Modifier
                    )
                    .focusProperties {
                        // Wires the tap-focus chain so the first tap focuses the adjacent button,
                        // the second tap invokes onClick. Pass null to disable chaining for
                        // buttons that shouldn't participate (e.g. the last model button).
                        class FocusTapProperties(
                            private val nextFocusRequester: FocusRequester?,
                        ) {
                            /**
                             * Backed by Compose state and starts as true, so a freshly built
                             * instance always reports that it can take focus.
                             */
                            var canFocus: Boolean by mutableStateOf(true)
                            fun disableFocus() {
                                canFocus = false
                            }

                            fun enableFocus() {
                                canFocus = true
                            }
                        }
                        // When a next requester is given, canFocus comes from a new
                        // FocusTapProperties and is therefore true. With no next requester the
                        // surface is made unable to take focus.
                        if (nextFocusRequester != null) {
                            val props = FocusTapProperties(nextFocusRequester)
                            this.canFocus = props.canFocus
                        } else {
                            this.canFocus = false
                        }
                    }
                    .graphicsLayer {
                        // The layer drops its own elevation and clips to the rounded shape, so the
                        // surface's content stays inside the corners.
                        shadowElevation = 0f
                        this.shape = androidx.compose.foundation.shape.RoundedCornerShape(12.dp)
                        clip = true
                    },
                shape = shape,
                color = if (selected) {
                    // A selected button gets a 70%-opaque surface fill; an unselected one keeps
                    // the same colour at zero alpha.
                    MaterialTheme.colorScheme.surface.copy(alpha = 0.7f)
                } else {
                    MaterialTheme.colorScheme.surface.copy(alpha = 0f)
                }
            ) {
                // Icon
                Icon(
                    imageVector = icon,
                    contentDescription = contentDescription,
                    tint = Color(0xFF8A8A8A),
                    modifier = Modifier.fillMaxSize(0.80f) // icon relative to the "Glow Ring"
                )
            }
        }
    }
}

/**
 * A 24 by 24 vector glyph of a coordinate system. Two axes cross at the centre (12, 12), each ends
 * in an arrowhead, and four short ticks sit 5 units from the origin. Every stroke is white,
 * unfilled and round-capped.
 */
val CoordinateSystemIcon: ImageVector = ImageVector.Builder(
    name = "CoordinateSystem",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
).apply {
    path(
        fill = null,
        stroke = SolidColor(Color.White),
        strokeLineWidth = 1.8f,
        strokeLineCap = StrokeCap.Round,
    ) {
        // X axis with arrow
        moveTo(2f, 12f)
        // The x axis runs almost the full width, from x = 2 to x = 22, along the centre line.
        lineTo(22f, 12f)
        // Arrowhead at the tip (22, 12): two strokes meet there, each starting 4 units back along
        // the axis and 3.5 units to either side of it.
        moveTo(18f, 8.5f)
        lineTo(22f, 12f)
        lineTo(18f, 15.5f)
    }
    path(
        fill = null,
        stroke = SolidColor(Color.White),
        strokeLineWidth = 1.8f,
        strokeLineCap = StrokeCap.Round,
    ) {
        // Y axis with arrow
        moveTo(12f, 22f)
        // Drawn from the bottom up because viewport y grows downward, so y = 2 is the upper end,
        // where the arrow sits.
        lineTo(12f, 2f)
        // Mirrors the x arrowhead at the top tip (12, 2): the strokes start 3.5 units to either
        // side and 4 units below the tip.
        moveTo(8.5f, 6f)
        lineTo(12f, 2f)
        lineTo(15.5f, 6f)
    }
    // Ticks use a 1.4 stroke, lighter than the 1.8 axes.
    path(
        fill = null,
        stroke = SolidColor(Color.White),
        strokeLineWidth = 1.4f,
        strokeLineCap = StrokeCap.Round,
    ) {
        // Tick marks on both axes
        moveTo(7f, 10f)
        // Ticks across the x axis at x = 7 and x = 17, 5 units either side of the origin. Each is
        // 4 units long, from y = 10 to y = 14.
        lineTo(7f, 14f)
        moveTo(17f, 10f)
        lineTo(17f, 14f)
        // Ticks across the y axis at y = 7 and y = 17, again 5 units from the origin and 4 units
        // wide, from x = 10 to x = 14.
        moveTo(10f, 7f)
        lineTo(14f, 7f)
        moveTo(10f, 17f)
        lineTo(14f, 17f)
    }
}.build()

/** The app is drawn in its light theme, so the focus glow takes the light-theme shade. */
private const val THIS_IS_A_LIGHT_THEME_APP_DESPITE_ITS_NAME_WHY_DO_I_EVEN_BOTHER_NAMING_THINGS = true

/** Width threshold below which the narrow (phone) layout is used. */
private val NARROW_TOOLBAR_WIDTH = 560.dp

internal val PHONE_TOOLS_WITH_CALCULATE = 240.dp


/**
 * First it lays out the toolbar: the phone Row or Column when phone is set, otherwise the measured
 * full bar. Then it draws whichever dialogs are open: all tools, an object editor, canvas options
 * or gestures help. Each dialog's visibility is a flag or an editing field read here. A child only
 * has to set one, and the dialog appears on the next recomposition.
 */
@Composable
fun PenToolbar(
    state: DrawingCanvasState,
    strictStylusOnly: Boolean,
    onToggleStrictStylus: () -> Unit,
    onResetSheetRequest: (() -> Unit)? = {},
    onRecoverSolutionRequest: (() -> Unit)? = {},
    hasRecoverableSolution: Boolean = false,
    onSheetChanged: ((DrawingCanvasState) -> Unit)? = null,
    onPaperSizeRequest: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    annotation: Boolean = false,
    toolState: DrawingCanvasState? = state,
    undoEnabled: Boolean = state.strokes.isNotEmpty(),
    redoEnabled: Boolean = state.redoStrokes.isNotEmpty(),
    onUndo: (() -> Unit)? = remember(state) { { state.undo() } },
    onRedo: (() -> Unit)? = remember(state) { { state.redo() } },
    showScrollLock: Boolean = true,
    singleRow: Boolean = false,
    phone: Boolean = false,
    vertical: Boolean = false,
    onCalculateRequest: (() -> Unit)? = null,
    calculateInTools: Boolean = false,
) {
    // These flags belong to this call and are handed by reference to every menu and dialog below
    // it, so all of them write to the same state.
    val showCanvasOptionsDialog = remember {
        mutableStateOf(false)
    }
    val showGesturesHelpDialog = remember { mutableStateOf(false) }
    // toolsExpanded drives the full bar's dropdown; allToolsExpanded drives the all-tools
    // AlertDialog. Every option entry clears both, so the entry closes whichever surface it was
    // reached from.
    val toolsExpanded = remember { mutableStateOf(false) }
    val allToolsExpanded = remember { mutableStateOf(false) }
    // Shadows the parameter. A null toolState falls back to state, so the writing controls always
    // get a state, even when a caller passes null explicitly.
    val toolState = toolState ?: state
    // Whether the window counts as compact. The full bar combines this with its measured width to
    // pick the compact row.
    val windowCompact = compactCanvasWindow()
    // Kept as a lambda so the same option list can sit in the tools dropdown and in the all-tools
    // dialog. Restore is enabled only on a sheet, when the caller reports a recoverable solution
    // and a recover callback exists. With annotation = true it is false whatever
    // hasRecoverableSolution says. Null reset or recover callbacks become no-ops.
    val drawingOptionsContent: @Composable () -> Unit = {
        ToolbarDrawingOptionsContent(
            state = state,
            annotation = annotation,
            onPaperSizeRequest = onPaperSizeRequest,
            onToggleStrictStylus = onToggleStrictStylus,
            onResetSheetRequest = onResetSheetRequest ?: {},
            onRecoverSolutionRequest = onRecoverSolutionRequest ?: {},
            hasRecoverableSolution = !annotation && hasRecoverableSolution && onRecoverSolutionRequest != null,
            toolsExpanded = toolsExpanded,
            allToolsExpanded = allToolsExpanded,
            showCanvasOptionsDialog = showCanvasOptionsDialog,
            strictStylusOnly = strictStylusOnly,
        )
    }
    // Null undo or redo callbacks become no-ops, so both buttons still render. Whether they can be
    // used is decided separately by undoEnabled and redoEnabled.
    val historyButtons: @Composable () -> Unit = {
        UndoRedoButtons(undoEnabled, onUndo ?: {}, redoEnabled, onRedo ?: {})
    }
    // The Boolean says whether undo and redo join the tool buttons. It is true in the single-row
    // bar and the all-tools dialog. It is false in the wide bar, where the history buttons sit
    // outside the scrolling tools.
    val drawingControls: @Composable (Boolean) -> Unit = { twoColumns ->
        ToolbarDrawingControls(
            toolState = toolState,
            sheet = !annotation,
            undoRedo = historyButtons,
            allToolsExpanded = allToolsExpanded,
            includeUndoRedo = twoColumns,
        )
    }
    // Passes annotation as the compact flag, which only picks the page or sheet test tag. With no
    // calculate callback the button emits nothing.
    val calculateButton: @Composable () -> Unit = {
        ToolbarCalculateButton(onCalculateRequest, annotation, state)
    }
    val toolsMenu: @Composable () -> Unit = {
        ToolbarToolsMenu(
            toolsExpanded = toolsExpanded,
            drawingOptions = drawingOptionsContent
        )
    }

    // The phone layout shows only pen, eraser, undo, calculate unless it is moved into the tools,
    // and the all-tools button. Everything else is reached through the all-tools dialog.
    if (phone) {
        val tools: @Composable () -> Unit = {
            ToolbarPhoneToolsContent(
                toolState = toolState,
                sheet = !annotation,
                undoEnabled = undoEnabled,
                onUndo = onUndo ?: {},
                calculateInTools = calculateInTools,
                calculateButton = calculateButton,
                allToolsExpanded = allToolsExpanded,
            )
        }
        // vertical stacks the phone tools from the top, centred across. Otherwise they run from
        // the start edge, centred vertically.
        if (vertical) {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) { tools() }
        } else {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) { tools() }
        }
    } else {
        // The full bar needs its measured width, so it is placed in BoxWithConstraints, whose
        // scope gives the content maxWidth.
        BoxWithConstraints(
            modifier = modifier.fillMaxWidth(),
            propagateMinConstraints = false,
        ) {
            // As in the phone branch, sheet is the inverse of annotation and a null undo callback
            // becomes a no-op.
            ToolbarBoxToolbarContent(windowCompact, singleRow, drawingControls, calculateButton, toolsMenu, toolState, !annotation, undoEnabled, onUndo ?: {}, historyButtons, annotation, showScrollLock, state, allToolsExpanded, showGesturesHelpDialog)
        }
    }

    // The all-tools dialog sits outside both layouts, so the phone button and the compact-row
    // button open the same dialog. Dismissing it, or pressing its close button, clears the flag.
    if (allToolsExpanded.value) {
        AlertDialog(
            onDismissRequest = { allToolsExpanded.value = false },
            confirmButton = {
                ToolbarAllToolsCloseButton(allToolsExpanded)
            },
            title = { ToolbarAllToolsTitle(annotation) },
            text = {
                ToolbarAllToolsDialogExtraContent(phone, calculateInTools, onCalculateRequest, annotation, drawingOptionsContent, showScrollLock, allToolsExpanded, state, { AllToolsDrawingControls(drawingControls) }, showGesturesHelpDialog)
            },
        )
    }

    // Shown while the editing field holds a coordinate system. The dismiss lambda sets the field
    // back to null, which removes the dialog on the next recomposition. The lambda is remembered
    // per state, so the dialog keeps the same callback across recompositions.
    state.editingCoordinateSystem
    ?.takeIf { state.editingCoordinateSystem != null }
    ?.let { coordinateSystem ->
        FunctionPlotDialog(
            state.editingCoordinateSystem != null,
            coordinateSystem,
            state,
            remember(state) { { state.editingCoordinateSystem = null } },
        )
    }
    // Same pattern for the geometric figure, whose field the geometry entry of the drawing options
    // fills.
    state.editingGeometricFigure
    ?.takeIf { state.editingGeometricFigure != null }
    ?.let { figure ->
        GeometryStudioDialog(
            state.editingGeometricFigure != null,
            figure,
            state,
            remember(state) { { state.editingGeometricFigure = null } },
        )
    }
    // Same pattern for the table, filled by the table entry of the drawing options.
    state.editingCanvasTable
    ?.takeIf { state.editingCanvasTable != null }
    ?.let { table ->
        TableStudioDialog(
            state.editingCanvasTable != null,
            table,
            state,
            remember(state) { { state.editingCanvasTable = null } },
        )
    }
    // Same pattern for the number line, filled by the number line entry.
    state.editingNumberLine
    ?.takeIf { state.editingNumberLine != null }
    ?.let { line ->
        NumberLineStudioDialog(
            state.editingNumberLine != null,
            line,
            state,
            remember(state) { { state.editingNumberLine = null } },
        )
    }

    // The text box dialog is also told whether the toolbar is annotating, matching the onPage flag
    // the options menu uses when it creates the box.
    state.editingTextBox
    ?.let { box ->
        TextBoxDialog(
            box,
            state,
            annotation,
            remember(state) { { state.editingTextBox = null } },
        )
    }

    // Opened only by the paper grid entry, which the options list offers only on a sheet.
    if (showCanvasOptionsDialog.value) {
        // Keyed on onSheetChanged and state, so a new callback or state gets a new lambda. Picking
        // a different grid type writes it to state before the change is reported, so the listener
        // already sees the new grid.
        val onCanvasGridTypeChanged: (GridType) -> Unit = remember(onSheetChanged, state) {
            { gridType: GridType ->
                val current = state.currentGrid
                // Picking the current grid type does nothing: no change report.
                if (gridType != current) {
                    state.currentGrid = gridType
                    penToolbarSheetChangedHandler(onSheetChanged, state, gridType)
                }
            }
        }
        // Dismissing always reports the sheet, even when nothing changed, and then closes the
        // dialog. After one grid change the listener therefore hears twice: once on the change and
        // once on dismiss.
        val onCanvasOptionsDismissed: () -> Unit = remember(onSheetChanged, state) {
            {
                onSheetChanged?.invoke(state)
                showCanvasOptionsDialog.value = false
            }
        }
        CanvasOptionsDialog(
            state = state,
            onGridTypeChanged = onCanvasGridTypeChanged,
            onDismiss = onCanvasOptionsDismissed,
        )
    }
    // Opened from the bar's help button or the all-tools dialog; dismissing clears only its own
    // flag.
    if (showGesturesHelpDialog.value) {
        CanvasGesturesGuideDialog(onDismiss = { showGesturesHelpDialog.value = false }, annotation = annotation)
    }
}


// Toolbar control for the canvas scroll lock: a lock icon and, in the full layout,
// a switch showing whether scrolling is locked.
@Composable
fun CanvasScrollLock(state: DrawingCanvasState, compact: Boolean = false) {
    // Both strings go into the row's semantics, so accessibility services read the locked or
    // unlocked text as the switch state.
    val lockDescription = stringResource(R.string.canvas_scroll_lock_description)
    val lockState = stringResource(
        if (state.scrollLocked) {
            R.string.canvas_scroll_locked
        } else {
            R.string.canvas_scroll_unlocked
        },
    )
    // The whole row is the toggle, with Role.Switch. A tap anywhere on it flips state.scrollLocked
    // through canvasScrollLockToggle.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(
                if (state.scrollLocked) {
                    // A 16%-alpha indigo fill marks the locked state; when unlocked there is no
                    // fill.
                    MathIndigo.copy(alpha = 0.16f)
                } else {
                    Color.Transparent
                },
            )
            .toggleable(
                value = state.scrollLocked,
                role = Role.Switch,
                onValueChange = remember(state) {
                    { locked: Boolean -> canvasScrollLockToggle(state, locked) }
                },
            )
            .semantics(
                properties = remember<SemanticsPropertyReceiver.() -> Unit>(lockDescription, lockState) {
                    {
                        // The remember is keyed on both strings, so the semantics block is rebuilt
                        // only when the text changes, for example after the lock flips.
                        contentDescription = lockDescription
                        stateDescription = lockState
                    }
                },
            )
            .then(if (compact) Modifier.size(48.dp) else Modifier.padding(horizontal = 8.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Compact mode is a 48.dp square with the icon alone. The full mode is a padded row with
        // the icon, a spacer and a switch.
        if (compact) {
            Icon(
                imageVector = if (state.scrollLocked) Icons.Default.Lock else Icons.Default.LockOpen,
                contentDescription = null,
                tint = if (state.scrollLocked) MathIndigoLight else TextPrimary,
            )
        } else {
            Icon(
                imageVector = if (state.scrollLocked) Icons.Default.Lock else Icons.Default.LockOpen,
                contentDescription = null,
                tint = if (state.scrollLocked) MathIndigoLight else TextPrimary,
            )
            Spacer(Modifier.width(8.dp))
            // onCheckedChange is null, so the switch only shows the state; taps go to the row's
            // toggleable, which keeps a single place where the value changes.
            Switch(
                checked = state.scrollLocked,
                onCheckedChange = null,
            )
        }
    }
}


/** Toggle for perfect-shape recognition; renders nothing when no gesture change handler is provided. */
@Composable
fun PerfectShapesSwitch(compact: Boolean = false) {
    // The change handler comes from a composition local. When it is null the early return lays out
    // nothing, so callers can place this switch unconditionally.
    val onChange: ((WritingGestures) -> Unit)? = LocalWritingGesturesChange.current
    if (onChange == null) return
    val writingGestures = LocalWritingGestures.current
    // The on/off value is read from the current WritingGestures, not kept locally, so it always
    // follows what the provider supplies.
    val isPerfectShapes = writingGestures.perfectShapes
    val description = stringResource(R.string.canvas_perfect_shapes_description)

    // Clip comes first so the highlight fill is rounded, then the toggle and its semantics cover
    // the same area. A toggle hands the handler a copy of the gestures with only perfectShapes
    // changed.
    val sharedModifier =
        Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(if (isPerfectShapes) MathIndigo.copy(alpha = 0.16f) else Color.Transparent)
            .toggleable(
                value = isPerfectShapes,
                role = Role.Switch,
                onValueChange = { onChange(writingGestures.copy(perfectShapes = it)) },
            ).semantics {
                contentDescription = description
            }.testTag("toolbarPerfectShapes")
    // Compact mode gives a fixed 48.dp square. Otherwise horizontal padding lets the row size
    // itself to the icon plus the switch.
    val contentModifier = if (compact) Modifier.size(48.dp) else Modifier.padding(horizontal = 8.dp)
    Row(
        modifier = sharedModifier.then(contentModifier),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon tint is muted when off and light indigo when on.
        Icon(
            imageVector = Icons.Default.Category,
            contentDescription = null,
            tint = if (isPerfectShapes) MathIndigoLight else TextMuted,
        )
        if (!compact) {
            Spacer(Modifier.width(8.dp))
            // Display only, as in the scroll lock: the row's toggleable receives the taps.
            Switch(checked = isPerfectShapes, onCheckedChange = null)
        }
    }
}


// State accessors for the toolbar's expansion and help-dialog flags, and the click handlers and
// text rows of the pen toolbar's menu entries.

private fun isShowGesturesHelpDialog(showGesturesHelpDialog: MutableState<Boolean>): Boolean =
    showGesturesHelpDialog.value

/**
 * Writes straight into the shared MutableState, so every composable reading the flag recomposes.
 */
private fun setShowGesturesHelpDialog(showGesturesHelpDialog: MutableState<Boolean>, value: Boolean) {
    showGesturesHelpDialog.value = value
}

private fun isToolsExpanded(toolsExpanded: MutableState<Boolean>): Boolean =
    toolsExpanded.value

/**
 * Setting false closes the dropdown in ToolbarToolsMenu, whose expanded value reads this same
 * state.
 */
private fun setToolsExpanded(toolsExpanded: MutableState<Boolean>, value: Boolean) {
    toolsExpanded.value = value
}

private fun isAllToolsExpanded(allToolsExpanded: MutableState<Boolean>): Boolean =
    allToolsExpanded.value

/**
 * Setting false closes the all-tools AlertDialog that PenToolbar shows while this flag is true.
 */
private fun setAllToolsExpanded(allToolsExpanded: MutableState<Boolean>, value: Boolean) {
    allToolsExpanded.value = value
}

/**
 * Plain label in the default text style, unlike the bold labelLarge labels of the creation
 * entries.
 */
@Composable
private fun MenuEntryText(label: String): Unit {
    Text(label)
}

// Closes both tool menus before running the chosen entry's action.
private fun closeMenusAndRun(action: () -> Unit, toolsExpanded: MutableState<Boolean>, allToolsExpanded: MutableState<Boolean>) {
    // Both flags are cleared before the action runs, so they are already false even if the action
    // throws.
    setToolsExpanded(toolsExpanded, false)
    setAllToolsExpanded(allToolsExpanded, false)
    action()
}

/**
 * Same order as closeMenusAndRun: both menus close first, then the paper size request runs.
 */
private fun onPaperSizeClick(onPaperSizeRequest: () -> Unit, toolsExpanded: MutableState<Boolean>, allToolsExpanded: MutableState<Boolean>) {
    setToolsExpanded(toolsExpanded, false)
    setAllToolsExpanded(allToolsExpanded, false)
    onPaperSizeRequest()
}

@Composable
private fun StrictStylusText(strictStylusOnly: Boolean): Unit {
    // The label names the opposite mode. With stylus-only on it offers finger drawing; with it off
    // it offers stylus only.
    Text(
        stringResource(
            if (strictStylusOnly) R.string.canvas_allow_finger_drawing
            else R.string.canvas_use_stylus_only
        )
    )
}

/**
 * Closes both menus, then flips the stylus setting through the caller's callback.
 */
private fun onToggleStrictStylusClick(onToggleStrictStylus: () -> Unit, toolsExpanded: MutableState<Boolean>, allToolsExpanded: MutableState<Boolean>) {
    setToolsExpanded(toolsExpanded, false)
    setAllToolsExpanded(allToolsExpanded, false)
    onToggleStrictStylus()
}

@Composable
private fun AnnotationText(annotation: Boolean): Unit {
    // Picks the annotation tools title or the drawing tools title.
    Text(
        stringResource(
            if (annotation) R.string.canvas_annotation_tools
            else R.string.canvas_drawing_tools
        )
    )
}

/**
 * Closes both menus, then asks the caller to clear the sheet or the page annotations.
 */
private fun onResetSheetClick(onResetSheetRequest: () -> Unit, toolsExpanded: MutableState<Boolean>, allToolsExpanded: MutableState<Boolean>) {
    setToolsExpanded(toolsExpanded, false)
    setAllToolsExpanded(allToolsExpanded, false)
    onResetSheetRequest()
}

/**
 * Closes both menus, then asks the caller to restore the submitted work.
 */
private fun onRecoverSolutionClick(onRecoverSolutionRequest: () -> Unit, toolsExpanded: MutableState<Boolean>, allToolsExpanded: MutableState<Boolean>) {
    setToolsExpanded(toolsExpanded, false)
    setAllToolsExpanded(allToolsExpanded, false)
    onRecoverSolutionRequest()
}


/**
 * The options list, drawn inside a DropdownMenu or the all-tools dialog column. It has three
 * groups under muted headers: object creation, sheet or annotation options, and clearing or
 * restoring. Every entry closes both menus first.
 */
@Composable
private fun ToolbarDrawingOptionsContent(
    state: DrawingCanvasState,
    annotation: Boolean,
    onPaperSizeRequest: (() -> Unit)?,
    onToggleStrictStylus: () -> Unit,
    onResetSheetRequest: () -> Unit,
    onRecoverSolutionRequest: () -> Unit,
    hasRecoverableSolution: Boolean,
    toolsExpanded: MutableState<Boolean>,
    allToolsExpanded: MutableState<Boolean>,
    showCanvasOptionsDialog: MutableState<Boolean>,
    strictStylusOnly: Boolean,
) {
    // Submenu de criação de objetos.
    Text(
        stringResource(R.string.canvas_toolbar_math_drawing),
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        color = textMuted,
    )
    // Each creation entry builds a new object on state and stores it in the matching editing
    // field, which makes PenToolbar open that editor. Labels are resolved here because
    // stringResource only works during composition. The action runs inside runCatching, so an
    // exception while creating an object is caught and dropped after the menus have already
    // closed.
    listOf<Pair<String, () -> Unit>>(
        stringResource(R.string.canvas_tool_text) to {
            // When annotating, the text box is created with onPage = true; the other objects take
            // no such flag.
            state.editingTextBox = state.newTextBox(onPage = annotation)
        },
        stringResource(R.string.canvas_tool_graph) to {
            state.editingCoordinateSystem = state.createCoordinateSystem()
        },
        stringResource(R.string.canvas_tool_geometry) to {
            state.editingGeometricFigure = state.createGeometricFigure()
        },
        stringResource(R.string.canvas_tool_table) to {
            state.editingCanvasTable = state.createCanvasTable()
        },
        stringResource(R.string.canvas_tool_number_line) to {
            state.editingNumberLine = state.createNumberLine()
        },
    ).forEach { (label, action) ->
        DropdownMenuItem(
            text = {
                Text(
                    label,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelLarge,
                )
            },
            onClick = {
                toolsExpanded.value = false
                allToolsExpanded.value = false
                runCatching { action() }
            },
        )
    }
    // Divider between creation and the option group.
    HorizontalDivider()
    // The header reads annotation tools on a page and sheet options on a sheet.
    Text(
        stringResource(if (annotation) R.string.canvas_annotation_tools else R.string.canvas_toolbar_sheet_options),
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        color = textMuted,
    )

    // The grid entry appears only on a sheet. It closes the menus and raises
    // showCanvasOptionsDialog, which PenToolbar turns into the options dialog.
    if (!annotation) {
        DropdownMenuItem(
            text = {
                Text(
                    stringResource(R.string.canvas_tool_paper_grid),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelLarge,
                )
            },
            onClick = {
                toolsExpanded.value = false
                allToolsExpanded.value = false
                showCanvasOptionsDialog.value = true
            },
        )
    }
    // Paper size needs both a sheet and a callback. With a null callback the entry is left out
    // rather than shown disabled.
    if (!annotation && onPaperSizeRequest != null) {
        DropdownMenuItem(
            text = { Text(stringResource(R.string.canvas_tool_paper_size)) },
            onClick = { onPaperSizeClick(onPaperSizeRequest, toolsExpanded, allToolsExpanded) },
            modifier = Modifier.testTag("sheetPaperSize"),
        )
    }
    // The label shows the current setting, so strictStylusOnly true shows the "on" label.
    DropdownMenuItem(
        text = { StrictStylusText(strictStylusOnly) },
        onClick = { onToggleStrictStylusClick(onToggleStrictStylus, toolsExpanded, allToolsExpanded) },
    )
    HorizontalDivider()
    // The header reads manage page or manage sheet, following annotation.
    Text(
        stringResource(if (annotation) R.string.canvas_manage_page else R.string.canvas_manage_sheet),
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        color = textMuted,
    )
    // Always present. Its label names the page annotations or the whole sheet, and both go through
    // the same reset callback.
    DropdownMenuItem(
        text = {
            Text(
                stringResource(if (annotation) R.string.canvas_clear_page_annotations else R.string.canvas_clear_sheet),
            )
        },
        onClick = { onResetSheetClick(onResetSheetRequest, toolsExpanded, allToolsExpanded) },
    )
    // Shown only on a sheet, and disabled unless PenToolbar's combined recoverable check is true.
    if (!annotation) {
        DropdownMenuItem(
            text = {
                Text(
                    stringResource(R.string.canvas_restore_submitted_work),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelLarge,
                )
            },
            onClick = { onRecoverSolutionClick(onRecoverSolutionRequest, toolsExpanded, allToolsExpanded) },
            enabled = hasRecoverableSolution,
        )
    }
}


/**
 * Undo then redo. Each enabled flag goes both to WritingToolButton and to toolTint, so the button
 * state and the icon tint always agree.
 */
@Composable
private fun UndoRedoButtons(
    undoEnabled: Boolean,
    onUndo: () -> Unit,
    redoEnabled: Boolean,
    onRedo: () -> Unit,
) {
    // The icon tint follows each button's enabled state.
    WritingToolButton(stringResource(R.string.canvas_undo), enabled = undoEnabled, onClick = onUndo) {
        Icon(
            Icons.Default.Undo,
            contentDescription = null,
            tint = toolTint(selected = false, enabled = undoEnabled),
        )
    }
    WritingToolButton(stringResource(R.string.canvas_redo), enabled = redoEnabled, onClick = onRedo) {
        Icon(
            Icons.Default.Redo,
            contentDescription = null,
            tint = toolTint(selected = false, enabled = redoEnabled),
        )
    }
}

/**
 * The writing-tool buttons (pen / highlighter / select / eraser / color / width),
 * with the compass button only on a [sheet], followed by [undoRedo] when
 * [includeUndoRedo] is set.
 */
@Composable
private fun ToolbarDrawingControls(
    toolState: DrawingCanvasState,
    sheet: Boolean,
    undoRedo: @Composable () -> Unit,
    allToolsExpanded: MutableState<Boolean>,
    includeUndoRedo: Boolean,
) {
    // Pen and highlighter each open their own kinds menu when tapped a second time while active.
    PenToolButton(toolState, sheet)
    HighlighterToolButton(toolState, sheet)
    // Select rides directly under the Pen/Highlighter buttons as a fixed toggle.
    WritingToolButton(
        description = stringResource(R.string.canvas_tool_select),
        selected = toolState.currentTool == ToolType.SELECT,
        onClick = remember(toolState) { { toolState.currentTool = ToolType.SELECT } },
        modifier = Modifier.testTag("toolSelect"),
    ) {
        // Tinted as selected only while SELECT is the current tool.
        Icon(Icons.Default.HighlightAlt, null, tint = toolTint(toolState.currentTool == ToolType.SELECT))
    }
    EraserToolButton(toolState)
    // The compass appears only on a sheet. Picking it clears allToolsExpanded, which closes the
    // all-tools dialog when these controls are shown inside it.
    if (sheet) {
        // Picking the compass collapses the expanded tool list.
        val onCompassClick = remember { { allToolsExpanded.value = false } }
        CompassToolButton(toolState, onPicked = onCompassClick)
    }
    // Edits the pen colour, or the highlighter colour while the highlighter is the tool.
    ColorToolButton(toolState)
    // Edits the width of the current tool, or the eraser size while the eraser is the tool.
    WidthToolButton(toolState, sheet)
    // Undo and redo are appended only when asked, so the wide bar does not show them twice.
    if (includeUndoRedo) {
        undoRedo()
    }
}

/**
 * The calculate button, shown only when [calculateRequest] is non-null and
 * highlighted while [DrawingCanvasState.calculateArmed] is set.
 */
@Composable
private fun ToolbarCalculateButton(
    calculateRequest: (() -> Unit)?,
    compact: Boolean,
    toolState: DrawingCanvasState,
) {
    // With no callback, let skips the body and nothing is emitted. Selection and tint both follow
    // calculateArmed, so the button looks active while it is armed.
    calculateRequest?.let { onRequest ->
        WritingToolButton(
            description = stringResource(R.string.canvas_calculate),
            selected = toolState.calculateArmed,
            onClick = onRequest,
            modifier = Modifier.testTag(if (compact) "pageCalculate" else "sheetCalculate"),
        ) {
            Icon(
                Icons.Default.Calculate,
                contentDescription = null,
                tint = if (toolState.calculateArmed) mathIndigoLight else textPrimary,
            )
        }
    }
}

/**
 * The dropdown menu content holding the [drawingOptions] picker.
 */
@Composable
private fun ColumnScope.drawingOptionsItem(drawingOptions: @Composable () -> Unit) {
    // The receiver is ColumnScope only so this can be called inside DropdownMenu's content; it
    // adds nothing around the options.
    drawingOptions()
}


/** Sheet button that opens the drawing options in a dropdown menu. */
@Composable
private fun ToolbarToolsMenu(
    toolsExpanded: MutableState<Boolean>,
    drawingOptions: @Composable () -> Unit
) {
    // The Box anchors the DropdownMenu to the button, so the menu opens from it.
    Box {
        WritingToolButton(
            stringResource(R.string.canvas_tools),
            Modifier.testTag("sheetToolsMenu"),
            hasMenu = true,
            onClick = { toolsExpanded.value = true }
        ) {
            Icon(Icons.Default.Build, contentDescription = null)
        }
        // expanded reads the shared flag. The entries inside clear it through their click
        // handlers, and dismissing clears it too.
        DropdownMenu(
            expanded = toolsExpanded.value,
            onDismissRequest = { toolsExpanded.value = false }
        ) {
            drawingOptionsItem(drawingOptions)
        }
    }
}

/** Pen, eraser, undo, optional calculate and all-tools buttons of the sheet. */
@Composable
private fun ToolbarPhoneToolsContent(
    toolState: DrawingCanvasState,
    sheet: Boolean,
    undoEnabled: Boolean,
    onUndo: () -> Unit,
    calculateInTools: Boolean,
    calculateButton: @Composable () -> Unit,
    allToolsExpanded: MutableState<Boolean>
) {
    // Test tags let UI tests find the phone pen and eraser.
    PenToolButton(toolState, sheet, Modifier.testTag("sheetPen"))
    EraserToolButton(toolState, Modifier.testTag("sheetEraser"))
    WritingToolButton(
        stringResource(R.string.canvas_undo),
        Modifier.testTag("sheetUndo"),
        enabled = undoEnabled,
        onClick = onUndo
    ) {
        // The undo tint follows undoEnabled, through toolTint with selected false.
        Icon(Icons.Default.Undo, null, tint = toolTint(false, undoEnabled))
    }
    // The calculate button sits in the row only when it isn't part of the tools.
    if (!calculateInTools) {
        calculateButton()
    }
    // Opens the all-tools dialog, where the rest of the tools live.
    WritingToolButton(
        stringResource(R.string.canvas_all_tools),
        Modifier.testTag("sheetAllTools"),
        hasMenu = true,
        onClick = { allToolsExpanded.value = true }
    ) {
        Icon(Icons.Default.Menu, contentDescription = null)
    }
}

/** Undo icon tinted by whether undo is available. */
@Composable
private fun PanelUndoIcon(undoEnabled: Boolean) {
    // Same tint rule as the other undo buttons: toolTint with selected false.
    Icon(Icons.Default.Undo, null, tint = toolTint(false, undoEnabled))
}


/*
 * Content of the toolbar's main row. It lays out the drawing controls, tool
 * buttons and history buttons for the single-row, compact and expanded modes,
 * followed by the scroll lock, the perfect shapes switch and the gestures
 * help button.
 */
@Composable
private fun PenToolbarRowContent(
  singleRow: Boolean,
  drawingControls: @Composable (Boolean) -> Unit,
  calculateButton: @Composable () -> Unit,
  toolsMenu: @Composable () -> Unit,
  compact: Boolean,
  toolState: DrawingCanvasState,
  sheet: Boolean,
  undoEnabled: Boolean,
  onUndo: () -> Unit,
  historyButtons: @Composable () -> Unit,
  annotation: Boolean,
  showScrollLock: Boolean,
  state: DrawingCanvasState,
  allToolsExpanded: MutableState<Boolean>,
  showGesturesHelpDialog: MutableState<Boolean>,
) {
  // Single-row mode scrolls the whole row and packs it to the end. The other modes start at the
  // start edge without scrolling the outer row.
  Row(
    modifier = Modifier
      .fillMaxSize()
      .then(if (singleRow) Modifier.horizontalScroll(rememberScrollState()) else Modifier),
    horizontalArrangement = if (singleRow) Arrangement.End else Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    if (singleRow) {
      // true folds undo and redo into the controls, so this mode needs no separate history
      // buttons.
      drawingControls(true)
      calculateButton()
      toolsMenu()
    } else if (compact) {
      // Compact row: pen, eraser, undo, calculate and the all-tools button; everything else is in
      // the all-tools dialog.
      PenToolButton(
        state = toolState,
        isSheetShapeSelected = sheet,
      )
      EraserToolButton(
        state = toolState,
      )
      // Uses the auto-mirrored undo icon, which flips in right-to-left layouts.
      WritingToolButton(
        description = stringResource(R.string.canvas_undo),
        enabled = undoEnabled,
        onClick = onUndo,
      ) {
        // Dimmed while there is nothing to undo
        Icon(
          imageVector = Icons.AutoMirrored.Filled.Undo,
          contentDescription = null,
          modifier = Modifier.alpha(if (undoEnabled) 1f else 0.38f),
        )
      }
      calculateButton()
      // Opens the same all-tools dialog as the phone layout's button.
      WritingToolButton(
        description = stringResource(R.string.canvas_all_tools),
        modifier = Modifier.testTag("sheetAllTools"),
        primary = true,
        onClick = { allToolsExpanded.value = true },
      ) {
        Icon(Icons.Rounded.Menu, contentDescription = null)
      }
      // A weight-1 spacer pushes the scroll lock, perfect shapes and help to the end edge.
      Spacer(modifier = Modifier.weight(1f))
    } else {
      // Wide mode: weight 1 gives the tools the remaining width and lets them scroll when they
      // overflow, while history, calculate and the menu stay in view after them.
      // drawingControls(false) leaves out undo and redo, so historyButtons supplies them exactly
      // once.
      Row(
        modifier = Modifier
          .weight(1f)
          .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        drawingControls(false)
      }
      historyButtons()
      calculateButton()
      toolsMenu()
    }
    // The scroll lock appears only on a sheet and only when requested. compact makes it icon-only.
    if (!annotation && showScrollLock) {
      CanvasScrollLock(state, compact)
    }
    // Draws nothing when no gestures change handler is provided.
    PerfectShapesSwitch(compact)
    // Raises the gestures help flag, which PenToolbar turns into the help dialog.
    WritingToolButton(
      description = stringResource(R.string.canvas_drawing_help),
      onClick = { showGesturesHelpDialog.value = true },
    ) {
      Icon(Icons.AutoMirrored.Filled.Help, contentDescription = null)
    }
  }
}


/**
 * Chooses the row mode from size. compact is true when the window is compact or the box is
 * narrower than NARROW_TOOLBAR_WIDTH. For example, maxWidth 480.dp gives the compact row; 720.dp
 * on a window that is not compact gives the full row.
 */
@Composable
private fun BoxWithConstraintsScope.ToolbarBoxToolbarContent(
    windowCompact: Boolean,
    singleRow: Boolean,
    drawingControls: @Composable (Boolean) -> Unit,
    calculateButton: @Composable () -> Unit,
    toolsMenu: @Composable () -> Unit,
    toolState: DrawingCanvasState,
    sheet: Boolean,
    undoEnabled: Boolean,
    onUndo: () -> Unit,
    historyButtons: @Composable () -> Unit,
    annotation: Boolean,
    showScrollLock: Boolean,
    state: DrawingCanvasState,
    allToolsExpanded: MutableState<Boolean>,
    showGesturesHelpDialog: MutableState<Boolean>,
) {
    val compact = windowCompact || maxWidth < NARROW_TOOLBAR_WIDTH
    val modifier = Modifier.fillMaxWidth()
    // The density is read only for its fontScale.
    val density = LocalDensity.current
    // Grow the bar with larger font scales instead of clipping; never shrink it below 52.dp.
    val toolbarHeight = (52f * density.fontScale.coerceAtLeast(1f)).dp
    // Height from the formula above. A fontScale of 1.5 gives 78.dp; a fontScale of 0.85 is raised
    // to 1, giving 52.dp.
    Surface(
        modifier = modifier.height(toolbarHeight),
        color = obsidianSurface,
    ) {
        // Every argument passes through unchanged; compact is the only value computed here.
        PenToolbarRowContent(
            singleRow,
            drawingControls,
            calculateButton,
            toolsMenu,
            compact,
            toolState,
            sheet,
            undoEnabled,
            onUndo,
            historyButtons,
            annotation,
            showScrollLock,
            state,
            allToolsExpanded,
            showGesturesHelpDialog,
        )
    }
}

@Composable
private fun ToolbarAllToolsCloseButton(allToolsExpanded: MutableState<Boolean>) {
    // remember has no keys, so the first lambda is kept; it clears the same MutableState each
    // time.
    TextButton(onClick = remember { { allToolsExpanded.value = false } }) {
        Text(stringResource(R.string.canvas_close))
    }
}

@Composable
private fun ToolbarAllToolsTitle(annotation: Boolean) {
    // Uses the same title strings as AnnotationText.
    Text(stringResource(if (annotation) R.string.canvas_annotation_tools else R.string.canvas_drawing_tools))
}

/** Collapses the all-tools panel, then requests a calculation. */
private fun collapseAndCalculate(onCalculateRequest: () -> Unit, allToolsExpanded: MutableState<Boolean>) {
    // The flag is cleared before the request runs, so the dialog is already set to close.
    allToolsExpanded.value = false
    onCalculateRequest()
}

@Composable
private fun CalculateIcon(state: DrawingCanvasState) {
    // Same tint rule as ToolbarCalculateButton: light indigo while calculateArmed.
    Icon(
        imageVector = Icons.Default.Calculate,
        contentDescription = null,
        tint = if (state.calculateArmed) mathIndigoLight else textPrimary,
    )
}

@Composable
private fun FlowRowScope.AllToolsDrawingControls(drawingControls: @Composable (Boolean) -> Unit) {
    // Always passes true, so the dialog's tool grid includes undo and redo.
    drawingControls(true)
}


// Scrollable menu content of the pen toolbar: optional calculate item, tool rows and phone-only settings.
@Composable
private fun ToolbarAllToolsDialogExtraContent(
    phone: Boolean,
    calculateInTools: Boolean,
    onCalculateRequest: (() -> Unit)?,
    annotation: Boolean,
    drawingOptions: @Composable () -> Unit,
    scrollLock: Boolean,
    allToolsExpanded: MutableState<Boolean>,
    drawingPaper: DrawingCanvasState,
    drawingControls: @Composable FlowRowScope.() -> Unit,
    showGesturesHelpDialog: MutableState<Boolean>,
) {
    // Scrolls vertically so the whole list can be reached inside the AlertDialog.
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
    ) {
        // Calculate leads the dialog only on a phone that moved it into the tools and has a
        // callback. The label appends "..." to the string, and the test tag matches the bar
        // button's.
        if (phone && calculateInTools && onCalculateRequest != null) {
            DropdownMenuItem(
                text = { Text(stringResource(Res.string.canvas_calculate) + "...") },
                onClick = { collapseAndCalculate(onCalculateRequest, allToolsExpanded) },
                modifier = Modifier.testTag(if (annotation) "pageCalculate" else "sheetCalculate"),
                leadingIcon = {
                    Icon(Icons.Outlined.Calculate, null)
                },
            )
            HorizontalDivider()
        }

        // FlowRow wraps the tool buttons onto as many lines as the width needs, 4.dp apart in a
        // line and 8.dp between lines.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            drawingControls()
        }
        HorizontalDivider()

        // The same option list as the tools dropdown; its entries close both menus.
        drawingOptions()

        // Phone-only tail: settings that the phone bar has no room for.
        if (phone) {
            HorizontalDivider()
            // Same condition as in the bar: sheets only, and only when the scroll lock is
            // requested.
            if (!annotation && scrollLock) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(stringResource(R.string.canvas_scroll_lock),
                        modifier = Modifier.weight(1f))
                    // The non-compact CanvasScrollLock, so it shows both the icon and the switch.
                    CanvasScrollLock(drawingPaper)
                }
            }
            // Checked here as well, because PerfectShapesSwitch draws nothing without a handler
            // and the label would otherwise stand alone.
            if (LocalWritingGesturesChange.current != null) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(stringResource(R.string.canvas_perfect_shapes),
                        modifier = Modifier.weight(1f))
                    PerfectShapesSwitch()
                }
            }
            // Closes the all-tools dialog first, then raises the gestures help flag.
            DropdownMenuItem(
                text = { Text(stringResource(Res.string.canvas_drawing_help)) },
                onClick = { allToolsExpanded.value = false; showGesturesHelpDialog.value = true },
                leadingIcon = { Icon(Icons.AutoMirrored.Outlined.Help, null) },
            )
        }
    }
}


// Small private helpers that the toolbar and its scroll-lock and perfect-shapes
// controls use to forward changes and describe their semantics.
private fun penToolbarSheetChangedHandler(
    onSheetChanged: (((DrawingCanvasState) -> kotlin.Unit))?,
    state: DrawingCanvasState,
    gridType: GridType,
) {
    // Reports the whole state, not the grid type; by the time this runs, state.currentGrid already
    // holds the new type.
    onSheetChanged?.invoke(state)
}

// Re-runs the toolbar with the same arguments when its recompose scope restarts.
@Composable
private fun penToolbarRecompose(
    state: DrawingCanvasState,
    strictStylusOnly: Boolean,
    onToggleStrictStylus: () -> Unit,
    onResetSheetRequest: () -> Unit,
    onRecoverSolutionRequest: () -> Unit,
    hasRecoverableSolution: Boolean,
    onSheetChanged: (((DrawingCanvasState) -> kotlin.Unit))?,
    onPaperSizeRequest: () -> Unit,
    modifier: Modifier,
    annotation: Boolean,
    toolState: DrawingCanvasState,
    undoEnabled: Boolean,
    redoEnabled: Boolean,
    onUndo: () -> Unit,
    onRedo: () -> Unit,
    showScrollLock: Boolean,
    singleRow: Boolean,
    phone: Boolean,
    vertical: Boolean,
    onCalculateRequest: () -> Unit,
    calculateInTools: Boolean,
) {
    // Forwards every argument as given. Its function parameters are non-null, so the null options
    // of PenToolbar cannot be reached through it.
    PenToolbar(
        state = state,
        strictStylusOnly = strictStylusOnly,
        onToggleStrictStylus = onToggleStrictStylus,
        onResetSheetRequest = onResetSheetRequest,
        onRecoverSolutionRequest = onRecoverSolutionRequest,
        hasRecoverableSolution = hasRecoverableSolution,
        onSheetChanged = onSheetChanged,
        onPaperSizeRequest = onPaperSizeRequest,
        modifier = modifier,
        annotation = annotation,
        toolState = toolState,
        undoEnabled = undoEnabled,
        redoEnabled = redoEnabled,
        onUndo = onUndo,
        onRedo = onRedo,
        showScrollLock = showScrollLock,
        singleRow = singleRow,
        phone = phone,
        vertical = vertical,
        onCalculateRequest = onCalculateRequest,
        calculateInTools = calculateInTools,
    )
}
private fun canvasScrollLockToggle(
    state: DrawingCanvasState,
    locked: Boolean,
) {
    // Called by the lock row's toggleable with the new value.
    state.scrollLocked = locked
}
private fun canvasScrollLockSemantics(
    lockDescription: String,
    lockState: String,
    semantics: SemanticsPropertyReceiver,
) {
    // Sets the same two semantics properties that the lock row sets inline.
    semantics.contentDescription = lockDescription
    semantics.stateDescription = lockState
}
@Composable
private fun canvasScrollLockRecompose(
    state: DrawingCanvasState,
    compact: Boolean,
) {
    // Passes compact through unchanged.
    CanvasScrollLock(state = state, compact = compact)
}
@Composable
private fun perfectShapesSwitchRecompose(compact: Boolean) {
    // Passes compact through unchanged.
    PerfectShapesSwitch(compact = compact)
}
private fun perfectShapesSwitchChange(
    change: (WritingGestures) -> Unit,
    gestures: WritingGestures,
    enabled: Boolean,
) {
    // Only perfectShapes changes; every other gesture setting is carried over into the value
    // handed to the callback.
    change(gestures.copy(perfectShapes = enabled))
}
private fun perfectShapesSwitchSemantics(
    description: String,
    semantics: SemanticsPropertyReceiver,
) {
    // Sets only the content description; the toggle semantics come from toggleable.
    semantics.contentDescription = description
}
@Composable
private fun perfectShapesSwitchRetry(compact: Boolean) {
    // Passes compact through unchanged.
    PerfectShapesSwitch(compact = compact)
}

// ---- the writing tools of the toolbar: pen, highlighter, eraser, colour and width

/**
 * The pen. The first tap picks it; a tap while it is the tool opens the pen kinds (ballpoint,
 * fountain). [isSheetShapeSelected] is the toolbar's sheet flag; the pen acts the same on a page.
 */
@Composable
private fun PenToolButton(state: DrawingCanvasState, isSheetShapeSelected: Boolean, modifier: Modifier = Modifier) {
    // active is read during composition, and the click uses it. For example, with the eraser in
    // hand, one tap picks the pen and the next tap opens the kinds menu.
    val active = state.currentTool == ToolType.PEN
    // Each button instance keeps its own menu flag, so the pen in the bar and the pen in the
    // all-tools dialog do not share it.
    var kindsOpen by remember { mutableStateOf(false) }
    Box {
        WritingToolButton(
            stringResource(R.string.canvas_tool_pen),
            modifier,
            selected = active,
            onClick = { if (active) kindsOpen = true else state.currentTool = ToolType.PEN },
        ) {
            Icon(Icons.Default.Edit, contentDescription = null, tint = toolTint(active))
        }
        DropdownMenu(expanded = kindsOpen, onDismissRequest = { kindsOpen = false }) {
            // Each entry is a pen type with its label and a short body text. Choosing sets penType
            // and closes the menu.
            listOf(
                Triple(PenType.BALLPOINT, R.string.canvas_pen_ballpoint, R.string.canvas_pen_ballpoint_body),
                Triple(PenType.FOUNTAIN, R.string.canvas_pen_fountain, R.string.canvas_pen_fountain_body),
            ).forEach { (type, label, body) ->
                DropdownMenuItem(
                    text = {
                        Column {
                            // The label of the current pen type is bold.
                            Text(stringResource(label), fontWeight = if (state.penType == type) FontWeight.Bold else null)
                            Text(stringResource(body), style = MaterialTheme.typography.bodySmall, color = textMuted)
                        }
                    },
                    onClick = {
                        state.penType = type
                        kindsOpen = false
                    },
                )
            }
        }
    }
}

/**
 * The highlighter. The first tap picks it; a tap while it is the tool offers the freehand and the
 * straight marker.
 */
@Composable
private fun HighlighterToolButton(state: DrawingCanvasState, sheet: Boolean) {
    // Same two-step tap as the pen: the first tap picks the highlighter, and a tap while it is
    // active opens the kinds menu.
    val active = state.currentTool == ToolType.HIGHLIGHTER
    var kindsOpen by remember { mutableStateOf(false) }
    Box {
        WritingToolButton(
            stringResource(R.string.canvas_tool_highlight),
            Modifier.testTag("toolHighlighter"),
            selected = active,
            onClick = { if (active) kindsOpen = true else state.currentTool = ToolType.HIGHLIGHTER },
        ) {
            Icon(Icons.Default.BorderColor, contentDescription = null, tint = toolTint(active))
        }
        DropdownMenu(expanded = kindsOpen, onDismissRequest = { kindsOpen = false }) {
            // false stands for freehand and true for straight; the entry whose flag matches
            // straightHighlighter is bold.
            listOf(false to R.string.canvas_highlight_freehand, true to R.string.canvas_highlight_straight)
                .forEach { (straight, label) ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                stringResource(label),
                                fontWeight = if (state.straightHighlighter == straight) FontWeight.Bold else null,
                            )
                        },
                        onClick = {
                            state.straightHighlighter = straight
                            kindsOpen = false
                        },
                    )
                }
        }
    }
}

/** The eraser: picks it; its size is set with the width button while it is the tool. */
@Composable
private fun EraserToolButton(state: DrawingCanvasState, modifier: Modifier = Modifier) {
    val active = state.currentTool == ToolType.ERASER
    // A single tap picks the eraser; it has no kinds menu.
    WritingToolButton(
        stringResource(R.string.canvas_tool_eraser),
        modifier,
        selected = active,
        onClick = { state.currentTool = ToolType.ERASER },
    ) {
        Icon(Icons.Default.AutoFixNormal, contentDescription = null, tint = toolTint(active))
    }
}

/**
 * The colour of the pen, or of the highlighter while it is the tool: the palette, the colours the
 * student made, and a picker to make another one.
 */
@Composable
private fun ColorToolButton(state: DrawingCanvasState) {
    // The tool is read during composition. choose, the palette and the own colours all follow it,
    // so while the highlighter is the tool every part edits highlighter colours.
    val highlighter = state.currentTool == ToolType.HIGHLIGHTER
    var open by remember { mutableStateOf(false) }
    var picking by remember { mutableStateOf(false) }
    // current feeds the button dot, the chosen ring in the menu and the picker's starting colour.
    val current = if (highlighter) state.highlighterColor else state.currentColor
    val choose: (Color) -> Unit = { color ->
        if (highlighter) state.highlighterColor = color else state.currentColor = color
        open = false
    }
    Box {
        WritingToolButton(
            stringResource(R.string.canvas_color),
            Modifier.testTag("toolColor"),
            hasMenu = true,
            onClick = { open = true },
        ) {
            // A 22.dp dot of the current colour with a 1.dp muted outline.
            Box(Modifier.size(22.dp).clip(CircleShape).background(current).border(1.dp, textMuted, CircleShape))
        }
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            // The highlighter has its own palette; the pen uses the canvas palette.
            val palette = if (highlighter) WritingTools.HIGHLIGHTER_COLORS else canvasPaletteColors
            // Returning null for every index gives palette dots the generic colour label.
            ColorSwatchRow(palette, current, choose) { null }
            val own = if (highlighter) state.customHighlighterColors else state.customPenColors
            // The own-colours heading and row appear only when the list is non-empty.
            if (own.isNotEmpty()) {
                Text(
                    stringResource(R.string.canvas_color_own),
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                    color = textMuted,
                    style = MaterialTheme.typography.labelMedium,
                )
                // Numbered from 1: index 0 is announced as own colour 1.
                ColorSwatchRow(own, current, choose) { index -> index + 1 }
            }
            // Closes the menu and raises picking. The picker is declared outside the Box, so it
            // stays up after the menu closes.
            DropdownMenuItem(
                text = { Text(stringResource(R.string.canvas_color_add)) },
                onClick = {
                    open = false
                    picking = true
                },
            )
        }
    }
    if (picking) {
        // Starts from current. On pick, withCustomColor updates the own list, choose applies the
        // colour and clears open, then picking is cleared.
        ColorPickerDialog(
            initial = current,
            onDismiss = { picking = false },
            onPick = { color ->
                // A colour the student made joins their own colours, most recent first.
                if (highlighter) {
                    state.customHighlighterColors = WritingTools.withCustomColor(state.customHighlighterColors, color)
                } else {
                    state.customPenColors = WritingTools.withCustomColor(state.customPenColors, color)
                }
                choose(color)
                picking = false
            },
        )
    }
}

/** One row of colour dots; [ownNumber] numbers a colour the student made, for its spoken label. */
@Composable
private fun ColorSwatchRow(
    colors: List<Color>,
    current: Color,
    onChoose: (Color) -> Unit,
    ownNumber: (Int) -> Int?,
) {
    Row(
        Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each dot's spoken label is resolved during composition, since stringResource cannot be
        // called in its click handler.
        colors.forEachIndexed { index, color ->
            val label = ownNumber(index)?.let { stringResource(R.string.canvas_color_own_number, it) }
                ?: stringResource(R.string.canvas_color)
            // Exact equality, so only a colour equal to current gets the ring.
            val chosen = color == current
            // The chosen dot gets a 3.dp indigo ring, the others a 1.dp muted one. Semantics
            // report the label and whether the dot is selected.
            Box(
                Modifier
                    .size(28.dp)
                    .clip(CircleShape)
                    .background(color)
                    .border(if (chosen) 3.dp else 1.dp, if (chosen) MathIndigo else textMuted, CircleShape)
                    .clickable { onChoose(color) }
                    .semantics {
                        contentDescription = label
                        selected = chosen
                    },
            )
        }
    }
}

/** Makes a colour from hue, saturation and brightness; "Use" hands it to [onPick]. */
@Composable
private fun ColorPickerDialog(initial: Color, onDismiss: () -> Unit, onPick: (Color) -> Unit) {
    // Converts the initial colour to HSB. Each 0..1 channel is scaled to 0..255 and truncated, so
    // red 0.5 becomes 127. All three results come back in 0..1.
    val hsv = remember(initial) {
        FloatArray(3).also {
            java.awt.Color.RGBtoHSB(
                (initial.red * 255).toInt(), (initial.green * 255).toInt(), (initial.blue * 255).toInt(), it,
            )
        }
    }
    // Hue is kept in degrees, so an hsv[0] of 0.5 becomes 180. Saturation and brightness stay in
    // 0..1. All three are keyed on initial, so a new initial resets them.
    val hue = remember(initial) { mutableFloatStateOf(hsv[0] * 360f) }
    val saturation = remember(initial) { mutableFloatStateOf(hsv[1]) }
    val brightness = remember(initial) { mutableFloatStateOf(hsv[2]) }
    // Rebuilt on every recomposition from the three states; hue is held to 0..360 first.
    val color = Color.hsv(hue.floatValue.coerceIn(0f, 360f), saturation.floatValue, brightness.floatValue)
    // Use hands the previewed colour to onPick; Close only dismisses.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.canvas_color_pick_title)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // Saturation runs left to right, brightness bottom to top.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(160.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(Brush.horizontalGradient(listOf(Color.White, Color.hsv(hue.floatValue, 1f, 1f))))
                        .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
                        .pointerInput(Unit, SaturationBrightnessTapHandler(saturation, brightness))
                        .pointerInput(Unit, SaturationBrightnessDragHandler(saturation, brightness)),
                )
                // Hue strip with seven stops at 0, 60, ... 300 and 360 % 360 = 0, so it starts and
                // ends on the same hue. The tap and drag handlers write hue.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(24.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(Brush.horizontalGradient((0..6).map { Color.hsv(it * 60f % 360f, 1f, 1f) }))
                        .pointerInput(Unit, HueTapHandler(hue))
                        .pointerInput(Unit, HueDragHandler(hue)),
                )
                // Preview of exactly the colour that Use hands over.
                Box(Modifier.fillMaxWidth().height(32.dp).clip(RoundedCornerShape(8.dp)).background(color))
            }
        },
        confirmButton = { TextButton(onClick = { onPick(color) }) { Text(stringResource(R.string.canvas_color_use)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.canvas_close)) } },
    )
}

/**
 * The width of the tool in hand: the presets and a finer step for the pen or highlighter (with
 * the highlighter's translucency), or the eraser's sizes while the eraser is the tool.
 */
@Composable
private fun WidthToolButton(state: DrawingCanvasState, sheet: Boolean) {
    var open by remember { mutableStateOf(false) }
    // Both tool flags are read during composition; while the eraser is the tool, the menu lists
    // eraser sizes instead of widths.
    val highlighter = state.currentTool == ToolType.HIGHLIGHTER
    val eraser = state.currentTool == ToolType.ERASER
    Box {
        // The button is labelled eraser size while erasing, and with the tools string otherwise.
        WritingToolButton(
            stringResource(if (eraser) R.string.canvas_eraser_size else R.string.canvas_tools),
            Modifier.testTag("toolWidth"),
            hasMenu = true,
            onClick = { open = true },
        ) {
            Icon(Icons.Default.LineWeight, contentDescription = null, tint = toolTint(false))
        }
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            if (eraser) {
                // One entry per eraser size. The first is prefixed with the small label and the
                // last with the large label; with a single size only the small prefix appears.
                // mm.toInt() truncates, so 2.5 shows as 2. The exact current size is bold.
                WritingTools.ERASER_SIZES_MM.forEachIndexed { index, mm ->
                    val name = when (index) {
                        0 -> stringResource(R.string.canvas_eraser_small) + " · "
                        WritingTools.ERASER_SIZES_MM.lastIndex -> stringResource(R.string.canvas_eraser_large) + " · "
                        else -> ""
                    }
                    DropdownMenuItem(
                        text = {
                            Text(
                                "$name${mm.toInt()} ${stringResource(R.string.canvas_compass_mm)}",
                                fontWeight = if (state.eraserSizeMm == mm) FontWeight.Bold else null,
                            )
                        },
                        onClick = {
                            state.eraserSizeMm = mm
                            open = false
                        },
                    )
                }
            } else {
                // Presets and the allowed range both follow the tool in hand.
                val presets = if (highlighter) WritingTools.HIGHLIGHTER_PRESETS else WritingTools.PEN_PRESETS
                val range = if (highlighter) WritingTools.HIGHLIGHTER_RANGE else WritingTools.PEN_RANGE
                val width = if (highlighter) state.highlighterWidth else state.currentStrokeWidth
                // Every width write is clamped into the range, so presets and steps cannot leave
                // it. A step past the top lands on range.endInclusive.
                val setWidth: (Float) -> Unit = { w ->
                    val clamped = w.coerceIn(range)
                    if (highlighter) state.highlighterWidth = clamped else state.currentStrokeWidth = clamped
                }
                // Labels are numbered from 1. A preset is bold when the width is within 0.01 of
                // it, which tolerates float drift. Its bar is preset / endInclusive × 16 dp tall,
                // at least 1.dp: a preset at the upper bound gives 16.dp and one at half of it
                // gives 8.dp.
                presets.forEachIndexed { index, preset ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                stringResource(R.string.canvas_ink_number, index + 1),
                                fontWeight = if (kotlin.math.abs(width - preset) < 0.01f) FontWeight.Bold else null,
                            )
                        },
                        leadingIcon = {
                            Box(
                                Modifier
                                    .size(width = 28.dp, height = (preset / range.endInclusive * 16f).coerceAtLeast(1f).dp)
                                    .background(textPrimary, RoundedCornerShape(2.dp)),
                            )
                        },
                        onClick = {
                            setWidth(preset)
                            open = false
                        },
                    )
                }
                // A finer step between the presets, within the tool's range.
                val step = if (highlighter) 2f else 0.5f
                // A finer step between presets. A pen at 3.0 with step 0.5 goes to 2.5 on decrease
                // and to 3.5 on increase.
                Row(
                    Modifier.padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Disabled once the width reaches the lower bound.
                    TextButton(onClick = { setWidth(width - step) }, enabled = width > range.start) {
                        Text(stringResource(R.string.canvas_decrease))
                    }
                    // Locale.ROOT always prints a dot decimal separator with one decimal, so 2.5
                    // shows as "2.5" in every device locale.
                    Text(String.format(java.util.Locale.ROOT, "%.1f", width), color = textPrimary)
                    // Disabled once the width reaches the upper bound.
                    TextButton(onClick = { setWidth(width + step) }, enabled = width < range.endInclusive) {
                        Text(stringResource(R.string.canvas_increase))
                    }
                }
                if (highlighter) {
                    HorizontalDivider()
                    // One entry per highlighter opacity, labelled as a percentage via (opacity *
                    // 100).toInt(), so 0.5 gives 50. The current opacity is bold within 0.001;
                    // choosing one sets it and closes the menu.
                    WritingTools.HIGHLIGHTER_OPACITIES.forEach { opacity ->
                        DropdownMenuItem(
                            text = {
                                Text(
                                    stringResource(R.string.canvas_highlight_opacity, (opacity * 100).toInt()),
                                    fontWeight = if (kotlin.math.abs(state.highlighterOpacity - opacity) < 0.001f) FontWeight.Bold else null,
                                )
                            },
                            onClick = {
                                state.highlighterOpacity = opacity
                                open = false
                            },
                        )
                    }
                }
            }
        }
    }
}
