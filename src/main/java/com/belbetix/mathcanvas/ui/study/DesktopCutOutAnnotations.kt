package com.belbetix.mathcanvas.ui.study

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.canvas.MathHandwritingCanvasView
import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.pdf.PdfCanvasDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * The reader's annotations for one cut, resolved through [ScopedRegion.pageIndex]
 * and drawn on top of the cut image. Draws nothing until the page ink and the
 * page size are known.
 */
@Composable
fun CutOutAnnotations(vm: StudyViewModel, piece: ScopedRegion) {
    // `vm` and pageIndex are the keys: the page ink is loaded again when either changes.
    val pageIndex = piece.pageIndex
    val page = remember(vm, pageIndex) { mutableStateOf<PageInk?>(null) }
    LaunchedEffect(vm, pageIndex) { page.value = vm.pageInk(piece.pageIndex) }
    val ink = page.value ?: return
    val size = vm.pageSize(piece.pageIndex) ?: return
    PageAnnotationLayer(ink, size.aspect, piece.rect)
}

@Composable
internal fun PageAnnotationLayer(page: PageInk, aspect: Float, rect: ContextRect) {
    // A load error is shown instead of the ink and takes precedence over the loaded flag.
    page.loadError?.let {
        Text(it, Modifier.padding(12.dp), color = MaterialTheme.colorScheme.error)
        return
    }
    if (!page.loaded) return

    // Encode the page ink whenever it changes and rebuild a detached copy off
    // the main thread. distinctUntilChanged skips rebuilding an unchanged page.
    val copy by produceState<DrawingCanvasState?>(null, page, aspect) {
        snapshotFlow { PdfCanvasDocument.encode(page.canvas) }
            .distinctUntilChanged()
            .flowOn(Dispatchers.Default)
            .collectLatest { encoded ->
                value = withContext(Dispatchers.Default) {
                    DrawingCanvasState().also { PdfCanvasDocument.restore(it, encoded, aspect) }
                }
            }
    }
    // Null until the first restore finishes, and nothing is drawn before then.
    copy?.let { PageAnnotationCrop(it, aspect, rect, Modifier.fillMaxSize()) }
}

/**
 * Renders the page ink through a transparent, read-only
 * MathHandwritingCanvasView and shows only this crop's normalized window.
 */
@Composable
fun PageAnnotationCrop(
    snapshot: DrawingCanvasState,
    aspect: Float,
    rect: ContextRect,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // Lay the renderer out in page coordinates: 1000 units wide, height from the aspect.
    val pageHeight = 1000f / aspect
    // Rounded up, so 1333.33 becomes 1334 and the whole page fits; never below 1.
    val logicalHeight = ceil(pageHeight).toInt().coerceAtLeast(1)
    // A new snapshot or height builds a new renderer laid out for that page.
    val renderer = remember(context, snapshot, logicalHeight) {
        MathHandwritingCanvasView(context, snapshot).apply {
            pageCoordinates = true
            transparentOverlay = true
            inputEnabled = false
            drawEditHandles = false
            appearance = DocumentPageAppearance
            layout(0, 0, 1000, logicalHeight)
        }
    }

    Canvas(modifier) {
        // Bitmap.createBitmap throws on a zero width or height, so both are at least 1 px.
        val width = size.width.roundToInt().coerceAtLeast(1)
        val height = size.height.roundToInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val nativeCanvas = android.graphics.Canvas(bitmap)
        val saved = nativeCanvas.save()
        try {
            nativeCanvas.clipRect(0f, 0f, size.width, size.height)
            // Scale maps the crop window onto the canvas: a rect 0.5 wide on a 500 px canvas gives
            // 500 / (0.5 × 1000) = 1.
            nativeCanvas.scale(size.width / (rect.width * 1000f), size.height / (rect.height * pageHeight))
            // Runs after the scale, so the shift is in page units and brings the rect's top-left
            // corner to the origin.
            nativeCanvas.translate(-rect.left * 1000f, -rect.top * pageHeight)
            renderer.draw(nativeCanvas)
        } finally {
            // Drops the clip, scale and translate even if draw throws.
            nativeCanvas.restoreToCount(saved)
        }
        val image = bitmap.asImageBitmap()
        drawImage(image, IntOffset.Zero, IntSize(width, height), IntOffset.Zero, IntSize(width, height))
    }
}
