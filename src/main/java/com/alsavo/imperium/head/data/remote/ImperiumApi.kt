/*
 * Declares the HTTP endpoints the app calls on its backend, as Retrofit suspend functions.
 * Retrofit turns each declaration into a request, and the Gson converter set up in
 * ImperiumApiRetrofit serializes bodies and parses replies into Body2, Body3 or other response
 * types. Every method returns a Response, so HTTP error statuses come back as a value the caller
 * must check, while connection or I/O failures are thrown from the suspend call. Many endpoints
 * have several overloads or numbered variants that send the same path with different sets of
 * filter query parameters.
 */
package com.alsavo.imperium.head.data.remote

import com.alsavo.imperium.head.data.local.room.entity.AnswerPlant
import com.alsavo.imperium.head.data.local.room.entity.AvailableAnswer
import com.alsavo.imperium.head.data.local.room.entity.AvailableAnswerCreation
import com.alsavo.imperium.head.data.local.room.entity.InviteCreation
import com.alsavo.imperium.head.data.local.room.entity.Media
import com.alsavo.imperium.head.data.local.room.entity.Place
import com.alsavo.imperium.head.data.local.room.entity.PlaceCreation
import com.alsavo.imperium.head.data.local.room.entity.PlaceCreationWithRelations
import com.alsavo.imperium.head.data.local.room.entity.Question
import com.alsavo.imperium.head.data.local.room.entity.QuestionCreation
import com.alsavo.imperium.head.data.local.room.entity.QuestionCreationWithRelations
import com.alsavo.imperium.head.data.local.room.entity.Survey
import com.alsavo.imperium.head.data.local.room.entity.SurveyCreation
import com.alsavo.imperium.head.data.local.room.entity.TeamCreation
import com.alsavo.imperium.head.data.local.room.entity.Visit
import com.alsavo.imperium.head.data.local.room.entity.VisitCreation
import com.alsavo.imperium.head.data.local.room.join.AnswerJoin
import com.alsavo.imperium.head.data.local.room.join.GroupedStatisticJoin
import com.alsavo.imperium.head.data.local.room.join.InviteJoin
import com.alsavo.imperium.head.data.local.room.join.LabelJoin
import com.alsavo.imperium.head.data.local.room.join.PlaceFileJoin
import com.alsavo.imperium.head.data.local.room.join.PlaceJoin
import com.alsavo.imperium.head.data.local.room.join.StatisticJoin
import com.alsavo.imperium.head.data.local.room.join.SurveyJoin
import com.alsavo.imperium.head.data.local.room.join.TeamJoin
import com.alsavo.imperium.head.data.local.room.join.TrackingJoin
import com.alsavo.imperium.head.data.local.room.join.UserJoin
import com.alsavo.imperium.head.data.local.room.join.VisitJoin
import com.alsavo.imperium.head.data.model.Tracking
import com.alsavo.imperium.head.data.model.Waypoint
import com.alsavo.imperium.head.data.remote.request.BaseRequest
import com.alsavo.imperium.head.data.remote.response.Body2
import com.alsavo.imperium.head.data.remote.response.Body3
import com.alsavo.imperium.head.data.remote.response.LastLocation
import com.alsavo.imperium.head.data.remote.response.LastLocationBody
import com.alsavo.imperium.head.data.remote.response.RefreshTokenResponse
import com.alsavo.imperium.head.data.remote.response.SyncLabelResponse
import com.alsavo.imperium.head.data.remote.response.TokenBody

import java.util.HashMap

import okhttp3.MultipartBody

import org.joda.time.DateTime

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit generates the implementation, so each method's annotations alone decide the method,
 * path, query, headers and body of its request.
 */
interface ImperiumApi {

    @GET
    suspend fun getPlacesOnPage(@Url url: String): Response<Body2<List<PlaceJoin>>>

    @GET
    suspend fun getVisitsOnPage(@Url url: String): Response<Body2<List<VisitJoin>>>

    @GET
    suspend fun getInvitesOnPage(@Url url: String): Response<Body2<List<InviteJoin>>>

    @GET
    suspend fun getPlaceFileListOnPage(@Url url: String): Response<Body2<List<PlaceFileJoin>>>

    @GET
    suspend fun getTrackingsOnPage(@Url url: String): Response<Body2<List<TrackingJoin>>>

