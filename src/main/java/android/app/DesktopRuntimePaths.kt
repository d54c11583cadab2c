package android.app

import java.io.File

object DesktopRuntimePaths {
    /**
     * Read when each Activity is built, so later assignments don't reach existing ones. Relative
     * fallback paths resolve against the working directory.
     */
    @Volatile
    private var customAssetDirs: List<File>? = null

    fun setCustomAssetDirs(dirs: List<File>) {
        customAssetDirs = dirs
    }

    // Without custom dirs, use the build's delivery output (if present) and the source asset folders.
    fun assetDirs(): List<File> =
        customAssetDirs
            ?: File(System.getProperty("java.io.tmpdir"), "euler-canvas-build/delivery").let { tmpDelivery ->
                listOfNotNull(
                    File(tmpDelivery, "index").takeIf { it.exists() },
                    File(tmpDelivery, "bundles").takeIf { it.exists() },
                    File("../app/src/main/canvasAssets"),
                    File("app/src/main/canvasAssets"),
                )
            }
}
