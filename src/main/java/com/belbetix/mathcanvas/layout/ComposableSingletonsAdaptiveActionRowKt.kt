/*
 * Holds one shared composable lambda that draws the MoreVert overflow icon; because it is an
 * object property, it is created once and every caller reuses it.
 */
package com.belbetix.mathcanvas.layout

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object ComposableSingletonsAdaptiveActionRowKt {
    // Overflow menu icon, drawn without a content description.
    val moreVertIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.MoreVert,
            contentDescription = null,
        )
    }
}
