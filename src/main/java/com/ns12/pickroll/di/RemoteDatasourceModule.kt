/*
 * Builds the Koin networking graph. There is one Retrofit per back-end base URL, each on its own
 * OkHttp client, and every API interface is created from the Retrofit that serves it. Each client
 * first rewrites the request URL through toBackEnd, so one system property can redirect all
 * traffic at once. The per-back-end interceptors are added after that step and so see the
 * rewritten request. The Retrofits are registered under names because they share one type, while
 * the API singles are found by type alone.
 */
package com.ns12.pickroll.di

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.ns12.pickroll.home.repository.HomeApi
import com.ns12.pickroll.login.repository.LoginApi
import com.ns12.pickroll.login.repository.RegistrationApi
import com.ns12.pickroll.map.repository.PlaceDataSource
import com.ns12.pickroll.notifica.repository.NotificheApi
import com.ns12.pickroll.place_details.repository.PlaceDetailApi
import com.ns12.pickroll.profile.repository.FIP3x3Api
import com.ns12.pickroll.profile.repository.FIP3x3PairingMembershipApi
import com.ns12.pickroll.profile.repository.FIP3x3RankingApi
import com.ns12.pickroll.profile.repository.FreemiumApi
import com.ns12.pickroll.profile.repository.ProfileApi
import com.ns12.pickroll.profile.repository.UploadProfilePicApi
import com.ns12.pickroll.push_notification.api.SendTokenApi
import com.ns12.pickroll.search.repo.SearchApi
import com.ns12.pickroll.utility.Constants
import com.ns12.pickroll.utility.FreemiumAuthTokenInterceptor
import com.ns12.pickroll.utility.PremiumServerTokenExpiredResponseInterceptor
import com.ns12.pickroll.utility.ResponseAuthInterceptor
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The setting that points every back-end URL at another server: the Java system property
 * pickroll.server.url (for example http://localhost:8080). When it is set, each call keeps its path
 * and query but goes to that scheme, host and port; unset, the URLs in Constants stay.
 */
const val SERVER_URL_SETTING = "pickroll.server.url"

/**
 * Reads the property on every call, so changing it redirects later requests without rebuilding any
 * client. A missing or unparseable value returns the input untouched. Only scheme, host and port
 * are swapped: with the setting at localhost:8080 over http, an https request on port 443 becomes
 * http on port 8080 with the same path and query. A setting without a port takes its scheme's
 * default, 80 for http.
 */
fun toBackEnd(url: HttpUrl): HttpUrl {
    val server = System.getProperty(SERVER_URL_SETTING)?.toHttpUrlOrNull() ?: return url
    return url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
}

private fun retrofit(baseUrl: String, vararg interceptors: Interceptor): Retrofit {
    // The URL rewrite is the first interceptor added. OkHttp runs application interceptors in the
    // order added, so every later interceptor and the network already see the redirected URL.
    val client = OkHttpClient.Builder()
        .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().url(toBackEnd(chain.request().url)).build()) }
    // An empty vararg, as for the three 3x3 back ends, leaves the URL rewrite as the client's only
    // interceptor.
    interceptors.forEach { client.addInterceptor(it) }
    // Retrofit asks call adapter factories in the order added. The coroutine adapter therefore
    // gets the first chance at each return type, RxJava2 handles the rest, and a plain Call needs
    // neither.
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client.build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}

/**
 * One Retrofit per back end: the main API (whose 200 answers are checked for an expired token),
 * the premium API (Bearer token, refreshed once when the server reports it expired), and the 3x3
 * API, its pairing-membership base and the 3x3 ranking.
 */
val remoteDatasourceModule = module {
    // single builds its instance lazily on first request and shares it afterwards, so each back
    // end gets one client with its own connection pool.
    single(named("main")) { retrofit(Constants.PICKROLL_BASE_URL, ResponseAuthInterceptor()) }
    // get() takes each interceptor's constructor argument from the graph by type, so that
    // definition must exist when this Retrofit is first resolved.
    single(named("premium")) {
        retrofit(
            Constants.FREEMIUM_BASE_URL,
            FreemiumAuthTokenInterceptor(get()),
            PremiumServerTokenExpiredResponseInterceptor(get())
        )
    }
    single(named("3x3")) { retrofit(Constants.FIP_3x3_BASE_URL) }
    single(named("3x3PairingMembership")) { retrofit(Constants.FIP_3x3_PAIRING_MEMBERSHIP_BASE_URL) }
    single(named("3x3Ranking")) { retrofit(Constants.FIP_3x3_RANKING_BASE_URL) }

    // Each API single looks up its Retrofit by qualifier. A qualifier with no matching definition
    // fails when the API is first requested, not when the module loads.
    single { get<Retrofit>(named("main")).create(LoginApi::class.java) }
    single { get<Retrofit>(named("main")).create(RegistrationApi::class.java) }
    single { get<Retrofit>(named("main")).create(SearchApi::class.java) }
    single { get<Retrofit>(named("main")).create(NotificheApi::class.java) }
    single { get<Retrofit>(named("main")).create(ProfileApi::class.java) }
    single { get<Retrofit>(named("main")).create(UploadProfilePicApi::class.java) }
    single { get<Retrofit>(named("main")).create(HomeApi::class.java) }
    single { get<Retrofit>(named("main")).create(PlaceDataSource::class.java) }
    single { get<Retrofit>(named("main")).create(PlaceDetailApi::class.java) }
    single { get<Retrofit>(named("main")).create(SendTokenApi::class.java) }
    // FreemiumApi is the only interface built on the premium Retrofit, so only its calls pass
    // through the two token interceptors.
    single { get<Retrofit>(named("premium")).create(FreemiumApi::class.java) }
    single { get<Retrofit>(named("3x3")).create(FIP3x3Api::class.java) }
    single { get<Retrofit>(named("3x3PairingMembership")).create(FIP3x3PairingMembershipApi::class.java) }
    single { get<Retrofit>(named("3x3Ranking")).create(FIP3x3RankingApi::class.java) }
}
