package com.belbetix.mathcanvas.ui.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.MenuBook
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Every slot here is created once and shared. None captures state, so any per-screen data has to
 * reach the screen through the caller, not these values.
 */
internal object `ComposableSingletons$LibraryGuideScreenKt` {
  /**
   * Icons.Default is the same set as Icons.Filled. This close label uses guide_close, separate
   * from the home screen's desc_close.
   */
  internal val `lambda$2022127562`: @Composable() () -> Unit = 
      @Composable
      { Icon(Icons.Default.Close, contentDescription = stringResource(id = R.string.guide_close)) }

  /**
   * The RowScope receiver must match the slot this is passed to. A plain () -> Unit would not fit
   * there.
   */
  internal val `lambda$137107816`: @Composable() RowScope.() -> Unit = 
      @Composable
      { Text(text = stringResource(id = R.string.guide_title)) }

  internal val `lambda$1444578542`: @Composable() RowScope.() -> Unit = 
      @Composable
      { Text(text = stringResource(id = R.string.guide_action)) }

  /**
   * The auto-mirrored book icon flips in right-to-left layouts.
   */
  internal val `lambda$1787100888`: @Composable() () -> Unit = 
      @Composable
      { Icon(Icons.AutoMirrored.Outlined.MenuBook, contentDescription = stringResource(id = R.string.desc_menu_book)) }

  /**
   * GuidePoint calls render in call order, so reordering them reorders the guide. This group shows
   * p1, then p3 to p6.
   */
  internal val `lambda$1514632563`: @Composable() ColumnScope.() -> Unit = 
      @Composable
      { GuidePoint(title = stringResource(id = R.string.guide_p1_title), description = stringResource(id = R.string.guide_p1_desc)); GuidePoint(title = stringResource(id = R.string.guide_p3_title), description = stringResource(id = R.string.guide_p3_desc)); GuidePoint(title = stringResource(id = R.string.guide_p4_title), description = stringResource(id = R.string.guide_p4_desc)); GuidePoint(title = stringResource(id = R.string.guide_p5_title), description = stringResource(id = R.string.guide_p5_desc)); GuidePoint(title = stringResource(id = R.string.guide_p6_title), description = stringResource(id = R.string.guide_p6_desc)) }

  internal val `lambda$1072878068`: @Composable() ColumnScope.() -> Unit = 
      @Composable
      { GuidePoint(title = stringResource(id = R.string.guide_p7_title), description = stringResource(id = R.string.guide_p7_desc)); GuidePoint(title = stringResource(id = R.string.guide_p8_title), description = stringResource(id = R.string.guide_p8_desc)); GuidePoint(title = stringResource(id = R.string.guide_p9_title), description = stringResource(id = R.string.guide_p9_desc)); GuidePoint(title = stringResource(id = R.string.guide_p10_title), description = stringResource(id = R.string.guide_p10_desc)) }

  /**
   * Point 2 is placed here, after p11 and p12, so a key's number does not give its position on
   * screen.
   */
  internal val `lambda$2095048526`: @Composable() ColumnScope.() -> Unit = 
      @Composable
      { GuidePoint(title = stringResource(id = R.string.guide_p11_title), description = stringResource(id = R.string.guide_p11_desc)); GuidePoint(title = stringResource(id = R.string.guide_p12_title), description = stringResource(id = R.string.guide_p12_desc)); GuidePoint(title = stringResource(id = R.string.guide_p2_title), description = stringResource(id = R.string.guide_p2_desc)) }

  internal val `lambda$282246887`: @Composable() RowScope.() -> Unit = 
      @Composable
      { Text(stringResource(id = R.string.guide_hand_tip)) }

  internal val `lambda$189369078`: @Composable() ColumnScope.() -> Unit = 
      @Composable
      { GuidePoint(title = stringResource(id = R.string.guide_p16_title), description = stringResource(id = R.string.guide_p16_desc)); GuidePoint(title = stringResource(id = R.string.guide_p17_title), description = stringResource(id = R.string.guide_p17_desc)); GuidePoint(title = stringResource(id = R.string.guide_p18_title), description = stringResource(id = R.string.guide_p18_desc)) }

  /**
   * Seven points, p19 to p25, share one column. Each point needs both its _title and _desc
   * strings.
   */
  internal val `lambda$-252385417`: @Composable() ColumnScope.() -> Unit = 
      @Composable
      { GuidePoint(title = stringResource(id = R.string.guide_p19_title), description = stringResource(id = R.string.guide_p19_desc)); GuidePoint(title = stringResource(id = R.string.guide_p20_title), description = stringResource(id = R.string.guide_p20_desc)); GuidePoint(title = stringResource(id = R.string.guide_p21_title), description = stringResource(id = R.string.guide_p21_desc)); GuidePoint(title = stringResource(id = R.string.guide_p22_title), description = stringResource(id = R.string.guide_p22_desc)); GuidePoint(title = stringResource(id = R.string.guide_p23_title), description = stringResource(id = R.string.guide_p23_desc)); GuidePoint(title = stringResource(id = R.string.guide_p24_title), description = stringResource(id = R.string.guide_p24_desc)); GuidePoint(title = stringResource(id = R.string.guide_p25_title), description = stringResource(id = R.string.guide_p25_desc)) }

  internal val `lambda$-694139912`: @Composable() ColumnScope.() -> Unit = 
      @Composable
      { GuidePoint(title = stringResource(id = R.string.guide_p26_title), description = stringResource(id = R.string.guide_p26_desc)); GuidePoint(title = stringResource(id = R.string.guide_p27_title), description = stringResource(id = R.string.guide_p27_desc)); GuidePoint(title = stringResource(id = R.string.guide_p28_title), description = stringResource(id = R.string.guide_p28_desc)); GuidePoint(title = stringResource(id = R.string.guide_p29_title), description = stringResource(id = R.string.guide_p29_desc)) }

  /**
   * p13 and p14 form their own group, apart from the p11 group.
   */
  internal val `lambda$-1495289527`: @Composable() ColumnScope.() -> Unit = 
      @Composable
      { GuidePoint(title = stringResource(id = R.string.guide_p13_title), description = stringResource(id = R.string.guide_p13_desc)); GuidePoint(title = stringResource(id = R.string.guide_p14_title), description = stringResource(id = R.string.guide_p14_desc)) }

}
