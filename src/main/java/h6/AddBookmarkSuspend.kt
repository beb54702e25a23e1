/*
 * Posts a bookmark request, then flags the same post ids as bookmarked in the local database;
 * AddBookmarkSuspend binds repository, tokens and body into a no-argument suspend function.
 */
package h6

import okhttp3.ResponseBody

suspend fun SplashRepository.addBookmark(
    authorizationToken: String,
    masterToken: String,
    request: HashMap<String, ArrayList<String>>
): ResponseBody {

    val response: ResponseBody = api.addBookmark(
        headers = buildHeaders(
            authorizationToken = authorizationToken,
            masterToken = masterToken
        ),
        bookmark = request
    )

    // Reached only if the API call returned without throwing; a missing "post_ids" key or a null
    // database skips the local update.
    request["post_ids"]?.let { postIds ->
        database?.bookmarkDao()?.updateBookmarks(
            postIds = postIds,
            add = 1
        )
    }

    return response
}

class AddBookmarkSuspend(
    private val repository: SplashRepository,
    private val jwtToken: String,
    private val commentId: String,
    private val requestBody: HashMap<String, ArrayList<String>>
) : suspend () -> ResponseBody {
    override suspend fun invoke() = repository.addBookmark(jwtToken, commentId, requestBody)
}
