/*
 * Declares the backend calls as Retrofit suspend functions; each takes a header map, and the POST
 * calls that send data pass a map that Gson serializes to JSON. Replies are parsed into the
 * declared type or, where declared ResponseBody, kept raw for the caller. A non-2xx status makes
 * such a call throw HttpException, which BaseRepository.safeApiCall turns into a Resource.Error
 * that keeps the status.
 */
package g6

import app.aipcastpaul.android.network.models.login.LogoutData
import app.aipcastpaul.android.network.models.userProfile.ProfileData
import app.aipcastpaul.android.network.response.Categories
import app.aipcastpaul.android.network.response.Tags
import f6.PageData
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/** The backend's endpoints, relative to AppConstants.baseUrl. */
interface ApiService {
    /**
     * A POST with no body; the test reads master_token from the raw reply.
     */
    @POST("init")
    suspend fun getInitApi(@HeaderMap headers: HashMap<String, String>): ResponseBody

    @GET("categories")
    suspend fun getAllCategories(@HeaderMap headers: HashMap<String, String>): ArrayList<Categories>

    @GET("pages")
    suspend fun getAllPages(@HeaderMap headers: HashMap<String, String>): ArrayList<PageData>

    /**
     * The id is URL-encoded into the path, so any string is accepted.
     */
    @GET("pages/{id}")
    suspend fun getPagesDetails(@HeaderMap headers: HashMap<String, String>, @Path("id") id: String): PageData

    @POST("tags/search")
    suspend fun getAllTagsSearch(@HeaderMap headers: HashMap<String, String>, @Body request: Map<String, String>): ArrayList<Tags>

    /**
     * One key maps to a list of post ids, sent as a JSON array, for example post_ids to 10 and 11.
     */
    @POST("bookmarks")
    suspend fun addBookmark(@HeaderMap headers: HashMap<String, String>, @Body bookmark: HashMap<String, ArrayList<String>>): ResponseBody

    @POST("user/verify")
    suspend fun verifyUser(@HeaderMap headers: HashMap<String, String>, @Body request: HashMap<String, String>): ResponseBody

    @POST("user/register")
    suspend fun registerUser(@HeaderMap headers: HashMap<String, String>, @Body request: HashMap<String, String>): ResponseBody

    /**
     * Values are Any here, unlike the String maps of the other bodies.
     */
    @POST("user/login")
    suspend fun userLogin(@HeaderMap headers: HashMap<String, String>, @Body request: HashMap<String, Any>): ResponseBody

    @POST("user/password")
    suspend fun changePassword(@HeaderMap headers: HashMap<String, String>, @Body request: HashMap<String, String>): ProfileData

    @POST("user/profile")
    suspend fun updateUserDetails(@HeaderMap headers: HashMap<String, String>, @Body request: HashMap<String, String>): ProfileData

    @POST("user/logout")
    suspend fun logoutUser(@HeaderMap headers: HashMap<String, String>): LogoutData
}
