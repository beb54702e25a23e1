/*
 * Binds a repository and token into a no-argument suspend call fetching all pages.
 */
package h6

import app.aipcastpaul.android.network.response.GetAllPagesResponseList

class GetAllPagesRequestCoroutine(
    private val repository: SplashRepository,
    private val token: String
) : suspend () -> ArrayList<GetAllPagesResponseList> {
    override suspend fun invoke() = repository.getAllPages(token)
}
