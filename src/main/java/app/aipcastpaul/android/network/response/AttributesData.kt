/*
 * One name/value pair of a page's attributes list.
 */
package app.aipcastpaul.android.network.response

data class AttributesData(val name: String?, val value: String?)