    /**
     * Unlike the earlier page getters, these accept a nullable address, so the caller decides what
     * to pass when it has no further page.
     */
    @GET
    suspend fun getTeamsOnPage(@Url url: String?): Response<Body2<List<TeamJoin>>>

    @GET
    suspend fun getStatisticsOnPage(@Url url: String?): Response<Body2<List<StatisticJoin>>>

    @GET
    suspend fun getCollectedStatisticListOnPage(@Url url: String?): Response<Body2<List<GroupedStatisticJoin>>>

    @GET
    suspend fun getAnswerListOnPage(@Url url: String?): Response<Body2<List<AnswerJoin>>>

    @GET
    suspend fun getSurveysOnPage(@Url url: String?): Response<Body2<List<SurveyJoin>>>

    /**
     * The four fields are sent as an application/x-www-form-urlencoded body rather than JSON.
     */
    @POST("api/register")
    @FormUrlEncoded
    suspend fun register(
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("password_confirmation") password_confirmation: String
    ): Response<TokenBody>

    /**
     * The TokenBody is only readable from the Response when the status is successful; other
     * statuses must be read from the error body.
     */
    @POST("api/login")
    @FormUrlEncoded
    suspend fun logIn(
        @Field("email") email: String,
        @Field("password") password: String
    ): Response<TokenBody>

    /**
     * Also replies with a TokenBody, so callers are expected to store the returned value just as
     * after login.
     */
    @POST("api/change-team")
    @FormUrlEncoded
    suspend fun changeTeam(@Field("team_uuid") teamUuid: String): Response<TokenBody>

    /**
     * The map is serialized by Gson into a flat JSON object of string keys and values. Void means
     * any reply body is discarded.
     */
    @PUT("api/fcm")
    suspend fun saveFcmToken(@Body body: HashMap<String, String>): Response<Void>

    @GET("api/users/{uuid}")
    suspend fun getUser(
        @Path("uuid") id: String
    ): Response<Body3<UserJoin>>

    /**
     * The include value is passed through unchanged as the include query parameter.
     */
    @GET("api/surveys/{uuid}")
    suspend fun getSurvey(@Path("uuid") uuid: String, @Query("include") include: String): Response<Body2<SurveyJoin>>

    @GET("api/surveys")
    suspend fun getSurveys(@Query("include") include: String): Response<Body2<List<SurveyJoin>>>

    @GET("api/places")
    suspend fun getPlaces(
        @Query("sort") sort: String,
        @Query("include") include: String,
        @Query("filter[title]") filterByTitle: String? = null,
        @Query("filter[user_uuid]") userFilter: String? = null,
        @Query("filter[labels.uuid]") labelFilter: String? = null,
    ): Response<Body2<List<PlaceJoin>>>

    /**
     * The bare overload sends no query at all, so the server's own defaults for sort, include and
     * filters apply.
     */
    @GET("api/places")
    suspend fun getPlaces(): Response<Body2<List<PlaceJoin>>>

    /**
     * Adds the filter[period][from], [to] and [field] parameters on top of getPlaces; any left
     * null are omitted.
     */
    @GET("api/places")
    suspend fun getPlaces2(
        @Query("sort") sort: String,
        @Query("include") include: String,
        @Query("filter[title]") filterByTitle: String? = null,
        @Query("filter[user_uuid]") userFilter: String? = null,
        @Query("filter[labels.uuid]") labelFilter: String? = null,
        @Query("filter[period][from]") periodFrom: String? = null,
        @Query("filter[period][to]") periodTo: String? = null,
        @Query("filter[period][field]") periodField: String? = null,
    ): Response<Body2<List<PlaceJoin>>>

    /**
     * Uses the single filter[where_has_visits_created_at_between] parameter instead of the period
     * triple, and its value is sent as given.
     */
    @GET("api/places")
    suspend fun getPlacesWithVisitedAt(
        @Query("sort") sort: String,
        @Query("include") include: String,
        @Query("filter[title]") filterByTitle: String? = null,
        @Query("filter[user_uuid]") userFilter: String? = null,
        @Query("filter[labels.uuid]") labelFilter: String? = null,
        @Query("filter[where_has_visits_created_at_between]") filterVisitedAt: String? = null
    ): Response<Body2<List<PlaceJoin>>>

    @GET("api/places/{uuid}")
    suspend fun getPlace(@Path("uuid") uuid:String,
                         @Query("include") include: String): Response<Body2<PlaceJoin>>

