/*
 * Shows bottom-anchored sheets either in place or in a host overlay. DeskSheet keeps one
 * remembered SheetEntry per call site and copies its latest callback, title, modifier and content
 * into it after each composition. When a DeskSheets is provided through LocalDeskSheets, the entry
 * joins the host's open collection for as long as the call stays in composition. DeskSheetHost
 * provides that collection and draws a SheetPanel for each open entry over its content. In
 * SheetPanel, back press, scrim tap, the accessibility click and a long handle drag each end in
 * entry.onDismiss.
 */
package com.belbetix.mathcanvas.layout

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Null outside any DeskSheetHost, which makes DeskSheet draw its panel in place instead of
 * registering it.
 */
val LocalDeskSheets = staticCompositionLocalOf<DeskSheets?> { null }
private val SHEET_MAX_WIDTH = 640.dp
/**
 * Downward drag distance past which releasing the grab handle dismisses the sheet.
 */
private val DISMISS_DRAG = 96.dp

/**
 * A bottom-anchored panel drawn over the desk. Inside a [DeskSheetHost] the
 * sheet is registered with the host and drawn in its overlay; without a host
 * it is drawn in place.
 */
@Composable
fun DeskSheet(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Remembered once so the same entry object identifies this sheet to the host across
    // recompositions; the constructor arguments only seed the first composition.
    val entry = remember { SheetEntry(onDismiss, title, modifier, content) }
    // Refresh on every recomposition so the sheet can be stateful in its
    // caller — declare the sheet inside the composable that owns the state it
    // shows and it recomposes with it.
    SideEffect {
        entry.onDismiss = onDismiss
        entry.title = title
        entry.modifier = modifier
        entry.content = content
    }
    val host = LocalDeskSheets.current
    if (host == null) {
        SheetPanel(entry)
    } else {
        // Keyed on host and entry: the entry is added when this call enters composition and
        // removed on disposal, so an overlaid sheet closes only when the caller stops emitting
        // DeskSheet, typically in response to onDismiss.
        DisposableEffect(host, entry) {
            host.open.add(entry)
            onDispose { host.open.remove(entry) }
        }
    }
}

/**
 * Hosts desk sheets. Sheets are never laid out in place: each open sheet is
 * drawn over the whole host, after the content, so the content keeps its
 * measured size while sheets appear and vanish.
 */
@Composable
fun DeskSheetHost(content: @Composable () -> Unit) {
    // Remembered so one open collection survives recomposition; DeskSheet calls inside content
    // reach it through LocalDeskSheets.
    val sheets = remember { DeskSheets() }
    CompositionLocalProvider(LocalDeskSheets provides sheets) {
        Box(Modifier.fillMaxSize()) {
            content()
            // key(entry) ties each panel's remembered offset and drag state to its entry, so
            // closing one sheet does not reset or hand its position to another. Panels drawn later
            // sit above earlier ones.
            sheets.open.forEach { entry ->
                key(entry) { SheetPanel(entry) }
            }
        }
    }
}

/**
 * Draws one sheet filling its parent: a dimming scrim plus a bottom-centred panel whose vertical
 * position is the drop offset, shared by the entrance animation and the grab handle.
 */
@Composable
private fun SheetPanel(entry: SheetEntry) {
    BackHandler { entry.onDismiss() }
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    val dismissPx = with(density) { DISMISS_DRAG.toPx() }
    // Slide-up entrance.
    val drop = remember { Animatable(with(density) { 240.dp.toPx() }) }
    LaunchedEffect(Unit) { drop.animateTo(0f, tween(180)) }
    // Resolved here because stringResource is composable and cannot be called inside the semantics
    // lambda.
    val close = stringResource(R.string.common_close)
    // The panel hugs the bottom; the scrim behind it dismisses the sheet on tap.
    BoxWithConstraints(
        Modifier.fillMaxSize().testTag("deskSheet"),
    ) {
        // Shadows the constraint's maxHeight: the panel may take at most SHEET_MAX_HEIGHT_SHARE of
        // the available height, e.g. 0.85 × 800 dp = 680 dp, leaving scrim visible above it.
        val maxHeight = maxHeight * SHEET_MAX_HEIGHT_SHARE
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.45f))
                .pointerInput(Unit) { detectTapGestures { entry.onDismiss() } }
                .semantics {
                    // Gives the scrim an accessible label and click action; returning true reports
                    // the action as handled.
                    contentDescription = close
                    onClick { entry.onDismiss(); true }
                },
        )
        // Modifier order matters: offset applies the entrance and drag translation, width is
        // capped at SHEET_MAX_WIDTH before filling, and the caller's modifier comes last, after
        // the built-in sizing.
        Surface(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .offset { IntOffset(0, drop.value.roundToInt()) }
                .widthIn(max = SHEET_MAX_WIDTH)
                .fillMaxWidth()
                .heightIn(max = maxHeight)
                .then(entry.modifier),
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 6.dp,
            shadowElevation = 8.dp,
        ) {
            Column(Modifier.navigationBarsPadding()) {
                // Each drag delta moves the panel, clamped at 0 so it never rises above rest. On
                // release, an offset above dismissPx (96 dp, e.g. 192 px at density 2) dismisses;
                // anything less animates back to 0 in 150 ms.
                val dragState = rememberDraggableState { dy ->
                    scope.launch { drop.snapTo((drop.value + dy).coerceAtLeast(0f)) }
                }
                // Grab handle: short drags snap back, decisive ones dismiss.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(28.dp)
                        .draggable(
                            state = dragState,
                            orientation = Orientation.Vertical,
                            onDragStopped = {
                                if (drop.value > dismissPx) entry.onDismiss()
                                else scope.launch { drop.animateTo(0f, tween(150)) }
                            },
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Box(
                        Modifier
                            .size(width = 36.dp, height = 4.dp)
                            .background(MaterialTheme.colorScheme.outline, CircleShape),
                    )
                }
                // A null title leaves the handle directly above the content.
                entry.title?.let {
                    Text(
                        it,
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 0.dp, bottom = 8.dp),
                    )
                }
                // Content runs in this Column's scope, so ColumnScope modifiers such as weight
                // used by callers apply inside the panel.
                entry.content(this)
            }
        }
    }
}

/**
 * Fraction of the available height the panel may fill; see the maxHeight cap in SheetPanel.
 */
private const val SHEET_MAX_HEIGHT_SHARE = 0.85f
