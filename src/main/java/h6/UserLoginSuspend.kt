package h6

/**
 * loginParams becomes the body unchanged; only the master token is sent.
 */
suspend fun LoginRepository.userLogin(
    masterToken: String,
    loginParams: HashMap<String, Any>
): ei.c0_2 {
    return api.userLogin(
        headers = buildHeaders(
            authorizationToken = "",
            masterToken = masterToken
        ),
        request = loginParams
    )
}
