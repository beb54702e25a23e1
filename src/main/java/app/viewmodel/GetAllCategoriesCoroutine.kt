/*
 * Fetches all categories with the token and stores the resulting Resource in allCategoriesResult
 * for observers.
 */
package app.viewmodel

import b6.BaseRepository
import h6.GetAllCategoriesRequestCoroutine

suspend fun SplashViewModel.getAllCategoriesCoroutine(token: String) {
    val response = BaseRepository.safeApiCall(
        GetAllCategoriesRequestCoroutine(repository,token)
    )
    allCategoriesResult.value = response
}
