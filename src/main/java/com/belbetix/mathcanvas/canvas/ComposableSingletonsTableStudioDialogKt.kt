/*
 * Holds ready-made composable lambdas for a table dialog: a header icon, a close icon, decrease
 * and increase stepper icons, the content of a delete button and a done button label. Each lambda
 * is stored in a val of an object, so it is created once and every caller that passes it shares
 * the same instance. The lambdas read strings from resources when they are composed, so the labels
 * follow the current configuration.
 */
@file:Suppress("ktlint")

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
import androidx.compose.material.icons.filled.TableChart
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
import com.belbetix.mathcanvas.theme.obsidianSurface as ObsidianSurface
import com.belbetix.mathcanvas.theme.textMuted as TextMuted

internal object ComposableSingletonsTableStudioDialogKt {
  /**
   * A 20dp icon is centred in a fixed 36dp box. The null content description marks the icon as
   * decorative for accessibility services.
   */
  internal val tableChartIconLambda: @Composable () -> Unit = { Box(
    Modifier.size(36.dp),
    contentAlignment = Alignment.Center,
) {
    Icon(Icons.Default.TableChart, null, Modifier.size(20.dp), tint =
        MathCyan) } }

  internal val closeIconLambda: @Composable () -> Unit = { Icon(
    Icons.Default.Close, stringResource(R.string.canvas_close), tint = TextMuted
) }

  /**
   * Stepper icons are 16dp and tinted MathCyan; the decrease and increase descriptions come from
   * string resources.
   */
  internal val removeIconLambda: @Composable () -> Unit = { Icon(
    Icons.Default.Remove, stringResource(R.string.canvas_decrease),
    Modifier.size(16.dp), tint = MathCyan
) }

  internal val addIconLambda: @Composable () -> Unit = { Icon(
    Icons.Default.Add, stringResource(R.string.canvas_increase),
    Modifier.size(16.dp), tint = MathCyan
) }

  /**
   * Draws the same thing as removeIconLambda but is held as a separate instance.
   */
  internal val removeIconAltLambda: @Composable () -> Unit = { Icon(
    Icons.Default.Remove, stringResource(R.string.canvas_decrease),
    Modifier.size(16.dp), tint = MathCyan
) }

  internal val addIconAltLambda: @Composable () -> Unit = { Icon(
    Icons.Default.Add, stringResource(R.string.canvas_increase),
    Modifier.size(16.dp), tint = MathCyan
) }

  /**
   * The RowScope receiver lets this fill a Row-based content slot. The icon and the text use the
   * same delete string, separated by 6dp.
   */
  internal val deleteTextButtonContentLambda: @Composable RowScope.() -> Unit = { Icon(
    Icons.Default.Delete, stringResource(R.string.canvas_table_delete),
    Modifier.size(16.dp)
)
    Spacer(Modifier.width(6.dp))
    Text(stringResource(R.string.canvas_table_delete), fontSize = 13.sp, fontWeight = FontWeight.SemiBold) }

  /**
   * This label is Bold, while the delete label is SemiBold; both are 13sp.
   */
  internal val buttonTextContentLambda: @Composable RowScope.() -> Unit = { Text(
    stringResource(R.string.canvas_done), color =
        ObsidianSurface, fontSize = 13.sp, fontWeight = FontWeight.Bold) }
}
