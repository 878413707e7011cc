package unnamed

import android.animation.Animator
import android.view.View

interface ViewAnimatorFactory {
    /**
     * 为指定View创建多个动画
     * @param target 目标视图
     * @return 动画数组
     */
    fun createAnimators(target: View): Array<Animator>
}
