package com.belbetix.mathcanvas.ai

import com.belbetix.mathcanvas.model.GradingResult

/**
 * The result of checking a solution with the assistant.
 */
sealed interface CheckOutcome {
  /**
   * Only this outcome carries a grading result; the others, a message.
   */
  data class Scored(val result: GradingResult) : CheckOutcome

  data class NeedsClarification(val message: String) : CheckOutcome

  data class Failed(val message: String) : CheckOutcome
}
