package com.belbetix.mathcalc

/** 面板所显示的结果。 */
sealed class PanelResult {
    /** 计算结果。 */
    data class Calculated(val calculation: Calculation) : PanelResult()
    /** 按指定位数与样式显示的数值。 */
    data class Digits(val value: PreciseValue, val digits: Int, val style: Style) : PanelResult()
    /** 函数性质及其计算。 */
    class Function(val facts: FunctionFacts, val calculation: Calculation) : PanelResult()
    /** 失败及其原因。 */
    data class Failed(val failure: Failure) : PanelResult()
}
