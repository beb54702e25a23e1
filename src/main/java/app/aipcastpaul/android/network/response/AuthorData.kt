/*
 * A page's author grouped in one object, its id a non-null String.
 */
package app.aipcastpaul.android.network.response

data class AuthorData(val author_id: String, val author_email: String?, val author_name: String?)
