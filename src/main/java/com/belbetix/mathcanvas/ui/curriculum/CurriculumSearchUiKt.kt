/*
 * Keeps the curriculum search screen's small fixed composables as lambda properties of one object:
 * a close icon, an app-name title, a search icon and a loading bar for a lazy list. Each lambda is
 * built once when the object loads, so every read returns the same instance.
 */
package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R

@Suppress("TestFunctionName")
object CurriculumSearchUiKt {
    /**
     * The label comes from the curriculum_back string, not a close string, so screen readers
     * announce this close icon as going back.
     */
    @JvmField
    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = stringResource(R.string.curriculum_back),
        )
    }

    /**
     * Title stays on one line and ends in an ellipsis when too long.
     */
    @JvmField
    internal val appNameText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.app_name),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }

    /**
     * The null description marks the icon as decorative for accessibility.
     */
    @JvmField
    internal val searchIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.Search, contentDescription = null)
    }

    /**
     * The LazyItemScope receiver means this runs only as lazy list item content; the test tag lets
     * UI tests find the bar.
     */
    @JvmField
    internal val waitIndicator: @Composable LazyItemScope.() -> Unit = {
        LinearProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp)
                .testTag("curriculumSearchWait"),
        )
    }
}
