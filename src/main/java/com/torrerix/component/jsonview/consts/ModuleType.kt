/*
 * Each value is the fully qualified class name of a widget-map initializer and must match that
 * class exactly.
 */
package com.torrerix.component.jsonview.consts

/**
 * 各模块的控件注册类（WidgetMapInitializer 实现类名），由 WidgetRegistry 反射加载
 */
enum class ModuleType(val value: String) {
    BABY("com.torrerix.component.jsonview.BabyWidgetMapInitializer"),
    EDUCATION("com.torrerix.component.jsonview.EducationWidgetMapInitializer")
}
