package com.belbetix.mathcanvas.desktop

import org.json.JSONObject
import java.io.File
import java.net.URI

/**
 * The published desktop release: what the site says is out, compared against what is running.
 *
 * The manifest is a small JSON document at a fixed address with `version`, `notes`, `url` and
 * `sha256`. This file decides where the manifest lives, what counts as newer, and which download
 * addresses are accepted. The notes are bounded in length.
 *
 * The running version is read from `desktop-release.properties` in the packaged resources; when
 * there is no such resource the version is `0.0.0`.
 */
object DesktopRelease {
  const val MANIFEST_URL = "https://site.example/desktop/latest.json"
  const val SITE_HOST = "site.example"
  const val MAX_NOTES = 500

  /** The release this build shipped as, read from the packaged resources. */
  fun currentVersion(): String =
    DesktopRelease::class.java.classLoader
      ?.getResourceAsStream("desktop-release.properties")
      ?.bufferedReader()
      ?.useLines { lines ->
        lines.mapNotNull { it.substringAfter("version=", "").takeIf(String::isNotBlank) }
          .firstOrNull()?.trim()
      } ?: "0.0.0"

  /** Whether [remote] names a strictly newer release than [local]; false when either is unusable. */
  fun isNewerVersion(remote: String, local: String): Boolean {
    val published = versionParts(remote) ?: return false
    val installed = versionParts(local) ?: return false
    // Parts are compared as numbers, major first. 1.10.0 is newer than 1.9.3 because 10 > 9, and
    // equal versions are not newer.
    for (index in 0..2) {
      if (published[index] != installed[index]) return published[index] > installed[index]
    }
    return false
  }

  /**
   * Whether the window should offer [remote]: strictly newer than this build, and newer than the
   * version dismissed before (a `null` memory offers it). An unusable operand gives the safe
   * answer (not newer), as [isNewerVersion] does.
   */
  fun shouldOffer(remote: String, local: String, dismissed: String?): Boolean =
    isNewerVersion(remote, local) && (dismissed == null || isNewerVersion(remote, dismissed))

  /**
   * Reads and checks a published manifest body, bounding the notes. Throws when the version is not
   * a plain release number, the fingerprint is not a lowercase hex SHA-256, or the download address
   * is not a Windows installer from this site.
   */
  fun parseManifest(body: String): DesktopReleaseInfo {
    // A body that is not a JSON object throws here. A missing field reads as an empty string and
    // then fails its check below.
    val json = JSONObject(body)
    val version = json.optString("version").trim()
    val notes = json.optString("notes").trim().let {
      // Longer notes keep 499 characters, drop trailing spaces and gain an ellipsis, so the result
      // never exceeds MAX_NOTES.
      if (it.length > MAX_NOTES) it.take(MAX_NOTES - 1).trimEnd() + "…" else it
    }
    val url = json.optString("url").trim()
    // The value is lowercased before matching, so an uppercase fingerprint is accepted.
    val sha256 = json.optString("sha256").trim().lowercase()

    if (versionParts(version) == null) {
      error("The published version is not usable.")
    }
    if (!sha256.matches(SHA256_PATTERN)) {
      error("The published fingerprint is not usable.")
    }
    checkDownloadUrl(url)
    return DesktopReleaseInfo(version, notes, url, sha256)
  }

  /**
   * The manifest's download address, as far as this program is prepared to go with it.
   *
   * Throws for anything that is not an HTTPS address on the site holding the manifest, with no user
   * information, query or fragment, and serving an `.exe` from its desktop directory.
   */
  fun checkDownloadUrl(url: String) {
    val parsed = try {
      URI(url)
    } catch (_: Throwable) {
      error("The download address is not usable.")
    }
    // The comparison is case-sensitive, and a relative address has no scheme, so both are refused.
    if (parsed.scheme != "https") error("The download must use HTTPS.")
    if (!parsed.userInfo.isNullOrEmpty()) error("The download address is not usable.")
    // The host must match exactly, so subdomains are refused.
    if (parsed.host != SITE_HOST) error("The download must come from the Professor Euler site.")
    if (parsed.path.startsWith("/desktop/").not() || parsed.path.endsWith(".exe").not()) {
      error("The download must be a Windows installer from this site.")
    }
    // An empty query or fragment, as with a trailing "?", is non-null and is also refused.
    if (parsed.query != null || parsed.fragment != null) {
      error("The download address is not usable.")
    }
  }

  private val VERSION_PATTERN = Regex("""\d+\.\d+\.\d+""")
  private val SHA256_PATTERN = Regex("[0-9a-f]{64}")

  private fun versionParts(value: String): IntArray? {
    // The whole string must be three dot-separated digit runs, so "1.2" and "1.2.3-beta" are
    // unusable.
    if (!VERSION_PATTERN.matches(value)) return null
    return value.split('.').map(String::toInt).toIntArray()
  }

  /**
   * The `index` and `bundles` directories of a curriculum under [resourcesDir], or `null` when the
   * directory is missing, has no `index/library/library.json`, or has no `bundles` directory.
   */
  fun curriculumAssetDirs(resourcesDir: File?): List<File>? {
    val root = resourcesDir?.takeIf(File::isDirectory) ?: return null
    val index = File(root, "index")
    val bundles = File(root, "bundles")
    // Both must be present. Either one alone gives null.
    if (File(index, "library/library.json").isFile && bundles.isDirectory) {
      return listOf(index, bundles)
    }
    return null
  }
}
