/*
 * Holds fixed composable lambdas for the LaTeX work pane as fields of one object, so each lambda
 * is created once, when the object is initialised, and every reader shares that instance. The
 * remove and add icons share a 14 dp size and the muted tint, and neither has a content
 * description. The placeholder is monospace text at 14 sp in the muted colour at 65% alpha. No
 * field holds state, so they can be read in any order.
 */
@file:Suppress(
    "CAST_NEVER_SUCCEEDS",
    "CONTEXT_RECEIVERS_DEPRECATED",
    "DEPRECATION",
    "INAPPLICABLE_JVM_NAME",
    "KotlinRedundantDiagnosticSuppress",
    "LocalVariableName",
    "NAME_SHADOWING",
    "OBJECT_LITERAL_TO_LAMBDA_MIGRATION",
    "OPT_IN_IS_NOT_ENABLED",
    "OPT_IN_USAGE_ERROR",
    "OPT_IN_WITHOUT_ARGUMENTS",
    "RemoveExplicitTypeArguments",
    "REDUNDANT_VISIBILITY_MODIFIER",
    "TYPEALIAS_EXPANSION_DEPRECATION",
    "UNCHECKED_CAST",
    "UnusedImport",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNUSED_PARAMETER"
)

package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.icons.filled.Restore
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary

// Shared composable lambdas used by the LaTeX work pane.
public object `ComposableSingletons$LatexWorkPaneKt` {
  /**
   * Its content description is null, so accessibility services treat it as decorative, and any
   * control around it must supply its own label.
   */
  internal val removeIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Remove,
        contentDescription = null,
        modifier = Modifier.size(14.dp),
        tint = textMuted,
    )
  }

  /**
   * Uses the same size and tint as removeIcon so the two render as a matched pair; change both
   * together.
   */
  internal val addIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Add,
        contentDescription = null,
        modifier = Modifier.size(14.dp),
        tint = textMuted,
    )
  }

  // Empty content for the seam bar row.
  internal val seamBarContent: @Composable RowScope.() -> Unit = {}

  /**
   * Reads its text from resources during composition, so it follows the current locale; the 0.65
   * alpha dims the muted colour further.
   */
  internal val placeholderText: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.latex_raw_placeholder),
        color = textMuted.copy(alpha = 0.65f),
        fontSize = 14.sp,
        fontFamily = FontFamily.Monospace,
    )
  }

  /**
   * Unlike the other two icons, it keeps the default icon size, uses the primary colour and is
   * labelled with the sheet_restore string.
   */
  internal val restoreIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Restore,
        contentDescription = stringResource(R.string.sheet_restore),
        tint = textPrimary,
    )
  }
}
