package unnamed;

/**
 * 结果回调接口
 * Result callback interface.
 *
 */
public interface ResultCallback3 {

    /**
     * 获取回调结果
     * @return 回调结果对象
     * @return The result object of the callback
     */
    Object getResult();

    /**
     * 设置回调结果
     * @param result 回调结果对象
     * @param result The result object of the callback
     */
    void onResult(Object result);
}
