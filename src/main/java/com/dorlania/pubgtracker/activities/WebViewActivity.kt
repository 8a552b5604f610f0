/*
 * Shows the page from the "url" extra in a web view and strips two blocks from each loaded page
 * with injected JavaScript. Back navigation walks the web view's history before the activity
 * closes.
 */
package com.dorlania.pubgtracker.activities

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorlania.pubgtracker.R
import com.dorlania.pubgstats.activities.AdvancedWebView

class WebViewActivity : Activity() {
    /**
     * Assigned in onCreate from the layout. The later non-null assertions rely on that.
     */
    var webView: AdvancedWebView? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        webView = findViewById(R.id.webview)


        var url = intent.getStringExtra("url")

        // The client is set before loading, so the first page also gets the script.
        this@WebViewActivity.webView!!.webViewClient = object : WebViewClient() {
            // Runs after every page load, including links followed inside the view. Both divs are
            // looked up before either is removed, so the second index refers to the original
            // document order.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                // strip two page blocks (4th and 12th div) once loaded
                this@WebViewActivity.webView!!.loadUrl("javascript:(function() { " +
                        "var head = document.getElementsByTagName('div')[3];" +
                        "var head1 = document.getElementsByTagName('div')[11];" +
                        "head.parentNode.removeChild(head);" +
                        "head1.parentNode.removeChild(head1);" +
                        "})()")

            }

            // Only calls the default behaviour.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

        }
        // Loads the address passed in the "url" extra.
        webView!!.loadUrl(url)
    }


    /**
     * Goes back in the web history while possible, then falls back to closing the activity.
     */
    override fun onBackPressed() {
        if (webView!!.canGoBack()) {
            webView!!.goBack()
        } else
            super.onBackPressed()
    }

}
