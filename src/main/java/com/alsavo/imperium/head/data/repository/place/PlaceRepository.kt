/*
 * Serves place and label data from the server through Result1. Each public suspend function passes
 * Dispatchers.IO to withResult1 and delegates to RemoteHelper. RemoteHelper returns the
 * connectivity result when offline, and otherwise calls ImperiumApi and maps the Response. Label
 * lists are also posted to labelJoinList. Survey answers are kept in memory in the answers
 * LiveData rather than sent anywhere.
 */
package com.alsavo.imperium.head.data.repository.place

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alsavo.imperium.head.data.local.room.dao.PlaceDao
import com.alsavo.imperium.head.data.local.room.entity.Answer
import com.alsavo.imperium.head.data.local.room.entity.PlaceCreation
import com.alsavo.imperium.head.data.local.room.entity.PlaceCreationWithRelations
import com.alsavo.imperium.head.data.local.room.join.LabelJoin
import com.alsavo.imperium.head.data.local.room.join.PlaceJoin
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.model.getResult1
import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.remote.request.PlacesRequestParams
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityDataSource
import com.alsavo.imperium.head.util.CoroutinesHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "MainRepository"

class PlaceRepository(
    private val connectivity: ConnectivityDataSource,
    private val placeDao: PlaceDao,
    private val api: ImperiumApi,
) {

    private val _placeJoinList = MutableLiveData<List<PlaceJoin>>(listOf())
    val placeJoinList: LiveData<List<PlaceJoin>> = _placeJoinList

    private val _labelJoinList = MutableLiveData<List<LabelJoin>>(listOf())
    val labelJoinList: LiveData<List<LabelJoin>> = _labelJoinList

    val localHelper = LocalHelper()
    val remoteHelper = RemoteHelper()

    /**
     * Answers collected so far, held only in memory and starting empty.
     */
    private val _answers = MutableLiveData<List<Answer>>(listOf())
    val answers: LiveData<List<Answer>> = _answers


    /**
     * Runs on Dispatchers.Main, so the list is replaced through setValue, not postValue. A copy is
     * set and the held list is never mutated. Always reports success.
     */
    suspend fun save(answer: Answer): Result1<Boolean> = withContext(Dispatchers.Main) {
        val answers = _answers.value?.toMutableList() ?: mutableListOf()
        answers.add(answer)
        _answers.value = answers
        Result1.Success(true)
    }


    /**
     * Fetches one place along with the relations named in the request params.
     */
    suspend fun getPlace(uuid: String, placesRequestParams: PlacesRequestParams) =
        CoroutinesHelper.withResult1(Dispatchers.IO) { remoteHelper.getPlace(uuid, placesRequestParams) }


    /**
     * Returns the saved place from the response body's data.
     */
    suspend fun save(placeCreation: PlaceCreation) =
        CoroutinesHelper.withResult1(Dispatchers.IO) { remoteHelper.save(placeCreation) }

    /**
     * Saves a place together with its relations in one request; the result carries no data.
     */
    suspend fun save(placeCreationWithRelations: PlaceCreationWithRelations) =
        CoroutinesHelper.withResult1(Dispatchers.IO) { remoteHelper.save(placeCreationWithRelations) }

    suspend fun syncLabels(placeUuid: String, labelUuids: List<String>) =
        CoroutinesHelper.withResult1(Dispatchers.IO) { remoteHelper.syncLabels(placeUuid, labelUuids) }

    /**
     * Goes through getLabelJoinList, which also refreshes labelJoinList as a side effect.
     */
    suspend fun loadLabelJoinList() =
        CoroutinesHelper.withResult1(Dispatchers.IO) { remoteHelper.getLabelJoinList() }


    inner class LocalHelper


    inner class RemoteHelper {

        /**
         * A successful response with a null body yields an empty list instead of an error.
         */
        suspend fun getPlaces() = CoroutinesHelper.withResult1 {
            if (connectivity.isOffline())
                return@withResult1 connectivity.getResult1()

            val result = api.getPlaces()

            if (result.isSuccessful) {
                val list = result.body()?.data ?: mutableListOf()
                return@withResult1 Result1.Success(list)
            }

            result.getResult1()
        }

        suspend fun getPlace(uuid: String, requestParams: PlacesRequestParams) =
            CoroutinesHelper.withResult1 {
                if (connectivity.isOffline())
                    return@withResult1 connectivity.getResult1()

                // Only relationsString is used from the params, as the include value.
                val result = api.getPlace(uuid = uuid, include = requestParams.relationsString)

                if (result.isSuccessful) {
                    // A successful status with no body falls through to getResult1.
                    result.body()?.let { return@withResult1 Result1.Success(it.data) }
                }

                result.getResult1()
            }


        /**
         * When offline, nothing is sent and the connectivity result is returned. The same check
         * opens every RemoteHelper method.
         */
        suspend fun save(placeCreation: PlaceCreation) = CoroutinesHelper.withResult1 {
            if (connectivity.isOffline())
                return@withResult1 connectivity.getResult1()

            val result = api.savePlace(placeCreation)

            if (result.isSuccessful) {
                result.body()?.let { return@withResult1 Result1.Success(it.data) }
            }

            result.getResult1()
        }

        /**
         * Success rests on the status alone: the body is not read and Unit is returned.
         */
        suspend fun save(item: PlaceCreationWithRelations) = CoroutinesHelper.withResult1 {
            if (connectivity.isOffline())
                return@withResult1 connectivity.getResult1()

            val result = api.savePlaceWithRelations(item)

            if (result.isSuccessful) {
                return@withResult1 Result1.Success(Unit)
            }

            result.getResult1()
        }

        suspend fun syncLabels(placeUuid: String, labelUuids: List<String>) =
            CoroutinesHelper.withResult1 {
                if (connectivity.isOffline())
                    return@withResult1 connectivity.getResult1()

                // Label ids are sent in a map under the key "labels".
                val result = api.syncLabels(placeUuid, hashMapOf("labels" to labelUuids))

                if (result.isSuccessful) {
                    // Unlike the save with relations, this requires a body even though its content
                    // is unused.
                    result.body()?.let { return@withResult1 Result1.Success(Unit) }
                }

                result.getResult1()
            }

        suspend fun getLabelJoinList() =
            CoroutinesHelper.withResult1 {
                if (connectivity.isOffline())
                    return@withResult1 connectivity.getResult1()

                val result = api.getLabels()

                if (result.isSuccessful) {
                    // The list is posted, since this runs off the main thread, and also returned
                    // to the caller. On failure the previous list stays.
                    result.body()?.let {
                        _labelJoinList.postValue(it.data)
                        return@withResult1 Result1.Success(it.data)
                    }
                }

                result.getResult1()
            }

    }

}
