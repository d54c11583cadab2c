/*
 * Holds fixed composable lambdas that draw toolbar icons and button contents, each created once
 * and read back as the same instance. Icon lambdas tint with textPrimary and take their
 * accessibility labels from string resources. Button lambdas run with a RowScope receiver, so they
 * fill a row-based content slot.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AutoStories
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R as Res
import com.belbetix.mathcanvas.theme.textPrimary

/**
 * Each val is set once when the object is first used, so every read returns the same lambda object
 * and callers pass an unchanged argument across recompositions.
 */
internal object `ComposableSingletons$PhoneStudyDeskKt` {
  /**
   * stringResource resolves when the lambda composes, so the label follows the current
   * configuration.
   */
  internal val getBooksIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Filled.AutoStories,
      contentDescription = stringResource(Res.string.get_books),
      tint = textPrimary,
    )
  }

  internal val backIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.AutoMirrored.Filled.ArrowBack,
      contentDescription = stringResource(Res.string.curriculum_back),
      tint = textPrimary,
    )
  }

  internal val moreIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Filled.MoreVert,
      contentDescription = stringResource(Res.string.common_more),
      tint = textPrimary,
    )
  }

  /**
   * This icon and description match backIcon, and thirdBackIcon repeats them too. It is a separate
   * instance.
   */
  internal val secondBackIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.AutoMirrored.Filled.ArrowBack,
      contentDescription = stringResource(Res.string.curriculum_back),
      tint = textPrimary,
    )
  }

  internal val thirdBackIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.AutoMirrored.Filled.ArrowBack,
      contentDescription = stringResource(Res.string.curriculum_back),
      tint = textPrimary,
    )
  }

  internal val secondMoreIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Filled.MoreVert,
      contentDescription = stringResource(Res.string.common_more),
      tint = textPrimary,
    )
  }

  /**
   * The icon's contentDescription is null because the Text beside it already gives the label. The
   * 18.dp icon and 8.dp spacer set the row's spacing. maxLines = 1 with Ellipsis cuts a long
   * translation short instead of wrapping.
   */
  internal val editButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
      imageVector = Icons.Filled.Edit,
      contentDescription = null,
      modifier = Modifier.size(18.dp),
    )
    Spacer(modifier = Modifier.width(8.dp))
    Text(
      text = stringResource(Res.string.markdown_edit),
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
    )
  }

  internal val thirdMoreIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Filled.MoreVert,
      contentDescription = stringResource(Res.string.common_more),
      tint = textPrimary,
    )
  }

  /**
   * This is the text-only form of the label that getBooksIcon uses as its description.
   */
  internal val getBooksButtonText: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(Res.string.get_books),
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
    )
  }
}
