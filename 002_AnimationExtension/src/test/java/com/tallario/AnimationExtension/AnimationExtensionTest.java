/*
 * Drives the animation blocks against a hand-stepped frame clock and reads the view's translationY
 * at chosen times. setUp pauses frames, so an animation moves only while advance idles the main
 * looper. The last test reaches every public block through reflection.
 */
package com.tallario.AnimationExtension;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HVArrangement;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class AnimationExtensionTest {
    private Form form;
    private AnimationExtension animation;

    @Before
    public void setUp() {
        // With frames paused and a 1 ms frame delay, animation time follows only the looper's
        // clock, not real time.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(1));
        form = Robolectric.buildActivity(Form.class).setup().get();
        animation = new AnimationExtension(form);
    }

    // One frame a millisecond, as the screen would draw them
    private static void advance(int millis) {
        for (int i = 0; i < millis; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        }
    }

    @Test
    public void linearMovesThroughItsValuesAfterTheDelay() {
        HVArrangement layout = new HVArrangement(form);
        View view = layout.getView();
        // The view is still at 0 after 90 ms because the third argument, 100, holds back the
        // start. At 600 ms it is halfway through the 1000 ms run, which is 100 on the path 0, 100,
        // 200.
        animation.Linear(layout, 1000, 100, 0, 100, 200);
        advance(90);
        assertEquals(0, view.getTranslationY(), 0.01);
        advance(510);
        assertEquals(100, view.getTranslationY(), 1);
        advance(600);
        assertEquals(200, view.getTranslationY(), 0.01);
    }

    @Test
    public void easedMidpointFollowsItsCurve() {
        HVArrangement layout = new HVArrangement(form);
        animation.QuadIn(layout, 1000, 0, 0, 100, 200);
        advance(500);
        // A quad-in curve squares time, so at half the duration the fraction is 0.25, which is a
        // quarter of 0 to 200: 50.
        assertEquals(50, layout.getView().getTranslationY(), 1);
    }

    @Test
    public void everyEasingEndsAtItsLastValue() throws Exception {
        List<View> views = new ArrayList<>();
        for (Method m : AnimationExtension.class.getDeclaredMethods()) {
            if (Modifier.isPublic(m.getModifiers())) {
                HVArrangement layout = new HVArrangement(form);
                // A block with any other signature makes invoke throw.
                m.invoke(animation, layout, 1000L, 0L, 0f, 100f, 200f);
                views.add(layout.getView());
            }
        }
        // 28 is also the number of Ease constants.
        assertEquals(28, views.size());
        // Running 1100 ms takes every animation past its end, so curves that overshoot, such as
        // back and elastic, must still have settled on 200.
        advance(1100);
        for (View view : views) {
            assertEquals(200, view.getTranslationY(), 0.01);
        }
    }
}
