package unnamed;

/**
 * Callback reporting an outcome. The result and msg values carry extra data set by the caller.
 */
public interface ResultListener5 {
    /**
     * @param success 是否成功
     * @param result  附加参数
     * @param msg     附加参数
     */
    void onResult(boolean success, int result, String msg);
}
