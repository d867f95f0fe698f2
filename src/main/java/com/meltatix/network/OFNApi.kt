/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, where each suspend method
 * maps to one request built from its annotations. A Retrofit from RetrofitProviderImpl turns it
 * into a working client. Typed bodies and responses go through Gson, while String bodies are sent
 * as raw text, so callers must pass JSON they have already serialized. Paths that start with a
 * slash resolve from the host root, and paths without one resolve against the base URL's path.
 * Each call returns the decoded body, and a non-2xx status throws instead of returning.
 */
package com.meltatix.network

import androidx.annotation.Keep
import com.meltatix.network.request.GenerateOTPRequest
import com.meltatix.network.request.RateUserActionRequest
import com.meltatix.network.request.SignInRequest
import com.meltatix.network.request.UpdateProfileRequest
import com.meltatix.network.request.UpdateUserNameRequest
import com.meltatix.network.request.VerifyOTPRequest
import com.meltatix.network.response.BaseResponse
import com.meltatix.network.response.BasedOnYourContentsResponse
import com.meltatix.network.response.ContentDetailResponse
import com.meltatix.network.response.ContentsListResponse
import com.meltatix.network.response.CourseDetailResponse
import com.meltatix.network.response.GenerateOTPResponse
import com.meltatix.network.response.HomeDetailsResponse
import com.meltatix.network.response.InstructorContentsResponse
import com.meltatix.network.response.InstructorCoursesResponse
import com.meltatix.network.response.InstructorDetailsResponse
import com.meltatix.network.response.LikeUserActionResponse
import com.meltatix.network.response.LoginResponse
import com.meltatix.network.response.NoticeDataResponse
import com.meltatix.network.response.NoticesResponse
import com.meltatix.network.response.OnboardingInterestsResponse
import com.meltatix.network.response.PlayerItemResponse
import com.meltatix.network.response.ProductResponse
import com.meltatix.network.response.ProgramsTabDataResponse
import com.meltatix.network.response.RateUserActionResponse
import com.meltatix.network.response.RecommendationsResponse
import com.meltatix.network.response.RefreshSubscriptionResponse
import com.meltatix.network.response.SearchFeedsResponse
import com.meltatix.network.response.SearchResultResponse
import com.meltatix.network.response.ShortsResponse
import com.meltatix.network.response.SignInResponse
import com.meltatix.network.response.SimilarContentsResponse
import com.meltatix.network.response.SubscriptionResponse
import com.meltatix.network.response.UserResponse
import com.meltatix.network.response.ValidPromotionResponse
import com.meltatix.network.response.VerifyOTPResponse
import com.meltatix.network.response.VersionResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Keeping the interface stops code shrinking from removing or renaming it, because Retrofit reads
 * its methods and annotations by reflection at runtime.
 */
@Keep
interface OFNApi {

    @POST("/api/v1/auth/sign-in")
    suspend fun signIn(
        @Body body: SignInRequest,
    ): SignInResponse

    @POST("/api/v1/auth/login")
    suspend fun login(): LoginResponse

    /**
     * Form encoding puts fcm_token in an application/x-www-form-urlencoded body; when fcmToken is
     * null Retrofit leaves the field out and sends an empty form.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/me/devices")
    suspend fun userDevice(
        @Field(value = "fcm_token") fcmToken: String?,
    ): BaseResponse

    @GET("api/v1/users/me")
    suspend fun me(): UserResponse

    /**
     * The when=onboarding query is part of the path string, so every call sends it; the header
     * replaces the text/plain type the scalars converter would give the raw JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/users/me?when=onboarding")
    suspend fun updateOnboarding(
        @Body body: String,
    ): UserResponse

    @GET("api/v1.3/home")
    suspend fun getHomeDetails(): HomeDetailsResponse

    /**
     * A null page drops the query: getProgramsData() requests api/v1/courses, while
     * getProgramsData(2) requests api/v1/courses?page=2.
     */
    @GET("api/v1/courses")
    suspend fun getProgramsData(
        @Query("page") page: Int? = null,
    ): ProgramsTabDataResponse

    @GET("api/v1/courses/{courseCode}")
    suspend fun getCourseDetails(
        @Path("courseCode") courseCode: String,
    ): CourseDetailResponse

    @GET("api/v1/users/me/watched")
    suspend fun getMyWatchedList(
        @Query("page") page: Int,
    ): ContentsListResponse

    @GET("api/v1/users/me/liked")
    suspend fun getMyLikedList(
        @Query("page") page: Int
    ): ContentsListResponse

    /**
     * The parameter named nextPage is still sent as page, so ("c1", "m2", 3) requests
     * api/v1/courses/c1/modules/m2/contents?page=3.
     */
    @GET("api/v1/courses/{courseCode}/modules/{moduleCode}/contents")
    suspend fun getCourseModuleData(
        @Path("courseCode") courseCode: String,
        @Path("moduleCode") moduleCode: String,
        @Query("page") nextPage: Int,
    ): ContentsListResponse

