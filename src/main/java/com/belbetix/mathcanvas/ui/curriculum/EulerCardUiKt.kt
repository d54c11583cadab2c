/*
 * Keeps the Euler card's fixed icons and one text as lambda properties of a single object, each
 * built once when the object loads. Only the close icon carries a spoken label.
 */
package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.curriculum.LaurelTier

@Suppress("TestFunctionName")
object EulerCardUiKt {
    /**
     * The label comes from the shared common_close string.
     */
    @JvmField
    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.Close,
            contentDescription = stringResource(R.string.common_close),
        )
    }

    /**
     * AutoMirrored arrows flip in right-to-left layouts, so previous still points back along the
     * reading direction.
     */
    @JvmField
    internal val previousIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null)
    }

    @JvmField
    internal val nextIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
    }

    /**
     * Fixed at 16dp, whatever size its container gives.
     */
    @JvmField
    internal val portraitPlaceholderIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Person,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
    }

    /**
     * Reuses laurelName with LaurelTier.NONE, so this text matches the label laurelName gives that
     * tier.
     */
    @JvmField
    internal val noLaurelText: @Composable () -> Unit = {
        Text(laurelName(LaurelTier.NONE))
    }
}
