package android.content.pm

import com.belbetix.mathcanvas.desktop.DesktopRelease
import kotlin.jvm.JvmField

/**
 * Package info whose [versionName] is populated from [DesktopRelease.currentVersion].
 */
public class PackageInfo {
    /**
     * Read once per instance, when the object is built. JvmField exposes it as a plain public
     * field.
     */
    @JvmField
    public var versionName: String? = DesktopRelease.currentVersion()
}
