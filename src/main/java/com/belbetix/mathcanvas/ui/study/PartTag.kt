package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * One sub-part tag, pinned at its part marker's level.
 *
 * [id] is nullable: a tag may exist before its part has an id.
 */
@Immutable
internal class PartTag(
    val id: String?,
    val label: String,
    val title: String,
    val number: String,
    val top: Float,
    val colour: Color,
    val selected: Boolean = false,
    // True while this part is being checked.
    val checking: Boolean = false,
)
