/*
 * The parsed reply of the logout endpoint: its message text, nullable.
 */
package app.aipcastpaul.android.network.models.login

data class LogoutData(val message: String?)
