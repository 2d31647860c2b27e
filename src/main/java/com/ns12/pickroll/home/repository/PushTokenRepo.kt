/*
 * Holds a push-token sending API and takes a LoginRepository constructor parameter.
 */
package com.ns12.pickroll.home.repository

import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.push_notification.api.SendTokenApi

class PushTokenRepo(val api: SendTokenApi,
                    repoUser: LoginRepository
                     ) {

}
