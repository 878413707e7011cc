/*
 * Holds five UI-related values and reports each assignment to registered PropertyChangeListeners
 * through one shared PropertyChangeSupport; every setter stores the new value first, then fires an
 * event with the old and new values.
 */
package unnamed

import android.view.ViewGroup
import java.beans.PropertyChangeListener
import java.beans.PropertyChangeSupport

/**
 * 可观察状态类，用于跟踪标题、可见性、启用状态、折叠/展开状态和容器的变化。
 * 使用PropertyChangeSupport来通知监听器状态变化。
 */
class ObservableState {

    // 创建PropertyChangeSupport实例，用于管理属性变化监听器
    private val changeSupport = PropertyChangeSupport(this)

    // 标题属性，当值变化时触发属性变化事件
    var title: String? = null
        set(value) {
            val old = field // 保存旧值
            // Assigning before firing means a listener that reads the property during the callback
            // already sees the new value.
            field = value // 更新字段值
            // PropertyChangeSupport skips the event when old and new are equal and non-null, so
            // repeating a title is silent, but null to null still notifies.
            changeSupport.firePropertyChange(StringDecoder.decode(""), old, value) // 通知监听器属性变化
        }

    // 可见性属性，当值变化时触发属性变化事件
    var visible: Boolean = false
        set(value) {
            val old = field // 保存旧值
            field = value // 更新字段值
            changeSupport.firePropertyChange(StringDecoder.decode(""), old, value) // 通知监听器属性变化
        }

    // 启用状态属性，当值变化时触发属性变化事件
    var enabled: Boolean = false
        set(value) {
            val old = field // 保存旧值
            field = value // 更新字段值
            changeSupport.firePropertyChange(StringDecoder.decode(""), old, value) // 通知监听器属性变化
        }

    // 折叠/展开状态属性，当值变化时触发属性变化事件
    var expanded: Boolean = false
        set(value) {
            val old = field // 保存旧值
            field = value // 更新字段值
            changeSupport.firePropertyChange(StringDecoder.decode(""), old, value) // 通知监听器属性变化
        }

    // 容器属性，当值变化时触发属性变化事件
    var container: ViewGroup? = null
        set(value) {
            val old = field // 保存旧值
            field = value // 更新字段值
            changeSupport.firePropertyChange(StringDecoder.decode(""), old, value) // 通知监听器属性变化
        }

    /**
     * 添加监听器，用于监听属性变化事件
     * @param listener 属性变化监听器
     */
    fun addChangeListener(listener: PropertyChangeListener) {
        // Adding the same listener twice makes it run twice per change, and each remove call drops
        // only one registration.
        changeSupport.addPropertyChangeListener(listener)
    }

    /**
     * 移除监听器，停止监听属性变化事件
     * @param listener 属性变化监听器
     */
    fun removeChangeListener(listener: PropertyChangeListener) {
        changeSupport.removePropertyChangeListener(listener)
    }
}
