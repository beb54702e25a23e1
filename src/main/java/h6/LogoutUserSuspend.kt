/*
 * Calls logout with only the master token as a header; LogoutUserSuspend wraps that call as a
 * no-argument suspend function.
 */
package h6

import app.aipcastpaul.android.network.models.login.LogoutData

suspend fun ProfileRepository.logoutUser(
    masterToken: String
): Any? {
    return api.logoutUser(
        headers = buildHeaders(
            authorizationToken = "",
            masterToken = masterToken
        )
    )
}

class LogoutUserSuspend(
    private val repository: ProfileRepository,
    private val jwtToken: String
) : suspend () -> LogoutData {
    /**
     * The cast throws ClassCastException if the reply is not a LogoutData.
     */
    override suspend fun invoke() = repository.logoutUser(jwtToken) as LogoutData
}
