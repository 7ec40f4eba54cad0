/*
 * Builds the networking stack as Dagger singletons: an OkHttp client, a Retrofit instance that
 * uses it, and the ApiInterface service made from that Retrofit. Dagger resolves them in the order
 * client, Retrofit, service, so each is built once and shared. Every request runs through the
 * client's interceptors in the order they were added: first the body logger when logging is on,
 * then the interceptor that rebuilds the URL and adds headers.
 */
package com.zensator.visentevents.infrastructure.dagger

import android.content.Context

import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.GsonBuilder
import com.orhanobut.logger.Logger
import com.zensator.visentevents.api.ApiInterface
import com.zensator.visentevents.api.Constants
import com.zensator.visentevents.util.HawkManager

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// @Module es utilizada para indicar los datos que se pueden inyectar con el @Component
@Module
class NetModule {
    /***
     * Cliente de OKHTTP. Si Constants.showLogger() = true agrega interceptor de logs.
     * Si se agregan cambios datos a una peticion tindria que ir aca,
     */
    @Provides
    @Singleton
    internal fun provideHttpClient(context: Context): OkHttpClient {
        val client = OkHttpClient.Builder()
        client.readTimeout(60, TimeUnit.SECONDS)
        client.connectTimeout(60, TimeUnit.SECONDS)
        // The logger is added before the header interceptor, so the request it logs does not yet
        // carry the added headers.
        if (Constants.showLogger()) {
            client.addInterceptor(loggingInterceptor())
        }

        client.addInterceptor { chain -> addHeaders(context, chain) }
        return client.build()

    }

    // Agrega los headers necesarios a cada peticion.
    private fun addHeaders(context: Context, chain: Interceptor.Chain): Response {
        val original = chain.request()
        val originalHttpUrl = original.url

        // Copies the scheme, host, port, each path segment and the encoded query into a new URL;
        // addPathSegment re-encodes each decoded segment.
        val urlBuilder = HttpUrl.Builder()
            .scheme(originalHttpUrl.scheme)
            .host(originalHttpUrl.host)
            .port(originalHttpUrl.port)
        originalHttpUrl.pathSegments.forEach {
            urlBuilder.addPathSegment(it)
        }

        urlBuilder.encodedQuery(originalHttpUrl.encodedQuery)

        val requestBuilder = original.newBuilder()
            .url(urlBuilder.build()) // end added query parameters
        // The profile is read on every request, so a token saved after login applies to the next
        // call without rebuilding the client.
        val profile = HawkManager.getProfileData()
        val headers = hashMapOf<String, String?>()
        headers["Content-Type"] = "application/json; charset=UTF-8"
        headers["Api-Key"] = Constants.API_KEY
        headers["App-Version"] = "5.0.0.2021.09.23.21.08"
        headers["Authorization"] = profile?.authToken
        headers["Device-Id"] = FirebaseInstanceId.getInstance().token

        if (Constants.showLogger()) {
            // The headers are logged here instead, with Authorization left out.
            Logger.d(headers.filterKeys { it != "Authorization" })
        }

        // Null or empty values are skipped, so with no saved profile no Authorization header is
        // sent, and with a null Firebase token no Device-Id header is sent.
        for ((key, value) in headers) {
            if (!value.isNullOrEmpty()) requestBuilder.addHeader(key, value)
        }
        return chain.proceed(requestBuilder.build())
    }

    // Interceptor para los logs
    private fun loggingInterceptor(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        return logging
    }

    // instancia con Retrofit
    @Provides
    @Singleton
    internal fun provideRetrofit(httpClient: OkHttpClient): Retrofit {
        // Plain Gson with default settings turns JSON bodies into model objects and back.
        val gson = GsonBuilder().create()
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(Constants.URL)
            .client(httpClient).build()
    }

    // instancia la clase de WebService con Retrofit
    @Provides
    @Singleton
    internal fun provideApiService(retrofit: Retrofit): ApiInterface {
        return retrofit.create(ApiInterface::class.java)
    }
}
