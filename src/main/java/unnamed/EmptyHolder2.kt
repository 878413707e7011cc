/*
 * Stateless singleton object that declares no members or behaviour.
 */
package unnamed

object EmptyHolder2 {
}
