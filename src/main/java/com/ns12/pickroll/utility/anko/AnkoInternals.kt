/*
 * Builds explicit activity intents: bundleOf packs the name/value pairs into a Bundle, and
 * putExtras copies that Bundle into an Intent aimed at the given class.
 */
package com.ns12.pickroll.utility.anko

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf

/**
 * Intent helper from Anko: builds an explicit Intent for [clazz] with each pair as an extra.
 */
object AnkoInternals {

    fun createIntent(ctx: Context, clazz: Class<out Any>, params: Array<out Pair<String, Any?>>): Intent =
        Intent(ctx, clazz).putExtras(bundleOf(*params))
}
