package android.content

import android.net.Uri

/** Desktop stand-in for an Android intent: an action and the data it acts on. */
class Intent(val action: String? = null, var data: Uri? = null) {
    companion object {
        const val ACTION_VIEW = "android.intent.action.VIEW"
    }
}
