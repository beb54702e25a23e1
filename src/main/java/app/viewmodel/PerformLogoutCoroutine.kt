/*
 * Sends the logout request with the token and runs the callback only on success, before publishing
 * the Resource to logoutResult.
 */
package app.viewmodel

import b6.BaseRepository
import g6.Resource
import h6.LogoutUserSuspend

suspend fun ProfileViewModel.performLogoutCoroutine(jwtToken: String, function: () -> Unit) {
    val response = BaseRepository.safeApiCall(
        LogoutUserSuspend(repository,jwtToken)
    )

    if (response is Resource.Success) {
        function.invoke()
    }
    logoutResult.value = response
}
