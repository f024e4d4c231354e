/*
 * Builds a three-slide image carousel in a WebView and places it inside an App Inventor
 * arrangement. The slide block escapes each image path with cssString and each heading and caption
 * with htmlText, and splices them into a Bootstrap carousel page. It loads that page against a
 * base URL chosen by form type, then adds the WebView to the arrangement's FrameLayout. A
 * WebViewInterface is exposed to the page's script as AppInventor, sharing one string that script
 * and Java can both read or set.
 */
package com.prineza.Imageslider;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.HVArrangement;
import com.google.appinventor.components.runtime.ReplForm;

/**
 * Registers the class as a nonvisible extension that requests storage and internet permissions.
 */
@DesignerComponent(version = 1,

		description = "An image slider extension" +
				"<br>Made By: Alex Sample and Sam Example",

		category = ComponentCategory.EXTENSION,

		nonVisible = true,
		iconName = "https://icons.example/slider-icon.png")

@SimpleObject(external = true)

@UsesPermissions(permissionNames = "android.permission.WRITE_EXTERNAL_STORAGE, " +
		"android.permission.READ_EXTERNAL_STORAGE," +"android.permission.INTERNET")

public class Imageslider extends AndroidNonvisibleComponent {

	final String url = "";
	final String expiration = "";
	final String deleteUrl = "";
	final String success = "";
	final String status = "";
	/**
	 * Holds the interface made by the latest slide call, so it is null until slide runs and is
	 * replaced on each call.
	 */
	WebViewInterface wvInterface;

	private Context context;
	private ComponentContainer container;

	private SharedPreferences sharedPreferences;

	private String expire;
	private String apiKey;
	private String tagResult;
	private WebView webView3,webView4;

	/**
	 * Keeps the container for later form lookups and its context for building WebViews.
	 */
	public Imageslider(ComponentContainer container) {
		super(container.$form());
		this.container = container;
		context = container.$context();
	}

	@SimpleFunction(
			description = "Makes a Slider"
	)
	public void slide(HVArrangement layout,final String img1, final String img2, final String img3, final String heading1, final String heading2, final String heading3, final String caption1, final String caption2, final String caption3){
        // In the REPL form relative resources resolve against the device's sdcard asset folder; in
        // a built app they resolve against the packaged assets.
        String url = container.$form() instanceof ReplForm ? "file:///mnt/sdcard/Makeroid/assets/" : "file:///android_asset/";
		final WebView webView = new WebView(context);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setAppCacheEnabled(true);
		webView.getSettings().setLoadsImagesAutomatically(true);
		wvInterface = new WebViewInterface(webView.getContext());
		// Page script reaches wvInterface as the global object AppInventor; only methods marked
		// JavascriptInterface are callable from there.
		webView.addJavascriptInterface(wvInterface, "AppInventor");
		webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		// The cast requires the arrangement's view to be a FrameLayout, otherwise a
		// ClassCastException is thrown.
		FrameLayout fl = (FrameLayout) layout.getView();
		ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
		);
		// Indicator indexes 0 to 2 must match the three item divs, with only the first marked
		// active. Each image goes inside url('...') in a double-quoted style attribute, which is
		// why it passes through cssString and not htmlText.
		String html =" <!DOCTYPE html> <html lang='en'> <head> <title>Image Slider Extension</title> <meta charset='utf-8'> <meta name='viewport' content='width=device-width, initial-scale=1'> <link rel='stylesheet' href='https://maxcdn.bootstrapcdn.com/bootstrap/3.4.1/css/bootstrap.min.css'> <script src='https://ajax.googleapis.com/ajax/libs/jquery/3.5.1/jquery.min.js'></script> <script src='https://maxcdn.bootstrapcdn.com/bootstrap/3.4.1/js/bootstrap.min.js'></script> <link rel='stylesheet' href='https://slider-styles.example/sliderextension.css'> </head> " +
				"<body> " +
				"</head> <div id='myCarousel' class='carousel slide'> <ol class='carousel-indicators'> <li data-target='#myCarousel' data-slide-to='0' class='active'></li> <li data-target='#myCarousel' data-slide-to='1'></li> <li data-target='#myCarousel' data-slide-to='2'></li> </ol> <div class='carousel-inner'> <div class='item active'> <div class='fill' style=\"background-image:url('"+ cssString(img1) + "');\"></div> <div class='carousel-caption'> <h2 class='animated fadeInLeft'>" + htmlText(heading1) + " </h2> <p class='animated fadeInUp'>" + htmlText(caption1) + "</p> </div> </div> <div class='item'> <div class='fill' style=\"background-image:url('"+ cssString(img2) + "');\"></div> <div class='carousel-caption'> <h2 class='animated fadeInDown'>" + htmlText(heading2) + "</h2> <p class='animated fadeInUp'>" + htmlText(caption2) + "</p> </div> </div> <div class='item'> <div class='fill' style=\"background-image:url('"+ cssString(img3) + "');\"></div> <div class='carousel-caption'> <h2 class='animated fadeInRight'>" + htmlText(heading3) + "</h2> <p class='animated fadeInRight'>" + htmlText(caption3) + "</p> <p class='animated fadeInRight'><a href='#' class='btn btn-transparent btn-rounded btn-large'>Next</a></p> </div> </div> </div> <a class='left carousel-control' href='#myCarousel' data-slide='prev'> <span class='icon-prev'></span> </a> <a class='right carousel-control' href='#myCarousel' data-slide='next'> <span class='icon-next'></span> </a> </div> </body> </html> ";
		webView.loadDataWithBaseURL(url, html, "text/html", "UTF-8", null);
		// Each call adds a new WebView, and earlier ones stay in the layout.
		fl.addView(webView);
	}

	/**
	 * Null becomes an empty string; otherwise markup characters are entity-encoded, so "<b>"
	 * becomes "&lt;b&gt;".
	 */
	private static String htmlText(String s) {
		return s == null ? "" : TextUtils.htmlEncode(s);
	}

	private static String cssString(String s) {
		if (s == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (char c : s.toCharArray()) {
			// Control characters, DEL and the quote, bracket, ampersand and backslash characters
			// that could end the url() or the attribute are written as CSS hex escapes. The
			// trailing space ends the escape, so "a'b" becomes "a\27 b".
			if (c < 0x20 || c == 0x7f || "\\'\"<>&()".indexOf(c) >= 0) {
				sb.append('\\').append(Integer.toHexString(c)).append(' ');
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Declared as an inner class so it can reach the enclosing component's container.
	 */
	public class WebViewInterface {
		Context mContext;
		String webViewString;

		WebViewInterface(Context c){
			mContext = c;
			// Script reading the string before any set sees a single space.
			webViewString = " ";
		}

		@android.webkit.JavascriptInterface
		public String getWebViewString(){
			return webViewString;
		}

		@android.webkit.JavascriptInterface
		public void setWebViewString(String newString){
			webViewString = newString;
			// After storing the string, a Runnable is posted to the form's UI thread, since
			// JavaScript interface calls arrive on a background thread.
			container.$form().runOnUiThread(new Runnable(){
				public void run(){


				}
			});
		}

		/**
		 * Lacking the JavascriptInterface annotation, this setter can be called only from Java,
		 * not from page script.
		 */
		public void setWebViewStringFromBlocks(String newString){
			webViewString = newString;
		}
	}

}
