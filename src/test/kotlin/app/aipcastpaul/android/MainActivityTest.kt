/*
 * Points AppConstants.baseUrl at a local Backend before Robolectric creates MainActivity, then
 * drives the activity's view models and repositories over real HTTP. The helpers chain: master()
 * runs init for a master token, and session() uses it to register and log in one fixed user.
 * marked() reads bookmark rows from the splash repository's SQLite store. JUnit makes a new
 * instance per test, so each test gets its own server, users and tokens.
 */
package app.aipcastpaul.android

import android.os.Looper
import androidx.lifecycle.LiveData
import app.aipcastpaul.android.network.models.login.VerifyUserData
import app.aipcastpaul.android.network.response.AuthorData
import app.viewmodel.*
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import fd.AppConstants
import g6.Resource
import h6.registerUser
import h6.userLogin
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedLooper
import retrofit2.HttpException
import stubs.Backend

/** Each job of the app, run through MainActivity's view models against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Port 0 lets the system choose a free port; url then reports the chosen one.
     */
    private val backend = Backend(0)
    private lateinit var activity: MainActivity
    private val splash get() = activity.splashViewModel
    private val profile get() = activity.profileViewModel
    /**
     * This is the login repository itself, not its view model, so its failures throw HttpException
     * rather than landing in a holder.
     */
    private val login get() = activity.loginViewModel.repository

    @Before
    fun start() {
        // Must come before buildActivity, because onCreate reads baseUrl when it builds the
        // Retrofit client.
        AppConstants.baseUrl = backend.url
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun stop() = backend.stop()

    /**
     * string() consumes the body, so a ResponseBody can be parsed only once.
     */
    private fun json(body: ResponseBody): JsonObject = JsonParser.parseString(body.string()).asJsonObject

    /**
     * The cast fails, and so does the test, when the holder holds an Error or has no value yet.
     */
    private fun <T> value(holder: LiveData<Resource<T>>) = (holder.value as Resource.Success).value

    private fun code(holder: LiveData<out Resource<*>>) = (holder.value as Resource.Error).code

    private suspend fun master(): String {
        splash.getInitApiCoroutine("")
        return json(value(splash.initApiResult))["master_token"].asString
    }

    /** Registers and logs in a user; gives its session token and id. */
    private suspend fun session(): Pair<String, String> {
        val master = master()
        login.registerUser(master, EMAIL, PASSWORD)
        val reply = json(login.userLogin(master, hashMapOf("email_address" to EMAIL, "password" to PASSWORD)))
        return reply["token"].asString to reply["user_id"].asString
    }

    /**
     * Returns the rows marked 1, sorted by post_id so the list compares in a fixed order; each
     * List element advances the cursor one row before reading column 0.
     */
    private fun marked() = splash.repository.database!!.readableDatabase
        .rawQuery("SELECT post_id FROM bookmarks WHERE bookmarked = 1 ORDER BY post_id", null)
        .use { cursor -> List(cursor.count) { cursor.moveToNext(); cursor.getString(0) } }

    @Test
    fun initIssuesMasterToken() = runBlocking<Unit> {
        assertNotEquals(master(), master())
    }

    @Test
    fun categories() = runBlocking<Unit> {
        splash.getAllCategoriesCoroutine("")
        assertEquals(listOf("News", "Events"), value(splash.allCategoriesResult).map { it.name })
    }

    @Test
    fun pagesGroupAuthorAndDefaultCount() = runBlocking<Unit> {
        splash.getAllPagesCoroutine("")
        // Destructuring takes the first two pages and throws if fewer came back.
        val (first, second) = value(splash.allPagesResult)
        assertEquals(3, first.count)
        // The second page checks the default count of 0, and the first checks that its flat author
        // fields end up grouped in AuthorData.
        assertEquals(0, second.count)
        assertEquals(AuthorData("7", "editor@example.com", "Editor"), first.author)
    }

    @Test
    fun pageDetails() = runBlocking<Unit> {
        splash.getPagesDetailsCoroutine("11", "")
        assertEquals("Weekend plans", value(splash.pagesDetailsResult).title)
    }

    @Test
    fun tagSearchIgnoresCase() = runBlocking<Unit> {
        splash.getAllTagsSearchCoroutine("", mapOf("search" to "EVEN"))
        assertEquals(listOf("Evening"), value(splash.allTagsSearchResult).map { it.name })
    }

    @Test
    fun bookmarkMarksPosts() = runBlocking<Unit> {
        var result: Boolean? = null
        splash.addBookmarkCoroutine(session().first, "1", hashMapOf("post_ids" to arrayListOf("10", "11"))) { result = it }
        assertEquals(true, result)
        assertEquals(listOf("10", "11"), marked())
    }

    @Test
    fun verifyUser() {
        val master = runBlocking { master().also { login.registerUser(it, EMAIL, PASSWORD) } }
        activity.loginViewModel.verifyUser(hashMapOf("email_address" to EMAIL), master)
        // verifyUser is not awaited, so the test pumps Robolectric's paused main looper until the
        // holder fills.
        val looper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
        // A ten-second limit makes a lost reply fail the assertion rather than hang the test.
        val end = System.currentTimeMillis() + 10_000
        val holder = activity.loginViewModel.verifyUserResult
        while (holder.value == null && System.currentTimeMillis() < end) {
            looper.idle()
            // poll(50) waits up to 50 ms for newly posted work before idling again.
            if (holder.value == null) looper.poll(50)
        }
        assertEquals(VerifyUserData(EMAIL, true), value(holder))
    }

    @Test
    fun register() = runBlocking<Unit> {
        assertEquals(EMAIL, json(login.registerUser(master(), EMAIL, PASSWORD))["email_address"].asString)
    }

    @Test
    fun logIn() = runBlocking<Unit> {
        val (token, userId) = session()
        assertEquals("1", userId)
        assertTrue(token.isNotEmpty())
    }

    @Test
    fun changePassword() = runBlocking<Unit> {
        val (token, userId) = session()
        profile.changePasswordCoroutine(hashMapOf("old_password" to PASSWORD, "new_password" to "n3w"), token, userId)
        assertEquals(EMAIL, value(profile.passwordChangeResult).email_address)
        // Logging in with the new password must not throw, which proves the change was stored.
        login.userLogin(master(), hashMapOf("email_address" to EMAIL, "password" to "n3w"))
    }

    @Test
    fun updateProfile() = runBlocking<Unit> {
        val (token, userId) = session()
        // Here userId comes before token, the reverse of changePasswordCoroutine.
        profile.updateProfileCoroutine(hashMapOf("first_name" to "Ada"), userId, token)
        assertEquals("Ada", value(profile.profileResult).first_name)
    }

    @Test
    fun logOut() = runBlocking<Unit> {
        var called = false
        profile.performLogoutCoroutine(session().first) { called = true }
        assertTrue(called)
        assertEquals("logged out", value(profile.logoutResult).message)
    }

    @Test
    fun deleteAccount() = runBlocking<Unit> {
        var called = false
        profile.deleteAccountCoroutine(session().first) { called = true }
        assertTrue(called)
        assertEquals("logged out", value(profile.logoutStateResult).message)
    }

    @Test
    fun failedRequestsBecomeErrors() = runBlocking<Unit> {
        val (token, userId) = session()
        // Through the repository a 401 surfaces as a thrown HttpException, which runCatching
        // captures.
        val wrongLogin = runCatching { login.userLogin(master(), hashMapOf("email_address" to EMAIL, "password" to "x")) }
        assertEquals(401, (wrongLogin.exceptionOrNull() as HttpException).code())
        profile.changePasswordCoroutine(hashMapOf("old_password" to "x", "new_password" to "y"), token, userId)
        assertEquals(401, code(profile.passwordChangeResult))
        splash.getPagesDetailsCoroutine("99", "")
        assertEquals(404, code(splash.pagesDetailsResult))
        var called = false
        // The first logout ends the session, so the second is refused and its callback must not
        // run.
        profile.performLogoutCoroutine(token) {}
        profile.performLogoutCoroutine(token) { called = true }
        assertFalse(called)
        assertEquals(401, code(profile.logoutResult))
        // With the server stopped no HTTP reply comes, so the Error's code is null.
        backend.stop()
        splash.getAllCategoriesCoroutine("")
        assertNull(code(splash.allCategoriesResult))
    }

    @Test
    fun bookmarkSkippedOrRefused() = runBlocking<Unit> {
        val results = mutableListOf<Boolean>()
        // With an empty token the request is refused and reports false. The second call, made
        // while isBookmarking is true, is skipped without calling back, so only one result appears
        // and nothing is stored.
        splash.addBookmarkCoroutine("", "", hashMapOf("post_ids" to arrayListOf("10"))) { results += it }
        splash.isBookmarking = true
        splash.addBookmarkCoroutine(session().first, "", hashMapOf("post_ids" to arrayListOf("11"))) { results += it }
        assertEquals(listOf(false), results)
        assertEquals(emptyList<String>(), marked())
    }

    @Test
    fun headersLeaveOutEmptyTokensAndAddDemoToken() {
        // isDemo is global, so the finally block resets it for the tests that follow.
        AppConstants.isDemo = true
        try {
            for (headers in listOf(
                splash.repository.buildHeaders(),
                login.buildHeaders("", ""),
                profile.repository.buildHeaders("", "")
            )) {
                assertEquals("YOUR_DEMO_TOKEN", headers["X-App-Demo-Token"])
                assertFalse("Authorization" in headers || "AmsMasterToken" in headers)
            }
        } finally {
            AppConstants.isDemo = false
        }
    }

    private companion object {
        const val EMAIL = "reader@example.com"
        const val PASSWORD = "s3cret"
    }
}
