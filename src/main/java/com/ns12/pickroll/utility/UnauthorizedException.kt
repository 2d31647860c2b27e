package com.ns12.pickroll.utility

/**
 * Message-only exception; ResponseAuthInterceptor throws it with "token expired".
 */
class UnauthorizedException(message: String) : Exception(message)
