/*
 * Pairs a class with annotation types; subclasses define applyTargets for a class list.
 */
package unnamed

import java.lang.annotation.Annotation

abstract class TargetSpec(
    open val classTarget: Class<*>,
    open val annotationTarget: List<Class<out Annotation>>
) {
    abstract fun applyTargets(targets: List<Class<*>>)
}
