/*
 * Calls init with headers built from the token, and binds repository and token into a no-argument
 * suspend call returning the raw reply body, readable once.
 */
package h6

import okhttp3.ResponseBody

suspend fun SplashRepository.getInitApi(
    authorizationToken: String
): ResponseBody {
    return api.getInitApi(
        headers = buildHeaders(authorizationToken = authorizationToken)
    )
}

class GetInitApiRequestCoroutine(
    private val repository: SplashRepository,
    private val token: String
) : suspend () -> ResponseBody {
    override suspend fun invoke() = repository.getInitApi(token)
}
