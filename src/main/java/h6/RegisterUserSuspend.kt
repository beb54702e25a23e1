/*
 * Registers a user with email and password, sending the master token but no authorization token.
 */
package h6

import okhttp3.ResponseBody

suspend fun LoginRepository.registerUser(
    masterToken: String,
    email: String,
    password: String
): ResponseBody {
    return api.registerUser(
        headers = buildHeaders(
            authorizationToken = "",
            masterToken = masterToken
        ),
        request = hashMapOf(
            "email_address" to email,
            "password" to password,
            "first_name" to "",
            "last_name" to "",
            "register_type" to "0",
            "social_access_token" to "",
            "social_id" to "",
            "phone" to ""
        )
    )
}
