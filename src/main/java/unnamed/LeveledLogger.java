package unnamed;
import org.slf4j.Logger;

import org.slf4j.Marker;

public interface LeveledLogger extends Logger{
    /**
     * Levels are spaced by 10 and rise from TRACE to ERROR, so comparing the numbers orders them.
     */
    int LEVEL_TRACE = 0;
    int LEVEL_DEBUG = 10;
    int LEVEL_INFO = 20;
    int LEVEL_WARN = 30;
    int LEVEL_ERROR = 40;

    /**
     * 输出一条日志.
     *
     * @param marker 日志的 marker
     * @param callerBoundary 调用方的类名
     * @param level LEVEL_* 之一
     * @param message 日志内容
     * @param args 格式化参数
     * @param t 异常
     */
    void log(Marker marker,
                String callerBoundary,
                int level,
                String message,
                Object[] args,
                Throwable t
    );
}