    /**
     * Like and unlike share one path and differ only in HTTP method: POST adds the like and DELETE
     * removes it. The content and short pairs below follow the same pattern.
     */
    @POST("api/v1/courses/{courseCode}/like")
    suspend fun likeCourse(
        @Path("courseCode") courseCode: String,
    ): LikeUserActionResponse

    @DELETE("api/v1/courses/{courseCode}/like")
    suspend fun unlikeCourse(
        @Path("courseCode") courseCode: String,
    ): LikeUserActionResponse

    @POST("api/v1/contents/{contentCode}/like")
    suspend fun likeContent(
        @Path("contentCode") contentCode: String,
    ): LikeUserActionResponse

    @POST("api/v1/contents/{contentCode}/rate")
    suspend fun rateContent(
        @Path("contentCode") contentCode: String,
        @Body requestBody: RateUserActionRequest,
    ): RateUserActionResponse

    @DELETE("api/v1/contents/{contentCode}/like")
    suspend fun unlikeContent(
        @Path("contentCode") contentCode: String,
    ): LikeUserActionResponse

    @GET("api/v1/recommendations/{recommendId}")
    suspend fun getRecommendationContents(
        @Path("recommendId") recommendId: String,
        @Query("page") page: Int,
    ): RecommendationsResponse

    /**
     * Each query is optional and omitted when null; ids is marked encoded, so its value goes in
     * unescaped and the caller must escape reserved characters, e.g. ids "a,b" is sent as ids=a,b.
     */
    @GET("api/v1/personalization")
    suspend fun getBasedOnYourContents(
        @Query(value = "based_on") basedOn: String? = null,
        @Query(value = "ids", encoded = true) ids: String? = null,
        @Query(value = "page") page: Int? = null,
    ): BasedOnYourContentsResponse

    @GET("api/v1/search/feeds")
    suspend fun getSearchFeeds(): SearchFeedsResponse

    /**
     * All three queries are required, and query and filter are percent-encoded, so spaces or
     * ampersands in the search text cannot split the URL.
     */
    @GET("api/v1/search")
    suspend fun search(
        @Query(value = "query") query: String,
        @Query(value = "filter") filter: String,
        @Query(value = "page") page: Int,
    ): SearchResultResponse

    @GET("api/v1/notices")
    suspend fun getNotices(
        @Query("page") page: Int,
    ): NoticesResponse

    @GET("api/v1/notices/{noticeId}")
    suspend fun getNoticeData(
        @Path("noticeId") noticeId: String,
    ): NoticeDataResponse

    @POST("api/v1/notices/{noticeId}/read")
    suspend fun readNotice(
        @Path("noticeId") noticeId: String,
    ): BaseResponse

    @GET("api/v1/tags/{tagId}")
    suspend fun getTagDetails(
        @Path("tagId") tagId: String,
        @Query("page") page: Int,
    ): ContentsListResponse

    /**
     * The course and module queries are dropped when null, so a call with only contentCode
     * requests api/v1.2/contents/{contentCode} with no query.
     */
    @GET("api/v1.2/contents/{contentCode}")
    suspend fun getContentDetail(
        @Path("contentCode") contentCode: String,
        @Query("course") courseCode: String?,
        @Query("module") moduleCode: String?,
    ): ContentDetailResponse

    @GET("api/v1.1/watch/{contentCode}")
    suspend fun getContentDetailPlayerItem(
        @Path("contentCode") contentCode: String,
    ): PlayerItemResponse

    /**
     * Each parameter is optional and appended in declaration order when set; seed 7 and page 2
     * give api/v1/shorts?seed=7&page=2.
     */
    @GET("api/v1/shorts")
    suspend fun getShorts(
        @Query(value = "seed") seed: Int? = null,
        @Query(value = "beginning") beginning: String? = null,
        @Query(value = "page") page: Int? = null,
    ): ShortsResponse

    @GET("api/v1.2/contents/{contentCode}/similars")
    suspend fun getSimilarContents(
        @Path("contentCode") contentCode: String,
        @Query("page") page: Int,
    ): SimilarContentsResponse

