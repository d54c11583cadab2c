package com.belbetix.mathcanvas.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

/** "More" on the legacy-workspace notice: opens the app's data folder, where that workspace lies. */
internal object RetirementNotice {
    fun open(context: Context, message: String) {
        if (message == "pending") return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.fromFile(context.filesDir)))
    }
}
