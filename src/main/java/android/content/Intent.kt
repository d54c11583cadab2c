package android.content

import android.net.Uri

/** Desktop stand-in for an Android intent: an action and the data it acts on. */
class Intent(val action: String? = null, var data: Uri? = null) {
    var flags: Int = 0

    fun addFlags(flags: Int): Intent = apply { this.flags = this.flags or flags }

    companion object {
        const val ACTION_VIEW = "android.intent.action.VIEW"
    }
}
