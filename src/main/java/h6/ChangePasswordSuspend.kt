/*
 * Sends a password change with both tokens and wraps it as a no-argument suspend function that
 * yields ProfileData. The wrapper holds its arguments, so each invoke repeats the same request.
 */
package h6

import app.aipcastpaul.android.network.models.userProfile.ProfileData

/**
 * Sends both tokens; the request map is forwarded unchanged.
 */
suspend fun ProfileRepository.changePassword(
    authorizationToken: String,
    masterToken: String,
    request: HashMap<String, String>
): Any? {
    return api.changePassword(
        headers = buildHeaders(
            authorizationToken = authorizationToken,
            masterToken = masterToken
        ),
        request = request
    )
}

class ChangePasswordSuspend(
    private val repository: ProfileRepository,
    private val token: String,
    private val userId: String,
    private val requestData: HashMap<String, String>
) : suspend () -> ProfileData {
    /**
     * userId fills the masterToken slot, so a non-empty userId goes out as AmsMasterToken; a null
     * or non-ProfileData reply makes the cast throw.
     */
    override suspend fun invoke() = repository.changePassword(token, userId, requestData) as ProfileData
}
