/*
 * Implements Activity for a desktop JVM as a Context built on an app folder and asset directories.
 * The lifecycle and touch hooks do nothing until a subclass overrides them. The lock task calls
 * write a process-wide mode that ActivityManager reads, and both finish calls end the process.
 */
package android.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.Window

import java.io.File

import kotlin.system.exitProcess

/**
 * The defaults resolve the per-user app folder and the runtime asset directories, so a subclass
 * can be constructed with no arguments.
 */
open class Activity(
    baseDir: File = Context.defaultAppDir(),
    assetDirs: List<File> = DesktopRuntimePaths.assetDirs(),
) : Context(baseDir, assetDirs) {

    var intent: Intent? = null
    var requestedOrientation: Int = -1

    open fun onCreate(savedInstanceState: Bundle?) {}
    open fun onNewIntent(intent: Intent) {}

    // A stand-in for screen pinning: only the pinned state is kept, the window is not held.
    open fun startLockTask() { ActivityManager.lockTaskMode = ActivityManager.LOCK_TASK_MODE_PINNED }
    open fun stopLockTask() { ActivityManager.lockTaskMode = ActivityManager.LOCK_TASK_MODE_NONE }
    /**
     * This exits the JVM with status 0, so no code after the call runs.
     */
    open fun finishAndRemoveTask() { exitProcess(0) }
    open fun finish() { exitProcess(0) }

    val window: Window = Window()

    /**
     * Returns false, reporting the event as not consumed unless a subclass overrides it.
     */
    open fun dispatchTouchEvent(event: MotionEvent): Boolean = false

    val isInMultiWindowMode: Boolean = false

    open fun onUserInteraction() {}
}
