/*
 * Holds login-screen state as LiveData of Resource values and starts requests in viewModelScope.
 * Only verification is wired here: verifyUser takes the email out of the form map and passes it to
 * verifyUserCoroutine, an extension in this package, which writes its Resource back into
 * verifyUserResult for the screen to observe.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.aipcastpaul.android.network.models.login.ForgotPasswordData
import app.aipcastpaul.android.network.models.login.LoginData
import app.aipcastpaul.android.network.models.login.VerifyUserData
import app.aipcastpaul.android.network.models.userProfile.ProfileData
import g6.Resource
import h6.LoginRepository
import kotlinx.coroutines.launch

class LoginViewModel(val repository: LoginRepository) : ViewModel() {
    private val _verifyUserResult = MutableLiveData<Resource<VerifyUserData>>()
    val verifyUserResult: MutableLiveData<Resource<VerifyUserData>> = _verifyUserResult

    private val _loginResult = MutableLiveData<Resource<LoginData>>()
    val loginResult: MutableLiveData<Resource<LoginData>> = _loginResult

    private val _socialLoginResult = MutableLiveData<Resource<LoginData>>()
    val socialLoginResult: MutableLiveData<Resource<LoginData>> = _socialLoginResult

    private val _profileResult = MutableLiveData<Resource<ProfileData>>()
    val profileResult: MutableLiveData<Resource<ProfileData>> = _profileResult

    private val _forgotPasswordResult = MutableLiveData<Resource<ForgotPasswordData>>()
    val forgotPasswordResult: MutableLiveData<Resource<ForgotPasswordData>> = _forgotPasswordResult

    fun verifyUser(requestData: HashMap<String, String>, token: String){
        viewModelScope.launch {
            // Only the "email_address" entry is sent, and every other key is ignored. A missing
            // key becomes an empty string instead of failing. viewModelScope cancels the request
            // when the ViewModel is cleared.
            verifyUserCoroutine(requestData["email_address"].orEmpty(), token)
        }
    }

}
