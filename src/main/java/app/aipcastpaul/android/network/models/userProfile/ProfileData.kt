/*
 * Profile fields parsed from the password and profile endpoints, all nullable.
 */
package app.aipcastpaul.android.network.models.userProfile

data class ProfileData(
    val id: Int?,
    val email_address: String?,
    val first_name: String?,
    val last_name: String?,
    val phone: String?
)
