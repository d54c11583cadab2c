package com.belbetix.mathcanvas.api

import okhttp3.Request
import java.util.Collections

/**
 * The api-boundary enforcement of the egress firewall: every outbound request's target host must be
 * on [allowed] or the request is refused *before it is issued*.
 *
 * The AI provider hosts come from the `AiProviders` [AiProvider] registry, so this allowlist is a
 * derived VIEW of that registry plus two user paths: custom hosts admitted via [allowCustomBaseUrl],
 * and the host of a running probe admitted via [beginProbe].
 */
object AiHostAllowlist {

  /** The custom base URL's host, as a session-scoped entry of [customHosts]. */
  fun allowCustomBaseUrl(baseUrl: String) {
    // A URL without an http(s) scheme, or with a blank host, adds nothing, so its requests are
    // still refused.
    hostOf(baseUrl)?.let(customHosts::add)
  }

  /** Admits [baseUrl]'s host until the next [endProbe]. */
  fun beginProbe(baseUrl: String) {
    // A new set is assigned instead of the old one being changed, so readers of the volatile field
    // always see a whole set.
    hostOf(baseUrl)?.let { probing = probing + it }
  }

  /** Hosts admitted only while a settings-screen probe runs; never added to [customHosts]. */
  @Volatile private var probing: Set<String> = emptySet()

  /** Session-scoped custom hosts; they live only as long as the process. */
  private val customHosts: MutableSet<String> = Collections.synchronizedSet(linkedSetOf())

  /** Ends every running probe and removes all probed hosts. */
  fun endProbe() {
    probing = emptySet()
  }

  /**
   * The set of hosts a request may target: the registry's own API hosts, any user-configured custom
   * host, and the hosts of a running probe.
   */
  fun allowed(): Set<String> =
    AiProviders.all.map { it.host }.toSet() + customHosts.toSet() + probing

  /**
   * The api boundary. Permits only HTTPS request URLs, except plain `http://` to a private-LAN host
   * (loopback, RFC1918, link-local). The host must also be on [allowed].
   */
  fun requireAllowed(request: Request) {
    // The scheme is checked first, so plain http to a public host fails with HTTPS_ONLY even when
    // that host is allowed.
    if (!request.url.isHttps && !isPrivateHost(request.url.host)) {
      throw IllegalArgumentException(AiText.get(AiMessage.HTTPS_ONLY))
    }
    // Hosts must match exactly. allowed() is rebuilt on every call, so endProbe or a new custom
    // host applies from the next request.
    require(request.url.host in allowed()) {
      AiText.get(AiMessage.HOST_NOT_ALLOWED, request.url.host)
    }
  }

  /** Extracts the host of an `http(s)://` [url], or `null` if it is not one. */
  fun hostOf(url: String): String? {
    val scheme = url.substringBefore("://", "")
    if (scheme != "https" && scheme != "http") return null
    // Port and path are dropped, so a base URL ending in :8443/v1 yields the bare host.
    return url.substringAfter("://").substringBefore('/').substringBefore(':').lowercase().ifBlank { null }
  }

  /**
   * `true` for a host that can only be on the local network: `localhost`, an IPv4 loopback /
   * private (RFC1918) / link-local address.
   */
  fun isPrivateHost(host: String): Boolean =
    host == "localhost" ||
      host == "127.0.0.1" ||
      host.startsWith("10.") ||
      host.startsWith("192.168.") ||
      host.startsWith("169.254.") ||
      (host.startsWith("172.") &&
        (host.substringAfter("172.").substringBefore('.').toIntOrNull() in 16..31))
}
