/*
 * One entry of a page's content: its type and value.
 */
package app.aipcastpaul.android.network.response

data class Content(val type: String?, val value: String?)
