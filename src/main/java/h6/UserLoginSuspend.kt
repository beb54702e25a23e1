/*
 * Sends the caller's login parameters unchanged, with the master token and no authorization
 * header.
 */
package h6

import okhttp3.ResponseBody

suspend fun LoginRepository.userLogin(
    masterToken: String,
    loginParams: HashMap<String, Any>
): ResponseBody {
    return api.userLogin(
        headers = buildHeaders(
            authorizationToken = "",
            masterToken = masterToken
        ),
        request = loginParams
    )
}
