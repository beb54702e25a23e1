/*
 * A process-wide demo switch, mutable, starting out false.
 */
package ae

object AppFlags {
    var demoMode = false
}
