/*
 * Holds fixed composable lambdas for the markdown note pane, each created once, when the object is
 * initialised, and shared by every reader. Two are labelled icons for shrinking and enlarging
 * text, both tinted with the secondary colour at the default size. One is a monospace hint in the
 * muted colour at 65% alpha, the same style as the LaTeX pane's placeholder. The last is content
 * for a RowScope slot: an 18 dp edit icon, an 8 dp gap and the empty-note text, laid out in that
 * order. Every string comes from resources, so each follows the current locale.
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
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Remove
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
import com.belbetix.mathcanvas.theme.textSecondary

// Shared composable lambdas used by the markdown note pane.
public object `ComposableSingletons$MarkdownNotePaneKt` {
  /**
   * Its label comes from markdown_text_smaller, so screen readers announce the action; it pairs
   * with the next field.
   */
  internal val `lambda$684617813`: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Remove,
        contentDescription = stringResource(id = R.string.markdown_text_smaller),
        tint = textSecondary,
    )
  }

  /**
   * Uses the same tint and default size as the smaller-text icon, so the two controls look alike.
   */
  internal val `lambda$_1960562228`: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Add,
        contentDescription = stringResource(id = R.string.markdown_text_larger),
        tint = textSecondary,
    )
  }

  /**
   * Shows the note_kind_markdown string with the same colour, alpha, size and monospace font as
   * the LaTeX placeholder.
   */
  internal val `lambda$_1522408189`: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.note_kind_markdown),
        color = textMuted.copy(alpha = 0.65f),
        fontSize = 14.sp,
        fontFamily = FontFamily.Monospace,
    )
  }

  /**
   * Needs a RowScope receiver, so it fits only a row slot. The icon has no description, which
   * leaves the text after it to carry the meaning. Without the Spacer, the text would sit flush
   * against the icon.
   */
  internal val `lambda$1943300538`: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Filled.Edit,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
    )
    Spacer(modifier = Modifier.width(8.dp))
    Text(text = stringResource(id = R.string.markdown_empty))
  }
}
