package com.belbetix.mathcanvas.store.sync

/**
 * What the caller should do about notifications.
 */
enum class NoticesAction {
    /**
     * NOTHING tells the caller no step is needed.
     */
    NOTHING,
    ASK,
    APP_SETTINGS,
    CHANNEL_SETTINGS,
}
