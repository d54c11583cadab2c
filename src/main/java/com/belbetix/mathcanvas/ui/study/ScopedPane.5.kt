package com.belbetix.mathcanvas.ui.study

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R as Res
import com.belbetix.mathcanvas.pdf.PageRegion
import com.belbetix.mathcanvas.pdf.RegionImageCache
import java.util.concurrent.CancellationException

// Loads a cropped page image for a region and shows it, or shows an error label when
// loading fails, or a spinner while it waits.
@Composable
private fun CutOut(
    vm: StudyViewModel,
    regions: RegionImageCache,
    piece: ScopedRegion,
    renderWidthPx: Int,
    exact: Boolean,
    modifier: Modifier,
    colour: Color,
    description: String,
) {
    // Keyed only on page and rect, so a new width or exactness keeps the old bitmap on screen
    // while the next one loads; a different region starts blank.
    var bitmap by remember(piece.pageIndex, piece.rect) { mutableStateOf<Bitmap?>(null) }
    var failed by remember(piece.pageIndex, piece.rect) { mutableStateOf(false) }
    LaunchedEffect(piece.pageIndex, piece.rect, renderWidthPx, exact) {
        // Clears an earlier failure each time the effect restarts, so a retry shows the old bitmap
        // or the spinner instead of the error.
        failed = false
        try {
            bitmap =
                regions.get(
                    piece.pageIndex,
                    PageRegion(
                        piece.rect.left,
                        piece.rect.top,
                        piece.rect.right,
                        piece.rect.bottom,
                    ),
                    renderWidthPx,
                    exact,
                )
        } catch (e: CancellationException) {
            // Cancellation must pass through: the broader catch below would otherwise turn a
            // cancelled load (keys changed or the pane left composition) into a shown error.
            throw e
        } catch (e: Exception) {
            failed = true
        }
    }
    Box(
        modifier =
            modifier
                .testTag("cutOut:${piece.role}:${piece.pageIndex}")
                .clipToBounds()
                .background(Color.White),
        contentAlignment = Alignment.Center,
    ) {
        bitmap?.let { unwrapped ->
            val image = remember(unwrapped) { unwrapped.asImageBitmap() }
            Image(
                bitmap = image,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().semantics { cutOutDescription(description, this) },
                contentScale = ContentScale.FillBounds,
            )
            // Annotations are drawn only once an image exists, layered over it inside the same
            // box.
            CutOutAnnotations(vm, piece)
        }
            ?: if (failed) {
                // A crop that cannot be drawn ends the spinner rather than spinning for
                // ever over a blank cut-out.
                Text(
                    stringResource(Res.string.scope_failed),
                    color = MaterialTheme.colorScheme.error,
                    fontSize = 12.sp,
                    modifier = Modifier.padding(12.dp),
                )
            } else {
                // Shown while there is no bitmap and no failure.
                CircularProgressIndicator(Modifier.size(24.dp), color = colour, strokeWidth = 2.dp)
            }
    }
}


// Gives the cut-out image its accessibility description.
private fun cutOutDescription(description: String, semantics: SemanticsPropertyReceiver) {
    semantics.contentDescription = description
}
