/*
 * Notifies a caller when a view leaves a ViewGroup, either by watching a given child through the
 * parent's hierarchy-change listener or by inserting a zero-size marker view and listening for its
 * removal. Exceptions thrown by the caller's listener are swallowed in both paths.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.talratra.guang.pack.view.ObservableRemoveView;

public class ViewRemoveHelper {


    /**
     * 不做任何处理
     */
    public static void observeRemoval(ViewGroup view,ObservableRemoveView.OnRemoveListener onRemoveListener) {

    }

    /**
     * 检测View是否被移除
     * 传入valueView时，监听它从父布局中被移除；否则在父布局中插入一个可观察移除的View
     */
    public static void attachRemoveListener(ViewGroup parent, View valueView, ObservableRemoveView.OnRemoveListener onRemoveListener) {
        if (parent != null) {
            if (valueView != null) {
                // Setting this listener replaces any hierarchy listener already on the parent, and
                // the callback runs only when the removed child is the same instance as valueView.
                parent.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parentValue, View view) {

                    }

                    @Override
                    public void onChildViewRemoved(View parentValue, View view) {
                        if (onRemoveListener != null && valueView == view) {
                            try {
                                onRemoveListener.onRemove();
                            } catch (Exception ignore) {

                            }
                        }
                    }
                });

            } else {
                ObservableRemoveView observableRemoveView = new ObservableRemoveView(parent.getContext());
                // The marker is added at zero width and height, so it occupies no space in the
                // parent.
                parent.addView(observableRemoveView, 0, 0);
                observableRemoveView.setRemoveListener(() -> {
                    if (onRemoveListener != null) {
                        try {
                            onRemoveListener.onRemove();
                        } catch (Exception ignore) {

                        }
                    }
                });

            }
        }

    }

}
