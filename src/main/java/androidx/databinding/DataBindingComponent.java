package androidx.databinding;

/** 应用的数据绑定组件：本应用没有实例级的 BindingAdapter，所以没有成员 */
public interface DataBindingComponent {
}
