package com.belbetix.mathcanvas

import android.app.Application
import android.content.Context
import com.belbetix.mathcanvas.api.AiSettings
import com.belbetix.mathcanvas.api.ApiClient
import com.belbetix.mathcanvas.canvas.StylusEvidence
import com.belbetix.mathcanvas.model.StudyTimeCodec
import com.belbetix.mathcanvas.store.AtomicFiles
import com.belbetix.mathcanvas.store.DevicePreferences
import com.belbetix.mathcanvas.store.FileStudyLibraryStore
import com.belbetix.mathcanvas.store.FileWriteQueue
import com.belbetix.mathcanvas.store.LegacyLearnerRetirement
import com.belbetix.mathcanvas.store.ProfileRegistry
import com.belbetix.mathcanvas.store.ProfileStorage
import com.belbetix.mathcanvas.store.WorkStore
import com.belbetix.mathcanvas.store.music.MusicStore
import com.belbetix.mathcanvas.store.recognizer.Recognizer
import com.belbetix.mathcanvas.ui.music.MusicPlayer
import com.belbetix.mathcanvas.ui.music.createMusicPlayer
import com.belbetix.mathcanvas.ui.settings.startAppLanguage
import com.belbetix.mathcanvas.ui.window.ScreenPresence
import com.belbetix.mathcanvas.ui.window.installScreenPresence
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * container forwards to session.container, so it is only usable after onCreate has set session.
 */
internal class MathCanvasApplication : Application() {
    val container: AppContainer
        get() = session.container

    /** "pending" while the legacy learner is being retired, null once it
     * succeeded, otherwise the failure message. */
    val retirement = MutableStateFlow<String?>("pending")

    /**
     * Reading this before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var session: ProfileSession<AppContainer>
        private set

    lateinit var devicePreferences: DevicePreferences
        private set

    lateinit var musicStore: MusicStore
        private set

    /**
     * Null until onCreate has created the player.
     */
    var music: MusicPlayer? = null
        private set

    /** Runs [LegacyLearnerRetirement] off the main thread and publishes the
     * outcome in [retirement]. */
    fun retireLegacyLearner() {
        // Reset first so watchers never keep the previous run's outcome while a new run is in
        // progress.
        retirement.value = "pending"
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            retirement.value = try {
                LegacyLearnerRetirement.run(filesDir)
                null
            } catch (failure: Exception) {
                // Null is reserved for success, so a failure without a message still publishes
                // non-null text.
                failure.message ?: "The old learner workspace could not be reset."
            }
        }
    }

    /** The user has read [message]; the notice closes unless a newer outcome replaced it. */
    fun acknowledgeRetirement(message: String) {
        retirement.compareAndSet(message, null)
    }

    override fun onCreate() {
        super.onCreate()
        ApiClient.init(this)
        AiSettings.init(this)
        // Settings left in the retired shared file move into the device file once.
        val oldSettings = getSharedPreferences("professor_euler_study", Context.MODE_PRIVATE)
        val device = getSharedPreferences("device_preferences", Context.MODE_PRIVATE)
        // Runs once per install. A key is copied only when the device file lacks it, so existing
        // device values win.
        if (!device.getBoolean("euler_device_choices_adopted", false)) {
            val migrated = device.edit()
            if (oldSettings.contains("edge_protection") && !device.contains("edge_protection"))
                migrated.putBoolean("edge_protection",
                    oldSettings.getBoolean("edge_protection", false))
            // The old key is scribble_delete and the new one is scribble_enabled.
            if (oldSettings.contains("scribble_delete") && !device.contains("scribble_enabled"))
                migrated.putBoolean("scribble_enabled",
                    oldSettings.getBoolean("scribble_delete", true))
            if (oldSettings.contains("scribble_sensitivity") && !device.contains("scribble_sensitivity"))
                migrated.putString("scribble_sensitivity",
                    oldSettings.getString("scribble_sensitivity", "MEDIUM"))
            for (key in arrayOf("hold_encircle_ms", "hold_line_ms")) {
                if (oldSettings.contains(key) && !device.contains(key)) {
                    // The old file stored these as Int and the device file reads Long. The 380
                    // default is never used because contains() was checked first.
                    migrated.putLong(key, oldSettings.getInt(key, 380).toLong())
                }
            }
            // The copied values and the flag are committed synchronously in one write. A failed
            // write throws here instead of continuing without the settings.
            check(migrated.putBoolean("euler_device_choices_adopted", true).commit())
        }
        devicePreferences = DevicePreferences(this)
        // Needs devicePreferences, so it must come after that assignment.
        StylusEvidence.seen = devicePreferences.penSeen
        StylusEvidence.onFirstPen = { devicePreferences.notePenSeen() }
        // Render in the chosen language before the first dialog/snackbar.
        startAppLanguage(this)
        // Comes after startAppLanguage so both resolvers read resources in the chosen language.
        AppText.install(this)
        // Async; the confirmation screen watches [retirement].
        retireLegacyLearner()
        Recognizer.check(this)
        val registry = ProfileRegistry.open(
            ProfileStorage.registryFile(filesDir), getString(R.string.profile_default_name))
        // SupervisorJob keeps one failing child, such as the music load, from cancelling the
        // session's other work.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        musicStore = MusicStore(MusicStore.rootIn(filesDir), scope)
        scope.launch(Dispatchers.IO) { musicStore.load() }
        // Created before the load has finished, so the store may still be empty at this point.
        music = createMusicPlayer(this, musicStore)
        session = ProfileSession(registry, scope, filesDir, cacheDir,
            { storage -> AppContainer(this, storage, scope) },
            { storage -> ProfileStores(
                FileStudyLibraryStore(this, storage),
                WorkStore(storage, FileWriteQueue(scope)),
                { StudyTimeCodec.decode(AtomicFiles.readOrNull(storage.studyTimeFile)) }
            ) },
            { storage -> deleteSharedPreferences(storage.preferencesName) })
        // Relock the folders whenever the screen goes away.
        ScreenPresence.whenAway {
            // Reads container at the moment the screen goes away, so the relock applies to
            // whichever profile is active then.
            container.folderLocks.lockNow()
        }
        installScreenPresence(this)
    }
}

/** The one door by which Compose code reaches the shared profile session. */
val Context.profileSession: ProfileSession<AppContainer>
  get() = (applicationContext as MathCanvasApplication).session

/** The same door, to the one store shared by every profile on this device. */
val Context.devicePreferences: DevicePreferences
  get() = (applicationContext as MathCanvasApplication).devicePreferences

/** The shelf, and the device's one recording pad, shared by every profile. */
val Context.musicStore: MusicStore
  get() = (applicationContext as MathCanvasApplication).musicStore

/** The player every screen shares, or null while there is none. */
val Context.music: MusicPlayer?
  get() = (applicationContext as MathCanvasApplication).music
