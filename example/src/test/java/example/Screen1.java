/*
 * Runs both extensions on one screen and prints what they produce instead of asserting it. It
 * prints the slider's base URL and HTML, a string passed through the page's bridge, and the
 * arrangement's translationY every 100 ms of a Bounce_Out animation.
 */
package example;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HVArrangement;
import com.prineza.Imageslider.Imageslider;
import com.tallario.AnimationExtension.AnimationExtension;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowWebView;

// App Inventor's part, run on Robolectric: one screen with an arrangement, both extensions made with it, their blocks called.
@RunWith(RobolectricTestRunner.class)
public class Screen1 {
    @Test
    public void run() {
        // Paused frames with a 1 ms delay let the loop below step the animation by the looper's
        // clock alone.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(1));
        Form form = Robolectric.buildActivity(Form.class).setup().get();
        HVArrangement arrangement = new HVArrangement(form);
        // The arrangement becomes the activity's content view, so the slider's WebView and the
        // animated view are both on screen.
        form.setContentView(arrangement.getView());
        Imageslider imageslider = new Imageslider(form);
        AnimationExtension animation = new AnimationExtension(form);

        imageslider.slide(arrangement, "beach.png", "forest.png", "city.png", "Beach", "Forest", "City",
                "Sun and sand", "Tall trees", "Bright lights");
        // The slider's WebView is the frame's first child.
        WebView webView = (WebView) ((FrameLayout) arrangement.getView()).getChildAt(0);
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(webView).getLastLoadDataWithBaseURL();
        System.out.println("Base URL: " + page.baseUrl);
        System.out.println(page.data);

        // AppInventor is the name the bridge object is registered under on the WebView.
        Imageslider.WebViewInterface bridge = (Imageslider.WebViewInterface) shadowOf(webView).getJavascriptInterface("AppInventor");
        bridge.setWebViewString("Hello from the page");
        System.out.println("WebViewString: " + bridge.getWebViewString());

        View view = arrangement.getView();
        animation.Bounce_Out(arrangement, 1000, 0, 0, 100, 200);
        // 1100 one-millisecond steps cover the 1000 ms animation with room to spare. Printing
        // every 100th step gives eleven samples, and the last one comes after the animation has
        // ended.
        for (int ms = 1; ms <= 1100; ms++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
            if (ms % 100 == 0) {
                System.out.println("Bounce_Out at " + ms + " ms: translationY " + view.getTranslationY());
            }
        }
    }
}
