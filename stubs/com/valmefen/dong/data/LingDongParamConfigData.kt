// Stand-in for the LingDong SDK's parameter configuration bean (SDK not served); no member is read.
package com.valmefen.dong.data

class LingDongParamConfigData
