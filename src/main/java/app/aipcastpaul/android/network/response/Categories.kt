/*
 * A category's id and name, as the categories endpoint lists them.
 */
package app.aipcastpaul.android.network.response

data class Categories(val id: Int?, val name: String?)
