package com.belbetix.mathcanvas.canvas

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcanvas.theme.textPrimary

/**
 * Kept as top-level values so callers share one lambda instance instead of creating one per
 * composition; each label is read from resources for screen readers.
 */
internal val lambdaRemove: @Composable () -> Unit = {
    Icon(
        Icons.Filled.Remove, stringResource(R.string.canvas_compass_smaller),
        tint = textPrimary,
    )
}


internal val lambdaAdd: @Composable () -> Unit = {
    Icon(
        Icons.Filled.Add, stringResource(R.string.canvas_compass_larger),
        tint = textPrimary,
    )
}


internal val lambdaClose: @Composable () -> Unit = {
    Icon(
        Icons.Filled.Close, stringResource(R.string.canvas_compass_close),
        tint = textPrimary,
    )
}
