/*
 * Calls the init request with the token and publishes its Resource to initApiResult.
 */
package app.viewmodel

import b6.BaseRepository
import h6.GetInitApiRequestCoroutine

suspend fun SplashViewModel.getInitApiCoroutine(token: String) {
    val response = BaseRepository.safeApiCall(
        GetInitApiRequestCoroutine(repository,token)
    )
    initApiResult.value = response
}
