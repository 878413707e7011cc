package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告槽持有者对象；
 * <ul>
 *     <li>持有广告槽的所有信息；</li>
 *     <li>持有广告的请求状态信息；</li>
 *     <li>持有广告对象；</li>
 * </ul>
 */
public class AdSlotHolder {

    /**
     * 广告槽配置信息
     */
    public PositionConfigBean.PositionConfigItem configItem;

    /**
     * 广告配置信息
     */
    public Library.Page platformConfig;

    /**
     * 广告平台请求状态
     */
    public AdSelector.AdItem  requestState;

    /**
     * 广告加载器
     */
    public AdLoader loader;


    /**
     *  当前槽索引
     */
    public int index;

    /**
     * 是否正在加载
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);
}
