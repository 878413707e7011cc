/*
 * Shared base for position ad loaders. The constructor wires a scene key into the item manager and
 * builds an AdListLoader data source. setConfig later gives the position config both to this
 * object and to that loader. isBatchMode reads the stored config, and getLogTag returns a tag
 * fixed at construction.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 子类公共的逻辑
 */
public abstract class PositionAdBase extends AdPositionLoader {

    /**
     * Field initializers run right after super returns, so logTag2 contributes whatever value it
     * holds at that point.
     */
    public final String key = StringDecoder.decode("") + logTag2;

    public ClientOptions owner;

    public PositionConfigBean config2;

    public PositionAdBase(ClientOptions holder, PositionConfigBean positionConfig) {
        super(holder, positionConfig);
        // sceneKey is assigned before setScene so the item manager receives this class's key
        // rather than any value left by the superclass.
        sceneKey = StringDecoder.decode("");
        this.owner = holder;
        this.itemManager.setScene(sceneKey);
        dataSource = new AdListLoader(this, positionConfig, holder, isPrefetchEnabled());
    }

    @Override
    public boolean isBatchMode() {
        long start = System.currentTimeMillis();
        // config2 is set only by setConfig, so before that call this returns true.
        PositionConfigBean config = config2;
        boolean empty = config == null || config.isEmpty();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835593L) {
            System.out.println(elapsed + "");
        }
        return empty;
    }

    public void setRequestTimeout(long millsTs) {
        long start = System.currentTimeMillis();
        settings.setTimestamp(millsTs);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835593L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public String getLogTag() {
        long start = System.currentTimeMillis();
        String tag = key;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835593L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public void setConfig(PositionConfigBean config) {
        long start = System.currentTimeMillis();
        this.config2 = config;
        dataSource.setConfig(config);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835593L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void reset() {
        long start = System.currentTimeMillis();
        super.reset();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835593L) {
            System.out.println(elapsed + "");
        }
    }
}
