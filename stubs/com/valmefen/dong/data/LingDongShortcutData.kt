// Stand-in for the LingDong SDK's launcher-shortcut bean (SDK not served).
package com.valmefen.dong.data

/** A launcher shortcut: label and icon resource. */
class LingDongShortcutData(val title: String, val resources: Int)
