/*
 * Holds the OAuth client secret as one compile-time constant.
 */
package com.belbetix.mathcanvas.store.sync

const val DRIVE_OAUTH_CLIENT_SECRET = "YOUR_DRIVE_OAUTH_CLIENT_SECRET"
