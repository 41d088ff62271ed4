/*
 * Loads a team's place-file list page by page from the remote API into a PagedList and publishes
 * it through LiveData, together with loading, error and emptiness flags. setup builds a fresh data
 * source from the request parameters and wraps it in a PagedList. The paging library then calls
 * loadInitial and loadAfter; each launches a coroutine on the IO dispatcher, checks connectivity,
 * calls the API and hands the page and its next-page link to the callback. The first page picks
 * one of three queries from the parameters, while later pages are fetched by the link returned
 * with the previous page. Failures post false to dataLoading and an error to dataError, and a
 * failure on the first page also marks the list empty.
 */
package com.alsavo.imperium.head.ui.file.place

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.alsavo.imperium.head.data.local.room.join.PlaceFileJoin
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.remote.response.Body2
import com.alsavo.imperium.head.data.repository.PageKeyedHelper
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityRepository
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.data.utils.ExceptionsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class FilePageKeyedRepository(
    private val mainRepository: MainRepository,
    internal val api: ImperiumApi,
    internal val connectivity: ConnectivityRepository
) {

    /**
     * Replaced on every setup call, so observers receive a new PagedList rather than changes to
     * the old one.
     */
    val data: MutableLiveData<PagedList<PlaceFileJoin>> = MutableLiveData()
    val dataError: MutableLiveData<Result1.Error?> = MutableLiveData()
    val dataLoading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Written only on first-page paths: true on any first-page failure, otherwise whether the
     * first page had no items.
     */
    val dataIsEmpty: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * Marks the list empty because there is no first page to show, then reports the error the same
     * way as for later pages.
     */
    internal fun setErrorInitial(throwable: Throwable) {
        dataIsEmpty.postValue(true)
        setErrorAfter(throwable)
    }

    /**
     * Uses postValue because it is called from IO-dispatcher threads.
     */
    internal fun setErrorAfter(throwable: Throwable) {
        dataLoading.postValue(false)
        dataError.postValue(Result1.Error(throwable))
    }

    /**
     * Uses setValue, so it must be called on the main thread, and it clears any earlier error so
     * the new list starts without one.
     */
    fun setup(requestParams: PlaceFileRequestParams) {
        val dataSource = PageKeyedJoinDataSource(requestParams)
        val pagedList: PagedList<PlaceFileJoin> =
            PagedList.Builder(dataSource, PageKeyedHelper.config)
                .setFetchExecutor(PageKeyedHelper.executor)
                .setNotifyExecutor(PageKeyedHelper.executor)
                .build()


        data.value = pagedList
        dataError.value = null
    }

    /**
     * Declared inner so it can post to the outer LiveData fields and use the outer api,
     * connectivity and mainRepository.
     */
    inner class PageKeyedJoinDataSource(val requestParams: PlaceFileRequestParams) :
        PageKeyedDataSource<String, PlaceFileJoin>() {


        override fun loadInitial(
            params: LoadInitialParams<String>,
            callback: LoadInitialCallback<String, PlaceFileJoin>
        ) {
            // The override returns at once, and the page reaches the paging library later through
            // callback from this coroutine.
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    dataLoading.postValue(true)
                    if (connectivity.isOffline()) {
                        setErrorInitial(ExceptionsHelper.NoConnectionException())
                        // Returns without calling callback, so the list gets no first page from
                        // this load.
                        return@withContext
                    }
                    try {
                        with(getResponse(requestParams)) {
                            if (isSuccessful) {
                                body()?.let {
                                    val data = it.data
                                    val isEmpty = data.isEmpty()
                                    // Posts only when the flag changes, which avoids notifying
                                    // observers with the same value again.
                                    if (dataIsEmpty.value != isEmpty)
                                        dataIsEmpty.postValue(isEmpty)
                                    // The previous key is null because loadBefore loads nothing,
                                    // and a null next link ends paging after this page.
                                    callback.onResult(data, null, it.links?.next)
                                    dataLoading.postValue(false)

                                    return@withContext
                                }
                            }
                        }
                        // Reached when the response was unsuccessful or had no body.
                        setErrorInitial(ExceptionsHelper.UnknownException())
                    } catch (t: Throwable) {
                        setErrorInitial(t)
                        Log.e(TAG, "", t)
                    }
                }
            }
        }

        override fun loadAfter(
            params: LoadParams<String>,
            callback: LoadCallback<String, PlaceFileJoin>
        ) {
            // The key is the next-page link taken from the previous response.
            val key = params.key
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    dataLoading.postValue(true)
                    if (connectivity.isOffline()) {
                        setErrorAfter(ExceptionsHelper.NoConnectionException())
                        return@withContext
                    }
                    try {
                        // Requests the page by key alone, and requestParams is not consulted here.
                        with(api.getPlaceFileListOnPage(key)) {
                            if (isSuccessful) {
                                body()?.let {
                                    callback.onResult(it.data, it.links?.next)
                                    dataLoading.postValue(false)
                                    return@withContext
                                }
                            }
                        }
                        setErrorAfter(ExceptionsHelper.UnknownException())
                    } catch (t: Throwable) {
                        Log.e(TAG, "", t)
                        setErrorAfter(t)
                    }
                }
            }
        }

        /**
         * Left empty because pages are only appended, since loadInitial passes null as the
         * previous key.
         */
        override fun loadBefore(
            params: LoadParams<String>,
            callback: LoadCallback<String, PlaceFileJoin>
        ) {
        }

        /**
         * Order of choice: a non-blank userUuid wins over a created_at range, which wins over the
         * unfiltered list, and all three sort newest first. For example, a blank uuid with the
         * created_at field set takes the second branch.
         */
        internal suspend fun getResponse(requestParams: PlaceFileRequestParams): Response<Body2<List<PlaceFileJoin>>> {
            with(requestParams) {
                // A missing team id becomes an empty string.
                val teamId = mainRepository.getMyTeamId().orEmpty()
                val uuid = userUuid

                return when {
                    uuid != null && uuid.isNotBlank() -> api.getFileList(
                        "-created_at",
                        relationsString,
                        teamId,
                        uuid
                    )
                    // Missing range bounds or a missing user filter are sent as empty strings.
                    getCreatedAtFieldString() != null -> {
                        Log.e(TAG, getCreatedAtFromString().orEmpty())
                        Log.e(TAG, getCreatedAtToString().orEmpty())

                        api.getFileList(
                            "-created_at",
                            relationsString,
                            teamId,
                            "created_at",
                            getCreatedAtFromString().orEmpty(),
                            getCreatedAtToString().orEmpty(),
                            userFilter.orEmpty()
                        )
                    }
                    else -> api.getFileList("-created_at", relationsString, teamId)
                }
            }
        }

    }

}
