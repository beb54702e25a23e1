/*
 * Holds the API service for profile calls and builds the header map each request carries, which
 * logoutUser in this package uses.
 */
package h6

import b6.BaseRepository
import g6.ApiService

class ProfileRepository(
    apiInterface: ApiService
) : BaseRepository() {
    val api: ApiService = apiInterface

    fun buildHeaders(
        authorizationToken: String,
        masterToken: String
    ): HashMap<String, String> {

        val headers = HashMap<String, String>()

        headers["Content-Type"] = "application/json"
        headers["Accept"] = "application/json"
        headers["X-App-Device-Type"] = "android"

        headers["X-App-Ver"] = "1.0.0"

        headers["X-App-Code-Ver"] = "1.2.2"
        headers["UDID"] = fd.AppConstants.udid
        headers["AmsClientID"] = fd.AppConstants.amsClientId

        // Added only in demo mode, with AppConstants read again on each call.
        if (fd.AppConstants.isDemo) {
            headers["X-App-Demo-Token"] = "YOUR_DEMO_TOKEN"
        }

        // An empty string means no token, so the header is omitted; logoutUser passes an empty
        // authorization token and sends AmsMasterToken alone.
        if (authorizationToken.isNotEmpty()) {
            headers["Authorization"] = authorizationToken
        }

        if (masterToken.isNotEmpty()) {
            headers["AmsMasterToken"] = masterToken
        }

        return headers
    }

}
