/*
 * Robolectric tests start MainActivity with a chosen intent, then check the page its webview last
 * loaded, its "Android" JavaScript interface and the chooser that shareText starts.
 */
package com.renbeza.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * setup() takes the activity through creation and resume, so the webview has loaded its page
     * before any assertion.
     */
    MainActivity start(Intent intent)
    {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void loadsPage() throws Exception
    {
        MainActivity activity = start(new Intent());
        assertEquals("file:///android_asset/index.html?url=", shadowOf(activity.appWebview).getLastLoadedUrl());
        assertSame(activity, shadowOf(activity.appWebview).getJavascriptInterface("Android"));
        // Opening the asset throws if index.html is not packaged, which fails the test.
        activity.getAssets().open("index.html").close();
        activity = start(new Intent(null, Uri.parse("http://a.b/c d?x=1&y")));
        // The whole data URL is percent-encoded into one parameter, so the space becomes %20 and
        // ':', '/', '?', '=', '&' become %3A, %2F, %3F, %3D, %26.
        assertEquals("file:///android_asset/index.html?url=http%3A%2F%2Fa.b%2Fc%20d%3Fx%3D1%26y",
                shadowOf(activity.appWebview).getLastLoadedUrl());
    }

    @Test
    public void sharesText()
    {
        MainActivity activity = start(new Intent());
        activity.shareText("hi");
        // The shared text is in the intent that the chooser wraps as its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("hi", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }
}
