package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.belbetix.mathcanvas.model.curriculum.EulerCard
import com.belbetix.mathcanvas.model.curriculum.LaurelTier

/**
 * Professor Euler's card: the portrait for the shown steps ([EulerCard.shownSteps]), framed by
 * the laurel medallion once a tier is earned, and the wax seal once the side achievement is earned.
 * [celebrate] makes the frame glow gently.
 */
@Composable
fun EulerCardView(
    steps: Int,
    sideEarned: Boolean,
    modifier: Modifier = Modifier,
    displayTier: LaurelTier = LaurelTier.NONE,
    celebrate: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    val shown = EulerCard.shownSteps(steps, sideEarned)
    val frame = laurelVisualsOf(displayTier).accentColor
    val glow = if (celebrate) {
        val pulse by rememberInfiniteTransition(label = "eulerCardGlow").animateFloat(
            initialValue = 0.45f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(tween(1400), RepeatMode.Reverse),
            label = "eulerCardGlowAlpha",
        )
        pulse
    } else 1f
    val shape = RoundedCornerShape(12.dp)
    Box(
        modifier
            .aspectRatio(0.72f)
            .clip(shape)
            .border(2.dp, frame.copy(alpha = glow), shape)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .testTag("eulerCard:$shown"),
    ) {
        // The earned laurel's medallion sits on the portrait's bottom-end corner.
        LaurelFramedPortrait(displayTier, compact = true, modifier = Modifier.fillMaxSize()) {
            EulerPortrait(shown, Modifier.fillMaxSize())
        }
        Text(
            "$shown",
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.align(Alignment.TopStart).padding(6.dp),
        )
        if (sideEarned) {
            RomanWaxSeal(seed = shown, modifier = Modifier.align(Alignment.BottomStart).padding(4.dp).size(34.dp))
        }
    }
}

/** The portrait of [shownSteps], or the person placeholder while it loads or is missing. */
@Composable
private fun EulerPortrait(shownSteps: Int, modifier: Modifier) {
    val portrait = eulerStepPortrait(EulerCard.portraitAsset(shownSteps))
    Box(modifier, contentAlignment = Alignment.Center) {
        if (portrait != null) {
            Image(portrait, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
        } else {
            EulerCardUiKt.portraitPlaceholderIcon()
        }
    }
}

/**
 * Full-screen look at the card: the portraits from 0 up to [shownSteps], browsed with the
 * arrows, and the name of the [displayTier] laurel.
 */
@Composable
fun EulerPreviewDialog(shownSteps: Int, displayTier: LaurelTier, onDismiss: () -> Unit) {
    var step by remember(shownSteps) { mutableIntStateOf(shownSteps) }
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(Modifier.fillMaxSize().testTag("eulerPreview"), color = MaterialTheme.colorScheme.surface) {
            Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    if (displayTier.isEarned) Text(laurelName(displayTier), Modifier.weight(1f))
                    else Box(Modifier.weight(1f)) { EulerCardUiKt.noLaurelText() }
                    IconButton(onClick = onDismiss, modifier = Modifier.testTag("eulerPreviewClose")) { EulerCardUiKt.closeIcon() }
                }
                Row(
                    Modifier.weight(1f).fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    IconButton(onClick = { step-- }, enabled = step > 0, modifier = Modifier.testTag("eulerPreviewPrev")) { EulerCardUiKt.previousIcon() }
                    EulerCardView(step, step > EulerCard.PLAIN_LIMIT, Modifier.weight(1f, fill = false).widthIn(max = 420.dp), displayTier)
                    IconButton(onClick = { step++ }, enabled = step < shownSteps, modifier = Modifier.testTag("eulerPreviewNext")) { EulerCardUiKt.nextIcon() }
                }
            }
        }
    }
}
