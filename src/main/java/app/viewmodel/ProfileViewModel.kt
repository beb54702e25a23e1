package app.viewmodel

import androidx.lifecycle.ViewModel
import app.aipcastpaul.android.network.models.login.LogoutData
import app.aipcastpaul.android.network.models.userProfile.ProfileData
import g6.Resource
import h6.ProfileRepository

/**
 * One result holder per profile operation; the extension coroutines in this package write through
 * the public names.
 */
class ProfileViewModel(val repository: ProfileRepository) : ViewModel() {
    private val _profileResult = androidx.lifecycle.t<Resource<ProfileData>>()
    val profileResult: androidx.lifecycle.t<Resource<ProfileData>> = _profileResult

    private val _profileDetailsResult = androidx.lifecycle.t<Resource<ProfileData>>()
    val profileDetailsResult: androidx.lifecycle.t<Resource<ProfileData>> = _profileDetailsResult

    private val _logoutResult = androidx.lifecycle.t<Resource<LogoutData>>()
    val logoutResult: androidx.lifecycle.t<Resource<LogoutData>> = _logoutResult

    /**
     * Kept apart from logoutResult, though both carry LogoutData, so account deletion and logout
     * reach different observers.
     */
    private val _logoutStateResult = androidx.lifecycle.t<Resource<LogoutData>>()
    val logoutStateResult: androidx.lifecycle.t<Resource<LogoutData>> = _logoutStateResult

    private val _passwordChangeResult = androidx.lifecycle.t<Resource<ProfileData>>()
    val passwordChangeResult: androidx.lifecycle.t<Resource<ProfileData>> = _passwordChangeResult

}
