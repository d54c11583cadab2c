/*
 * Adds only an argument-less onCreate hook on top of the Activity and Context setup.
 */
package android.app

import android.content.Context

import java.io.File

open class Application(
    baseDir: File = Context.defaultAppDir(),
    assetDirs: List<File> = DesktopRuntimePaths.assetDirs(),
) : Activity(baseDir, assetDirs) {
    open fun onCreate() {}
}
