package unnamed;

/**
 * 普通的字符串转换方法
 */
public interface StringTransformer {
    /**
     * 转换方法
     *
     * @param cur 当前输入的
     * @return 返回转换后的
     */
    String transform(String cur);
}
