/*
 * Runs DriveClient against the Drive server that DriveStandIn starts. The first test covers
 * sign-in, token renewal and the rejection of a bad token. The second covers a resumable upload
 * broken off after one piece and finished by a second client, which finds the session in
 * UploadSessions' JSON record. It ends with a full download and the completion of a partly written
 * file.
 */
package com.belbetix.mathcanvas.store.sync

import java.io.File
import java.io.IOException
import kotlin.random.Random
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals
import org.junit.jupiter.api.io.TempDir

class DriveClientTest {
    @TempDir
    lateinit var dir: File

    @Test
    fun `sign-in gives a session that opens Drive and renews`() {
        val session = DriveStandIn.signIn()
        DriveClient(session.accessToken).listAppFiles()
        val renewed = refreshGoogleToken(session.refreshToken)
        assertEquals(session.refreshToken, renewed.refreshToken)
        assertNotEquals(session.accessToken, renewed.accessToken)
        assertFailsWith<IOException> { DriveClient("not-a-token").listAppFiles() }
    }

    @Test
    fun `an interrupted upload resumes where Drive stopped, and so does a download`() {
        val token = DriveStandIn.signIn().accessToken
        val piece = 100 * 1024L
        val file = File(dir, "blob").apply { writeBytes(Random(7).nextBytes(250 * 1024)) }
        val record = File(dir, "drive-uploads.json")
        var sent = 0L
        assertFailsWith<IllegalStateException> {
            // With 100 KiB pieces of a 250 KiB file, the progress callback throws as soon as more
            // than 103,424 bytes (one piece plus 1 KiB) have been reported. Only the first piece
            // can therefore be kept by Drive.
            DriveClient(token, piece = piece).uploadFile("euler-blob-x", file, { sent += it; check(sent <= piece + 1024) }, UploadSessions(record))
        }
        var resumedFrom = -1L
        val id = DriveClient(token, piece = piece)
            .uploadFile("euler-blob-x", file, { if (resumedFrom < 0) resumedFrom = it }, UploadSessions(record))
        // Adopting the recorded session starts from the piece Drive kept, not from the first byte.
        assertEquals(piece, resumedFrom)
        // After the upload completes, no session remains recorded for that name and length.
        assertEquals(null, UploadSessions(record).get("euler-blob-x", file.length()))
        assertContentEquals(file.readBytes(), DriveClient(token).download(id))

        val partial = File(dir, "partial").apply { writeBytes(file.readBytes().copyOf(1000)) }
        // The file starts out holding the first 1000 bytes and afterwards holds the whole content.
        DriveClient(token).downloadTo(id, partial)
        assertContentEquals(file.readBytes(), partial.readBytes())
    }
}
