/*
 * Mutable process-wide settings; baseUrl is read when MainActivity builds its client.
 */
package fd

object AppConstants {
    var baseUrl = "http://localhost:8080/"
    var udid = ""
    var amsClientId = ""
    var isDemo = false
}
