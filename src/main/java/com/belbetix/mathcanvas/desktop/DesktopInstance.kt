package com.belbetix.mathcanvas.desktop

import kotlinx.coroutines.delay
import java.io.File
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.file.StandardOpenOption
import java.util.UUID

/**
 * Keeps the desktop application to a single window.
 *
 * Two pieces cooperate. A lock file, held open with an exclusive lock, decides who is running. A
 * wake file carries a request from a process that has just been started to the instance that
 * already holds the lock.
 *
 * The wake file is written to a temporary file and then renamed into place, so the watcher does
 * not read half of a request. Each request starts with a fresh ID, so a request that is read twice
 * is recognised as the same one.
 */
class DesktopInstance private constructor(
  private val channel: FileChannel,
  private val lock: FileLock,
  private val wake: File,
) {
  /** The outcome of asking for the single-instance claim. */
  sealed interface Claim {
    class Owner(val instance: DesktopInstance) : Claim
    data object Elsewhere : Claim

    /** The application cannot be made single-instance here. */
    data object Unavailable : Claim
  }

  /**
   * Calls [onWake] each time another launch of the program writes a new request to the wake file.
   *
   * The request holds a fresh ID and, on its second line, the path of the file the launch was asked
   * to open. [onWake] receives that file, or `null` when no path was given or it is not a file.
   */
  suspend fun watch(onWake: (since: File?) -> Unit) {
    // Starting from the current contents means a request written before watching began is never
    // delivered. Only later changes call onWake.
    var seen = readWake(wake)
    while (true) {
      delay(WATCH_MS)
      // A missing or unreadable file skips the tick and keeps seen, so the same request
      // reappearing is not delivered twice.
      val now = readWake(wake) ?: continue
      if (now != seen) {
        seen = now
        val since = now.substringAfter('\n', "")
          .ifBlank { null }?.let(::File)?.takeIf(File::isFile)
        onWake(since)
      }
    }
  }

  companion object {
    const val AFTER_UPDATE = "--updated"

    /**
     * Tries to make this process the application's running instance.
     *
     * Returns [Claim.Owner] when the lock is taken, and [Claim.Unavailable] when the lock file
     * cannot be opened or locking it fails. When another copy holds the lock, the claim is retried
     * until [waitMs] has passed; then a wake request naming [open] is written for the running copy
     * and [Claim.Elsewhere] is returned.
     *
     * @param waitMs How long to keep asking while another copy is thought to be running.
     */
    fun claim(dataDir: File, open: File?, waitMs: Long = 0L): Claim {
      val lockFile = File(dataDir, LOCK_NAME)
      val wake = File(dataDir, WAKE_NAME)
      val channel = runCatching {
        dataDir.mkdirs()
        FileChannel.open(lockFile.toPath(), StandardOpenOption.CREATE, StandardOpenOption.WRITE)
      }.getOrElse { return Claim.Unavailable }

      // With waitMs 0 the deadline passes at once and the lock is tried only once. 1000 ms gives
      // about four retries at RETRY_MS.
      val deadline = System.nanoTime() + waitMs * 1_000_000L
      while (true) {
        // tryLock returns null while another process holds the lock. A throw, such as a second
        // claim inside this JVM, gives Unavailable.
        val held = runCatching { channel.tryLock() }.getOrElse {
          channel.close()
          return Claim.Unavailable
        }
        if (held != null) {
          // The channel stays open inside the owner, because closing it releases the lock.
          return Claim.Owner(DesktopInstance(channel, held, wake))
        }
        if (System.nanoTime() < deadline) {
          Thread.sleep(RETRY_MS)
          continue
        }

        channel.close()
        val text = UUID.randomUUID().toString() + "\n" + (open?.absolutePath ?: "")
        // Written aside and renamed so the running instance never reads a partial request.
        runCatching {
          val staged = File(dataDir, "$WAKE_NAME.tmp")
          staged.writeText(text, Charsets.UTF_8)
          // Renaming onto an existing file fails on some platforms, so the old request is deleted
          // and the rename retried.
          if (!staged.renameTo(wake)) {
            wake.delete()
            staged.renameTo(wake)
          }
        }
        return Claim.Elsewhere
      }
    }

    private fun readWake(file: File): String? = runCatching {
      if (file.isFile) file.readText(Charsets.UTF_8) else null
    }.getOrNull()

    private const val LOCK_NAME = "instance.lock"
    private const val WAKE_NAME = "instance-wake.txt"

    /** How often the running instance checks the wake file for a request. */
    private const val WATCH_MS = 400L

    /** How often a caller waiting on a contested instance tries again. */
    private const val RETRY_MS = 250L
  }
}
