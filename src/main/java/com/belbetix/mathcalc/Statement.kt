/*
 * Holds expression sides with their relations and texts, plus an optional named definition.
 */
package com.belbetix.mathcalc

class Statement(
  val sides: List<Expr?>,
  val relations: List<Rel>,
  internal val texts: List<String>,
  val definition: Definition?) {
  class Definition(val name: String, val variable: String)
}