    /**
     * savePlace and savePlaceJoin post to the same path and differ only in the body type Gson
     * serializes and the type the reply is parsed into.
     */
    @POST("api/places")
    suspend fun savePlace(@Body placeCreation: PlaceCreation): Response<Body2<Place>>

    @POST("api/places")
    suspend fun savePlaceJoin(@Body placeJoin: PlaceJoin): Response<Body2<PlaceJoin>>

    @POST("api/questions")
    suspend fun saveQuestion(@Body questionCreation: QuestionCreation): Response<Body2<Question>>

    @POST("api/surveys")
    suspend fun saveSurvey(@Body surveyCreation: SurveyCreation): Response<Body2<Survey>>

    @POST("api/available-answers")
    suspend fun saveAvailableAnswerCreation(@Body availableAnswerCreation: AvailableAnswerCreation): Response<Body2<AvailableAnswer>>

    @GET("api/labels")
    suspend fun getLabels(): Response<Body2<List<LabelJoin>>>

    /**
     * The body map is serialized as a JSON object whose values are string arrays; place_uuid is
     * placed in the path.
     */
    @PUT("api/places/{place_uuid}/labels")
    suspend fun syncLabels(
        @Path("place_uuid") placeUuid: String?,
        @Body labels: HashMap<String, List<String>>?
    ): Response<Body3<SyncLabelResponse>>

    /**
     * Unlike most saves here, the reply is parsed as Body3 rather than Body2.
     */
    @POST("api/visits")
    suspend fun saveVisit(@Body visitCreation: VisitCreation): Response<Body3<Visit>>

    @POST("api/last-locations")
    suspend fun saveLastLocation(@Body lastLocation: LastLocation?): Response<LastLocationBody>

    /**
     * Lists visits of one place: placeId is sent as filter[place_uuid], and it is the only
     * required filter.
     */
    @GET("api/visits")
    suspend fun getVisitors(
        @Query("include") include: String,
        @Query("filter[place_uuid]") placeId: String
    ): Response<Body2<List<VisitJoin>>>

    /**
     * With a title or user filter this five-parameter form is used. For a plain three-argument
     * call, Kotlin picks the overload below that needs no defaults.
     */
    @GET("api/visits")
    suspend fun getVisits(
        @Query("filter[place.team_uuid]") teamId: String,
        @Query("sort") sort: String?,
        @Query("include") include: String?,
        @Query("filter[place.title]") filterByTitle: String? = null,
        @Query("filter[user_uuid]") userFilter: String? = null
    ): Response<Body2<List<VisitJoin>>>

    /**
     * The two-argument form sends no sort parameter at all.
     */
    @GET("api/visits")
    suspend fun getVisits(
        @Query("filter[place.team_uuid]") teamId: String,
        @Query("include") include: String?
    ): Response<Body2<List<VisitJoin>>>


    @GET("api/visits")
    suspend fun getVisits(
        @Query("filter[place.team_uuid]") teamId: String,
        @Query("sort") sort: String?,
        @Query("include") include: String?
    ): Response<Body2<List<VisitJoin>>>

    /**
     * Same path as getVisits but adds the period triple; any filter left null is omitted from the
     * query.
     */
    @GET("api/visits")
    suspend fun getVisits2(
        @Query("filter[place.team_uuid]") teamId: String,
        @Query("sort") sort: String?,
        @Query("include") include: String?,
        @Query("filter[place.title]") filterByTitle: String? = null,
        @Query("filter[period][from]") periodFrom: String? = null,
        @Query("filter[period][to]") periodTo: String? = null,
        @Query("filter[period][field]") periodField: String? = null,
        @Query("filter[user_uuid]") userFilter: String? = null,
    ): Response<Body2<List<VisitJoin>>>

    /**
     * Reads the grouped endpoint, whose reply Gson must parse into a map from DateTime keys to
     * visit lists inside Body3.
     */
    @GET("api/visits/grouped")
    suspend fun getVisitsGrouped(
        @Query("filter[place.team_uuid]") teamId: String,
        @Query("include") include: String?,
        @Query("filter[period][from]") periodFrom: String? = null,
        @Query("filter[period][to]") periodTo: String? = null,
        @Query("filter[period][field]") periodField: String? = null
    ): Response<Body3<HashMap<DateTime, List<VisitJoin>>>>

