// Stand-in for the LingDong SDK's configuration answer (SDK not served); parsed with Gson.
package com.valmefen.dong.data

import java.util.HashMap

class LingDongData {
    var data: Config? = null

    class Config {
        var moduleStyleConfigList: List<LingDongStyleData>? = null
        var paramConfigMap: HashMap<String, LingDongParamConfigData>? = null
        var userNewDays: Int = 0
    }
}
