/*
 * Carries a request, an error, a value and extra context in final fields that the constructor sets
 * without any checks.
 */
package unnamed;

public final class Outcome {

    // 请求对象
    public final EventBusManager request;

    // 错误结果
    public final Throwable error;

    // 预期结果
    public final Object value;

    // 上下文
    public final Object extra;

    public Outcome(EventBusManager request, Throwable error, Object value, Object extra) {

        this.request = request;
        this.error = error;
        this.value = value;
        this.extra = extra;
    }
}
