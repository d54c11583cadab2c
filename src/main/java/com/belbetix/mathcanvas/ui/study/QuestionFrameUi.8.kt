package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.model.QuestionFrame

/** Question-frame tint. */
private val QuestionTint = Color(0xFF9333EA)

/**
 * Shows the current question message with actions that depend on the frame kind.
 */
@Composable
fun QuestionBar(vm: StudyViewModel) {
    val frame = vm.questionFrame
    // A null frame or a blank message both fall back to QuestionPrompt, so the bar never shows
    // empty text.
    val message = frame?.message?.takeIf { it.isNotBlank() } ?: QuestionPrompt
    Surface(color = QuestionTint, contentColor = Color.White) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp)
                .padding(start = 12.dp, end = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = QuestionSymbol,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color.White,
            )
            // Weight 1 gives the text the leftover width so the buttons keep their size; long
            // messages stop at two lines with an ellipsis.
            Text(
                text = message,
                modifier = Modifier.weight(1f).testTag("questionBarText"),
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                fontSize = 14.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            // Only area frames can be redrawn, so Again appears for no other frame kind.
            if (frame is QuestionFrame.Area) {
                IconButton(
                    onClick = vm::resetQuestionArea,
                    modifier = Modifier.testTag("questionAgain"),
                ) { Icon(Icons.Filled.Refresh, contentDescription = "Again") }
            }
            // Ask needs a frame to send, while End below stays available even with no frame.
            if (frame != null) {
                Button(
                    onClick = { vm.questionOpen = true },
                    modifier = Modifier.testTag("questionAsk"),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.White,
                        contentColor = QuestionTint,
                    ),
                ) { Text("Ask", maxLines = 1) }
            }
            IconButton(
                onClick = vm::endQuestion,
                modifier = Modifier.testTag("questionEnd"),
            ) { Icon(Icons.Filled.Close, contentDescription = "End") }
        }
    }
}

/** Draws the question area, scaled from its canvas-relative rect: a translucent fill and an outline. */
private fun DrawScope.drawQuestionArea(frame: QuestionFrame.Area) {
    val r = frame.rect
    // The rect is in fractions of the canvas, so each edge is scaled by the draw size; left 0.25
    // on an 800 px width gives x = 200 px.
    val topLeft = Offset(r.left * size.width, r.top * size.height)
    val size2 = Size(r.width * size.width, r.height * size.height)
    drawRect(color = QuestionTint.copy(alpha = 0.12f), topLeft = topLeft, size = size2)
    // The outline is drawn after the fill so it stays visible on top of it.
    drawRect(
        color = QuestionTint.copy(alpha = 0.75f),
        topLeft = topLeft,
        size = size2,
        style = Stroke(width = 2.dp.toPx()),
    )
}
