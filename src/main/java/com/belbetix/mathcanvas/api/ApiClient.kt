package com.belbetix.mathcanvas.api

import android.content.Context
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Process-wide HTTP client for direct AI providers.
 *
 * Every request is checked against [AiHostAllowlist] before it is sent, both here and in
 * [DirectAiInterceptor], so a request cannot reach a host outside the supported set.
 *
 * Retries are disabled so one tap never retries a request [DirectAiInterceptor] already counted.
 * Redirects are disabled so an endpoint cannot bounce the request - and the API key in it - to a
 * different host. Call [init] before using the client.
 */
object ApiClient {

    /**
     * Stays null until init runs; until then activeApiKey is empty and executeRaw throws from
     * requireNotNull.
     */
    private var appContext: Context? = null

    /**
     * The user's API key for the selected provider, read from [SecureApiKeyStore]'s cache, or an
     * empty string before [init] has run or when no key is stored.
     */
    val activeApiKey: String
        get() {
            val context = appContext ?: return ""
            val provider = AiSettings.providerId
            return SecureApiKeyStore.cached(context, provider).orEmpty()
        }

    /**
     * Built once on first use and shared by every call, so all requests pass through the same
     * interceptor and counter.
     */
    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(90, TimeUnit.SECONDS)
            .writeTimeout(90, TimeUnit.SECONDS)
            // Never retry spend-bearing traffic silently.
            .retryOnConnectionFailure(false)
            .followRedirects(false)
            .followSslRedirects(false)
            .addInterceptor(DirectAiInterceptor {
                // Runs inside the interceptor before the request is sent, so a request is counted
                // even if the network then fails.
                AiUsageTracker.recordRequest()
            })
            .build()
    }

    /**
     * Synchronized so concurrent first calls run setup once; later calls with another context are
     * ignored.
     */
    @Synchronized
    fun init(context: Context) {
        if (appContext == null) {
            appContext = context.applicationContext
            AiSettings.init(context.applicationContext)
            AiUsageTracker.init(context)
        }
    }

    /**
     * Executes [request] and returns the response body as a String.
     *
     * Runs the call on [okhttp3.OkHttpClient]'s built-in async path and suspends until it
     * completes - no extra thread is blocked. The body is fully read onto a String before the
     * response is closed, so the caller can parse it afterward.
     *
     * Cancellation is cooperative: when the coroutine is cancelled the underlying [Call] is
     * cancelled too, freeing the connection instead of leaking it until the read timeout fires.
     *
     * Throws [IOException] (propagated from OkHttp) on network failure, and [IllegalStateException]
     * on a non-2xx response or a response without a body.
     */
    suspend fun execute(request: Request): String {
        val provider = AiSettings.provider()
        val (code, body) = executeRaw(provider, request)
        if (code !in 200..299) {
            val failure = AiTransports.failureFor(provider, code, body)
            error(failure.message)
        }
        // A 2xx response without a body is an error, not an empty string.
        return body ?: error(AiText.get(AiMessage.EMPTY_RESPONSE, provider.displayName))
    }

    /**
     * Executes the request and suspends with `(status, body)` for every HTTP status, including
     * non-2xx ones. Use this when you need to inspect non-2xx responses yourself.
     */
    suspend fun executeRaw(provider: AiProvider, request: Request): Pair<Int, String?> {
        // Both checks run before the call is created, so a rejection throws here rather than
        // through onFailure.
        AiAccessPolicy.requireAllowed(requireNotNull(appContext), provider)
        AiHostAllowlist.requireAllowed(request)
        return suspendCancellableCoroutine { continuation ->
            val call = okHttpClient.newCall(request)
            // Registered before enqueue so a cancellation at any point after this also cancels the
            // call.
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // Catches an IOException from reading the body and resumes with it, instead of
                    // letting it escape on OkHttp's callback thread.
                    continuation.resumeWith(runCatching {
                        // Closes the response even when reading the body throws.
                        response.use {
                            val code = response.code
                            val body = response.body?.string()
                            code to body
                        }
                    })
                }
            })
        }
    }
}
