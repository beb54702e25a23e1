/*
 * Fetches page details for the given book with the token and publishes the Resource to
 * pagesDetailsResult.
 */
package app.viewmodel

import b6.BaseRepository
import h6.GetPagesDetailsRequestCoroutine

suspend fun SplashViewModel.getPagesDetailsCoroutine(bookId: String, token: String) {
    val response = BaseRepository.safeApiCall(
        GetPagesDetailsRequestCoroutine(repository,bookId,token)
    )
    pagesDetailsResult.value = response
}
