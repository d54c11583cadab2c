package com.belbetix.mathcanvas.api

/** The stable category of a failed AI call, for programmatic branching. */
enum class AiFailureKind {
  /**
   * Code branches on these names, so renaming an entry affects every place that matches it.
   */
  AUTH,
  RATE_LIMIT,
  NOT_FOUND,

  /** The selected model/provider does not support the request. */
  UNSUPPORTED,
  TIMEOUT,
  NETWORK,
  SERVER,
  PARSE,
  CANCELLED,

  /** The reply carried no text, as opposed to [PARSE], where text came back and did not parse. */
  EMPTY,

  /** The reply ended because of its token ceiling, not because it was finished. */
  TRUNCATED,

  /** The request was too large to be accepted. */
  TOO_LARGE,
}
