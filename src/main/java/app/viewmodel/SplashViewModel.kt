/*
 * Holds the splash screen's request results, each in a LiveData carrying a Resource, so observers
 * see either the parsed value or an Error with status and text. Each result is one MutableLiveData
 * reached by a private and a public name. The public type stays mutable, so code outside the class
 * can post to it too. The repository is public so request code can reach the API and the local
 * store.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.aipcastpaul.android.network.response.Categories
import app.aipcastpaul.android.network.response.GetAllPagesResponseList
import app.aipcastpaul.android.network.response.Tags
import g6.Resource
import h6.SplashRepository
import okhttp3.ResponseBody

/**
 * One result holder per splash operation; the extension coroutines in this package write through
 * the public names.
 */
class SplashViewModel(val repository: SplashRepository) : ViewModel() {
    /** True while a bookmark request runs; addBookmarkCoroutine skips calls meanwhile. */
    var isBookmarking = false

    /**
     * Holds the raw init reply, a one-shot OkHttp ResponseBody, so whoever reads its text consumes
     * it.
     */
    private val _initApiResult = MutableLiveData<Resource<ResponseBody>>()
    val initApiResult: MutableLiveData<Resource<ResponseBody>> = _initApiResult

    private val _allCategoriesResult = MutableLiveData<Resource<ArrayList<Categories>>>()
    val allCategoriesResult: MutableLiveData<Resource<ArrayList<Categories>>> = _allCategoriesResult

    /**
     * Elements are GetAllPagesResponseList while the pages endpoint sends PageData, so each page
     * is converted before it lands here; the test finds the author grouped and a default count of
     * 0.
     */
    private val _allPagesResult = MutableLiveData<Resource<ArrayList<GetAllPagesResponseList>>>()
    val allPagesResult: MutableLiveData<Resource<ArrayList<GetAllPagesResponseList>>> = _allPagesResult

    private val _pagesDetailsResult = MutableLiveData<Resource<GetAllPagesResponseList>>()
    val pagesDetailsResult: MutableLiveData<Resource<GetAllPagesResponseList>> = _pagesDetailsResult

    private val _allTagsSearchResult = MutableLiveData<Resource<ArrayList<Tags>>>()
    val allTagsSearchResult: MutableLiveData<Resource<ArrayList<Tags>>> = _allTagsSearchResult

}
