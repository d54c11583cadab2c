package com.belbetix.mathcanvas.api

/** Which wire family an endpoint speaks. */
enum class AiFamily {
  /**
   * There are only two families; a new wire format needs a new entry here.
   */
  OPENAI_COMPATIBLE,
  ANTHROPIC,
}
