/*
 * Holds icon and button-content composables as lambda values inside a singleton object, so each
 * lambda is created once and can be handed to a slot parameter instead of being rebuilt at each
 * call site. The plain lambdas fill icon slots, and the two RowScope lambdas fill Row-based
 * content slots such as a button's content. Accessible labels and visible text come from string
 * resources, which are resolved at composition time.
 */
package com.belbetix.mathcanvas.canvas

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.icons.filled.Straighten
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.theme.mathCyan as MathCyan
import com.belbetix.mathcanvas.theme.mathPink as MathPink
import com.belbetix.mathcanvas.theme.obsidianSurface as ObsidianSurface
import com.belbetix.mathcanvas.theme.textMuted as TextMuted

/**
 * Shared `@Composable` lambdas used by the number line studio dialog.
 */
object ComposableSingletonsNumberLineStudioDialogKt {
  /**
   * The Box centers the 22 dp glyph if the caller gives the slot more room, and the null
   * contentDescription makes it decorative.
   */
  val straightenIcon: @Composable () -> Unit = {
    Box(contentAlignment = Alignment.Center) {
        Icon(
            imageVector = Icons.Default.Straighten,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = MathCyan,
        )
    }
  }

  /**
   * No size modifier is set, so the Icon keeps its default size.
   */
  val closeIcon: @Composable () -> Unit = {
    Icon(
        Icons.Default.Close,
        contentDescription = stringResource(R.string.canvas_close),
        tint = TextMuted,
    )
  }

  /**
   * This icon and the add icon below pass a null description, so any control that holds them needs
   * its own accessible label.
   */
  val removeIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Remove, null, Modifier.size(16.dp), tint = MathCyan)
  }

  val addIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Add, null, Modifier.size(16.dp), tint = MathCyan)
  }

  /**
   * At 14 dp and pink, this icon is smaller than the 16 dp delete icon in deleteButtonContent.
   */
  val deleteIntervalIcon: @Composable () -> Unit = {
    Icon(
        Icons.Default.Delete,
        contentDescription = stringResource(R.string.canvas_numberline_delete),
        modifier = Modifier.size(14.dp),
        tint = MathPink,
    )
  }

  /**
   * The RowScope receiver means this lambda can only be invoked inside a Row scope, which lays out
   * the icon, the 6 dp gap and the label left to right; the icon has no tint, so it takes the
   * surrounding content color.
   */
  val deleteButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        Icons.Default.Delete,
        contentDescription = stringResource(R.string.canvas_numberline_delete),
        modifier = Modifier.size(16.dp),
    )
    Spacer(Modifier.width(6.dp))
    Text(
        stringResource(R.string.canvas_numberline_delete),
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
    )
  }

  /**
   * The text color is set explicitly to ObsidianSurface instead of being inherited from the
   * surrounding content color.
   */
  val doneButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.canvas_done),
        color = ObsidianSurface,
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
    )
  }
}
