package unnamed;

/**
 * 定义任务抽象
 */
public interface Task2 {
    /**
     * 运行任务
     */
    void execute();
}
