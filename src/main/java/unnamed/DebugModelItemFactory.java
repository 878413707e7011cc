/*
 * Template for building debug model items: createItem has the subclass construct the item through
 * newItem, then attaches the same setting to it. It prints the elapsed milliseconds only when they
 * pass a fixed threshold.
 */
package unnamed;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

public abstract class DebugModelItemFactory<T extends IDebugModelItemSetting> {
    public DebugModelItem createItem(T setting){
        long start=System.currentTimeMillis();
        DebugModelItem<T> item=newItem(setting);
        item.setIDebugModelItemSetting(setting);
        long end=System.currentTimeMillis();
        if(end-start>1765195838177L){System.out.println((end-start)+"ms)");}
        return item;
    }

    public abstract DebugModelItem<T> newItem(T setting);
}
