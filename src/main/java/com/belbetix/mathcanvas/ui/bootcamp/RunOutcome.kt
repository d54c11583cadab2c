/*
 * Five run states: RUNNING plus four end outcomes, two named as failures.
 */
package com.belbetix.mathcanvas.ui.bootcamp

internal enum class RunOutcome { RUNNING, MASTERED, SPRINT_COMPLETE, FAILED_MISTAKES, FAILED_TIME }
