package com.torrerix.page_step.data

/**
 * 积分接口返回：data.integral.point 为总积分，optionPoint 为本次积分（1 元 = 10000）
 */
data class RewardData(
    val data: ChargeIntegralAddResponse? = null,
    var isDoubling: Boolean = false,
    var isShowPayoutsDialog: Boolean = false,
    var actionTypeData: ActionTypeData = ActionTypeData.NULL
) {
}

/** 积分项：point 总积分，optionPoint 本次积分 */
data class IntegralOptionDTO(val point: Float = 0f, val optionPoint: Float = 0f)

/** 新用户流程标记 */
data class UserChargeNewUserProcessDTO(val newUserProcess: Boolean = false)

/** 奖励来源 */
enum class ActionTypeData { NULL, AUDIO_NEXT, AUDIO_TIPS, IDIOM_GUESS, IDIOM_DIFFERENT }

/** 游戏时长红包档位 */
enum class RedPacketHourType { MINUTE_5, MINUTE_15, MINUTE_30, HOUR_1, HOUR_2 }

/** 新用户接口返回：data.newUserProcess.newUserProcess */
class isNewUser(val data: ChargeIndexResponse = ChargeIndexResponse())

/** 步数记录：日期、当日起点的传感器累计步数、最近一次传感器累计步数 */
data class StepCountData(
    var currentData: String,
    var lastStepCount: Int,
    var currentStepCount: Int
)