    @POST("api/invites")
    suspend fun saveInvite(@Body inviteCreation: InviteCreation): Response<Body3<InviteJoin>>

    @GET("api/invites")
    suspend fun getInvites(@Query("sort") sort: String?, @Query("include") include: String): Response<Body2<List<InviteJoin>>>

    @GET("api/teams")
    suspend fun getTeams(@Query("include") include: String): Response<Body2<List<TeamJoin>>>

    @GET("api/teams/{uuid}")
    suspend fun getTeam(@Path("uuid") uuid: String?, @Query("include") include: String?): Response<Body3<TeamJoin>>

    /**
     * Both the body and the parsed data are nullable here, so callers must handle a missing team
     * in a successful reply.
     */
    @POST("api/teams")
    suspend fun saveTeam(@Body teamCreation: TeamCreation?): Response<Body3<TeamJoin?>?>

    /**
     * Sends a multipart/form-data request carrying the single given part, with placeId placed in
     * the path.
     */
    @Multipart
    @POST("api/places/{placeId}/medias")
    suspend fun savePlaceMedia(
        @Path("placeId") placeId: String?,
        @Part file: MultipartBody.Part?
    ): Response<Body3<Media?>?>

    /**
     * The created_at parameters map to filter[period][from] and [to]; the user filter defaults to
     * null and is then left out.
     */
    @GET("api/exports")
    suspend fun getFileList(
        @Query("sort") sort: String?,
        @Query("include") include: String?,
        @Query("filter[team_uuid]") teamUuid: String?,
        @Query("filter[period][field]") field: String?,
        @Query("filter[period][from]") created_at_from: String?,
        @Query("filter[period][to]") created_at_to: String?,
        @Query("filter[user_uuid]") userFilter: String? = null
    ): Response<Body2<List<PlaceFileJoin>>>

    /**
     * This overload requires both the team and user values as non-null strings, so both filters
     * are always sent.
     */
    @GET("api/exports")
    suspend fun getFileList(
        @Query("sort") sort: String?,
        @Query("include") include: String?,
        @Query("filter[team_uuid]") teamUuid: String,
        @Query("filter[user_uuid]") userUuid: String
    ): Response<Body2<List<PlaceFileJoin>>>

    /**
     * Team-only form: the same list without any user or period filter.
     */
    @GET("api/exports")
    suspend fun getFileList(
        @Query("sort") sort: String?,
        @Query("include") include: String?,
        @Query("filter[team_uuid]") teamUuid: String
    ): Response<Body2<List<PlaceFileJoin>>>

    /**
     * Asks the server to produce an export from form fields; the reply body is discarded, and the
     * new file is read back through getFileList.
     */
    @POST("api/exports")
    @FormUrlEncoded
    suspend fun exportFile(
        @Field("created_at_from") created_at_from: String?,
        @Field("created_at_to") created_at_to: String?,
        @Field("export_type") export_type: String?
    ): Response<Void>

    /**
     * Fetches statistics with only sort and include; no user filter is sent.
     */
    @GET("api/collected-statistics")
    suspend fun getStatistics(
        @Query("sort") sort: String?,
        @Query("include") include: String?
    ): Response<Body2<List<StatisticJoin>>>

    /**
     * Filters by user through filter[collected_statistics.user_uuid], a different key from the
     * filter[user_uuids] used on the grouped statistics path.
     */
    @GET("api/collected-statistics")
    suspend fun getStatistics(
        @Query("sort") sort: String?,
        @Query("include") include: String?,
        @Query("filter[collected_statistics.user_uuid]") userUuid: String
    ): Response<Body2<List<StatisticJoin>>>


    /**
     * Period and user filters all default to null, and each null one is left out of the query.
     */
    @GET("api/collected-statistics")
    suspend fun getStatistics2(
        @Query("sort") sort: String?,
        @Query("include") include: String?,
        @Query("filter[period][from]") periodFrom: String? = null,
        @Query("filter[period][to]") periodTo: String? = null,
        @Query("filter[period][field]") periodField: String? = null,
        @Query("filter[collected_statistics.user_uuid]") userFilter: String? = null
    ): Response<Body2<List<StatisticJoin>>>

