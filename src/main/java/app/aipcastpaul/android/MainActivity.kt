/*
 * onCreate builds one Retrofit ApiService with Gson conversion and shares it among three
 * repositories, each wrapped in its view model; only the splash repository also gets an
 * AppDatabase for this activity, with null as its third argument.
 */
package app.aipcastpaul.android

import android.app.Activity
import android.os.Bundle
import app.aipcastpaul.android.base.AppDatabase
import app.viewmodel.LoginViewModel
import app.viewmodel.ProfileViewModel
import app.viewmodel.SplashViewModel
import fd.AppConstants
import g6.ApiService
import h6.LoginRepository
import h6.ProfileRepository
import h6.SplashRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The launcher: joins the API client, the local store, the repositories and the view models. */
class MainActivity : Activity() {
    /**
     * These are lateinit, so reading any of the three before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var splashViewModel: SplashViewModel
    lateinit var loginViewModel: LoginViewModel
    lateinit var profileViewModel: ProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AppConstants.baseUrl is read here, once, so it must be set before the activity is
        // created; Retrofit rejects a base URL whose path does not end in a slash.
        val api = Retrofit.Builder()
            .baseUrl(AppConstants.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
        splashViewModel = SplashViewModel(SplashRepository(api, AppDatabase(this), null))
        loginViewModel = LoginViewModel(LoginRepository(api))
        profileViewModel = ProfileViewModel(ProfileRepository(api))
    }
}
