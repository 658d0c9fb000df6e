/*
 * Launches MainActivity under Robolectric and checks that its Capacitor bridge's WebView last
 * loaded the local app address.
 */
package com.sylarex.apps.app66203;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import com.getcapacitor.Bridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchLoadsAppUrl() {
        // The WebView package is set before setupActivity, which creates, starts and resumes the
        // activity, so bridge setup sees it.
        PackageInfo webView = new PackageInfo();
        webView.versionName = "120.0";
        ShadowWebView.setCurrentWebViewPackage(webView);
        Bridge bridge = Robolectric.setupActivity(MainActivity.class).getBridge();
        // The shadow records only the latest loadUrl, so any later navigation changes what is
        // compared.
        assertEquals("http://localhost", shadowOf(bridge.getWebView()).getLastLoadedUrl());
    }
}
