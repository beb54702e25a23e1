/*
 * An email address and whether it is registered, both nullable.
 */
package app.aipcastpaul.android.network.models.login

data class VerifyUserData(val email_address: String?, val is_registered: Boolean?)
