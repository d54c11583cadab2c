/*
 * Renders one row of a lazy list of course codes. It looks up the row's course in the curriculum,
 * then shows its position, title, level badge and, when the code equals the selected one, a bold
 * title and a check mark. Tapping the row passes its code to onPick. The class holds the list,
 * curriculum and selection, and invoke is called once per item index.
 */
package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.belbetix.mathcanvas.model.curriculum.Curriculum

/**
 * A row is marked chosen by plain string equality with selectedCode, so a code listed twice in
 * items marks both rows.
 */
private class CurrentCoursePickerItem(
    private val items: List<String>,
    private val curriculum: Curriculum,
    private val selectedCode: String,
    private val onPick: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items' bounds, or this throws.
        val code = items[index]
        // Codes with no matching course in the curriculum render nothing.
        val course = curriculum.course(code) ?: return
        val chosen = selectedCode == code
        // The test tag embeds the row's code, so UI tests can find each row by its code.
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onPick(code) }.padding(vertical = 10.dp).testTag("curriculumPickCurrent:$code"),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Numbering is 1-based: index 0 shows "1.".
            Text("${index + 1}.", style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.onSurfaceVariant)
            // weight(1f) gives the title all width left over, which pushes the badge and check to
            // the row's end.
            Text(course.title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge, fontWeight = if (chosen) FontWeight.SemiBold else FontWeight.Normal)
            LevelBadge(course.level)
            if (chosen) {
                // With a null content description, the check mark has no spoken label.
                Icon(Icons.Filled.Check, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            }
        }
    }
}
