package unnamed;

import java.nio.file.Path;

import org.eclipse.jgit.transport.HttpConfig;
import org.eclipse.jgit.util.LRUMap;

/**
 * 按路径缓存 {@link CookieFile} 对象。
 */
public class PathCache {
	private final LRUMap<Path, CookieFile> cache;

	private static PathCache INSTANCE;

	/**
	 * 获取 PathCache 实例
	 * @param http_config 配置
	 * @return PathCache 实例
	 */
	public static synchronized PathCache getInstance(HttpConfig http_config){
		// Only the first call's config sizes the cache. Later calls return the existing instance
		// and ignore the argument.
		if (INSTANCE == null){
			INSTANCE = new PathCache(http_config);
		}
		return INSTANCE;
	}

	private PathCache(HttpConfig http_config) {
		this.cache = new LRUMap<>(
				http_config.getCookieFileCacheLimit(),
				http_config.getCookieFileCacheLimit());
	}


	/**
	 * 获取或创建缓存 Path
	 * @param path 根据输入 Path 判断能否命中缓存
	 * @return CookieFile
	 */
	public synchronized CookieFile getOrCreate(Path path) {
		if (!cache.containsKey(path)) {
			cache.put(path, new CookieFile(path));
		}
		return cache.get(path);
	}
}
