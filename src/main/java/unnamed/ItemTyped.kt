/*
 * Lets an item report an integer type code through itemType.
 */
package unnamed

interface ItemTyped {
    val itemType: Int
}
