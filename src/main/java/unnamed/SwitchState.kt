package unnamed

object SwitchState {
    private var enabled = false

    // I. 是否开启
    fun enable(value: Boolean) {
        enabled = value
    }

    // II. 是否允许请求
    fun couldReq(): Boolean = enabled
}
