package com.ns12.pickroll.premium

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.ns12.pickroll.databinding.BrowserDialogBinding

/**
 * Opens the privacy policy in a WebView inside a plain dialog; the view is inflated without
 * attaching, as AlertDialog owns it.
 */
internal fun showPrivacyTerms(context: Context, rootView: ViewGroup) {
    val viewDialog = BrowserDialogBinding.inflate(LayoutInflater.from(context), rootView, false)
    viewDialog.wbWebview.apply {
        // JavaScript and DOM storage are enabled because the policy page may need them to render.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The spinner stays visible until loading reports 100 percent.
                if (newProgress < 100) {
                    viewDialog.progressBrowserDialog.visibility = View.VISIBLE
                } else {
                    viewDialog.progressBrowserDialog.visibility = View.GONE
                }
            }
        }
    }

    viewDialog.wbWebview.loadUrl("https://www.sportsapp.example/privacy-policy/")

    AlertDialog.Builder(context).apply {
        setView(viewDialog.root)
    }.show()
}

/**
 * Delivers the system bar insets to action once, then stops listening.
 */
fun View.onReceiveSystemBarsInsets(action: (insets: Insets) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        ViewCompat.setOnApplyWindowInsetsListener(this, null) // unsubscribe from insets
        action(insets.getInsets(WindowInsetsCompat.Type.systemBars()))
        // Insets are returned unconsumed so child views still receive them.
        insets
    }
}
