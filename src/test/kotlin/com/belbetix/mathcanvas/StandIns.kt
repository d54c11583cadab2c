package com.belbetix.mathcanvas

import java.io.File

/**
 * Starts a stand-in from the repo's stubs/ folder as its own JDK process (single-file source
 * launch, the same way it is started by hand) and gives its address; it ends with the test JVM.
 */
object StandIns {
    fun start(file: String, vararg args: String): String {
        val java = File(System.getProperty("java.home"), "bin/java").path
        val process = ProcessBuilder(listOf(java, "stubs/$file", "--port", "0") + args)
            .redirectErrorStream(true)
            .start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val line = process.inputStream.bufferedReader().readLine().orEmpty()
        require(line.startsWith("listening on ")) { "$file did not start: $line" }
        return line.removePrefix("listening on ").trim()
    }
}
