package com.torrerix.baby.data

/**
 * 亲戚称呼计算：按键的关系代码依次相连（f 父 m 母 h 夫 w 妻 s 子 d 女 ob 兄 lb 弟 os 姐 ls 妹），查表得到称呼
 */
class RelationshipMap {
    private val map = mapOf(
        "f" to "爸爸", "m" to "妈妈", "h" to "老公", "w" to "老婆", "s" to "儿子", "d" to "女儿",
        "ob" to "哥哥", "lb" to "弟弟", "os" to "姐姐", "ls" to "妹妹",
        "f,f" to "爷爷", "f,m" to "奶奶", "m,f" to "外公", "m,m" to "外婆",
        "f,ob" to "伯父", "f,lb" to "叔叔", "f,os" to "姑妈", "f,ls" to "姑妈",
        "m,ob" to "舅舅", "m,lb" to "舅舅", "m,os" to "姨妈", "m,ls" to "姨妈",
        "s,s" to "孙子", "s,d" to "孙女", "d,s" to "外孙", "d,d" to "外孙女",
        "h,f" to "公公", "h,m" to "婆婆", "w,f" to "岳父", "w,m" to "岳母",
        "s,w" to "儿媳", "d,h" to "女婿", "ob,w" to "嫂子", "lb,w" to "弟媳",
        "os,h" to "姐夫", "ls,h" to "妹夫", "f,w" to "妈妈", "m,h" to "爸爸"
    )

    fun getRelationShipValueByMap(list: List<RelationData>): String? {
        if (list.isEmpty()) return null
        return map[list.joinToString(",") { it.mapping }]
    }
}
