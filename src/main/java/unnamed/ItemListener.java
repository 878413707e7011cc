/*
 * Callback fired with the debug item that was clicked.
 */
package unnamed;

import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

public interface ItemListener<T extends DebugModelItem> {

    void onItemClick(T item);

}
