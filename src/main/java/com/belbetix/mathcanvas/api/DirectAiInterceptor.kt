package com.belbetix.mathcanvas.api

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Enforces the direct-provider host boundary for every outbound AI request.
 *
 * Every request is checked against [AiHostAllowlist] before it proceeds, so a request pointed at
 * another host fails before the socket is opened.
 *
 * [onRequest] is invoked for each allowed POST request, letting the caller count AI requests.
 * Policy rejections are thrown as [IOException]s.
 */
internal class DirectAiInterceptor(
    private val onRequest: () -> Unit,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // An IllegalArgumentException or IllegalStateException thrown by onRequest is converted
        // too, and then the request is not sent.
        try {
            AiHostAllowlist.requireAllowed(request)
            // Only POST requests are counted, and they are counted before proceed, so a later
            // network failure still counts.
            if (request.method == "POST") onRequest()
        } catch (e: IllegalArgumentException) {
            // Surface policy rejections as IOExceptions so they reach the call's failure path.
            throw IOException(e.message, e)
        } catch (e: IllegalStateException) {
            // IllegalStateException gets the same conversion so it also reaches the call's failure
            // path.
            throw IOException(e.message, e)
        }
        // Outside the try, so exceptions from the network pass through unwrapped.
        return chain.proceed(request)
    }
}
