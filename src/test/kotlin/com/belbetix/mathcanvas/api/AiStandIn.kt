package com.belbetix.mathcanvas.api

import android.content.Context
import android.security.keystore.DesktopKeyStoreInstaller
import com.belbetix.mathcanvas.StandIns
import java.io.File
import java.nio.file.Files

/**
 * One chat-completions stand-in and one app context for all AI tests: the providers' requests go
 * to the stand-in (mathcanvas.ai.url, read once), and the key store lives in a temporary home.
 */
internal object AiStandIn {
    const val KEY = "sk-local-test"
    private val home: File = Files.createTempDirectory("ai-standin").toFile()
    val context: Context

    init {
        System.setProperty("user.home", home.path)
        System.setProperty("mathcanvas.ai.url", StandIns.start("ChatCompletionsStandIn.java", "--keys", KEY))
        DesktopKeyStoreInstaller.ensureInstalled()
        context = Context(File(home, "app"))
        ApiClient.init(context)
        // The adult confirmation is given through its own confirm, as the settings screen does.
        AiAccessPolicy.confirmAdult(context)
    }

    fun endpoint(provider: AiProvider = AiProviders.deepSeek): AiEndpoint =
        AiSettings.endpointFor(provider, KEY)
}
