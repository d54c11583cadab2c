package com.belbetix.mathcanvas.ui.stats

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcanvas.R

/** The community's invitation with its link, opened in the browser. */
@Composable
fun CommunityLink(url: String = "https://community.example/invite") {
    val context = LocalContext.current
    Column {
        Text(stringResource(R.string.community_body), style = MaterialTheme.typography.bodyMedium)
        TextButton(onClick = { runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) } }) {
            Text(stringResource(R.string.community_join))
        }
    }
}
