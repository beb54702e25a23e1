package ei

/** The raw reply body that Retrofit hands back. */
typealias c0_2 = okhttp3.ResponseBody
