// Stand-in for the LingDong SDK's kinds of outside (over-other-apps) pages (SDK not served); no value is named by the app.
package com.valmefen.dong.constant

enum class OutsideActivityType
