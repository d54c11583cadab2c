/*
 * Starts the desktop build and runs it as a single Compose window until it closes. It first claims
 * the single running instance so a second copy can leave early, then sets curriculum asset paths
 * and the key store before creating the application. The window's size is copied on each
 * composition into the Android display metrics, Configuration and root View, which are provided to
 * the navigation host. A file from the command line, or one handed over later through the held
 * instance, flows through the incoming state to the navigation host. On close, pending study time
 * and writes are flushed under a time limit before the process exits.
 */
@file:JvmName("DesktopMainKt")

package com.belbetix.mathcanvas.desktop

import android.app.DesktopRuntimePaths
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.security.keystore.DesktopKeyStoreInstaller
import android.view.View
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import androidx.compose.ui.window.rememberWindowState
import com.belbetix.mathcanvas.MathCanvasApplication
import com.belbetix.mathcanvas.canvas.LocalWritingGestures
import com.belbetix.mathcanvas.canvas.LocalWritingGesturesChange
import com.belbetix.mathcanvas.theme.MathCanvasTheme
import com.belbetix.mathcanvas.theme.ThemeState
import com.belbetix.mathcanvas.ui.music.DesktopMusicWindow
import com.belbetix.mathcanvas.ui.navigation.AppNavHost
import com.belbetix.mathcanvas.ui.window.ScreenPresence
import com.belbetix.mathcanvas.ui.window.SystemChrome
import java.awt.Dimension
import java.io.File
import javax.imageio.ImageIO
import kotlin.math.roundToInt
import kotlin.system.exitProcess
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Serves both as the value passed to the AWT window minimum and as the floor when the window size
 * is turned into dp for the Configuration.
 */
private const val MIN_WINDOW_WIDTH_DP = 720
private const val MIN_WINDOW_HEIGHT_DP = 600

/**
 * Instance owned by this process; null when the claim did not make it the owner.
 */
@Volatile
internal var heldInstance: DesktopInstance? = null

/** After `--updated`, how long to wait for the instance claim. */
private const val AFTER_UPDATE_WAIT_MS = 60_000L

/** Upper bound on flushing pending writes during quit. */
private const val EXIT_SAVE_MS = 30_000L

/**
 * Only a leading --updated counts as the flag. The file is the first argument that is not the
 * flag, kept only if it names an existing regular file. With ["--updated", "a.txt"], afterUpdate
 * is true and a.txt is opened if present; with ["a.txt", "--updated"], afterUpdate is false.
 */
