/*
 * Holds the OAuth client id as one compile-time constant.
 */
package com.belbetix.mathcanvas.store.sync

const val DRIVE_OAUTH_CLIENT_ID = "YOUR_DRIVE_OAUTH_CLIENT_ID"
