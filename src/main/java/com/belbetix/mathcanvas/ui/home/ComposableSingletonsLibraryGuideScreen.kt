/*
 * Supplies the fixed pieces of the library guide: icons, short labels and the bodies of its
 * sections. Each piece is a composable lambda built once in a singleton and shared by every
 * caller. Icon lambdas take no receiver, labels take a RowScope receiver, and section lambdas take
 * a ColumnScope receiver. Each section lambda emits a run of GuidePoint calls that pairs a title
 * string with a body string. Nothing here holds state, because every string is resolved through
 * stringResource at composition. The order of GuidePoint calls inside a lambda is the order in
 * which they are emitted.
 */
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
import com.belbetix.mathcanvas.R

internal object ComposableSingletonsLibraryGuideScreen {
  /**
   * Icons.Default is the same set as Icons.Filled, so this shows the same close glyph as the home
   * screen's close icon, but with the guide's own close description.
   */
  internal val closeIcon: @Composable() () -> Unit = 
      @Composable
      { Icon(Icons.Default.Close, contentDescription = stringResource(id = R.string.guide_close)) }

  /**
   * The RowScope receiver means this label can only be invoked where a RowScope is in scope. It
   * shares the guide_title resource with guideIcon's description, so editing that string changes
   * both.
   */
  internal val guideTitleText: @Composable() RowScope.() -> Unit = 
      @Composable
      { Text(text = stringResource(id = R.string.guide_title)) }

  /**
   * Supplies label text only; whatever action goes with it is wired by the caller that places it.
   */
  internal val walkthroughAgainText: @Composable() RowScope.() -> Unit = 
      @Composable
      { Text(text = stringResource(id = R.string.walkthrough_again)) }

  /**
   * The AutoMirrored variant flips horizontally in right-to-left layouts, so the book icon faces
   * the reading direction.
   */
  internal val guideIcon: @Composable() () -> Unit = 
      @Composable
      { Icon(Icons.AutoMirrored.Outlined.MenuBook, contentDescription = stringResource(id = R.string.guide_title)) }

  /**
   * Emits five title and body pairs in a fixed order. Adding a point means adding both a title and
   * a body resource, plus another GuidePoint call here.
   */
  internal val importPoints: @Composable() ColumnScope.() -> Unit = 
      @Composable
      { GuidePoint(title = stringResource(id = R.string.guide_import_button_title), description = stringResource(id = R.string.guide_import_button_body)); GuidePoint(title = stringResource(id = R.string.guide_import_pdf_title), description = stringResource(id = R.string.guide_import_pdf_body)); GuidePoint(title = stringResource(id = R.string.guide_import_folder_title), description = stringResource(id = R.string.guide_import_folder_body)); GuidePoint(title = stringResource(id = R.string.guide_import_copyright_title), description = stringResource(id = R.string.guide_import_copyright_body)); GuidePoint(title = stringResource(id = R.string.guide_import_onedrive_title), description = stringResource(id = R.string.guide_import_onedrive_body)) }

  /**
   * Emits four pairs, each title matched to the body resource with the same prefix. Keep the title
   * and body of each pair together when reordering.
   */
  internal val mediaPoints: @Composable() ColumnScope.() -> Unit = 
      @Composable
      { GuidePoint(title = stringResource(id = R.string.guide_media_lectures_title), description = stringResource(id = R.string.guide_media_lectures_body)); GuidePoint(title = stringResource(id = R.string.guide_media_playing_title), description = stringResource(id = R.string.guide_media_playing_body)); GuidePoint(title = stringResource(id = R.string.guide_media_timestamps_title), description = stringResource(id = R.string.guide_media_timestamps_body)); GuidePoint(title = stringResource(id = R.string.guide_media_backups_title), description = stringResource(id = R.string.guide_media_backups_body)) }

