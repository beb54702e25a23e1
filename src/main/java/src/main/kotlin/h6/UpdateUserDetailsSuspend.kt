package h6

/**
 * Sends both tokens; the request map is forwarded unchanged.
 */
suspend fun ProfileRepository.updateUserDetails(
    authorizationToken: String,
    masterToken: String,
    request: HashMap<String, String>
): Any? {
    return api.updateUserDetails(
        headers = buildHeaders(
            authorizationToken = authorizationToken,
            masterToken = masterToken
        ),
        request = request
    )
}
