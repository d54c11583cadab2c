/*
 * Dialog for cutting away the left and right margins of the current page. Each slider move sends
 * the new value to the view model through setPageTrim. commitPageTrim is called when a drag ends,
 * when Reset is pressed, and when the dialog closes through Done or an outside dismissal. The
 * preview reads the same pageTrim, so it redraws its shaded areas and cut lines as the values
 * change, over a page bitmap that is loaded asynchronously.
 */
package com.belbetix.mathcanvas.ui.study

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.pdf.PageTrim
import com.belbetix.mathcanvas.theme.mathIndigo
import com.belbetix.mathcanvas.theme.obsidianCardBorder
import kotlin.math.roundToInt

/**
 * Width in pixels requested from pagePreview; the Canvas later stretches the bitmap to whatever
 * size the layout gives it.
 */
private const val PREVIEW_WIDTH_PX = 360

/** Altezza fissa della miniatura. */
private val PREVIEW_HEIGHT = 190.dp

/**
 * Dialog “Bordi pagina”: l'utente taglia i bordi sinistro e destro della pagina.
 *
 * Mostra l'anteprima della pagina corrente con ombreggiate le aree scartate e, sotto, due
 * slider (sinistra / destra). Il taglio si salva a fine trascinamento.
 */
@Composable
fun PageBordersDialog(vm: StudyViewModel, onDismiss: () -> Unit) {
    // Snapshot read on each recomposition: each slider lambda passes the other edge's value from
    // this snapshot to setPageTrim, so moving one side keeps the other unchanged.
    val trim = vm.pageTrim

    // Done and an outside tap both go through finish. Reset zeroes both edges and commits right
    // away, and it is disabled while trim.isTrimmed is false.
    AlertDialog(
        onDismissRequest = { finish(vm, onDismiss) },
        confirmButton = {
            TextButton(onClick = { finish(vm, onDismiss) }) { Text(stringResource(R.string.common_done)) }
        },
        dismissButton = {
            TextButton(
                onClick = {
                    vm.setPageTrim(0f, 0f)
                    vm.commitPageTrim()
                },
                enabled = trim.isTrimmed,
            ) { Text(stringResource(R.string.reader_trim_reset)) }
        },
        title = { Text(stringResource(R.string.reader_trim_title)) },
        text = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Text(stringResource(R.string.reader_trim_body), style = MaterialTheme.typography.bodyMedium)

                TrimPreview(vm, trim)

                // The label shows the fraction as a whole percent: a left trim of 0.125 gives
                // 12.5, which rounds to 13.
                val labelLeft = stringResource(R.string.reader_trim_left, (trim.left * 100).roundToInt())
                TrimSlider(labelLeft, trim.left, { vm.setPageTrim(it, trim.right) }, vm::commitPageTrim)
                val labelRight = stringResource(R.string.reader_trim_right, (trim.right * 100).roundToInt())
                TrimSlider(labelRight, trim.right, { vm.setPageTrim(trim.left, it) }, vm::commitPageTrim)
            }
        },
    )
}

@Composable
private fun TrimSlider(label: String, value: Float, onChange: (Float) -> Unit, onChangeEnd: () -> Unit) {
    Text(label, style = MaterialTheme.typography.bodySmall)
    Slider(
        value = value,
        onValueChange = { onChange((it * 100).roundToInt() / 100f) },
        modifier = Modifier
            .fillMaxWidth()
            .semantics { contentDescription = label },
        valueRange = 0f..0.45f,
        steps = 0,
        onValueChangeFinished = onChangeEnd,
    )
}

/** Anteprima della pagina (ridotta) con le regioni scartate ombreggiate e le linee di taglio. */
@Composable
private fun TrimPreview(vm: StudyViewModel, trim: PageTrim) {
    val page = vm.currentPage
    // Keyed on page: switching pages resets the bitmap to null, and the canvas shows only its
    // white background until the restarted effect stores the new preview.
    var preview by remember(page) { mutableStateOf<Bitmap?>(null) }
    LaunchedEffect(page) { preview = vm.pagePreview(page, PREVIEW_WIDTH_PX) }

    val pageSize = vm.pageSize(page)
    // When pageSize returns null, this fixed ratio shapes the box instead. aspectRatio treats it
    // as width divided by height, with the height fixed at PREVIEW_HEIGHT.
    val ratio = pageSize?.aspect ?: 0.7071f

    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Canvas(
            Modifier
                .height(PREVIEW_HEIGHT)
                .aspectRatio(ratio)
                .background(Color.White)
                .border(1.dp, obsidianCardBorder),
        ) {
            // The bitmap is stretched to fill the canvas whatever its own proportions, and it is
            // converted to an ImageBitmap on every draw.
            preview?.let { bmp ->
                val img = bmp.asImageBitmap()
                drawImage(
                    image = img,
                    srcSize = IntSize(img.width, img.height),
                    dstSize = IntSize(size.width.roundToInt(), size.height.roundToInt()),
                )
            }
            val scrim = Color.Black.copy(alpha = 0.45f)
            // Both are x positions from the left edge: a width of 200 with trims 0.1 and 0.2 gives
            // left = 20 and right = 160, so the scrims cover 0..20 and 160..200.
            val left = size.width * trim.left
            val right = size.width * (1f - trim.right)
            drawRect(scrim, topLeft = Offset.Zero, size = Size(left, size.height))
            drawRect(scrim, topLeft = Offset(right, 0f), size = Size(size.width - right, size.height))
            // A zero trim gives a zero-width scrim, so only the indigo line needs this guard.
            if (trim.left > 0f) {
                drawLine(mathIndigo, Offset(left, 0f), Offset(left, size.height), strokeWidth = 2.dp.toPx())
            }
            if (trim.right > 0f) {
                drawLine(mathIndigo, Offset(right, 0f), Offset(right, size.height), strokeWidth = 2.dp.toPx())
            }
        }
    }
}

private fun finish(vm: StudyViewModel, onDismiss: () -> Unit) {
    // The commit comes before onDismiss, so a value set without a finished drag is still committed
    // on close.
    vm.commitPageTrim()
    onDismiss()
}
