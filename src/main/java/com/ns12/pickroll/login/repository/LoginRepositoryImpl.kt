/*
 * Handles login, registration and session state by combining network calls, a local user table and
 * a UserEntity cached in this repository. A successful email or Facebook login builds a UserEntity
 * holding the server token. That entity is kept in memory, and the stored row is replaced in the
 * background. Token reads prefer memory and fall back to the database, which also refills memory.
 * Most network outcomes are turned into JobResponse codes 200, 400 or 500 rather than errors.
 */
package com.ns12.pickroll.login.repository

import com.google.gson.JsonSyntaxException
import com.ns12.pickroll.model.login.JobResponse
import com.ns12.pickroll.model.login.LoginApiResponse
import com.ns12.pickroll.model.login.LoginRequest
import com.ns12.pickroll.model.login.UserEntity
import com.ns12.pickroll.model.request.LoginFBRequest
import com.ns12.pickroll.model.request.PasswordDimenticataRequest
import com.ns12.pickroll.model.request.RegisterFBRequest
import com.ns12.pickroll.model.request.RegistraUtenteRequest
import com.ns12.pickroll.model.response.LoginFBResponse
import com.ns12.pickroll.utility.anko.doAsync

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.net.SocketTimeoutException

import kotlin.KotlinNullPointerException

import retrofit2.HttpException

import timber.log.Timber

class LoginRepositoryImpl(val api: LoginApi, val userDao: UserDao, val registrationApi: RegistrationApi) : LoginRepository {

    /**
     * Null until a login, a Facebook registration that returns a token, or a database read fills
     * it; logout sets it back to null.
     */
    var userEntity: UserEntity? = null

    /**
     * Reads give "" when no user is cached, and writes are silently dropped in that case, so a
     * token only sticks once a user exists.
     */
    override var accessToken: String
        get() = userEntity?.accessToken ?: ""
        set(token) {
            Timber.d("in setAccessTokne userEntity => $userEntity")
            userEntity?.accessToken = token
        }

    /**
     * Looks only at memory and never falls back to the database.
     */
    override suspend fun getUserInfo() : UserEntity? {
        return userEntity
    }

    override fun registerUser(request: RegistraUtenteRequest): Single<JobResponse> {
        val response = registrationApi.registerUser(request)

        return response.map {
            when {
                it.isSuccessful -> {
                    val jsonResp = it.body()!!
                    // success true with status 200 maps to (200, true) and success false with
                    // status 400 maps to (400, true). Every other body, and any non-successful
                    // HTTP response, maps to (500, false). A null body throws inside map and fails
                    // the Single.
                    when {
                        (jsonResp["success"].asBoolean == true && jsonResp["status"].asInt == 200) -> JobResponse(200, true)
                        (jsonResp["success"].asBoolean == false && jsonResp["status"].asInt == 400) -> JobResponse(400, true)
                        else -> JobResponse(500, false)
                    }
                }

                else -> JobResponse(500, false)
            }
        }
    }

    /**
     * The database write is only started here, while memory is set at once, so memory holds the
     * user before the row is written.
     */
    override fun saveUserEntity(user:UserEntity) {
        saveUserInDb(user)
        saveUserinMemory(user)
    }

    override suspend fun passwordDimenticata(email: String): Int {
        val requestBody = PasswordDimenticataRequest(email)
        // A null body gives 500; otherwise the server's own status is returned.
        return api.passwordDimenticata(requestBody).await().body()?.status ?: 500
    }


    override fun registerUserFB(request: RegisterFBRequest) : Single<JobResponse>{
        val response = registrationApi.registerUserFB(request)

        return response.map {
            when{
                it.isSuccessful -> {
                    it.body()!!.let{
                        when{
                            (it.status == 200) -> {
                                // A user is cached and stored only when the server sends a token;
                                // its other three fields are empty strings.
                                if(it.token != null) {
                                    UserEntity("","","", it.token!!).also {
                                        saveUserinMemory(it)
                                        saveUserInDb(it)
                                    }
                                    return@map JobResponse(200, true, it.token!!)
                                }
                                return@map JobResponse(200, true)
                            }
                            (it.status == 400) -> {
                                JobResponse(400, true, "Utente già registrato con email")
                            }
                            else -> JobResponse(500, false)
                        }
                    }
                }
                else -> JobResponse(500, false)
            }
        }
    }

    override fun getAccessTokenSingle(): Single<String> {
        // concat subscribes to the database only if memory is empty, and firstElement takes
        // whichever user comes first. If neither source emits, toSingle fails the Single.
        return Observable.concat(getUserFromMemory().toObservable(), getUserFromDb()).firstElement().toSingle().map { it.accessToken }

    }

