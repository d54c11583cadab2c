package com.belbetix.mathcanvas.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.model.LearnerProfile

/** The active profile as a round avatar with its initial; tapping it opens the profiles. */
@Composable
fun ProfileChip(profile: LearnerProfile, onClick: () -> Unit) {
    // A colour that does not parse falls back to grey rather than failing the bar.
    val colour = runCatching { Color(("FF" + profile.avatarColorHex.removePrefix("#")).toLong(16)) }
        .getOrDefault(Color.Gray)
    Box(
        Modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(colour)
            .clickable(onClick = onClick)
            .testTag("profileChip"),
        contentAlignment = Alignment.Center,
    ) {
        Text(profile.initial, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
    }
}
