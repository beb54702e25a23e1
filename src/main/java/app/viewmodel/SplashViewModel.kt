package app.viewmodel

import androidx.lifecycle.ViewModel
import app.aipcastpaul.android.network.response.Categories
import app.aipcastpaul.android.network.response.GetAllPagesResponseList
import app.aipcastpaul.android.network.response.Tags
import g6.Resource
import h6.SplashRepository

/**
 * One result holder per splash operation; the extension coroutines in this package write through
 * the public names.
 */
class SplashViewModel(val repository: SplashRepository) : ViewModel() {
    /** True while a bookmark request runs; addBookmarkCoroutine skips calls meanwhile. */
    var isBookmarking = false

    private val _initApiResult = androidx.lifecycle.t<Resource<ei.c0_2>>()
    val initApiResult: androidx.lifecycle.t<Resource<ei.c0_2>> = _initApiResult

    private val _allCategoriesResult = androidx.lifecycle.t<Resource<ArrayList<Categories>>>()
    val allCategoriesResult: androidx.lifecycle.t<Resource<ArrayList<Categories>>> = _allCategoriesResult

    private val _allPagesResult = androidx.lifecycle.t<Resource<ArrayList<GetAllPagesResponseList>>>()
    val allPagesResult: androidx.lifecycle.t<Resource<ArrayList<GetAllPagesResponseList>>> = _allPagesResult

    private val _pagesDetailsResult = androidx.lifecycle.t<Resource<GetAllPagesResponseList>>()
    val pagesDetailsResult: androidx.lifecycle.t<Resource<GetAllPagesResponseList>> = _pagesDetailsResult

    private val _allTagsSearchResult = androidx.lifecycle.t<Resource<ArrayList<Tags>>>()
    val allTagsSearchResult: androidx.lifecycle.t<Resource<ArrayList<Tags>>> = _allTagsSearchResult

}
