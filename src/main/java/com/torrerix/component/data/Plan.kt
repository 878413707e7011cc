package com.torrerix.component.data

/**
 * 周计划中的一条计划
 */
class Plan
