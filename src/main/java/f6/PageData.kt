package f6

import app.aipcastpaul.android.network.response.AttributesData
import app.aipcastpaul.android.network.response.Categories
import app.aipcastpaul.android.network.response.Content
import app.aipcastpaul.android.network.response.Tags

/** A page as the backend sends it, with flat author fields. */
data class PageData(
    val date: String?,
    val id: Int?,
    val parent: Int?,
    val menu_order: Int?,
    val guid: String?,
    val slug: String?,
    val status: String?,
    val type: String?,
    val content: List<Content>?,
    val excerpt: String?,
    val featured_media: String?,
    val comment_status: String?,
    val title: String?,
    val modified_gmt: String?,
    val link: String?,
    val menu_index: Int?,
    val linked_ids: List<String>?,
    val template: String?,
    val password: String?,
    val author_id: Int?,
    val author_email: String?,
    val author_name: String?,
    val format: String?,
    val views: Int?,
    val likes: Int?,
    val shares: Int?,
    val rating: Double?,
    val reviews: Int?,
    val sort_order: Int?,
    val nonce: String?,
    val categories: List<Categories>?,
    val sticky: Boolean?,
    val is_public: Boolean?,
    val mime_type: String?,
    val tags: List<Tags>?,
    val keywords: List<String>?,
    val attributes: List<AttributesData>?,
    val count: Int?,
)
