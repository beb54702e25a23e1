/*
 * Sends the updated details for the given user and publishes the resulting Resource to
 * profileResult.
 */
package app.viewmodel

import b6.BaseRepository
import h6.UpdateUserDetailsSuspend

suspend fun ProfileViewModel.updateProfileCoroutine(requestData: HashMap<String, String>, userId: String, jwtToken: String) {
    val response = BaseRepository.safeApiCall(
        UpdateUserDetailsSuspend(repository,userId,jwtToken,requestData)
    )
    profileResult.value = response
}
