/*
 * A tag's id and name; tag search replies list these.
 */
package app.aipcastpaul.android.network.response

data class Tags(val id: Int?, val name: String?)
