// Stand-in for the app's backend, which can't be had here: an HTTP server on 127.0.0.1 serving the
// paths of g6.ApiService from its own state, with the content in stubs/backend.json. Its caller
// gives the port (0 for a free one) and stops it.
package stubs

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.UUID

class Backend(port: Int) {
    private val gson = Gson()
    private val content = gson.fromJson(File("stubs/backend.json").readText(), JsonObject::class.java)
    private val masterTokens = mutableSetOf<String>()
    private val users = mutableListOf<MutableMap<String, Any?>>()
    private val sessions = mutableMapOf<String, MutableMap<String, Any?>>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val url get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            val (code, reply) = answer(exchange)
            val bytes = gson.toJson(reply).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange): Pair<Int, Any?> {
        val request = gson.fromJson(exchange.requestBody.reader().readText(), Map::class.java).orEmpty()
        val master = exchange.requestHeaders.getFirst("AmsMasterToken")
        // The app sends its session as Authorization, or as AmsMasterToken where it sends no Authorization.
        val token = exchange.requestHeaders.getFirst("Authorization") ?: master
        val user = sessions[token]
        val route = exchange.requestMethod + " " + exchange.requestURI.path
        val email = request["email_address"]
        val known = users.find { it["email_address"] == email }
        if (route in listOf("POST /user/verify", "POST /user/register", "POST /user/login") && master !in masterTokens) {
            return 401 to mapOf("message" to "unknown master token")
        }
        if (route in listOf("POST /bookmarks", "POST /user/password", "POST /user/profile", "POST /user/logout") && user == null) {
            return 401 to mapOf("message" to "no session")
        }
        return when (route) {
            "POST /init" -> 200 to mapOf("master_token" to newToken().also { masterTokens += it })
            "GET /categories" -> 200 to content["categories"]
            "GET /pages" -> 200 to content["pages"]
            "POST /tags/search" -> 200 to content["tags"].asJsonArray.filter {
                it.asJsonObject["name"].asString.contains(request["search"].toString(), ignoreCase = true)
            }
            "POST /user/verify" -> 200 to mapOf("email_address" to email, "is_registered" to (known != null))
            "POST /user/register" -> if (known != null) 409 to mapOf("message" to "email taken") else {
                val added = request.mapKeys { it.key.toString() }.toMutableMap<String, Any?>()
                added["id"] = users.size + 1
                users += added
                200 to profile(added)
            }
            "POST /user/login" -> if (known == null || known["password"] != request["password"]) {
                401 to mapOf("message" to "wrong email or password")
            } else {
                200 to mapOf("token" to newToken().also { sessions[it] = known }, "user_id" to known["id"])
            }
            "POST /user/password" -> if (user!!["password"] != request["old_password"]) {
                401 to mapOf("message" to "wrong password")
            } else {
                user["password"] = request["new_password"]
                200 to profile(user)
            }
            "POST /user/profile" -> {
                PROFILE.filter { it != "id" && it in request }.forEach { user!![it] = request[it] }
                200 to profile(user!!)
            }
            "POST /user/logout" -> {
                sessions.remove(token)
                200 to mapOf("message" to "logged out")
            }
            "POST /bookmarks" -> {
                @Suppress("UNCHECKED_CAST")
                val marks = user!!.getOrPut("bookmarks") { mutableSetOf<Any?>() } as MutableSet<Any?>
                marks.addAll(request["post_ids"] as List<*>)
                200 to mapOf("post_ids" to marks)
            }
            else -> content["pages"].asJsonArray.find {
                route == "GET /pages/" + it.asJsonObject["id"].asString
            }?.let { 200 to it } ?: (404 to mapOf("message" to "not found"))
        }
    }

    private fun newToken() = UUID.randomUUID().toString()

    private fun profile(user: Map<String, Any?>) = user.filterKeys { it in PROFILE }

    private companion object {
        val PROFILE = listOf("id", "email_address", "first_name", "last_name", "phone")
    }
}
