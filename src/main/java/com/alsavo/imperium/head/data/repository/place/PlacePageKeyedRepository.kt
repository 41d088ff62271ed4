/*
 * Feeds a paged list of places from the server into LiveData for a UI. setup builds a
 * PageKeyedPlaceJoinDataSource for one set of request params and wraps it in a PagedList. The list
 * then calls loadInitial once, and loadAfter with each next-page URL. Both loads run in a
 * GlobalScope coroutine on the IO dispatcher and report through the shared data, dataError,
 * dataLoading and dataIsEmpty LiveData using postValue. Pages are keyed by the links.next URL the
 * server returns, and a null key ends paging.
 */
package com.alsavo.imperium.head.data.repository.place

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.alsavo.imperium.head.data.local.room.join.PlaceJoin
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.remote.request.PlacesRequestParams
import com.alsavo.imperium.head.data.remote.response.Body2
import com.alsavo.imperium.head.data.repository.PageKeyedHelper
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityDataSource
import com.alsavo.imperium.head.data.utils.ExceptionsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

private const val TAG = "PlacesPageKeyedRepository"

class PlacePageKeyedRepository(private val connectivity: ConnectivityDataSource, private val api: ImperiumApi) {
        /**
         * State shared by every data source built here. setup replaces data, while the loads post
         * the rest.
         */
        val data: MutableLiveData<PagedList<PlaceJoin>> = MutableLiveData()
        val dataError: MutableLiveData<Result1.Error> = MutableLiveData()
        val dataLoading: MutableLiveData<Boolean> = MutableLiveData()
        val dataIsEmpty: MutableLiveData<Boolean> = MutableLiveData()

        /**
         * Used when the first page fails: the list is marked empty, then loading stops and the
         * error is posted.
         */
        private fun setErrorInitial(throwable: Throwable) {
            dataIsEmpty.postValue(true)
            setErrorAfter(throwable)
        }

        private fun setErrorAfter(throwable: Throwable) {
            dataLoading.postValue(false)
            dataError.postValue(Result1.Error(throwable))
        }

       inner class PageKeyedPlaceJoinDataSource(
            val requestParams: PlacesRequestParams
        ) : PageKeyedDataSource<String, PlaceJoin>() {

            /**
             * Returns at once, and the page arrives later through callback. On any failure
             * callback is never called, so the list has no first page and only dataError reports
             * the problem.
             */
            override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, PlaceJoin>) {
                GlobalScope.launch {
                    withContext(Dispatchers.IO) {
                        dataLoading.postValue(true)
                        if (connectivity.isOffline()) {
                            setErrorInitial(ExceptionsHelper.NoConnectionException())
                            return@withContext
                        }
                        try {
                            getResponse(requestParams).let {
                                if (it.isSuccessful && it.body() != null) {
                                    val listIsEmpty = it.body()!!.data.isEmpty()
                                    // Posts only when the value changes, compared with the last
                                    // value LiveData holds.
                                    if (dataIsEmpty.value != listIsEmpty) dataIsEmpty.postValue(listIsEmpty)
                                    // The previous key is null, so the library never asks for a
                                    // page before this one. A null next link means there is no
                                    // second page.
                                    callback.onResult(it.body()!!.data, null, it.body()!!.links?.next)
                                    dataLoading.postValue(false)
                                } else {
                                    setErrorInitial(ExceptionsHelper.UnknownException())
                                }
                            }
                        } catch (e: Throwable) {
                            setErrorInitial(e)
                            Log.e(TAG, "", e)
                        }
                    }
                }
            }

           // A direct page url wins; otherwise the endpoint depends on which date filter is set.
           private suspend fun getResponse(requestParams: PlacesRequestParams): Response<Body2<List<PlaceJoin>>> {
               return if (requestParams.url != null) {
                   api.getPlacesOnPage(requestParams.url!!)
               } else requestParams.run {
                   // A null sort and null filters become empty strings rather than being left out.
                   val order = sort?.value ?: ""
                   // A visited-at filter takes precedence over created-at. Both bounds are joined
                   // with a comma and a missing side stays empty; for example, a start value a
                   // with no end gives "a,".
                   if (visitedAtFilter != null) api.getPlacesWithVisitedAt(
                       order,
                       relationsString,
                       titleFilter ?: "",
                       userFilter ?: "",
                       labelJoin?.label?.uuid ?: "",
                       "${visitedAtFromString ?: ""},${getVisitedAtToString() ?: ""}"
                   )
                   else if (createdAtFieldString != null) {
                       // Chosen only when no visited-at filter is set. The created-at field name
                       // is passed along with both bounds.
                       api.getPlaces2(
                           order,
                           relationsString,
                           titleFilter ?: "",
                           userFilter ?: "",
                           labelJoin?.label?.uuid ?: "",
                           getCreatedAtFromString() ?: "",
                           getCreatedAtToString() ?: "",
                           createdAtFieldString!!
                       )
                   } else api.getPlaces(
                       order,
                       relationsString,
                       titleFilter ?: "",
                       userFilter ?: "",
                       labelJoin?.label?.uuid ?: ""
                   )

               }
           }

            override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, PlaceJoin>) {
                // The key is the links.next URL from the previous page, and it is requested as is.
                val nextPageUrl: String = params.key
                GlobalScope.launch {
                    withContext(Dispatchers.IO) {
                        dataLoading.postValue(true)
                        if (connectivity.isOffline()) {
                            setErrorAfter(ExceptionsHelper.NoConnectionException())
                            return@withContext
                        }
                        try {
                            api.getPlacesOnPage(nextPageUrl).let {
                                if (it.isSuccessful && it.body() != null) {
                                    callback.onResult(it.body()!!.data, it.body()!!.links?.next)
                                    dataLoading.postValue(false)
                                } else {
                                    setErrorAfter(ExceptionsHelper.UnknownException())
                                }
                            }
                        } catch (e: Throwable) {
                            Log.e(TAG, "", e)
                            setErrorAfter(e)
                        }
                    }
                }
            }

            /**
             * Does nothing. Because loadInitial gives a null previous key, this is not called.
             */
            override fun loadBefore(
                params: LoadParams<String>,
                callback: LoadCallback<String, PlaceJoin>
            ) {

            }

        }

    fun setup(requestParams: PlacesRequestParams) {
        // A new data source is made on each call, so every setup starts paging again from the
        // first page.
        val pagedList = PageKeyedPlaceJoinDataSource(requestParams).let {
            PagedList.Builder(it, PageKeyedHelper.config)
                .setFetchExecutor(PageKeyedHelper.executor)
                .setNotifyExecutor(PageKeyedHelper.executor)
                .build()
        }

        // setValue requires the main thread. Clearing dataError drops any error left from the
        // previous list.
        data.value = pagedList
        dataError.value = null
    }

}
