/*
 * Holds profile-screen state as LiveData of Resource values. Extension coroutines in this package,
 * such as updateProfileCoroutine and changePasswordCoroutine, run a repository request and assign
 * its result to one of these fields. Assigning value must happen on the main thread, so those
 * coroutines have to run there.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.aipcastpaul.android.network.models.login.LogoutData
import app.aipcastpaul.android.network.models.userProfile.ProfileData
import g6.Resource
import h6.ProfileRepository

class ProfileViewModel(val repository: ProfileRepository) : ViewModel() {
    private val _profileResult = MutableLiveData<Resource<ProfileData>>()
    val profileResult: MutableLiveData<Resource<ProfileData>> = _profileResult

    private val _profileDetailsResult = MutableLiveData<Resource<ProfileData>>()
    val profileDetailsResult: MutableLiveData<Resource<ProfileData>> = _profileDetailsResult

    /**
     * logoutResult is written by performLogoutCoroutine and logoutStateResult by
     * deleteAccountCoroutine, so observers can tell the two flows apart.
     */
    private val _logoutResult = MutableLiveData<Resource<LogoutData>>()
    val logoutResult: MutableLiveData<Resource<LogoutData>> = _logoutResult

    private val _logoutStateResult = MutableLiveData<Resource<LogoutData>>()
    val logoutStateResult: MutableLiveData<Resource<LogoutData>> = _logoutStateResult

    private val _passwordChangeResult = MutableLiveData<Resource<ProfileData>>()
    val passwordChangeResult: MutableLiveData<Resource<ProfileData>> = _passwordChangeResult

}
