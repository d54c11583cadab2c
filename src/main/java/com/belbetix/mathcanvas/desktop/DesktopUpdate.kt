/*
 * Checks a release manifest for a newer desktop build, downloads its installer with a size cap and
 * a SHA-256 check, and then launches it. A caller is expected to call check, pass the returned
 * info to download, and give the saved file to openInstaller. The manifest and installer requests
 * use separate OkHttp clients that differ only in read timeout, and neither client follows
 * redirects. When the packaged app's path is known, launching goes through a PowerShell helper
 * that reopens the app after the installer exits successfully.
 */
package com.belbetix.mathcanvas.desktop

import java.io.File
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

internal object DesktopUpdate {
    /**
     * PowerShell script that starts the installer named by EULER_SETUP, reads the process handle,
     * and waits for the installer to exit. Only on exit code 0 does it start the app named by
     * EULER_APP with the --updated argument.
     */
    private const val RESTART_AFTER_INSTALL =
        "\$p = Start-Process -FilePath \$env:EULER_SETUP -PassThru; " +
            "\$null = \$p.Handle; \$p.WaitForExit(); " +
            "if (\$p.ExitCode -eq 0) { Start-Process -FilePath \$env:EULER_APP " +
            "-ArgumentList '--updated' }"
    /**
     * 20 seconds in nanoseconds, the longest wait for the helper to spawn the installer.
     */
    private const val HELPER_START_NANOS = 20_000_000_000L

    private val manifestClient: OkHttpClient = client(20)
    private val downloadClient: OkHttpClient = client(120)

