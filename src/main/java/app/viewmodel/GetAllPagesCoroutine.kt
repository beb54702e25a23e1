/*
 * Fetches all pages with the token and stores the resulting Resource in allPagesResult.
 */
package app.viewmodel

import b6.BaseRepository
import h6.GetAllPagesRequestCoroutine

suspend fun SplashViewModel.getAllPagesCoroutine(token: String) {
    val response = BaseRepository.safeApiCall(
        GetAllPagesRequestCoroutine(repository,token)
    )
    allPagesResult.value = response
}
