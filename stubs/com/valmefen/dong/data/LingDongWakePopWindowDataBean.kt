// Stand-in for the LingDong SDK's wake-up pop-window bean (SDK not served); stored as JSON, no member is read.
package com.valmefen.dong.data

class LingDongWakePopWindowDataBean
