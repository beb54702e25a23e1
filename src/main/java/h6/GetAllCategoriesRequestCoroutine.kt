/*
 * Fetches all categories with headers built from the token, and binds repository and token into a
 * no-argument suspend function, the shape safeApiCall takes.
 */
package h6

import app.aipcastpaul.android.network.response.Categories

suspend fun SplashRepository.getAllCategories(
    authorizationToken: String
): ArrayList<Categories> {
    return api.getAllCategories(
        headers = buildHeaders(authorizationToken = authorizationToken)
    )
}

class GetAllCategoriesRequestCoroutine(
    private val repository: SplashRepository,
    private val token: String
) : suspend () -> ArrayList<Categories> {
    override suspend fun invoke() = repository.getAllCategories(token)
}
