package unnamed

import android.app.Activity

/**
 * 广告单元接口（可继承扩展）
 *
 * 抽离了所有平台通用的生命周期方法和状态查询，为不同广告做接口区分
 */
interface AdUnit {

    /**
     * 广告透传参数（封装平台配置）
     *
     * @return 对应平台的参数配置
     */
    fun getParams(): ObservableState?

    /**
     * 开始加载广告
     */
    fun load()

    /**
     * 检查广告是否加载完成
     *
     * @return true-已加载，false-未加载
     */
    fun isReady(): Boolean

    /**
     * 展示广告到指定容器（Activity 级别）
     *
     * @param activity 宿主 Activity
     */
    fun show(activity: Activity)

    /**
     * 销毁广告实例并释放资源
     */
    fun destroy()

    /**
     * 获取当前广告类型
     *
     * @return 对应的广告类型
     */
    fun getAdType(): AdInfo2

    /**
     * 手动关闭广告视图
     */
    fun dismiss()

    /**
     * 设置广告事件监听器
     *
     * @param adListener 广告事件回调
     */
    fun setAdListener(adListener: AdCallbackAdapter2)
}
