/*
 * Provides a desktop Context rooted at a base folder, creating the files, cache and shared_prefs
 * subfolders at construction and reading assets and resources from the given directories. Shared
 * preferences are cached by name, so repeated calls share one FileSharedPreferences backed by a
 * JSON file. Each system service request builds a new manager, and startActivity hands URIs to the
 * desktop browser or the default file opener.
 */
package android.content

import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Resources

import java.awt.Desktop
import java.io.File
import java.net.URI
import java.util.concurrent.ConcurrentHashMap

open class Context(
    baseDir: File = defaultAppDir(),
    assetDirs: List<File> = emptyList(),
) {
    /**
     * Because mkdirs runs during construction, creating a Context creates these folders on disk.
     */
    open val filesDir: File = File(baseDir, "files").apply { mkdirs() }
    open val cacheDir: File = File(baseDir, "cache").apply { mkdirs() }
    open val assets: AssetManager = AssetManager(assetDirs)
    open val resources: Resources = Resources(assets)
    open val contentResolver: ContentResolver = ContentResolver()
    open val packageManager: PackageManager = PackageManager()
    open val packageName: String = "com.mathn.tablet"

    open val applicationContext: Context get() = this

    // Web links go to the browser, local files to the desktop's default handler; failures are ignored.
    open fun startActivity(intent: Intent) {
        // Only the intent's data is used, so an intent without data does nothing.
        val uri = intent.data?.toString() ?: return
        // Any Throwable, such as a missing desktop or a malformed URI, is swallowed.
        try {
            if (uri.startsWith("http://") || uri.startsWith("https://")) {
                Desktop.getDesktop().browse(URI(uri))
            } else {
                val f = intent.data?.toFileOrNull()
                if (f != null && f.exists()) {
                    Desktop.getDesktop().open(f)
                }
            }
        } catch (_: Throwable) { }
    }

    private val prefsDir = File(baseDir, "shared_prefs").apply { mkdirs() }
    private val prefsCache = ConcurrentHashMap<String, FileSharedPreferences>()

    /**
     * mode is ignored, and the name maps to a file in shared_prefs, so "settings" gives
     * settings.json.
     */
    open fun getSharedPreferences(name: String, mode: Int): SharedPreferences =
        prefsCache.getOrPut(name) { FileSharedPreferences(File(prefsDir, "$name.json")) }

    open fun deleteSharedPreferences(name: String): Boolean {
        // The cached instance is dropped first, so a later getSharedPreferences builds a fresh one
        // instead of returning the old object.
        prefsCache.remove(name)
        val file = File(prefsDir, "$name.json")
        // Returns true when the file was already absent or its deletion succeeds.
        return !file.exists() || file.delete()
    }

    /**
     * Each call returns a new manager, and unknown names give null.
     */
    open fun getSystemService(name: String): Any? = when (name) {
        ACTIVITY_SERVICE -> ActivityManager()
        DEVICE_POLICY_SERVICE -> DevicePolicyManager()
        KEYGUARD_SERVICE -> KeyguardManager()
        else -> null
    }

    /**
     * Only an exact class match counts, and each cast is the class that branch constructs.
     */
    open fun <T> getSystemService(serviceClass: Class<T>): T? = when (serviceClass) {
        ActivityManager::class.java -> serviceClass.cast(ActivityManager())
        KeyguardManager::class.java -> serviceClass.cast(KeyguardManager())
        DevicePolicyManager::class.java -> serviceClass.cast(DevicePolicyManager())
        else -> null
    }

    open fun getString(resId: Int): String = resources.getString(resId)

    open fun getString(resId: Int, vararg formatArgs: Any): String =
        resources.getString(resId, *formatArgs)

    companion object {
        fun defaultAppDir(): File {
            // LOCALAPPDATA is set on Windows; elsewhere a hidden folder under the user's home is
            // used.
            val local = System.getenv("LOCALAPPDATA")
            val base = if (local != null) File(local, "BelbeTix") else File(System.getProperty("user.home"), ".belbetix")
            base.mkdirs()
            return base
        }
        const val MODE_PRIVATE = 0
        const val ACTIVITY_SERVICE = "activity"
        const val KEYGUARD_SERVICE = "keyguard"
        const val DEVICE_POLICY_SERVICE = "device_policy"
    }
}
