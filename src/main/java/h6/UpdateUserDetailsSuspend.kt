/*
 * Sends a user-details update with both tokens and wraps it as a no-argument suspend function that
 * yields ProfileData.
 */
package h6

import app.aipcastpaul.android.network.models.userProfile.ProfileData

/**
 * Sends both tokens; the request map is forwarded unchanged.
 */
suspend fun ProfileRepository.updateUserDetails(
    authorizationToken: String,
    masterToken: String,
    request: HashMap<String, String>
): Any? {
    return api.updateUserDetails(
        headers = buildHeaders(
            authorizationToken = authorizationToken,
            masterToken = masterToken
        ),
        request = request
    )
}

/**
 * The constructor takes userId before jwtToken, the reverse of ChangePasswordSuspend's token then
 * userId.
 */
class UpdateUserDetailsSuspend(
    private val repository: ProfileRepository,
    private val userId: String,
    private val jwtToken: String,
    private val requestData: HashMap<String, String>
) : suspend () -> ProfileData {
    /**
     * jwtToken becomes Authorization and userId becomes AmsMasterToken; a null or non-ProfileData
     * reply makes the cast throw.
     */
    override suspend fun invoke() = repository.updateUserDetails(jwtToken, userId, requestData) as ProfileData
}
