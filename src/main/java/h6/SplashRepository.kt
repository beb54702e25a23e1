/*
 * Fetches pages from the API and converts each PageData into the GetAllPagesResponseList shape,
 * adding the shared header map to every request. getAllPages converts a whole list and
 * getPagesDetails a single page, both through the same toPagesResponse converter. The repository
 * also carries an optional database that addBookmark writes to after a successful bookmark call.
 */
package h6

import ae.AppFlags
import app.aipcastpaul.android.base.AppDatabase
import app.aipcastpaul.android.network.response.AttributesData
import app.aipcastpaul.android.network.response.AuthorData
import app.aipcastpaul.android.network.response.Categories
import app.aipcastpaul.android.network.response.Content
import app.aipcastpaul.android.network.response.GetAllPagesResponseList
import app.aipcastpaul.android.network.response.Tags
import b6.BaseRepository
import f6.PageData
import fd.AppConstants
import g6.ApiService
import g6.ServiceInterface

class SplashRepository(
    val api: ApiService,
    val database: AppDatabase?,
    val service: ServiceInterface?,
) : BaseRepository() {
    val useDemo = AppFlags.demoMode

    /**
     * Copies fields one to one, except the author fields, which are gathered into an AuthorData,
     * and count, where null becomes 0. Each `as ArrayList<...>` cast throws ClassCastException
     * when the source list is another List implementation, so that page fails to convert.
     */
    private fun toPagesResponse(
        data: PageData
    ): GetAllPagesResponseList {
        return GetAllPagesResponseList(
            date = data.date,
            id = data.id,
            parent = data.parent,
            menu_order = data.menu_order,
            guid = data.guid,
            slug = data.slug,
            status = data.status,
            type = data.type,
            content = data.content as ArrayList<Content>,
            excerpt = data.excerpt,
            featured_media = data.featured_media,
            comment_status = data.comment_status,
            title = data.title,
            modified_gmt = data.modified_gmt,
            link = data.link,
            menu_index = data.menu_index,
            linked_ids = data.linked_ids as ArrayList<String>,
            template = data.template,
            password = data.password,
            author_id = data.author_id,
            format = data.format,
            views = data.views,
            likes = data.likes,
            shares = data.shares,
            rating = data.rating,
            reviews = data.reviews,
            author = AuthorData(
                author_id = data.author_id.toString(),
                author_email = data.author_email,
                author_name = data.author_name
            ),
            sort_order = data.sort_order,
            nonce = data.nonce,
            categories = data.categories as ArrayList<Categories>,
            sticky = data.sticky,
            is_public = data.is_public,
            mime_type = data.mime_type,
            tags = data.tags as ArrayList<Tags>,
            keywords = data.keywords as ArrayList<String>,
            attributes = data.attributes as ArrayList<AttributesData>,
            count = data.count ?: 0,
        )
    }

    /**
     * Only the authorization token is sent, so these headers never carry AmsMasterToken; every
     * returned page goes through toPagesResponse into a new ArrayList, in the order the API
     * returned them.
     */
    suspend fun getAllPages(
        authorizationToken: String
    ): ArrayList<GetAllPagesResponseList> {
        return api.getAllPages(
            headers = buildHeaders(authorizationToken = authorizationToken)
        ).mapTo(ArrayList()) { toPagesResponse(it) }
    }

    /**
     * Uses the same conversion as getAllPages for one page looked up by id; a cast failure in
     * toPagesResponse propagates to the caller.
     */
    suspend fun getPagesDetails(
        id: String,
        authorizationToken: String
    ): GetAllPagesResponseList {
        return toPagesResponse(
            api.getPagesDetails(
                headers = buildHeaders(authorizationToken = authorizationToken),
                id = id
            )
        )
    }

    // ================= HEADERS =================
    fun buildHeaders(
        authorizationToken: String = "",
        masterToken: String = ""
    ): HashMap<String, String> {

        // Both tokens default to empty, and empty tokens are skipped below. For example, with only
        // authorizationToken = "t" the map holds the five fixed headers, UDID, AmsClientID and
        // Authorization, plus the demo header in demo mode. A new map is built on each call, so a
        // caller changing it affects no other request.
        val headers = HashMap<String, String>()

        headers["Content-Type"] = "application/json"
        headers["Accept"] = "application/json"
        headers["X-App-Device-Type"] = "android"

        headers["X-App-Ver"] = "1.0.0"

        headers["X-App-Code-Ver"] = "1.2.2"
        headers["UDID"] = AppConstants.udid
        headers["AmsClientID"] = AppConstants.amsClientId

        if (AppConstants.isDemo) {
            headers["X-App-Demo-Token"] = "YOUR_DEMO_TOKEN"
        }

        if (authorizationToken.isNotEmpty()) {
            headers["Authorization"] = authorizationToken
        }

        if (masterToken.isNotEmpty()) {
            headers["AmsMasterToken"] = masterToken
        }

        return headers
    }
}
