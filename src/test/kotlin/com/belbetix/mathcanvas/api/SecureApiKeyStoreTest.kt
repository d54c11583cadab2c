/*
 * Checks API key storage and the checks around it. A saved key is trimmed, kept out of the prefs
 * file in plain text, and read back for the connection check. A key the service refuses gives the
 * rejected message. AI access for a context is refused until confirmAdult runs for it.
 */
package com.belbetix.mathcanvas.api

import android.content.Context
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.io.TempDir

class SecureApiKeyStoreTest {
    private val context = AiStandIn.context

    @TempDir
    lateinit var dir: File

    @Test
    fun `a saved key is kept sealed and passes the provider's check`() = runBlocking {
        // The key is padded with spaces, and read must return it without them.
        SecureApiKeyStore.save(context, AiProviders.deepSeek.id, " ${AiStandIn.KEY} ")
        // Reads the raw prefs file beside the files folder to show that the plain key does not
        // appear in it.
        val stored = File(context.filesDir.parentFile, "shared_prefs/euler_api_keys.json").readText()
        assertFalse(AiStandIn.KEY in stored)
        val key = SecureApiKeyStore.read(context, AiProviders.deepSeek.id)
        assertEquals(AiStandIn.KEY, key)
        AiConnectionCheck().check(AiProviders.deepSeek, key)
    }

    @Test
    fun `a key the provider refuses is reported as rejected`() {
        val failure = assertFailsWith<IllegalStateException> {
            runBlocking { AiConnectionCheck().check(AiProviders.openRouter, "sk-not-issued") }
        }
        // The message must equal the localized rejection text with the provider's display name
        // filled in.
        assertEquals(AiText.get(AiMessage.CONNECTION_REJECTED, AiProviders.openRouter.displayName), failure.message)
    }

    @Test
    fun `AI calls stay refused until the adult confirmation is given`() {
        // A new context in a temporary folder has no adult confirmation, unlike the shared one
        // from AiStandIn.
        val fresh = Context(dir)
        val refusal = assertFailsWith<IllegalStateException> { AiAccessPolicy.requireAllowed(fresh, AiProviders.deepSeek) }
        assertEquals(AiText.get(AiMessage.ADULTS_ONLY), refusal.message)
        AiAccessPolicy.confirmAdult(fresh)
        // Returns normally once confirmed; a throw here would fail the test.
        AiAccessPolicy.requireAllowed(fresh, AiProviders.deepSeek)
    }
}
