package com.ns12.pickroll.model.request

/**
 * Body of the Facebook registration. Nothing in the app builds one yet, so it carries no field.
 */
class RegisterFBRequest
