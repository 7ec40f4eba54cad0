/*
 * Declares the Retrofit endpoints that App.api() exposes; each returns a Call that
 * BaseActivity.fetchData enqueues and routes. The endpoints cover token refresh, the event list
 * and global configuration, the paged networking list and single person, and sending or answering
 * invitations, where the action path segment picks what is done.
 */
package com.zensator.visentevents.api

import com.zensator.visentevents.model.Configuration
import com.zensator.visentevents.model.Global
import com.zensator.visentevents.model.NetworkingInvitationResponse
import com.zensator.visentevents.model.NetworkingListResponse
import com.zensator.visentevents.model.NetworkingPerson
import com.zensator.visentevents.model.Profile
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiInterface {
    /**
     * Sent as a form field; when fetchData runs this with isRefreshToken, it stores the returned
     * Profile.
     */
    @FormUrlEncoded
    @POST("auth/refresh")
    fun refreshToken(@Field("token") token: String): Call<Profile>

    @GET("events")
    fun getEvents(): Call<List<Configuration>>

    // Without a slug the server answers with the single event's configuration.
    @GET("global")
    fun getGlobal(@Query("slug") slug: String? = null): Call<Global>

    /**
     * start and end bound the requested page of rows; Retrofit leaves a null search or groups
     * value out of the query.
     */
    @GET("networking")
    fun list(
        @Query("start") start: Int,
        @Query("end") end: Int,
        @Query("type") listType: String,
        @Query("search") searchTerm: String?,
        @Query("groups") networkingGroup: String?
    ): Call<NetworkingListResponse>

    @GET("networking/{id}")
    fun getPerson(@Path("id") id: Int): Call<NetworkingPerson>

    @POST("networking/{id}/invitation/{action}")
    fun postInvitation(
        @Path("id") id: Int, @Path("action") actionType: String, @Body comment: Map<String, String>
    ): Call<NetworkingInvitationResponse>

    @PUT("networking/{id}/invitation/{action}")
    fun putInvitation(
        @Path("id") id: Int, @Path("action") actionType: String, @Body comment: Map<String, String>
    ): Call<NetworkingInvitationResponse>
}
