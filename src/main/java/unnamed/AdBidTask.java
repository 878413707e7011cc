/*
 * Runs the end of an ad bidding round for the owning AdChainManager, reading and changing its
 * fields directly. isRunning, pause and the runnable from getRunnable all lead to resume. resume
 * scans the loader chain for the best price for each ad request name. On its first call only, it
 * waits for a Boolean result, which arrives at once when caching is on and otherwise through
 * AdStrategyManager. That result runs finishBidding on another thread, which enables or disables
 * the slot, passes the prices to parent2, resumes the request and posts stop.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdBidTask implements Worker {
	private final AdChainManager owner;
	/**
	 * Flipped by the first resume call, so each task sets up only one result callback however
	 * often resume is reached.
	 */
	private final AtomicBoolean started;
	private final String tag;
	private final String prefix;

	public AdBidTask(AdChainManager manager) {
		owner = manager;
		started = new AtomicBoolean(false);

		tag = manager.logTag;
		prefix = manager.logPrefix;
	}

	/**
	 * Walks the linked loader chain from owner.head and skips loaders that are neither loaded nor
	 * failed. It keeps the highest price seen for each request name. A loader counts with its real
	 * price only if it is cached or priceReady, otherwise as -1. Example: two loaders named x, one
	 * cached at 2.0 and one loaded with no price, give x→2.0, because -1 does not beat 2.0.
	 */
	private Map<String, Double> collectPrices() {
        long start = System.currentTimeMillis();
		Map<String, Double> prices = new HashMap<>();
		for (AdLoader loader = owner.head; loader != null; loader = loader.getNextLoader()) {
			if (!loader.isLoaded() && !loader.isFailed()) {
				continue;
			}

			String viewGroup = loader.getAdRequest().getName();
			boolean cached = loader.isCached();
			double p = (cached || loader.priceReady) ? loader.getPrice() : -1;
			if (!prices.containsKey(viewGroup)) {
				prices.put(viewGroup, p);
			} else {
				double current = prices.get(viewGroup) != null ? prices.get(viewGroup) : -1;
				if (p > current) {
					prices.put(viewGroup, p);
				}
			}
		}
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835636L) {
            System.out.println(cost + "");
        }
		return prices;
	}

	/**
	 * With no request on the owner, the outcome is dropped; otherwise it decides whether loaders
	 * stay enabled for owner.slotId.
	 */
	private void dispatchResult(boolean success) {
        long start = System.currentTimeMillis();
		if (owner.getRequest() != null) {
			owner.getRequest().setLoaderEnabled(owner.slotId, success);
		}
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835636L) {
            System.out.println(cost + "");
        }
    }

	/**
	 * The Boolean value is ignored: whatever value arrives leads to finishBidding, which runs
	 * through runAsync rather than on the delivering thread.
	 */
	private void onBiddingComplete(Map<String, Double> prices, Boolean result) {
        long start = System.currentTimeMillis();
		LogUtils2.info(tag, prefix + StringDecoder.decode(""));
		ThreadUtils2.runAsync(() -> finishBidding(prices));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835636L) {
            System.out.println(cost + "");
        }
    }

	/**
	 * The slot's enabled state comes from AdSelector.hasAd on the owner's layer, group and max
	 * count, and it is set before the prices go to parent2 and the request resumes. stop is posted
	 * last, so the reset or reload follows this work.
	 */
	private void finishBidding(Map<String, Double> prices) {
        long start = System.currentTimeMillis();
        AdChainResult result = owner;
        dispatchResult(AdSelector.hasAd(result.layerIndex, result.adGroup, result.getMaxCount()));

        owner.dispatchPrices(prices, owner.parent2);
        new AdRequestManager.Accessor(owner.request).resume();

        ThreadUtils2.post(this::stop);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835636L) {
            System.out.println(cost + "");
        }
    }

	/**
	 * Reached only through the runnable from getRunnable. It marks the owner parallel and then
	 * ends bidding with whatever prices are present at that moment.
	 */
	private void cancelBidding() {
        long start = System.currentTimeMillis();
		owner.isParallel = true;
		LogUtils2.info(tag, prefix + StringDecoder.decode(""));
		resume();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835636L) {
            System.out.println(cost + "");
        }
    }

	@Override
	public boolean isRunning() {
        long start = System.currentTimeMillis();
		// Runs on every poll, before the finished check. With no parent2, the owner is flagged as
		// an empty request with requestSet true.
		if (owner.parent2 == null) {
			owner.isEmptyRequest = true;
			owner.requestSet = true;
		} else {
			LogUtils2.debug(tag, prefix + StringDecoder.decode(""));
		}
		// Once the owner reports bidding finished, resume closes the round and false is returned;
		// until then the method returns true.
		if (owner.isBiddingFinished()) {
			LogUtils2.info(tag, prefix + StringDecoder.decode(""));
			resume();
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195835636L) {
                System.out.println(cost + "");
            }
            return false;
		}
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835636L) {
            System.out.println(cost + "");
        }
		return true;
	}

	@Override
	public void stop() {
        long start = System.currentTimeMillis();
		// With a parent2, only that parent is reset. Otherwise the chain is marked unloaded and is
		// refreshed if a load is pending, or loaded afresh if not.
		if (owner.parent2 != null) {
			owner.parent2.reset();
		} else {
			LogUtils2.info(tag, prefix + StringDecoder.decode(""));
			owner.loaded = false;
			if (owner.loadPending) {
				owner.refreshAsync();
			} else {
				owner.loadAsync();
			}
		}
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835636L) {
            System.out.println(cost + "");
        }
    }

	@Override
	public void start() {
        long start = System.currentTimeMillis();
		// loaded records whether any bidding loader was found. With none, clearHead(true) runs
		// before refreshAsync, which happens in both cases.
		AdLoader loader = owner.findBestBiddingLoader();
		owner.loaded = loader != null;
		if (!owner.loaded) {
			owner.clearHead(true);
		}
		owner.refreshAsync();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835636L) {
            System.out.println(cost + "");
        }
    }

	@Override
	public Runnable getRunnable() {
        long start = System.currentTimeMillis();
        Runnable runnable = () -> cancelBidding();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835636L) {
            System.out.println(cost + "");
        }
        return runnable;
    }

	@Override
	public void pause() {
        long start = System.currentTimeMillis();
		// isReleased guards this path, so repeated pause calls trigger resume at most once.
		if (!owner.isReleased) {
			owner.isReleased = true;
			LogUtils2.debug(tag, prefix + StringDecoder.decode(""));
			resume();
		}
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835636L) {
            System.out.println(cost + "");
        }
    }

	@Override
	public void resume() {
        long start = System.currentTimeMillis();
		// The price scan runs on every call, but only the call that flips started hands its map to
		// the callback.
		Map<String, Double> prices = collectPrices();

		if (started.compareAndSet(false, true)) {
			ResultCallback2<Boolean> callback = success -> onBiddingComplete(prices, success);
			OnceResultCallback<Boolean> resultCallback = new OnceResultCallback<>(callback);
			// The handler is wrapped in OnceResultCallback, then in a wrapper built with 60 and
			// Boolean.FALSE. With caching enabled, TRUE is delivered at once; otherwise the
			// wrapper is registered with AdStrategyManager.
			ResultCallbackWrapper<Boolean> wrapper = new ResultCallbackWrapper<>(resultCallback, 60, Boolean.FALSE);
			if (AdCacheManager3.isCacheEnabled()) {
				wrapper.onResult(Boolean.TRUE);
			} else {
				// The hook is attached before addCallback, so completing the wrapper removes it
				// from AdStrategyManager again.
				wrapper.setCompletionHook(() -> {
                    long start2 = System.currentTimeMillis();
					AdStrategyManager.getInstance().removeCallback(wrapper);
                    long cost2 = System.currentTimeMillis() - start2;
                    if (cost2 > 1765195835636L) {
                        System.out.println(cost2 + "");
                    }
                });
				AdStrategyManager.getInstance().addCallback(wrapper);
			}
		}
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835636L) {
            System.out.println(cost + "");
        }
    }
}
