// Stand-in for the base response bean com.branevan.game.data.bean.BaseData of the maker's SDK (not available).
package com.branevan.game.data.bean

open class BaseData
