package app.viewmodel

import b6.BaseRepository
import g6.Resource
import h6.AddBookmarkSuspend

suspend fun SplashViewModel.addBookmarkCoroutine(
    jwtToken: String,
    commentId: String,
    requestBody: HashMap<String, ArrayList<String>>,
    function: (Boolean) -> Unit
) {
    // Ignore the call while another bookmark request is running
    if (isBookmarking) {
        // A skipped call never invokes function.
        return
    }

    // Set before the network call, so an overlapping call returns without a request.
    isBookmarking = true
    try {
        val response = BaseRepository.safeApiCall(
            AddBookmarkSuspend(repository,jwtToken,commentId,requestBody)
        )

        when (response) {
            is Resource.Success -> {
                function.invoke(true)
            }
            is Resource.Error -> {
                function.invoke(false)
            }
        }
    } finally {
        // Cleared after the callback has run, or when the request is cancelled or the callback throws.
        isBookmarking = false
    }
}
