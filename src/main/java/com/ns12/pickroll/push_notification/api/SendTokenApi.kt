package com.ns12.pickroll.push_notification.api

/**
 * Retrofit API of the push-notification token, on the main back end. PushTokenRepo only holds it;
 * the token itself is sent through LoginApi.sendToken.
 */
interface SendTokenApi
