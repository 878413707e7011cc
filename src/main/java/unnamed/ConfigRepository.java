package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The position configs the app ships (asset {@code ad_preset_configs.json}: position id -> position config), used by
 * {@link AdConfigManager2} before asking the server and when the server fails. A position's preset may be served at
 * most its limit times when a limit is set.
 */
public class ConfigRepository implements CacheManager {
    public static final String ASSET = "ad_preset_configs.json";
    private static volatile ConfigRepository instance;
    private final Map<String, String> presets = new HashMap<>();
    private final Map<String, Integer> limits = new HashMap<>();
    private boolean loaded;

    public static ConfigRepository getInstance() {
        if (instance == null) {
            synchronized (ConfigRepository.class) {
                if (instance == null) {
                    instance = new ConfigRepository();
                }
            }
        }
        ConfigRepository repository = instance;
        if (!repository.loaded && SdkCore.getApplication() != null) {
            repository.init(SdkCore.getApplication());
        }
        return repository;
    }

    @Override
    public synchronized void init(Context context) {
        loaded = true;
        try (InputStream in = context.getAssets().open(ASSET)) {
            JSONObject all = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (String key : all.keySet()) {
                presets.put(key, all.getString(key));
            }
        } catch (Exception e) {
            LogUtils2.debug(null, ASSET + ": " + e);
        }
    }

    @Override
    public synchronized boolean contains(String key) {
        return key != null && presets.containsKey(key);
    }

    /** The preset of position {@code url}; {@code action} 0 reads it, any other value also counts one use. */
    @NonNull
    @Override
    public synchronized CacheEntry2 find(String url, int action) {
        if (!contains(url)) {
            return new CacheEntry2(false, null);
        }
        Integer left = limits.get(url);
        if (left != null && left <= 0) {
            return new CacheEntry2(false, null);
        }
        if (action != 0 && left != null) {
            limits.put(url, left - 1);
        }
        return new CacheEntry2(true, JSON.parseObject(presets.get(url), PositionConfigBean.class));
    }

    /** The preset of position {@code url} instead of a server request; none when the request goes online. */
    @NonNull
    @Override
    public CacheEntry2 load(String url, boolean useOnline) {
        if (useOnline) {
            return new CacheEntry2(false, null);
        }
        return find(url, 1);
    }

    @Override
    public synchronized void setLimit(String url, int num) {
        limits.put(url, num);
    }
}
