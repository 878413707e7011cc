/*
 * Puts twelve baby-module widget names into the given map, each mapped to the fully qualified
 * class name of its view. An existing entry under the same name is overwritten. ModuleType.BABY
 * refers to this class by a string. Because both sides are plain strings, renaming or moving one
 * of these view classes is not caught at compile time.
 */
package com.torrerix.component.jsonview

import unnamed.WidgetMapInitializer

/**
 * baby 模块的 JSON 卡片：控件名 -> View 类名
 */
class BabyWidgetMapInitializer : WidgetMapInitializer {
    override fun init(widgetMap: MutableMap<String, String>) {
        widgetMap["baby_develop_view"] = "com.torrerix.baby.view.BabyDevelopView"
        widgetMap["baby_grow_info_view"] = "com.torrerix.baby.view.BabyGrowInfoView"
        widgetMap["baby_grow_record_view"] = "com.torrerix.baby.view.BabyGrowRecordView"
        widgetMap["baby_plan_view"] = "com.torrerix.baby.view.BabyPlanView"
        widgetMap["baby_record_photo_view"] = "com.torrerix.baby.view.BabyRecordPhotoView"
        widgetMap["baby_record_view"] = "com.torrerix.baby.view.BabyRecordView"
        widgetMap["baby_weight_compute_view"] = "com.torrerix.baby.view.BabyWeightComputeView"
        widgetMap["children_record_view"] = "com.torrerix.baby.view.ChildrenRecordView"
        widgetMap["children_store_view"] = "com.torrerix.baby.view.ChildrenStoreView"
        widgetMap["compute_utils_view"] = "com.torrerix.baby.view.ComputeUtilsView"
        widgetMap["lucky_baby_view"] = "com.torrerix.baby.view.LuckyBabyView"
        widgetMap["sleep_record_view"] = "com.torrerix.baby.view.SleepRecordView"
    }
}
