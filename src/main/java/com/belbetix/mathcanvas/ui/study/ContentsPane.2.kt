package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.theme.TextMuted
import com.belbetix.mathcanvas.theme.TextPrimary

// One tappable count tile with its icon, count and caption.
@Suppress("LongParameterList") // The tile tells its kind, count, both strings and the tap.
@Composable
private fun OverviewStat(
    kind: StudyContextKind,
    count: Int,
    plural: Int,
    label: Int,
    onShow: (StudyContextKind) -> Unit
) {
    val description = stringResource(R.string.contents_show_frames)
    // The count goes in twice: once to pick the plural form, once to fill the number into the
    // text, so 1 and 3 read as "1 …" and "3 …".
    val spokenCount = pluralStringResource(plural, count, count)
    // A zero count disables the tap, so onShow is called only for a kind that has entries. The
    // spoken count replaces the bare digit as the tile's description.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable(
                enabled = count > 0,
                onClickLabel = description,
                role = Role.Button
            ) { onShow(kind) }
            .semantics { contentDescription = spokenCount }
            .padding(horizontal = 10.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No description of its own, since the tile's spoken count already says what the icon
            // shows.
            Icon(
                imageVector = kind.icon,
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                tint = if (count > 0) kind.accent else TextMuted
            )
            // Zero turns muted, matching the disabled tap.
            Text(
                text = count.toString(),
                color = if (count > 0) TextPrimary else TextMuted,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // One line keeps captions in a row of tiles from wrapping.
        Text(
            text = stringResource(label),
            color = TextMuted,
            fontSize = 11.sp,
            maxLines = 1
        )
    }
}
