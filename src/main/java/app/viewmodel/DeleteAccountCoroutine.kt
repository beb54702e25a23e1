/*
 * Runs the account request with the token and calls the callback only on success, before the
 * Resource is published to logoutStateResult.
 */
package app.viewmodel

import b6.BaseRepository
import g6.Resource
import h6.LogoutUserSuspend

suspend fun ProfileViewModel.deleteAccountCoroutine(jwtToken: String, function: () -> Unit) {
    val response = BaseRepository.safeApiCall(
        LogoutUserSuspend(repository,jwtToken)
    )

    if (response is Resource.Success) {
        function.invoke()
    }
    logoutStateResult.value = response
}
