package h6

suspend fun SplashRepository.addBookmark(
    authorizationToken: String,
    masterToken: String,
    request: HashMap<String, ArrayList<String>>
): ei.c0_2 {

    // If this call throws, the local bookmarks are left unchanged.
    val response: ei.c0_2 = api.addBookmark(
        headers = buildHeaders(
            authorizationToken = authorizationToken,
            masterToken = masterToken
        ),
        bookmark = request
    )

    // Skipped when post_ids is missing or there is no database.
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
) : suspend () -> ei.c0_2 {
    override suspend fun invoke() = repository.addBookmark(jwtToken, commentId, requestBody)
}