    /**
     * contentCode fills the {content_code} segment, and the body is sent unchanged as JSON text
     * whose shape the caller alone decides; playbackTime below works the same way.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/watch/{content_code}/stats")
    suspend fun watchStat(
        @Path("content_code") contentCode: String,
        @Body body: String,
    ): BaseResponse

    @Headers("Content-Type: application/json")
    @POST("/api/v1/watch/{content_code}/playback-time")
    suspend fun playbackTime(
        @Path("content_code") contentCode: String,
        @Body body: String,
    ): BaseResponse

    @GET("api/v1.3/subscriptions")
    suspend fun subscriptions(): ProductResponse

    /**
     * The subscription calls that post under subscriptions/me all send caller-built JSON strings.
     * purchased, purchases and restore decode a SubscriptionResponse, and the show, logs, canceled
     * and pending calls decode a BaseResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1.1/googleplay/subscriptions/me/show")
    suspend fun logShowSubscription(
        @Body body: String,
    ): BaseResponse

    @Headers("Content-Type: application/json")
    @POST("/api/v1.1/googleplay/subscriptions/me/logs")
    suspend fun subscriptionLogs(
        @Body body: String,
    ): BaseResponse

    @Headers("Content-Type: application/json")
    @POST("/api/v1.1/googleplay/subscriptions/me/purchased")
    suspend fun purchasedSubscription(
        @Body body: String,
    ): SubscriptionResponse

    @POST("api/v1/auth/phone/otp/generate")
    suspend fun generateOtp(
        @Body requestBody: GenerateOTPRequest,
    ): GenerateOTPResponse

    @POST("api/v1/auth/phone/otp/verify")
    suspend fun verifyOtp(
        @Body requestBody: VerifyOTPRequest,
    ): VerifyOTPResponse

    @GET("/api/v1.1/promotions/verify")
    @Headers("Content-Type: application/json")
    suspend fun verifyPromotion(
        @Query("code") promoCode: String,
    ): ValidPromotionResponse

    @Headers("Content-Type: application/json")
    @POST("/api/v1.1/googleplay/subscriptions/me/purchases")
    suspend fun updateSubscription(
        @Body body: String,
    ): SubscriptionResponse

    @Headers("Content-Type: application/json")
    @POST("/api/v1.1/googleplay/subscriptions/me/restore")
    suspend fun restoreSubscription(
        @Body body: String,
    ): SubscriptionResponse

    @GET("/api/v1.1/googleplay/subscriptions/me/refresh")
    @Headers("Content-Type: application/json")
    suspend fun refreshSubscription(): RefreshSubscriptionResponse

    @Headers("Content-Type: application/json")
    @POST("/api/v1.1/googleplay/subscriptions/me/canceled")
    suspend fun canceledSubscription(
        @Body body: String,
    ): BaseResponse

    @Headers("Content-Type: application/json")
    @POST("/api/v1.1/googleplay/subscriptions/me/pending")
    suspend fun pendingSubscription(
        @Body body: String,
    ): BaseResponse

    /**
     * With no argument, the default string fills the {version} segment; Kotlin applies interface
     * defaults before the call reaches Retrofit's proxy, so the segment is never empty.
     */
    @GET("/api/v1.1/versions/{version}/available")
    suspend fun available(
        @Path(value = "version") version: String = "0.0.56",
    ): VersionResponse

    /**
     * updateProfile and updateUserName post to the same path and differ only in the request class
     * that Gson serializes into the body.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/users/me/profile")
    suspend fun updateProfile(
        @Body requestModel: UpdateProfileRequest,
    ): BaseResponse

    @Headers("Content-Type: application/json")
    @POST("api/v1/users/me/profile")
    suspend fun updateUserName(
        @Body requestModel: UpdateUserNameRequest,
    ): BaseResponse

    @Headers("Content-Type: application/json")
    @POST("api/v1.1/appsflyer/identifiers")
    suspend fun registerAppsflyerIdentifiers(
        @Body body: String,
    ): BaseResponse

    @Headers("Content-Type: application/json")
    @POST("api/v1.1/mixpanel/identifiers")
    suspend fun registerMixpanelIdentifiers(
        @Body body: String,
    ): BaseResponse

    @Headers("Content-Type: application/json")
    @POST("api/v1.1/channeltalk/identifiers")
    suspend fun registerChannelTalkIdentifiers(
        @Body body: String,
    ): BaseResponse

    @GET("api/v1/onboarding/interests")
    suspend fun getOnboardingInterests(): OnboardingInterestsResponse

    @POST("api/shorts/{contentCode}/like")
    suspend fun likeShort(
        @Path("contentCode") shortCode: String,
    ): LikeUserActionResponse

    @DELETE("api/shorts/{contentCode}/like")
    suspend fun unlikeShort(
        @Path("contentCode") shortCode: String,
    ): LikeUserActionResponse

    @POST("api/shorts/{contentCode}/dislike")
    suspend fun dislikeShort(
        @Path("contentCode") contentCode: String,
    ): LikeUserActionResponse

    @DELETE("api/shorts/{contentCode}/dislike")
    suspend fun unDislikeShort(
        @Path("contentCode") contentCode: String,
    ): LikeUserActionResponse

    /**
     * Retrofit appends page after the fixed filter query, e.g. page 2 requests
     * api/v1.1/contents?filter=new;upcoming&page=2.
     */
    @GET("api/v1.1/contents?filter=new;upcoming")
    suspend fun getNewAndUpcomingContents(
        @Query("page") page: Int,
    ): ContentsListResponse

    @GET("api/v1.1/instructors/{instructorCode}/contents")
    suspend fun getInstructorContents(
        @Path("instructorCode") code: String,
        @Query("page") page: Int,
    ): InstructorContentsResponse

    /**
     * page=1 is fixed in the path and there is no page parameter, so this call only ever requests
     * the first page.
     */
    @GET("api/v1.1/instructors/{instructorCode}/courses?page=1")
    suspend fun getInstructorCourses(
        @Path("instructorCode") code: String,
    ): InstructorCoursesResponse

    @GET("api/v1.1/instructors/{instructorCode}")
    suspend fun getInstructorDetail(
        @Path("instructorCode") code: String,
    ): InstructorDetailsResponse
}
