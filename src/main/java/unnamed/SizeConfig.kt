/*
 * Mutable size settings, defaulting to width 102, height 169, radius 8.
 */
package unnamed

data class SizeConfig(var width: Int = 102,
                      var height: Int = 169,
                      var radius: Int = 8)
