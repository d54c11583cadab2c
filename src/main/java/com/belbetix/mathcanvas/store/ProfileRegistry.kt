package com.belbetix.mathcanvas.store

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belbetix.mathcanvas.model.LearnerProfile
import com.belbetix.mathcanvas.model.ProfileRules
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The learner profiles and which one is active, kept in a single file. When the file can't be used, the
 * registry falls back to one default profile.
 */
class ProfileRegistry private constructor(
  private val file: File,
  private val defaultName: String,
  private val clock: () -> Long,
  private val newRandom: () -> String,
) {
  /**
   * Holds the in-memory default until open() calls reload().
   */
  private val _state = MutableStateFlow(defaultState(defaultName, problem = null))
  val state: StateFlow<ProfileRegistryState> = _state.asStateFlow()
  private val lock = Any()

  /**
   * Reads the registry file from disk. A missing file is quietly the default single profile; a
   * present-but-unreadable or otherwise unusable one is surfaced as [ProfileRegistryState.problem] and
   * ignored for this run, without touching the file.
   */
  fun reload(): ProfileRegistryState = synchronized(lock) {
    _state.value = read()
    _state.value
  }

  fun create(name: String, colorHex: String, activate: Boolean = true): LearnerProfile = synchronized(lock) {
    val current = writable()
    val clean = ProfileRules.cleanName(name) ?: throw ProfileFailure.NameEmpty()
    // An invalid color is replaced by the first avatar color instead of failing.
    val color = colorHex.takeIf { ProfileRules.isValidColor(it) } ?: ProfileRules.AVATAR_COLORS.first()
    val profile = LearnerProfile(freshId(current.profiles), clean, color, clock())
    commit(
      current.copy(
        profiles = current.profiles + profile,
        activeId = if (activate) profile.id else current.activeId,
      ),
    )
    profile
  }

  fun select(id: String): LearnerProfile = synchronized(lock) {
    val current = writable()
    val profile = current.profiles.firstOrNull { it.id == id } ?: throw ProfileFailure.NotFound()
    // Writes only when the active profile actually changes.
    if (current.activeId != id) commit(current.copy(activeId = id))
    profile
  }

  fun rename(id: String, name: String): Unit = synchronized(lock) {
    val current = writable()
    if (current.profiles.none { it.id == id }) throw ProfileFailure.NotFound()
    val clean = ProfileRules.cleanName(name) ?: throw ProfileFailure.NameEmpty()
    commit(current.copy(profiles = current.profiles.map { if (it.id == id) it.copy(name = clean) else it }))
  }

  /**
   * Drops [id] from [ProfileRegistryState.profiles], picks a replacement active profile and records [id] in
   * [ProfileRegistryState.removing] until [finishRemoval] is called for it.
   */
  fun remove(id: String): ProfileRemoval = synchronized(lock) {
    val current = writable()
    val removed = current.profiles.firstOrNull { it.id == id } ?: throw ProfileFailure.NotFound()
    val nextActive = ProfileRules.activeAfterRemoving(current.profiles, id, current.activeId)
      ?: throw ProfileFailure.LastProfile()
    commit(
      current.copy(
        profiles = current.profiles.filterNot { it.id == id },
        activeId = nextActive,
        removing = (current.removing + id).distinct(),
      ),
    )
    ProfileRemoval(removed = removed, activeId = nextActive)
  }

  /** Clears the removal mark that [remove] left for [id]. No-op if it's not currently marked for removal. */
  fun finishRemoval(id: String): Unit = synchronized(lock) {
    // Checked before writable(), so a mark that isn't present is a no-op even while a load problem
    // is set.
    if (id !in _state.value.removing) return@synchronized
    val current = writable()
    commit(current.copy(removing = current.removing - id))
  }

  /**
   * Every mutation goes through here, so while a load problem is set all changes are refused and
   * the unreadable file is never overwritten.
   */
  private fun writable(): ProfileRegistryState {
    val current = _state.value
    current.problem?.let { throw it }
    return current
  }

  private fun freshId(existing: List<LearnerProfile>): String {
    // Up to 8 random ids are tried against the current profiles before giving up with NotSaved.
    repeat(8) {
      val id = ProfileRules.newId(newRandom())
      if (existing.none { it.id == id }) return id
    }
    throw ProfileFailure.NotSaved(IllegalStateException("No free profile id."))
  }

  /**
   * The file is written before the in-memory state changes, so a failed write leaves state as it
   * was and surfaces as NotSaved.
   */
  private fun commit(next: ProfileRegistryState) {
    val text = encode(next)
    try {
      DocumentFiles.writeAtomically(file) { it.write(text.toByteArray()) }
    } catch (failure: Exception) {
      throw ProfileFailure.NotSaved(failure)
    }
    _state.value = next
    // Every saved state is also kept as a backup, best effort, for [restoreLatestBackup].
    runCatching { keepBackup(text) }
  }

  /** The folder holding the last saved states of the registry file. */
  val backupFolder: File get() = File(file.parentFile, BACKUP_DIR)

  private fun keepBackup(text: String) {
    val name = "profiles-${clock()}.json"
    DocumentFiles.writeAtomically(File(backupFolder, name)) { it.write(text.toByteArray()) }
    // Only the newest few are kept.
    backups().drop(KEPT_BACKUPS).forEach { it.delete() }
  }

  /** The backup files, newest first. */
  private fun backups(): List<File> =
    backupFolder.listFiles { f -> f.isFile && f.name.startsWith("profiles-") && f.name.endsWith(".json") }
      .orEmpty().sortedByDescending { it.name.removePrefix("profiles-").removeSuffix(".json").toLongOrNull() ?: 0L }

  /**
   * Puts the newest backup that reads back in place of the registry file and loads it. Returns
   * false, leaving the file as it is, when no backup reads.
   */
  @Suppress("UNUSED_PARAMETER")
  suspend fun restoreLatestBackup(context: Context): Boolean = withContext(Dispatchers.IO) {
    synchronized(lock) {
      val text = backups().asSequence().mapNotNull { backup ->
        runCatching { backup.readText() }.getOrNull()?.takeIf { runCatching { decode(it) }.isSuccess }
      }.firstOrNull() ?: return@synchronized false
      DocumentFiles.writeAtomically(file) { it.write(text.toByteArray()) }
      _state.value = read()
      _state.value.problem == null
    }
  }

  /** Shows the backup folder in the system's file browser. */
  fun openBackupFolder(context: Context) {
    backupFolder.mkdirs()
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.fromFile(backupFolder)))
  }

  private fun read(): ProfileRegistryState {
    // A missing file is a normal first run, so no problem is recorded and changes may be
    // committed.
    if (!file.isFile) return defaultState(defaultName, problem = null)
    return try {
      decode(file.readText())
    } catch (failure: ProfileFailure) {
      defaultState(defaultName, failure)
    } catch (failure: Exception) {
      defaultState(defaultName, ProfileFailure.Unreadable(failure))
    }
  }

  companion object {
    const val VERSION = 1
    private const val BACKUP_DIR = "profile-backups"
    private const val KEPT_BACKUPS = 5

    fun open(
      file: File,
      defaultName: String,
      clock: () -> Long = { System.currentTimeMillis() },
      newRandom: () -> String = { UUID.randomUUID().toString().replace("-", "") },
    ): ProfileRegistry = ProfileRegistry(file, defaultName, clock, newRandom).also { it.reload() }

    // The single profile used when no registry file exists or it can't be used. Created in memory only;
    // nothing is written to disk until a change is committed.
    internal fun defaultState(defaultName: String, problem: ProfileFailure?): ProfileRegistryState {
      val first = LearnerProfile(
        id = "default",
        name = defaultName,
        avatarColorHex = ProfileRules.AVATAR_COLORS.first(),
        createdAtMs = 0L,
      )
      // The fixed id "default" is kept once saved, like any other profile id.
      return ProfileRegistryState(profiles = listOf(first), activeId = first.id, problem = problem)
    }

    internal fun encode(state: ProfileRegistryState): String {
      val json = JSONObject().put("version", VERSION).put("active", state.activeId)
      val profiles = JSONArray()
      state.profiles.forEach {
        profiles.put(
          JSONObject()
            .put("id", it.id)
            .put("name", it.name)
            .put("color", it.avatarColorHex)
            .put("createdAtMs", it.createdAtMs),
        )
      }
      json.put("profiles", profiles)
      // Omitted entirely when nothing is mid-removal.
      if (state.removing.isNotEmpty()) json.put("removing", JSONArray(state.removing))
      return json.toString()
    }

    internal fun decode(text: String): ProfileRegistryState {
      val json = try {
        JSONObject(text)
      } catch (failure: Exception) {
        throw ProfileFailure.Unreadable(failure)
      }
      // A missing version counts as 0 and is accepted; only a file from a newer format is
      // rejected, to avoid misreading fields it may add.
      if (json.optInt("version", 0) > VERSION) throw ProfileFailure.Newer()
      return try {
        val array = json.getJSONArray("profiles")
        val profiles = (0 until array.length()).map { index ->
          val item = array.getJSONObject(index)
          LearnerProfile(
            id = item.getString("id"),
            name = item.getString("name"),
            avatarColorHex = item.getString("color"),
            createdAtMs = item.optLong("createdAtMs", 0L),
          )
        }
        // Any bad entry, an empty list or a duplicate id rejects the whole file rather than
        // loading part of it.
        if (profiles.isEmpty() || profiles.any {
            !ProfileRules.isValidId(it.id) || ProfileRules.cleanName(it.name) == null ||
              !ProfileRules.isValidColor(it.avatarColorHex) || it.createdAtMs < 0
          } || profiles.map(LearnerProfile::id).distinct().size != profiles.size
        ) {
          throw ProfileFailure.Unreadable()
        }
        val active = json.getString("active")
        if (profiles.none { it.id == active }) throw ProfileFailure.Unreadable()
        val removing = json.optJSONArray("removing")
          ?.let { list -> (0 until list.length()).map { list.getString(it) } }
          // Malformed ids are dropped individually rather than failing the whole load.
          ?.filter(ProfileRules::isValidId)
          .orEmpty()
        // A removing id that still matches a listed profile is not mid-removal and is dropped.
        ProfileRegistryState(
          profiles = profiles,
          activeId = active,
          removing = removing.filter { id -> profiles.none { it.id == id } }.distinct(),
        )
      } catch (failure: ProfileFailure) {
        throw failure
      } catch (failure: Exception) {
        throw ProfileFailure.Unreadable(failure)
      }
    }
  }
}