    /**
     * Returns null when the HTTP status is not 2xx or when shouldOffer rejects the manifest
     * version against the current version and the dismissed set; a network failure throws from
     * execute instead. The mathcanvas.update.url system property, when set, replaces the built-in
     * manifest URL.
     */
    fun check(store: UpdateNoticeStore = UpdateNoticeStore.default()): DesktopReleaseInfo? {
        val request = Request.Builder()
            .url(System.getProperty("mathcanvas.update.url") ?: DesktopRelease.MANIFEST_URL)
            .header("Cache-Control", "no-cache")
            .header("Accept", "application/json")
            .header("User-Agent", "BelbeTix-Desktop/${DesktopRelease.currentVersion()}")
            .build()

        manifestClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return null
            val release = DesktopRelease.parseManifest(response.body.string())
            val suppressed = store.dismissed()
            val current = DesktopRelease.currentVersion()
            return release.takeIf { DesktopRelease.shouldOffer(it.version, current, suppressed) }
        }
    }

    /**
     * Writes to a sibling ".part" file and renames it over destination only after the fingerprint
     * matches, so destination never holds an unverified download. Every failure is thrown as
     * IllegalStateException.
     */
    fun download(info: DesktopReleaseInfo, destination: File, onProgress: (Int?) -> Unit) {
        DesktopRelease.checkDownloadUrl(info.url)
        destination.parentFile?.mkdirs()
        val temporary = File(destination.parentFile, destination.name + ".part")
        val request = Request.Builder()
            .url(info.url)
            .header("User-Agent", "BelbeTix-Desktop/${DesktopRelease.currentVersion()}")
            .build()

        downloadClient.newCall(request).execute().use { response ->
            check(response.isSuccessful) { "The download did not succeed." }
            val body = response.body
            val contentLength = body.contentLength()
            // A length of -1 (unknown) passes this check; the running byte count below enforces
            // the cap in that case.
            check(contentLength <= MAX_INSTALLER_BYTES) { "The download is larger than expected." }
            val hash = MessageDigest.getInstance("SHA-256")
            var received = 0L

            body.byteStream().use { input ->
                temporary.outputStream().use { output ->
                    val buffer = ByteArray(256 * 1024)
                    while (true) {
                        val count = input.read(buffer)
                        if (count < 0) break
                        received += count
                        check(received <= MAX_INSTALLER_BYTES) { "The download is larger than expected." }
                        hash.update(buffer, 0, count)
                        output.write(buffer, 0, count)
                        // Reports a percentage when the length is known, for example 50,000,000 of
                        // 200,000,000 bytes gives 25, and null when it is not.
                        onProgress(
                            if (contentLength > 0) {
                                ((received * 100) / contentLength).toInt().coerceIn(0, 100)
                            } else {
                                null
                            },
                        )
                    }
                }
            }

            // Lowercase two-digit hex per byte, so info.sha256 must be lowercase hex to match
            // exactly.
            val actual = hash.digest().joinToString("") { "%02x".format(it) }
            if (actual != info.sha256) {
                temporary.delete()
                error("The download did not match the published fingerprint.")
            }

            // The old file is removed first because renameTo does not replace an existing target
            // in every case; a failed delete aborts the download with the verified .part file left
            // in place.
            if (destination.exists() && !destination.delete()) {
                error("An older download is still open.")
            }
            check(temporary.renameTo(destination)) { "The download could not be saved." }
        }
    }

    /**
     * Returns false when the jpackage.app-path property is absent or not an existing file; the
     * installer is then started without a restart helper. Otherwise it returns true, whether or
     * not the helper managed to take over.
     */
    fun openInstaller(installer: File): Boolean {
        val appImage = System.getProperty("jpackage.app-path")
            ?.let(::File)
            ?.takeIf { it.isFile }
            ?: run {
                ProcessBuilder(installer.absolutePath).start()
                return false
            }

        if (!openWithRestart(installer, appImage)) {
            ProcessBuilder(installer.absolutePath).start()
        }
        return true
    }

    /**
     * True only once a descendant of the helper runs the installer's exact path. Any exception,
     * including a missing powershell.exe, yields false, and openInstaller then starts the
     * installer directly.
     */
    private fun openWithRestart(installer: File, appImage: File): Boolean = runCatching {
        // Falls back to the default Windows folder when SystemRoot is unset or blank.
        val systemRoot = System.getenv("SystemRoot").takeUnless { it.isNullOrBlank() } ?: "C:\\Windows"
        val powershell = File(systemRoot, "System32\\WindowsPowerShell\\v1.0\\powershell.exe")
        val helper = ProcessBuilder(
            powershell.absolutePath,
            "-NoProfile",
            "-NonInteractive",
            "-Command",
            RESTART_AFTER_INSTALL,
        ).apply {
            environment()["EULER_SETUP"] = installer.absolutePath
            environment()["EULER_APP"] = appImage.absolutePath
        }.start()

        // Wait until the helper has launched the installer; give up and stop it after the deadline.
        val deadline = System.nanoTime() + HELPER_START_NANOS
        // Polls every 200 ms. The loop returns false early if the helper exits without a matching
        // child being seen, and after 20 seconds it kills the helper's descendants and then the
        // helper.
        while (System.nanoTime() < deadline) {
            if (helper.descendants().anyMatch { isInstallerProcess(installer, it) }) {
                return@runCatching true
            }
            if (!helper.isAlive) return@runCatching false
            Thread.sleep(200)
        }
        helper.descendants().forEach { it.destroy() }
        helper.destroy()
        false
    }.getOrDefault(false)

    /**
     * Windows paths are compared case-insensitively; a process whose command line cannot be read
     * never matches.
     */
    private fun isInstallerProcess(installer: File, handle: ProcessHandle): Boolean =
        handle.info()
            .command()
            .map { it.equals(installer.absolutePath, ignoreCase = true) }
            .orElse(false)

    /**
     * With redirects disabled, a 3xx answer is not followed and counts as unsuccessful, so check
     * returns null and download throws.
     */
    private fun client(readSeconds: Long): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(readSeconds, TimeUnit.SECONDS)
        .followRedirects(false)
        .followSslRedirects(false)
        .build()

    /**
     * 2.5 GB cap, applied to both the declared length and the bytes actually read.
     */
    private const val MAX_INSTALLER_BYTES = 2_500_000_000L
}
