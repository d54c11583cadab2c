package com.belbetix.mathcalc

/**
 * The result of one computation: either Failed, carrying a Failure, or one of the result cases
 * below. Because the class is sealed, a when expression over Outcome can be exhaustive without an
 * else branch, and adding a case stops each such expression compiling until it handles it.
 */
sealed class Outcome {
    /** A computation that could not produce a result. */
    data class Failed(val failure: Failure) : Outcome()

    /** A physical constant together with its unit and quantity. */
    data class PhysicalConstant(
        val constant: PhysicalConstants.Entry,
        val unit: String,
        val quantity: PhysicalConstants.Quantity,
    ) : Outcome()

    /** A physical quantity and the names of the constants it uses. */
    data class PhysicalValue(
        val quantity: PhysicalConstants.Quantity,
        val constants: List<String>,
    ) : Outcome()

    /** A domain-coloured portrait of a complex function f(z) over the plane. */
    data class DomainColoring(val plot: ComplexPlot.Plot) : Outcome()

    /** A Venn diagram. */
    data class Venn(val diagram: VennDiagram.Diagram) : Outcome()

    /** A matrix's singular-value decomposition A = UΣVᵀ. */
    data class SingularValues(val svd: MatrixForms.Svd) : Outcome()

    /** A matrix's Jordan normal form J = P⁻¹AP. */
    data class JordanForm(val jordan: MatrixForms.Jordan) : Outcome()

    /** A solved system of ODEs. */
    data class OdeSystemSolved(val system: OdeSystems.Solution) : Outcome()

    /** A series solution to an ODE. */
    data class SeriesSolved(val solution: SeriesOde.Solution) : Outcome()

    /** A solved boundary-value problem. */
    data class BoundaryValueSolved(val problem: BoundaryValue.Problem) : Outcome()

    /** A first-order ODE direction field. */
    data class DirectionField(val field: Fields.Field) : Outcome()
}