fun main(args: Array<String>) {
    val afterUpdate = args.firstOrNull() == "--updated"
    val opened = args
        .firstOrNull { it != "--updated" }
        ?.let(::File)
        ?.takeIf { it.isFile }

    // Claim the single running instance before any heavy setup; if another
    // copy owns it, this launch exits.
    val claim = DesktopInstance.claim(
        Context.defaultAppDir(),
        opened,
        if (afterUpdate) AFTER_UPDATE_WAIT_MS else 0L,
    )
    // Another copy owns the instance, so this launch returns before creating the application or
    // any window.
    if (claim is DesktopInstance.Claim.Elsewhere) return
    // Any claim that is not an Owner leaves heldInstance null, and the hand-over watch below then
    // does nothing.
    heldInstance = (claim as? DesktopInstance.Claim.Owner)?.instance

    DesktopKeyStoreInstaller.ensureInstalled()

    // Set up curriculum asset paths before the application is created.
    ensureCurriculumDeliveryPrepared()

    // No framework creates the application here, so onCreate is called by hand before
    // ThemeState.init receives it.
    val app = MathCanvasApplication().apply { onCreate() }
    ThemeState.init(app)
    val initialIncoming = opened?.let(Uri::fromFile)

    // A missing or unreadable icon throws IllegalStateException and stops startup before any
    // window opens.
    val iconStream = checkNotNull(
        ThemeState::class.java.getResourceAsStream("/professor-euler.png"),
    ) { "Professor Euler icon is missing from the application." }
    val windowIcon = iconStream.use { input ->
        checkNotNull(ImageIO.read(input)) { "Professor Euler icon could not be read." }
    }
    val windowPainter = BitmapPainter(windowIcon.toComposeImageBitmap())

    // With exitProcessOnExit false, application returns once the window closes, so the flush and
    // exit below can run.
    application(exitProcessOnExit = false) {
        val windowState = rememberWindowState(size = DpSize(width = 1440.dp, height = 920.dp))
        // File to open: first launch argument, replaced when another launch hands one over.
        var incoming by remember { mutableStateOf(initialIncoming) }
        // Keyed on app, so one View is reused across recompositions and only re-laid-out at the
        // new size.
        val rootView = remember(app) { View(app) }

        Window(
            onCloseRequest = ::exitApplication,
            state = windowState,
            title = "Math Notes: Professor Euler",
            icon = windowPainter,
        ) {
            LaunchedEffect(Unit) {
                window.minimumSize = Dimension(MIN_WINDOW_WIDTH_DP, MIN_WINDOW_HEIGHT_DP)
            }
            LaunchedEffect(Unit) {
                // snapshotFlow emits the current value first and then each change, so at start
                // returned() is reported and the music window is told it is not minimised.
                snapshotFlow { windowState.isMinimized }.collect { minimized ->
                    // Report screen presence and tell the music window while minimised.
                    if (minimized) ScreenPresence.left() else ScreenPresence.returned()
                    DesktopMusicWindow.minimized(minimized)
                }
            }
            // Another launch may hand over a file to open in the running copy.
            LaunchedEffect(Unit) {
                // A null file only restores and raises the window; a non-null one also replaces
                // incoming.
                heldInstance?.watch { file ->
                    if (file != null) incoming = Uri.fromFile(file)
                    windowState.isMinimized = false
                    // Bring the window to the front.
                    window.isAlwaysOnTop = true
                    window.toFront()
                    window.isAlwaysOnTop = false
                    window.requestFocus()
                }
            }

            val density = LocalDensity.current.density
            // Example: at density 1.5, a 1440 dp wide window gives widthDp 1440 and widthPx 2160.
            // A width of 700 dp is raised to 720, giving 1080 px.
            val widthDp = windowState.size.width.value
                .roundToInt()
                .coerceAtLeast(MIN_WINDOW_WIDTH_DP)
            val heightDp = windowState.size.height.value
                .roundToInt()
                .coerceAtLeast(MIN_WINDOW_HEIGHT_DP)
            val widthPx = (widthDp * density).roundToInt().coerceAtLeast(1)
            val heightPx = (heightDp * density).roundToInt().coerceAtLeast(1)

            // Keep the Android Resources object in sync with the JVM window size.
            val displayMetrics = app.resources.displayMetrics
            // Set on every composition rather than inside remember, so the values follow both size
            // and density changes. scaledDensity equal to density means no extra font scaling.
            // Density 1.5 gives densityDpi 240.
            displayMetrics.density = density
            displayMetrics.scaledDensity = density
            displayMetrics.densityDpi = (density * 160f).roundToInt()
            displayMetrics.widthPixels = widthPx
            displayMetrics.heightPixels = heightPx

            // Rebuilt only when the dp size changes. Example: 1440 by 920 gives
            // smallestScreenWidthDp 920 and landscape; equal sides also count as landscape.
            val configuration = remember(widthDp, heightDp) {
                Configuration().apply {
                    screenWidthDp = widthDp
                    screenHeightDp = heightDp
                    smallestScreenWidthDp = minOf(widthDp, heightDp)
                    orientation = if (widthDp >= heightDp) {
                        Configuration.ORIENTATION_LANDSCAPE
                    } else {
                        Configuration.ORIENTATION_PORTRAIT
                    }
                }
            }

            // Copies the same values into the application's own Configuration, so code reading
            // app.resources directly agrees with LocalConfiguration.
            app.resources.configuration.apply {
                screenWidthDp = configuration.screenWidthDp
                screenHeightDp = configuration.screenHeightDp
                smallestScreenWidthDp = configuration.smallestScreenWidthDp
                orientation = configuration.orientation
            }

            // Lay out the root View at the window's pixel size.
            rootView.layout(0, 0, widthPx, heightPx)

            // Supplies the Android locals that Compose code would otherwise get from an Activity,
            // all backed by the application, its resources and the shared root View.
            CompositionLocalProvider(
                LocalContext provides app,
                LocalResources provides app.resources,
                LocalConfiguration provides configuration,
                LocalView provides rootView,
                // The application stands in for the Activity on desktop.
                LocalActivity provides app,
            ) {
                // Replaces only unbounded maximum constraints with the window's pixel size and
                // keeps bounded ones. Example: an unbounded width at 2160 px becomes a maximum of
                // 2160.
                Box(
                    modifier = Modifier
                        .layout { measurable, constraints ->
                            val placeable = measurable.measure(
                                constraints.copy(
                                    // Fall back to the window's pixel size when
                                    // the incoming constraints are unbounded.
                                    maxWidth = if (constraints.hasBoundedWidth) {
                                        constraints.maxWidth
                                    } else {
                                        widthPx
                                    },
                                    maxHeight = if (constraints.hasBoundedHeight) {
                                        constraints.maxHeight
                                    } else {
                                        heightPx
                                    },
                                ),
                            )
                            layout(placeable.width, placeable.height) {
                                placeable.place(0, 0)
                            }
                        }
                        .fillMaxSize(),
                ) {
                    MathCanvasTheme {
                        SystemChrome {
                            CompositionLocalProvider(
                                LocalWritingGestures provides app.devicePreferences.writingGestures,
                                LocalWritingGesturesChange provides app.devicePreferences::updateWritingGestures,
                            ) {
                                // The second argument resets incoming to null when called, so the
                                // host can clear a file once it has taken it.
                                AppNavHost(
                                    incoming,
                                    { incoming = null },
                                )
                            }
                        }
                    }

                    // Update banner floats above every screen.
                    Box(modifier = Modifier.align(Alignment.TopCenter)) {
                        MathCanvasTheme {
                            // Passing exitApplication lets the banner close the window, which ends
                            // application and leads into the flush and exit below.
                            DesktopUpdateBanner(::exitApplication)
                        }
                    }
                }
            }
        }
    }

    // Window closed: flush pending study time and writes within a bounded
    // time, then exit.
    runBlocking {
        // Each flush is wrapped on its own, so a failing study-time flush still lets the writer
        // flush run. After 30 seconds the remaining work is cancelled and the exit goes ahead.
        withTimeoutOrNull(EXIT_SAVE_MS) {
            runCatching { app.container.studyTime.flushPending() }
            runCatching { app.container.writer.flush() }
        }
    }
    // Exit status is 0 whether the flushes succeeded, failed or timed out.
    exitProcess(0)
}

