/*
 * Derives an item's view type from its visibility: implementers supply isVisible(), and itemType
 * maps that to -99 when visible or -100 when hidden.
 */
package unnamed

internal interface ItemVisibility : ItemTyped {
    /**
     * 是否可见
     */
    fun isVisible(): Boolean

    /**
     * 解析 ItemType
     * 可见则返回[TYPE_VISIBLE]，否则为[TYPE_HIDDEN]
     */
    override val itemType: Int
        get() = if (isVisible()) {
            TYPE_VISIBLE
        } else {
            TYPE_HIDDEN
        }

    companion object {
        /**
         * 可见
         */
        const val TYPE_VISIBLE = -99

        /**
         * 不可见
         */
        const val TYPE_HIDDEN = -100
    }
}
