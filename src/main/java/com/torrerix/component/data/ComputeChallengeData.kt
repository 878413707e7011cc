package com.torrerix.component.data

/**
 * 计算力挑战卡片数据
 */
class ComputeChallengeData : BaseJsonViewData()
