/*
 * Binds repository, page id and token into a no-argument suspend call fetching one page's details.
 */
package h6

import app.aipcastpaul.android.network.response.GetAllPagesResponseList

class GetPagesDetailsRequestCoroutine(
    private val repository: SplashRepository,
    private val bookId: String,
    private val token: String
) : suspend () -> GetAllPagesResponseList {
    override suspend fun invoke() = repository.getPagesDetails(bookId, token)
}
