// Stand-in for Material3's time-picker dial tokens (dp).
package tokens

object DialTokens {
    const val selectorDiameter = 48f
    const val referenceSize = 256f
    const val handleWidth = 2f
    const val centerDotDiameter = 8f
}
