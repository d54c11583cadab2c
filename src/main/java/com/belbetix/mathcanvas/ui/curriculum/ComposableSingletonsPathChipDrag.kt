/*
 * Holds three fixed composable lambdas used as icon and label content for a curriculum path chip.
 * Being object fields, each lambda is created once and the same instance is shared by every
 * caller.
 */
package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R

object ComposableSingletonsPathChipDragKt {
    /**
     * The content description is null, so accessibility services announce nothing for this icon.
     */
    internal val addIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Add,
            null,
            Modifier.size(18.dp))
    }
    /**
     * The label is looked up with stringResource during composition, so it follows the current
     * locale.
     */
    internal val saveText: @Composable () -> Unit = {
        Text(stringResource(R.string.curriculum_path_save))
    }
    /**
     * Unlike addIcon, this icon has a content description, so screen readers can announce it.
     */
    internal val takeOffIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Close,
            stringResource(R.string.curriculum_path_take_off),
            Modifier.size(18.dp))
    }
}
