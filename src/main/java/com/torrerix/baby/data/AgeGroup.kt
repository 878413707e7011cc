/*
 * Mutable models for one age group and its skill milestones; every field has a default, so an
 * empty construction is valid.
 */
package com.torrerix.baby.data

/**
 * 一个年龄段的平均身高体重与能力里程碑
 */
data class AgeGroup(
    var age: String = "",
    var averageHeightCm: String = "",
    var averageWeightKg: String = "",
    var description: String = "",
    var milestones: Milestones = Milestones()
)

/**
 * One text per skill, each empty by default.
 */
data class Milestones(
    var eating: String = "",
    var dressing: String = "",
    var grooming: String = "",
    var writing: String = "",
    var walking: String = "",
    var ridingBike: String = "",
    var balance: String = "",
    var skate: String = "",
    var swimming: String = ""
)
