/*
 * Shows a bundled HTML page in a full-screen WebView, passing it the launch URI as a query
 * parameter, and lets the page's JavaScript open the system share sheet.
 */
package com.renbeza.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class MainActivity extends AppCompatActivity
{
    public WebView appWebview;
    public String uri;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setTitle("Renbeza.com");
        uri="";
        // Without a data URI, getData() returns null, so uri stays empty and the page receives an
        // empty url parameter.
        try
        {
            Intent intent = getIntent();
            Uri data= intent.getData();
            uri=data.toString();
        }
        catch (Exception ee)
        {
            System.out.println("No URI");
        }
        // Blocks screenshots and recent-apps previews of this window.
        getWindow().addFlags(LayoutParams.FLAG_SECURE);

        this.appWebview = new WebView(this);
        this.setContentView(this.appWebview);
        this.appWebview.setVisibility(View.VISIBLE);
        this.appWebview.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        WebSettings ws=this.appWebview.getSettings();
        ws.setJavaScriptEnabled(true);
        // Page scripts reach shareText through the global Android object.
        this.appWebview.addJavascriptInterface(this, "Android");
        // Escapes reserved characters so the URI stays one parameter, e.g. a?b=c becomes
        // a%3Fb%3Dc.
        this.appWebview.loadUrl("file:///android_asset/index.html?url="+Uri.encode(uri));
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void shareText(String plainText)
    {
        // Called from page JavaScript; the chooser lets the user pick which app receives the text.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, plainText);
        startActivity(Intent.createChooser(sendIntent,"Word Encrypt"));
    }
}
