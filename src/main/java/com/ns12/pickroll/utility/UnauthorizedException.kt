package com.ns12.pickroll.utility

import java.io.IOException

/**
 * Message-only exception; ResponseAuthInterceptor throws it with "token expired". An IOException, so
 * that OkHttp hands it to the failed call instead of crashing its dispatcher thread.
 */
class UnauthorizedException(message: String) : IOException(message)
