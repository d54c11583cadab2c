package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.theme.textPrimary

// Small chip that draws the kind's icon beside a count.
@Composable
private fun CountChip(kind: StudyContextKind, count: Int) {
    // Centring keeps the 11dp icon level with the 11sp digits.
    Row(
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes screen readers skip the icon, so only the number is
        // announced; the kind shows only through icon and tint.
        Icon(
            imageVector = kind.icon,
            contentDescription = null,
            modifier = Modifier.size(11.dp),
            tint = kind.accent
        )
        Text(
            text = count.toString(),
            color = textPrimary,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
