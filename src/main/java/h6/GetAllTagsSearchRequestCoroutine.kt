/*
 * Sends a tag search with headers built from the token, and binds repository, token and request
 * map into a no-argument suspend call of the shape safeApiCall accepts.
 */
package h6

import app.aipcastpaul.android.network.response.Tags

/**
 * The request map goes unchanged as the body.
 */
suspend fun SplashRepository.getAllTagsSearch(
    authorizationToken: String,
    request: Map<String, String>
): ArrayList<Tags> {
    return api.getAllTagsSearch(
        headers = buildHeaders(authorizationToken = authorizationToken),
        request = request
    )
}

class GetAllTagsSearchRequestCoroutine(
    private val repository: SplashRepository,
    private val jwtToken: String,
    private val requestData: Map<String, String>
) : suspend () -> ArrayList<Tags> {
    /**
     * Each invocation issues a fresh request with the same token and map.
     */
    override suspend fun invoke() = repository.getAllTagsSearch(jwtToken, requestData)
}
