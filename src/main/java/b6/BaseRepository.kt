package b6

import g6.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

open class BaseRepository {
    companion object {
        /**
         * Runs the call on Dispatchers.IO; an HTTP error keeps its status and body text, any other
         * failure its message.
         */
        suspend fun <T> safeApiCall(apiCall: suspend () -> T): Resource<T> {
            return withContext(Dispatchers.IO) {
                try {
                    Resource.Success(apiCall.invoke())
                } catch (e: HttpException) {
                    Resource.Error(e.code(), e.response()?.errorBody()?.string())
                } catch (e: Exception) {
                    Resource.Error(null, e.message)
                }
            }
        }
    }
}
