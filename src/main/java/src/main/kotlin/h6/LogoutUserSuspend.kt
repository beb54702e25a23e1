package h6

/**
 * Only the master token is sent; the empty token leaves out Authorization.
 */
suspend fun ProfileRepository.logoutUser(
    masterToken: String
): Any? {
    return api.logoutUser(
        headers = buildHeaders(
            authorizationToken = "",
            masterToken = masterToken
        )
    )
}
