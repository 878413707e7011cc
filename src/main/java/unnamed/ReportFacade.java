/*
 * Static entry points that pass each reporting call, with its arguments unchanged, to the
 * AppLogger singleton. Callers therefore never fetch the instance themselves. reportCode returns
 * whatever int the logger gives back.
 */
package unnamed;

import java.util.List;

public class ReportFacade {
    public static void report(String placementId, String adNum, String isCache, int isPreload, String userId){
        AppLogger.getInstance().report( placementId, adNum, isCache, isPreload, userId);
    }

    public static void reportList(int impression, int preloadSuccess, int platformConfig, List<String> cacheVoList){
        AppLogger.getInstance().reportList( impression, preloadSuccess, platformConfig, cacheVoList);
    }

    public static int reportCode(String placementId, String platformConfig, String appId, boolean isCache, boolean isPreload){
        return AppLogger.getInstance().reportCode( placementId, platformConfig, appId, isCache, isPreload);
    }

    public static void reportSimple(String adPlatform, String adPid, String ad){
        AppLogger.getInstance().reportSimple( adPlatform, adPid, ad);
    }
}
