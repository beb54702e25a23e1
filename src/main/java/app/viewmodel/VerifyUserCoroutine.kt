/*
 * Runs the verify request with the token and the email string, and stores the Resource in
 * verifyUserResult.
 */
package app.viewmodel

import b6.BaseRepository
import h6.VerifyUserSuspend

suspend fun LoginViewModel.verifyUserCoroutine(requestData: String, token: String) {
    verifyUserResult.value = BaseRepository.safeApiCall(VerifyUserSuspend(repository, token, requestData))
}
