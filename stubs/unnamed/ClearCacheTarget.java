// Stand-in for the push SDK's task target type (the SDK is not served): what a BaseClearTask processes.
package unnamed;

public interface ClearCacheTarget {
}
