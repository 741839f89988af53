/*
 * Robolectric tests that drive the Site activity's WebView without any network. Before each test,
 * openSite builds a fresh activity and picks up the WebViewClient it installed. The tests then
 * call that client directly with page events and URLs, and check the loaded URL, the toasts, the
 * progress view's visibility and the intents the shadow activity records. Inside routesLinks the
 * order of steps matters, because getNextStartedActivity consumes recorded intents one at a time,
 * oldest first.
 */
package ir.jallaren.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ir.jallaren.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class SiteTest {
    /**
     * Expected both as the first URL the activity loads and as the text of the toast it shows at
     * start.
     */
    private static final String HOME = "http://app-host.example/ads/";
    private Site site;
    private WebView webView;
    private ShadowWebView shadowWebView;
    private WebViewClient client;

    @Before
    public void openSite() {
        // setup() runs create, start and resume, so the WebView is configured and its first load
        // is issued before any test body runs.
        site = Robolectric.buildActivity(Site.class).setup().get();
        webView = site.findViewById(R.id.webView1);
        shadowWebView = shadowOf(webView);
        // Calling this client's methods by hand stands in for real page events, since the shadow
        // WebView fetches nothing.
        client = shadowWebView.getWebViewClient();
    }

    @Test
    public void opensHomeAndHidesProgressWhenLoaded() {
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(HOME, shadowWebView.getLastLoadedUrl());
        assertTrue(ShadowToast.showedToast(HOME));
        View loading = site.findViewById(R.id.Loading);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // The progress view only changes once the page-finished callback fires, so the test
        // triggers it itself.
        client.onPageFinished(webView, HOME);
        assertEquals(View.INVISIBLE, loading.getVisibility());
    }

    @Test
    public void routesLinks() {
        ShadowActivity activity = shadowOf(site);
        // A true result means the client handled the link itself instead of letting the WebView
        // load it.
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:123"));
        assertEquals(Intent.ACTION_DIAL, activity.getNextStartedActivity().getAction());
        assertTrue(client.shouldOverrideUrlLoading(webView, "sms:123"));
        assertEquals(Intent.ACTION_SENDTO, activity.getNextStartedActivity().getAction());
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:a@b.example"));
        // Mail links are expected to be wrapped in a chooser whose EXTRA_INTENT carries the
        // original mailto URI.
        Intent chooser = activity.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("mailto:a@b.example", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getDataString());
        // Null here proves the mailto link started exactly one activity.
        assertNull(activity.getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://twitter.com/x"));
        Intent view = activity.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://twitter.com/x", view.getDataString());
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://te.example/x"));
        assertEquals("te", ShadowToast.getTextOfLatestToast());
        assertEquals("https://te.example/x", activity.getNextStartedActivity().getDataString());
        // A null URL must return false and start nothing.
        assertFalse(client.shouldOverrideUrlLoading(webView, (String) null));
        // Another web URL is loaded into the same WebView and still returns true, and the check
        // below confirms no outside intent was started.
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://other.example/"));
        assertEquals("http://other.example/", shadowWebView.getLastLoadedUrl());
        assertNull(activity.getNextStartedActivity());
    }

    @Test
    public void backGoesThroughHistoryThenCloses() {
        // Two history entries make the WebView able to go back, so the first back press should
        // step back rather than close.
        shadowWebView.pushEntryToHistory(HOME);
        shadowWebView.pushEntryToHistory("http://other.example/");
        site.onBackPressed();
        assertEquals(1, shadowWebView.getGoBackInvocations());
        assertFalse(site.isFinishing());
        site.onBackPressed();
        assertTrue(site.isFinishing());
    }
}
