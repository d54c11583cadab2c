package com.belbetix.mathcanvas.store.sync

/**
 * An OAuth grant for Drive: the access token, the refresh token that renews it,
 * and the time the access token expires.
 */
data class DriveToken(
    val accessToken: String,
    val refreshToken: String,
    val expiresAtMs: Long,
)
