// Stand-in for the LingDong SDK's blank-click-area bean (SDK not served); stored as JSON, no member is read.
package com.valmefen.dong.data

class BlankClickAreaData