/**
 * Points the desktop runtime at curriculum assets.
 *
 * 1. Packaged build: the directories derived from `compose.application.resources.dir`
 *    are handed to [DesktopRuntimePaths.setCustomAssetDirs].
 * 2. Source run: a delivery tree is prepared once under the temp directory
 *    with the local scripts, then it and the app's canvas assets are used.
 */
private fun ensureCurriculumDeliveryPrepared() {
    val properties = System.getProperty("compose.application.resources.dir")?.let(::File)
    // A non-null result is used as-is and nothing is prepared under the temp directory.
    val production = DesktopRelease.curriculumAssetDirs(properties)
    if (production != null) {
        DesktopRuntimePaths.setCustomAssetDirs(production)
        return
    }

    val tmpRoot = File(System.getProperty("java.io.tmpdir"), "euler-canvas-build/delivery")
    val catalog = File(tmpRoot, "index/library/library.json")
    // The catalog file marks a finished preparation. While it is missing, both scripts are retried
    // on every source run.
    if (!catalog.exists()) {
        // Searched relative to the working directory at three depths; the first path that exists
        // is used.
        val prepareScript = listOf(
            File("../../scripts/prepare_bundled_curriculum.py"),
            File("../scripts/prepare_bundled_curriculum.py"),
            File("scripts/prepare_bundled_curriculum.py"),
        ).firstOrNull { it.exists() }
        val source = File("C:/example-user/books/BUNDLES/perfect")
        if (prepareScript != null && source.exists()) {
            // Best effort; failures are ignored.
            runCatching {
                // waitFor blocks startup until the script ends, and its exit code is not checked.
                // inheritIO sends the script's output to this process's console.
                ProcessBuilder(
                    "python",
                    prepareScript.absolutePath,
                    "--source",
                    source.absolutePath,
                    "--output",
                    tmpRoot.absolutePath,
                ).inheritIO().start().waitFor()
            }
        }
        // The user bundles are written under bundles/user_bundles in the same temp tree, so the
        // bundles directory below picks them up.
        val userScript = listOf(
            File("../../scripts/prepare_user_bundles.py"),
            File("../scripts/prepare_user_bundles.py"),
            File("scripts/prepare_user_bundles.py"),
        ).firstOrNull { it.exists() }
        val userSource = File("C:/example-user/own_books/bundles")
        if (userScript != null && userSource.exists()) {
            runCatching {
                ProcessBuilder(
                    "python",
                    userScript.absolutePath,
                    "--source",
                    userSource.absolutePath,
                    "--output",
                    File(tmpRoot, "bundles/user_bundles").absolutePath,
                ).inheritIO().start().waitFor()
            }
        }
    }

    // Only directories that exist are passed, so the list can be empty when nothing was prepared
    // and no canvas assets are found.
    DesktopRuntimePaths.setCustomAssetDirs(
        listOfNotNull(
            File(tmpRoot, "index").takeIf { it.exists() },
            File(tmpRoot, "bundles").takeIf { it.exists() },
            File("../app/src/main/canvasAssets").takeIf { it.exists() },
            File("app/src/main/canvasAssets").takeIf { it.exists() },
        ),
    )
}