  /**
   * Emits three pairs. Each call reads two R.string ids, so a missing resource fails at build time
   * rather than when the guide is shown.
   */
  internal val duringPoints: @Composable() ColumnScope.() -> Unit = 
      @Composable
      { GuidePoint(title = stringResource(id = R.string.guide_during_copies_title), description = stringResource(id = R.string.guide_during_copies_body)); GuidePoint(title = stringResource(id = R.string.guide_during_duplicates_title), description = stringResource(id = R.string.guide_during_duplicates_body)); GuidePoint(title = stringResource(id = R.string.guide_during_failed_title), description = stringResource(id = R.string.guide_during_failed_body)) }

  /**
   * Uses the same resource as the fourth title in phonePoints, so this label and that point read
   * alike.
   */
  internal val phonePalmTitleText: @Composable() RowScope.() -> Unit = 
      @Composable
      { Text(stringResource(id = R.string.guide_phone_palm_title)) }

  /**
   * Emits three pairs in listed order, with no conditions.
   */
  internal val libraryPoints: @Composable() ColumnScope.() -> Unit = 
      @Composable
      { GuidePoint(title = stringResource(id = R.string.guide_library_get_title), description = stringResource(id = R.string.guide_library_get_body)); GuidePoint(title = stringResource(id = R.string.guide_library_included_title), description = stringResource(id = R.string.guide_library_included_body)); GuidePoint(title = stringResource(id = R.string.guide_library_paths_title), description = stringResource(id = R.string.guide_library_paths_body)) }

  /**
   * Emits seven pairs, the longest section, all unconditionally. Every point always shows, in the
   * order written.
   */
  internal val organizePoints: @Composable() ColumnScope.() -> Unit = 
      @Composable
      { GuidePoint(title = stringResource(id = R.string.guide_organize_folders_title), description = stringResource(id = R.string.guide_organize_folders_body)); GuidePoint(title = stringResource(id = R.string.guide_organize_notes_title), description = stringResource(id = R.string.guide_organize_notes_body)); GuidePoint(title = stringResource(id = R.string.guide_organize_menus_title), description = stringResource(id = R.string.guide_organize_menus_body)); GuidePoint(title = stringResource(id = R.string.guide_organize_search_title), description = stringResource(id = R.string.guide_organize_search_body)); GuidePoint(title = stringResource(id = R.string.guide_organize_progress_title), description = stringResource(id = R.string.guide_organize_progress_body)); GuidePoint(title = stringResource(id = R.string.guide_organize_statistics_title), description = stringResource(id = R.string.guide_organize_statistics_body)); GuidePoint(title = stringResource(id = R.string.guide_organize_profiles_title), description = stringResource(id = R.string.guide_organize_profiles_body)) }

  /**
   * Emits four pairs; the last one reuses guide_phone_palm_title, which phonePalmTitleText also
   * shows.
   */
  internal val phonePoints: @Composable() ColumnScope.() -> Unit = 
      @Composable
      { GuidePoint(title = stringResource(id = R.string.guide_phone_reading_title), description = stringResource(id = R.string.guide_phone_reading_body)); GuidePoint(title = stringResource(id = R.string.guide_phone_desk_title), description = stringResource(id = R.string.guide_phone_desk_body)); GuidePoint(title = stringResource(id = R.string.guide_phone_paper_title), description = stringResource(id = R.string.guide_phone_paper_body)); GuidePoint(title = stringResource(id = R.string.guide_phone_palm_title), description = stringResource(id = R.string.guide_phone_palm_body)) }

  /**
   * Emits two pairs, the shortest section.
   */
  internal val aiPoints: @Composable() ColumnScope.() -> Unit = 
      @Composable
      { GuidePoint(title = stringResource(id = R.string.guide_ai_provider_title), description = stringResource(id = R.string.guide_ai_provider_body)); GuidePoint(title = stringResource(id = R.string.guide_ai_send_title), description = stringResource(id = R.string.guide_ai_send_body)) }

}
