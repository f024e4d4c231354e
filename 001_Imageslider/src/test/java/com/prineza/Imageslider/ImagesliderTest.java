/*
 * Checks the slider's slide block under Robolectric by reading back, through the WebView shadow,
 * what the block put into an arrangement's frame. The shared setUp passes a heading with HTML
 * characters, an image name with a quote and parentheses, and a null caption, so that the first
 * test can see how each one is written into the page.
 */
package com.prineza.Imageslider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HVArrangement;
import com.google.appinventor.components.runtime.ReplForm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ImagesliderTest {
    private WebView webView;

    @Before
    public void setUp() {
        Form form = Robolectric.buildActivity(Form.class).setup().get();
        HVArrangement layout = new HVArrangement(form);
        // Arguments after the arrangement come in threes: the image names, then the headings, then
        // the captions, one of each per slide.
        new Imageslider(form).slide(layout, "one.png", "it's(2).png", "three.png",
                "<b>&", "Heading 2", "Heading 3", "Caption 1", null, "Caption 3");
        FrameLayout fl = (FrameLayout) layout.getView();
        // Exactly one child is expected, so getChildAt(0) can only be the slider's WebView.
        assertEquals(1, fl.getChildCount());
        webView = (WebView) fl.getChildAt(0);
    }

    @Test
    public void slideLoadsThreeSlidesWithEscapedText() {
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(webView).getLastLoadDataWithBaseURL();
        assertEquals("file:///android_asset/", page.baseUrl);
        assertEquals("text/html", page.mimeType);
        // The heading "<b>&" has to arrive as entities, so it is shown as text and not parsed as
        // markup.
        assertTrue(page.data.contains("url('one.png');\"></div> <div class='carousel-caption'> <h2 class='animated fadeInLeft'>&lt;b&gt;&amp; </h2> <p class='animated fadeInUp'>Caption 1</p>"));
        // The quote and parentheses of it's(2).png appear as CSS hex escapes, so they cannot end
        // the url('...') string early; the null caption gives an empty paragraph.
        assertTrue(page.data.contains("url('it\\27 s\\28 2\\29 .png');\"></div> <div class='carousel-caption'> <h2 class='animated fadeInDown'>Heading 2</h2> <p class='animated fadeInUp'></p>"));
        assertTrue(page.data.contains("url('three.png');\"></div> <div class='carousel-caption'> <h2 class='animated fadeInRight'>Heading 3</h2> <p class='animated fadeInRight'>Caption 3</p>"));
    }

    @Test
    public void bridgeKeepsTheWebViewString() {
        Imageslider.WebViewInterface bridge = (Imageslider.WebViewInterface) shadowOf(webView).getJavascriptInterface("AppInventor");
        bridge.setWebViewString("from the page");
        assertEquals("from the page", bridge.getWebViewString());
        // Both setters write the same value, so the one that ran last is what the getter returns.
        bridge.setWebViewStringFromBlocks("from the blocks");
        assertEquals("from the blocks", bridge.getWebViewString());
    }

    @Test
    public void companionLoadsImagesFromItsAssetsFolder() {
        ReplForm companion = Robolectric.buildActivity(ReplForm.class).setup().get();
        HVArrangement layout = new HVArrangement(companion);
        new Imageslider(companion).slide(layout, "one.png", "two.png", "three.png", "", "", "", "", "", "");
        WebView page = (WebView) ((FrameLayout) layout.getView()).getChildAt(0);
        // A companion screen loads the page against a shared-storage assets folder rather than the
        // packaged assets.
        assertEquals("file:///mnt/sdcard/Makeroid/assets/", shadowOf(page).getLastLoadDataWithBaseURL().baseUrl);
    }
}
