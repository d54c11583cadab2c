/*
 * Holds four icon lambdas for the home screen, each built once in a singleton object so every
 * caller reuses the same instance. Each lambda draws a Material icon. Its content description is
 * looked up through stringResource when it composes, so the text follows the current locale
 * without rebuilding the lambda.
 */
package com.belbetix.mathcanvas.ui.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Insights
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcanvas.R

internal object ComposableSingletonsHomeScreen {
  internal val infoIcon: @Composable() () -> Unit = 
      @Composable
      { Icon(imageVector = Icons.Outlined.Info, contentDescription = stringResource(id = R.string.home_info)) }

  internal val statisticsIcon: @Composable() () -> Unit = 
      @Composable
      { Icon(Icons.Filled.Insights, contentDescription = stringResource(id = R.string.home_statistics)) }

  internal val settingsIcon: @Composable() () -> Unit = 
      @Composable
      { Icon(Icons.Filled.Settings, contentDescription = stringResource(id = R.string.settings_title)) }

  /**
   * Shares the Close glyph with the guide's close icon, but reads the canvas_close description
   * instead.
   */
  internal val closeIcon: @Composable() () -> Unit = 
      @Composable
      { Icon(Icons.Filled.Close, contentDescription = stringResource(id = R.string.canvas_close)) }

}
