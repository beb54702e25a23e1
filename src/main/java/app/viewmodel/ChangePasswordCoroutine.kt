/*
 * Sends the password change for the given user through the profile repository and publishes the
 * resulting Resource to passwordChangeResult.
 */
package app.viewmodel

import b6.BaseRepository
import h6.ChangePasswordSuspend

suspend fun ProfileViewModel.changePasswordCoroutine(requestData: HashMap<String, String>, token: String, userId: String) {
    val response = BaseRepository.safeApiCall(
        ChangePasswordSuspend(repository,token,userId,requestData)
    )
    passwordChangeResult.value = response
}