    override suspend fun unlockSeenTutorial(): Boolean {
        val user = userEntity
        // Needs a cached user, or the !! throws; true is returned whenever the call completes.
        val result = registrationApi.unlockSeenTutorial(user!!.accessToken).await();
        return true
    }

    override suspend fun sendTokenToServer(token: String, tipoDevice: String) {
        // Sends the cached token, which is "" when no user is cached.
        api.sendToken(accessToken, token, tipoDevice).await()
    }

    override fun performLogin(email: String, pwd: String): Observable<JobResponse> {

        // Success emits one (200, true). A KotlinNullPointerException, such as a null body hitting
        // !!, becomes the connection message. Any other error, including the Throwable from
        // createUserEntity, becomes the wrong-credentials message.
        return getUserFromNetwork(email, pwd).toObservable()
            .firstElement()
            .flatMapObservable {
                Observable.just(JobResponse(200, true))
            }
            .onErrorReturn {
                when (it) {
                    is KotlinNullPointerException -> JobResponse(500, false, "Impossibile connettersi al server")
                    else -> JobResponse(500, false, "Email e/o password errate")
                }
            }
    }

    fun getUserFromMemory(): Maybe<UserEntity> = if (userEntity == null) Maybe.empty() else Maybe.just(userEntity!!)

    /**
     * Runs on the io scheduler and caches every emitted user in memory.
     */
    fun getUserFromDb(): Observable<UserEntity> = userDao.getUser().toObservable().subscribeOn(Schedulers.io()).doOnNext {
        saveUserinMemory(it);
    }

    /**
     * Memory and the database are written only when a UserEntity is produced; errors are just
     * logged and passed on.
     */
    fun getUserFromNetwork(email: String, pwd: String): Single<UserEntity> =
        api.login(LoginRequest(email, pwd))
            .flatMap { createUserEntity(it.body()!!, email) }
            .doOnSuccess {
                saveUserinMemory(it)
                saveUserInDb(it)
            }
            .doOnError {
                Timber.e("Impossibile connettersi al server")
            }

    /**
     * On failure the error text joins code and message, so code 401 with message "x" gives "401
     * x".
     */
    fun createUserEntity(loginResponse: LoginApiResponse, email: String): Single<UserEntity> {
        return if (loginResponse.success) {
            val userEntity = UserEntity(email, "na", "na", loginResponse.token)
            Single.create {
                it.onSuccess(userEntity)
            }
        } else {
            Single.error(Throwable("${loginResponse.code} ${loginResponse.message}"))
        }
    }


    private fun saveUserInDb(userEntity: UserEntity) {
        // The stored user is replaced in the background and the log below fires before that
        // completes, so callers cannot rely on the row being written when this returns.
        doAsync {
            userDao.delete()
            userDao.insert(userEntity)
        }
        Timber.e(("Inserted ${userEntity.email} user from API in DB..."))
    }

    private fun saveUserinMemory(userEntity: UserEntity) {
        this.userEntity = userEntity
    }

    /**
     * The four listed exception types are only logged; anything else is rethrown wrapped in a
     * RuntimeException.
     */
    protected fun handleNonHttpException(throwable: Throwable) {

        if (throwable is HttpException) {

            Timber.e("message : ${throwable.message}")

        } else if (throwable is JsonSyntaxException) {

            Timber.e("message : ${throwable.message}")
        } else if (throwable is SocketTimeoutException) {

            Timber.e("message : ${throwable.message}")

        } else if (throwable is ConnectException) {

            Timber.e("message : ${throwable.message}")

        } else
            throw RuntimeException(throwable)
    }


    override suspend fun logout() {
        // Memory is also cleared synchronously below, so it is already null when logout returns;
        // this block clears it again after deleting the row.
        doAsync {
            userDao.delete()
            userEntity = null
        }

        userEntity = null
    }

    override suspend fun loginFb(request: LoginFBRequest): LoginFBResponse {
        api.loginFB(request).await().let{
            when{
                it.isSuccessful -> {
                    // When the body carries no token, the body is returned as is and no user is
                    // stored.
                    val user = UserEntity("", "", "", it.body()!!.token ?: return it.body()!!)
                    saveUserinMemory(user)
                    saveUserInDb(user)

                    return it.body()!!
                }
                else -> return LoginFBResponse(false, 500, "Generic Error")
            }
        }
    }

    override suspend fun checkToken(token: String): Int{
        // Any exception, including a null body or a network failure, is reported as 401.
        return try {
            api.checkToken(token).await().body()!!.status
        } catch (e: Exception) {
            401
        }
    }
}
