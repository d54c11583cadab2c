package com.belbetix.mathcanvas.ui.stats

/** Decides whether the community invite is offered automatically. */
internal object CommunityInvite {
    /** Whether the invite may be offered automatically at all. */
    @Volatile
    var automatic: Boolean = true

    /**
     * True when automatic offers are on, [url] isn't blank and the invite hasn't been
     * [answered] yet.
     */
    fun shown(answered: Boolean, url: String = "https://community.example/invite"): Boolean =
        automatic && url.isNotBlank() && !answered
}
