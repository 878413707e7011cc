/*
 * Holds the parents' heights as strings; manHeight and femaleHeight just return man and woman.
 */
package com.torrerix.component.data

/**
 * 身高预测的输入：父亲与母亲的身高（cm）
 */
data class BabyHeight2(val man: String, val woman: String) {
    val manHeight: String get() = man
    val femaleHeight: String get() = woman
}
