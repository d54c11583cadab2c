package com.belbetix.mathcanvas.store.sync

import com.belbetix.mathcanvas.StandIns
import java.net.URI
import java.nio.file.Files

/** One Drive stand-in for all sync tests; the app's Drive and sign-in settings point at it. */
internal object DriveStandIn {
    val url: String = StandIns.start("GoogleDriveStandIn.java", "--dir", Files.createTempDirectory("drive-standin").toString())
        .also {
            System.setProperty("mathcanvas.drive.url", it)
            System.setProperty("mathcanvas.signin.url", it)
        }

    /** Signs in the way the app does; the "browser" just follows the sign-in page back. */
    fun signIn(): DriveToken {
        url
        return googleSignIn { page -> URI(page).toURL().openStream().use { it.readBytes() } }
    }
}
