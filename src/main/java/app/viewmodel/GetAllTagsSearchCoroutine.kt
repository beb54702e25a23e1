/*
 * Runs a tag search with the token and query map and publishes the resulting Resource to
 * allTagsSearchResult.
 */
package app.viewmodel

import b6.BaseRepository
import h6.GetAllTagsSearchRequestCoroutine

suspend fun SplashViewModel.getAllTagsSearchCoroutine(jwtToken : String,requestData: Map<String, String>) {
    val response = BaseRepository.safeApiCall(
        GetAllTagsSearchRequestCoroutine(repository,jwtToken,requestData)
    )
    allTagsSearchResult.value = response
}
