/*
 * Holds two composable lambdas that draw outlined Material icons in the theme's primary colour,
 * each with a localized content description read when it composes.
 */
package com.belbetix.mathcanvas.ui.calculator.editor

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.FormatListBulleted
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcanvas.R

/**
 * As vals of an object, each lambda is built once and shared by every caller.
 */
object ComposableSingletonsMathKeyboard {
  @JvmField
  val infoIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Outlined.Info,
      contentDescription = stringResource(R.string.calc_snippet_info),
      tint = MaterialTheme.colorScheme.primary
    )
  }

  /**
   * The auto-mirrored list icon flips horizontally in right-to-left layouts.
   */
  @JvmField
  val examplesIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.AutoMirrored.Outlined.FormatListBulleted,
      contentDescription = stringResource(R.string.calc_snippet_examples),
      tint = MaterialTheme.colorScheme.primary
    )
  }
}
