package g6

/**
 * The outcome of one request: its value, or the HTTP status (null when no reply came) and error text.
 */
sealed class Resource<out T> {
    data class Success<out T>(val value: T) : Resource<T>()
    data class Error(val code: Int?, val message: String?) : Resource<Nothing>()
}