    /**
     * Returns statistics in grouped form from a separate path, parsed as GroupedStatisticJoin
     * items.
     */
    @GET("api/grouped/collected-statistics")
    suspend fun getCollectedStatisticList(
        @Query("sort") sort: String?,
        @Query("include") include: String?
    ): Response<Body2<List<GroupedStatisticJoin>>>

    /**
     * Unlike the other period variants, this sends no filter[period][field], only from and to.
     */
    @GET("api/grouped/collected-statistics")
    suspend fun getCollectedStatisticList2(
        @Query("sort") sort: String?,
        @Query("include") include: String?,
        @Query("filter[period][from]") periodFrom: String? = null,
        @Query("filter[period][to]") periodTo: String? = null,
        @Query("filter[user_uuids]") userFilter: String? = null
    ): Response<Body2<List<GroupedStatisticJoin>>>

    /**
     * Sends the user value through filter[user_uuids] and is always required in this overload.
     */
    @GET("api/grouped/collected-statistics")
    suspend fun getCollectedStatisticList(
        @Query("sort") sort: String?,
        @Query("include") include: String?,
        @Query("filter[user_uuids]") userUuid: String
    ): Response<Body2<List<GroupedStatisticJoin>>>

    /**
     * Filters by a date through filter[tdate] together with a user; either one may be null and is
     * then omitted.
     */
    @GET("api/trackings")
    suspend fun getTrackings(
        @Query("sort") sort: String?,
        @Query("include") include: String?,
        @Query("filter[tdate]") date: String?,
        @Query("filter[user_uuid]") userId: String?
    ): Response<Body2<List<TrackingJoin>>>

    /**
     * Same path with only sort and include; the one-argument overload further down drops include
     * as well.
     */
    @GET("api/trackings")
    suspend fun getTrackings(
        @Query("sort") sort: String?,
        @Query("include") include: String?
    ): Response<Body2<List<TrackingJoin>>>

    /**
     * Period variant of the tracking list; any null filter is omitted from the query.
     */
    @GET("api/trackings")
    suspend fun getTrackings2(
        @Query("sort") sort: String?,
        @Query("include") include: String?,
        @Query("filter[period][from]") periodFrom: String? = null,
        @Query("filter[period][to]") periodTo: String? = null,
        @Query("filter[period][field]") periodField: String? = null,
        @Query("filter[user_uuid]") userFilter: String? = null,
    ): Response<Body2<List<TrackingJoin>>>

    @GET("api/trackings")
    suspend fun getTrackings(
        @Query("sort") sort: String?
    ): Response<Body2<List<TrackingJoin>>>

    /**
     * The value passed as filterByTitle is actually sent as filter[answer.value].
     */
    @GET("api/answers")
    suspend fun getAnswerList(
        @Query("sort") sort: String?,
        @Query("include") include: String?,
        @Query("filter[answer.value]") filterByTitle: String?
    ): Response<Body2<List<AnswerJoin>>>

    /**
     * Team and user identifiers travel as request headers instead of query parameters, and the
     * waypoint lists are sent as a JSON object keyed by string.
     */
    @POST("api/waypoints")
    suspend fun postWaypoints(
        @Header("team-id") teamId: String,
        @Header("user-id") userId: String,
        @Body waypoints: HashMap<String, List<Waypoint>>
    ): Response<Void>

    /**
     * Although a POST, it sends no body: the date and user travel as query parameters, and the
     * reply is parsed as a single Tracking.
     */
    @POST("api/trackings")
    suspend fun calculateTracking(
        @Query("date") tdate: String?,
        @Query("user_uuid") userId: String?
    ): Response<Body2<Tracking>>

    /**
     * Only the status code can be checked, because the reply body is discarded.
     */
    @POST("api/answers")
    suspend fun saveAnswer(@Body answerPlant: AnswerPlant): Response<Void>

    /**
     * Posts a BaseRequest and parses the reply as a RefreshTokenResponse.
     */
    @POST("api/auth")
    suspend fun refreshToken(@Body baseRequest: BaseRequest): Response<RefreshTokenResponse>

    /**
     * The with-relations saves post an object together with its nested relations in a single
     * request and ignore the reply body.
     */
    @POST("api/with-relations/places")
    suspend fun savePlaceWithRelations(@Body item: PlaceCreationWithRelations): Response<Void>

    @POST("api/with-relations/questions")
    suspend fun saveQuestionWithRelations(@Body item: QuestionCreationWithRelations): Response<Void>
}
