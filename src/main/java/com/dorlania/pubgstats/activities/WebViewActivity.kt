/*
 * Opens the "url" extra in a web view, removes two div elements from each page after it finishes
 * loading, and lets Back move through the web history before leaving the activity.
 */
package com.dorlania.pubgstats.activities

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorlania.pubgstats.R

class WebViewActivity : Activity() {

    var webView:AdvancedWebView? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        webView = findViewById(R.id.webview)
        // The "url" extra is required; a missing one fails this non-null declaration.
        val stream: String = intent.getStringExtra("url")

        webView!!.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

            }

            override fun onPageFinished(view: WebView, url: String) {
                // The script removes the fourth and twelfth div elements (indexes 3 and 11). Both
                // are looked up before either is removed, so the first removal does not shift the
                // second lookup. A page with fewer than twelve divs throws inside the script.
                super.onPageFinished(view, url)
                // strip page elements once the page has loaded
                webView!!.loadUrl("javascript:(function() { var head = document.getElementsByTagName('div')[3];var head1 = document.getElementsByTagName('div')[11];head.parentNode.removeChild(head);head1.parentNode.removeChild(head1);})()");
            }
        }
        webView!!.loadUrl(stream)
    }

    override fun onBackPressed() {
        // Back steps through pages visited in the web view first, and only closes the activity
        // once there is no history left.
        if(webView!!.canGoBack()== true){
            webView!!.goBack();
        }else{
            super.onBackPressed() ;
        }

    }
}
