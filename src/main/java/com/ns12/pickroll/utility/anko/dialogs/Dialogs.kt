/*
 * Wraps AlertDialog.Builder for simple message dialogs and list dialogs. The JvmName annotations
 * give Java callers a Dialogs class, and they give the second alert its own name, because its JVM
 * signature would otherwise equal that of the extension.
 */
@file:JvmName("Dialogs")

package com.ns12.pickroll.utility.anko.dialogs

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/*
 * Anko-style dialog helpers built on android.app.AlertDialog.
 */

/**
 * Returns a builder for a dialog showing [message]; the caller shows it with show().
 */
fun Context.alert(message: CharSequence): AlertDialog.Builder =
    AlertDialog.Builder(this).setMessage(message)

/**
 * Same as [Context.alert], for callers that pass the context as an argument.
 */
@JvmName("alertWithContext")
fun alert(ctx: Context, msg: CharSequence): AlertDialog.Builder = ctx.alert(msg)

/**
 * Shows a list dialog of [items]; [onClick] gets the dialog and the index of the chosen item.
 */
fun Context.selector(title: CharSequence?, items: List<CharSequence>, onClick: (DialogInterface, Int) -> Unit) {
    val builder = AlertDialog.Builder(this)
    // A null title leaves the dialog without a title row.
    if (title != null) {
        builder.setTitle(title)
    }
    // Items keep their list order, so the index that onClick receives is the item's position in
    // items.
    builder.setItems(items.toTypedArray()) { dialog, which -> onClick(dialog, which) }
    // show() builds and displays the dialog at once, so the caller gets no handle to it.
    builder.show()
}
