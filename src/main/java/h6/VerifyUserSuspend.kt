/*
 * Asks the server to verify an email address, sending only the master token; VerifyUserSuspend
 * runs that call and turns the JSON reply into VerifyUserData.
 */
package h6

import app.aipcastpaul.android.network.models.login.VerifyUserData
import com.google.gson.Gson
import okhttp3.ResponseBody

suspend fun LoginRepository.verifyUser(
    masterToken: String,
    email: String
): ResponseBody {
    return api.verifyUser(
        headers = buildHeaders(
            authorizationToken = "",
            masterToken = masterToken
        ),
        request = hashMapOf(
            "email_address" to email
        )
    )
}

/** Parses the reply body into VerifyUserData. */
class VerifyUserSuspend(
    private val repository: LoginRepository,
    private val token: String,
    private val requestData: String
) : suspend () -> VerifyUserData {
    /**
     * ResponseBody.string() reads the whole body into memory and closes it, so the body cannot be
     * read a second time.
     */
    override suspend fun invoke(): VerifyUserData =
        Gson().fromJson(repository.verifyUser(token, requestData).string(), VerifyUserData::class.java)
}
