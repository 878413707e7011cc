/*
 * Builds two identical tables indexed by PrivacyAgreeStyle ordinal that map STYLE1, STYLE2 and
 * STYLE3 to 1, 2 and 3. Any other constant keeps 0.
 */
package unnamed

import com.branevan.game.business.consts.PrivacyAgreeStyle

object PrivacyStyleSwitchMap {

    @JvmField
    val styleSwitchMap = IntArray(PrivacyAgreeStyle.values().size)

    @JvmField
    val styleSwitchMapSecondary: IntArray

    init {
        styleSwitchMap[PrivacyAgreeStyle.STYLE1.ordinal] = 1
        styleSwitchMap[PrivacyAgreeStyle.STYLE2.ordinal] = 2
        styleSwitchMap[PrivacyAgreeStyle.STYLE3.ordinal] = 3
        // This is assigned here because the field is declared without an initializer.
        styleSwitchMapSecondary = IntArray(PrivacyAgreeStyle.values().size)
        styleSwitchMapSecondary[PrivacyAgreeStyle.STYLE1.ordinal] = 1
        styleSwitchMapSecondary[PrivacyAgreeStyle.STYLE2.ordinal] = 2
        styleSwitchMapSecondary[PrivacyAgreeStyle.STYLE3.ordinal] = 3
    }
}
