package unnamed;

/**
 * 进度反馈接口
 */
public interface ProgressReporter {
    /**
     * 进度监听器
     */
    interface ProgressListener {
        /**
         * 进度回调
         * @param progress 当前进度
         * @param total 总量
         */
        void onProgress(long progress, long total);
    }
    
    /**
     * 设置进度监听器
     * @param listener 进度监听器
     */
    void setProgressListener(ProgressListener listener);
}
