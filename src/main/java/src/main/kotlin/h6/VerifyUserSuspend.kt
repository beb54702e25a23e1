package h6

/**
 * The body holds only the email address; no Authorization header is sent.
 */
suspend fun LoginRepository.verifyUser(
    masterToken: String,
    email: String
): ei.c0_2 {
    return api.verifyUser(
        headers = buildHeaders(
            authorizationToken = "",
            masterToken = masterToken
        ),
        request = hashMapOf(
            "email_address" to email
        )
    )
}
