package unnamed;

public interface StateListener {
    /**
     * 加载中
     */
    int STATE_LOADING = 1;
    /**
     * 成功已加载
     */
    int STATE_LOADED = 2;
    /**
     * 空闲状态
     */
    int STATE_IDLE = 3;
    /**
     * 失败状态
     */
    int STATE_FAILED = 4;

    /**
     * 状态变更时调用
     * @param state 最新状态
     */
    void onStateChanged(int state);
}
