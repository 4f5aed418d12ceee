/*
 * Shows a web page inside a WebView. Callers build the launching intent with newIntent, which
 * stores the address under the "url" extra, and onCreate reads the same key back, so the two
 * strings must stay identical. A missing or null extra leaves the view set up but blank.
 */
package com.elrevio.onehd.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import com.elrevio.onehd.databinding.ActivityWebviewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWebviewBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        setContentView(binding.root)

        val extras = intent.extras
        val url = extras?.getString("url")
        val webView = binding.webView

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser app.
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportZoom(true)
        if (url != null) {
            webView.loadUrl(url)
        }

    }

    private lateinit var binding: ActivityWebviewBinding

    companion object {
        fun newIntent(context: Context, url: String?): Intent {
            return Intent(context, WebViewActivity::class.java)
                .putExtra("url", url)
        }
    }
}
