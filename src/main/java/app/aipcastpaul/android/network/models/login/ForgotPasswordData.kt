package app.aipcastpaul.android.network.models.login

/** Nothing fills this yet; it only types a result holder. */
class ForgotPasswordData
