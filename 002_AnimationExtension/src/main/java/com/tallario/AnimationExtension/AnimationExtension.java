/*
 * Exposes block functions that each move a chosen visible component up or down by animating its
 * view's translationY through three values, with each function using a different easing curve.
 * Every function follows the same path: it builds an ObjectAnimator on the component's view,
 * attaches an EasingInterpolator for one Ease constant, applies the start delay and the duration,
 * and starts it. The functions share no state between calls, and each call creates its own
 * animator and returns without waiting for the motion to finish.
 */
package com.tallario.AnimationExtension;

import android.animation.ObjectAnimator;
import android.app.Activity;

import com.daasuu.ei.Ease;
import com.daasuu.ei.EasingInterpolator;
import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

/**
 * The designer metadata marks the component as non-visible, so it has no place on the screen
 * layout, and it bundles the jar that supplies Ease and EasingInterpolator.
 */
@DesignerComponent( version = 2,
        description = " A component to animate views",
        category = ComponentCategory.EXTENSION,
        nonVisible = true,
        iconName = "aiwebres/bluerect16.png")
@UsesLibraries( libraries = "EasingInterpolator-1.0.0.jar")
@SimpleObject( external = true)
public class AnimationExtension extends AndroidNonvisibleComponent {
    /**
     * Holds the activity taken from the container at construction; the animation functions work
     * only through the view of the component passed to them.
     */
    private final Activity context;

    public AnimationExtension(ComponentContainer container) {
        // The form must be handed to the base class first, because Java requires the super call
        // before any other statement in a constructor.
        super(container.$form());
        context = container.$context();
        container.$form();
        // Companion checks; results are not used
        context.getPackageName().equalsIgnoreCase("io.makeroid.companion");
        context.getPackageName().equalsIgnoreCase("io.appinventor.companion");
    }

    /**
     * The three float values become keyframes spaced evenly over the run, at fractions 0, 0.5 and
     * 1. For example, from 0 to 100 to 0 moves the view 100 pixels down and then back to its
     * laid-out position.
     */
    @SimpleFunction( description = " ")
    public void ElasticInOut(AndroidViewComponent androidViewComponent,long duration,long Delay,float fromvalue,float tovalue,float tovalue1){
        ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(androidViewComponent.getView(),"translationY", fromvalue, tovalue, tovalue1);
        // The easing reshapes elapsed time into the fraction used to pick a point between
        // keyframes. Elastic curves go below 0 and above 1, and past either end the value is
        // extrapolated from the nearest segment: 1.1 on 0, 100, 0 gives 100 + 1.2 × (0 − 100) =
        // −20.
        objectAnimator.setInterpolator(new EasingInterpolator(Ease.ELASTIC_IN_OUT));
        // The delay is counted in milliseconds before the duration begins, so a delay of 300 with
        // a duration of 1000 ends the motion 1300 ms after the call.
        objectAnimator.setStartDelay(Delay);
        // A negative duration makes ObjectAnimator throw IllegalArgumentException here, before
        // anything moves.
        objectAnimator.setDuration(duration);
        // ObjectAnimator.start needs a thread with a Looper. Nothing here cancels an earlier
        // animator on the same view, so overlapping calls each write translationY on every frame.
        objectAnimator.start();
    }

    /**
     * The elapsed fraction passes through unchanged. With a duration of 1000 and values 0, 100, 0,
     * the view is at 50 after 250 ms, at 100 after 500 ms and back at 0 after 1000 ms.
     */
    @SimpleFunction( description = " ")
    public void Linear(AndroidViewComponent androidViewComponent,long duration,long Delay,float fromvalue,float tovalue,float tovalue1){
        ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(androidViewComponent.getView(),"translationY", fromvalue, tovalue, tovalue1);
        objectAnimator.setInterpolator(new EasingInterpolator(Ease.LINEAR));
        objectAnimator.setStartDelay(Delay);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    /**
     * Only the Ease constant differs from the other functions. Passing three equal values leaves
     * the view still for the whole duration.
     */
    @SimpleFunction( description = " ")
    public void QuadOut(AndroidViewComponent androidViewComponent,long duration,long Delay,float fromvalue,float tovalue,float tovalue1){
        ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(androidViewComponent.getView(),"translationY", fromvalue, tovalue, tovalue1);
        objectAnimator.setInterpolator(new EasingInterpolator(Ease.QUAD_OUT));
        objectAnimator.setStartDelay(Delay);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    /**
     * translationY is an offset in pixels from the position the layout gave the view, so a
     * fromvalue of 0 starts the motion at the view's own place, not at the top of the screen.
     */
    @SimpleFunction( description = " ")
    public void CubicIn(AndroidViewComponent androidViewComponent,long duration,long Delay,float fromvalue,float tovalue,float tovalue1){
        ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(androidViewComponent.getView(),"translationY", fromvalue, tovalue, tovalue1);
        objectAnimator.setInterpolator(new EasingInterpolator(Ease.CUBIC_IN));
        objectAnimator.setStartDelay(Delay);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    /**
     * When the run ends, translationY keeps the last value, so the view stays offset by tovalue1
     * until something else changes it.
     */
    @SimpleFunction( description = " ")
    public void CubicOut(AndroidViewComponent androidViewComponent,long duration,long Delay,float fromvalue,float tovalue,float tovalue1){
        ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(androidViewComponent.getView(),"translationY", fromvalue, tovalue, tovalue1);
        objectAnimator.setInterpolator(new EasingInterpolator(Ease.CUBIC_OUT));
        objectAnimator.setStartDelay(Delay);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    /**
     * The curve spans the whole run rather than each leg, so the easing in and out wraps both legs
     * together. The middle value is reached whenever the curve crosses 0.5.
     */
    @SimpleFunction( description = " ")
    public void CubicInOut(AndroidViewComponent androidViewComponent,long duration,long Delay,float fromvalue,float tovalue,float tovalue1){
        ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(androidViewComponent.getView(),"translationY", fromvalue, tovalue, tovalue1);
        objectAnimator.setInterpolator(new EasingInterpolator(Ease.CUBIC_IN_OUT));
        objectAnimator.setStartDelay(Delay);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    /**
     * A duration of 0 makes the view jump to tovalue1 on the first frame, passing over tovalue.
     */
    @SimpleFunction( description = " ")
    public void QuartIn(AndroidViewComponent androidViewComponent,long duration,long Delay,float fromvalue,float tovalue,float tovalue1){
        ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(androidViewComponent.getView(),"translationY", fromvalue, tovalue, tovalue1);
        objectAnimator.setInterpolator(new EasingInterpolator(Ease.QUART_IN));
        objectAnimator.setStartDelay(Delay);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    /**
     * With a delay of 0, the motion starts from fromvalue on the first frame after start, even if
     * the view currently sits elsewhere.
     */
    @SimpleFunction( description = " ")
    public void QuadInOut(AndroidViewComponent androidViewComponent,long duration,long Delay,float fromvalue,float tovalue,float tovalue1){
        ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(androidViewComponent.getView(),"translationY", fromvalue, tovalue, tovalue1);
        objectAnimator.setInterpolator(new EasingInterpolator(Ease.QUAD_IN_OUT));
        objectAnimator.setStartDelay(Delay);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    /**
     * A null component throws NullPointerException at getView, before any animator is created.
     */
    @SimpleFunction( description = " ")
    public void QuadIn(AndroidViewComponent androidViewComponent,long duration,long Delay,float fromvalue,float tovalue,float tovalue1){
        ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(androidViewComponent.getView(),"translationY", fromvalue, tovalue, tovalue1);
        objectAnimator.setInterpolator(new EasingInterpolator(Ease.QUAD_IN));
        objectAnimator.setStartDelay(Delay);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    /**
     * The method name is the block name App Inventor shows, so renaming it changes the block and
     * breaks projects that use it.
     */
    @SimpleFunction( description = " ")
    public void Quart_Out(AndroidViewComponent androidViewComponent,long duration,long Delay,float fromvalue,float tovalue,float tovalue1){
        ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(androidViewComponent.getView(),"translationY", fromvalue, tovalue, tovalue1);
        objectAnimator.setInterpolator(new EasingInterpolator(Ease.QUART_OUT));
        objectAnimator.setStartDelay(Delay);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    /**
     * The parameters are taken in order: component, duration, Delay, then the three positions.
     * Swapping the two long values swaps the waiting time with the moving time.
     */
    @SimpleFunction( description = " ")
    public void QuartInOut(AndroidViewComponent androidViewComponent,long duration,long Delay,float fromvalue,float tovalue,float tovalue1){
        ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(androidViewComponent.getView(),"translationY", fromvalue, tovalue, tovalue1);
        objectAnimator.setInterpolator(new EasingInterpolator(Ease.QUART_IN_OUT));
        objectAnimator.setStartDelay(Delay);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    /**
     * Each function builds a fresh interpolator and animator, so changing the curve of one block
     * never affects another block's motion that is already running.
     */
    @SimpleFunction( description = " ")
    public void QuintIn(AndroidViewComponent androidViewComponent,long duration,long Delay,float fromvalue,float tovalue,float tovalue1){
        ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(androidViewComponent.getView(),"translationY", fromvalue, tovalue, tovalue1);
        objectAnimator.setInterpolator(new EasingInterpolator(Ease.QUINT_IN));
        objectAnimator.setStartDelay(Delay);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    /**
     * The animator holds the view it moves until the run ends, so a view removed from the screen
     * mid-run still receives translationY writes.
     */
    @SimpleFunction( description = " ")
    public void QuintOut(AndroidViewComponent androidViewComponent,long duration,long Delay,float fromvalue,float tovalue,float tovalue1){
        ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(androidViewComponent.getView(),"translationY", fromvalue, tovalue, tovalue1);
        objectAnimator.setInterpolator(new EasingInterpolator(Ease.QUINT_OUT));
        objectAnimator.setStartDelay(Delay);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    /**
     * Like every function here, it changes only translationY, leaving translationX, alpha, scale
     * and rotation untouched.
     */
    @SimpleFunction( description = " ")
    public void QuintInOut(AndroidViewComponent androidViewComponent,long duration,long Delay,float fromvalue,float tovalue,float tovalue1){
        ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(androidViewComponent.getView(),"translationY", fromvalue, tovalue, tovalue1);
        objectAnimator.setInterpolator(new EasingInterpolator(Ease.QUINT_IN_OUT));
        objectAnimator.setStartDelay(Delay);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    /**
     * Positive values move the view down and negative values move it up, because translationY
     * grows downward on Android.
     */
    @SimpleFunction( description = " ")
    public void SineIn(AndroidViewComponent androidViewComponent,long duration,long Delay,float fromvalue,float tovalue,float tovalue1){
        ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(androidViewComponent.getView(),"translationY", fromvalue, tovalue, tovalue1);
        objectAnimator.setInterpolator(new EasingInterpolator(Ease.SINE_IN));
        objectAnimator.setStartDelay(Delay);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    /**
     * Because the values are pixels and not density-independent units, the same numbers cover a
     * shorter physical distance on denser screens.
     */
    @SimpleFunction( description = " ")
    public void SineOut(AndroidViewComponent androidViewComponent,long duration,long Delay,float fromvalue,float tovalue,float tovalue1){
        ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(androidViewComponent.getView(),"translationY", fromvalue, tovalue, tovalue1);
        objectAnimator.setInterpolator(new EasingInterpolator(Ease.SINE_OUT));
        objectAnimator.setStartDelay(Delay);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    /**
     * The call returns at once, so blocks placed after it run while the view is still moving.
     */
    @SimpleFunction( description = " ")
    public void SineInOut(AndroidViewComponent androidViewComponent,long duration,long Delay,float fromvalue,float tovalue,float tovalue1){
        ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(androidViewComponent.getView(),"translationY", fromvalue, tovalue, tovalue1);
        objectAnimator.setInterpolator(new EasingInterpolator(Ease.SINE_IN_OUT));
        objectAnimator.setStartDelay(Delay);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    /**
     * The curve dips below 0 at the start, and then the view moves past fromvalue, away from
     * tovalue, using the first segment's slope before heading forward.
     */
    @SimpleFunction( description = " ")
    public void BackIn(AndroidViewComponent androidViewComponent,long duration,long Delay,float fromvalue,float tovalue,float tovalue1){
        ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(androidViewComponent.getView(),"translationY", fromvalue, tovalue, tovalue1);
        objectAnimator.setInterpolator(new EasingInterpolator(Ease.BACK_IN));
        objectAnimator.setStartDelay(Delay);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    /**
     * The curve rises above 1 near the end, so the view passes tovalue1 and settles back. With
     * values 0, 100, 0, it goes briefly above 0, toward negative offsets.
     */
    @SimpleFunction( description = " ")
    public void BackOut(AndroidViewComponent androidViewComponent,long duration,long Delay,float fromvalue,float tovalue,float tovalue1){
        ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(androidViewComponent.getView(),"translationY", fromvalue, tovalue, tovalue1);
        objectAnimator.setInterpolator(new EasingInterpolator(Ease.BACK_OUT));
        objectAnimator.setStartDelay(Delay);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    /**
     * Overshoot at both ends means the view can leave the range between the smallest and largest
     * of the three values at the start and at the end.
     */
    @SimpleFunction( description = " ")
    public void BackInOut(AndroidViewComponent androidViewComponent,long duration,long Delay,float fromvalue,float tovalue,float tovalue1){
        ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(androidViewComponent.getView(),"translationY", fromvalue, tovalue, tovalue1);
        objectAnimator.setInterpolator(new EasingInterpolator(Ease.BACK_IN_OUT));
        objectAnimator.setStartDelay(Delay);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    /**
     * Moving back to tovalue1 inside the same run needs no second call, because all three
     * keyframes belong to one animator.
     */
    @SimpleFunction( description = " ")
    public void CircIn(AndroidViewComponent androidViewComponent,long duration,long Delay,float fromvalue,float tovalue,float tovalue1){
        ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(androidViewComponent.getView(),"translationY", fromvalue, tovalue, tovalue1);
        objectAnimator.setInterpolator(new EasingInterpolator(Ease.CIRC_IN));
        objectAnimator.setStartDelay(Delay);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    /**
     * A very large Delay keeps the animator pending; the view keeps its current offset until the
     * delay runs out.
     */
    @SimpleFunction( description = " ")
    public void CircOut(AndroidViewComponent androidViewComponent,long duration,long Delay,float fromvalue,float tovalue,float tovalue1){
        ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(androidViewComponent.getView(),"translationY", fromvalue, tovalue, tovalue1);
        objectAnimator.setInterpolator(new EasingInterpolator(Ease.CIRC_OUT));
        objectAnimator.setStartDelay(Delay);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    /**
     * Duration is a long, so blocks can pass whole milliseconds only. App Inventor converts a
     * fractional number before the call.
     */
    @SimpleFunction( description = " ")
    public void CircInOut(AndroidViewComponent androidViewComponent,long duration,long Delay,float fromvalue,float tovalue,float tovalue1){
        ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(androidViewComponent.getView(),"translationY", fromvalue, tovalue, tovalue1);
        objectAnimator.setInterpolator(new EasingInterpolator(Ease.CIRC_IN_OUT));
        objectAnimator.setStartDelay(Delay);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    /**
     * The curve picks the moment each value is reached, while the keyframes still fix where the
     * view can be, so the motion stays between the given positions unless the curve leaves 0 to 1.
     */
    @SimpleFunction( description = " ")
    public void BounceIn(AndroidViewComponent androidViewComponent,long duration,long Delay,float fromvalue,float tovalue,float tovalue1){
        ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(androidViewComponent.getView(),"translationY", fromvalue, tovalue, tovalue1);
        objectAnimator.setInterpolator(new EasingInterpolator(Ease.BOUNCE_IN));
        objectAnimator.setStartDelay(Delay);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    /**
     * The underscore in the name is part of the block name and must stay, or existing projects
     * lose the block.
     */
    @SimpleFunction( description = " ")
    public void Bounce_Out(AndroidViewComponent androidViewComponent,long duration,long Delay,float fromvalue,float tovalue,float tovalue1){
        ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(androidViewComponent.getView(),"translationY", fromvalue, tovalue, tovalue1);
        objectAnimator.setInterpolator(new EasingInterpolator(Ease.BOUNCE_OUT));
        objectAnimator.setStartDelay(Delay);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }
    /**
     * To replay the motion from the start, call the block again; a new animator starts from
     * fromvalue rather than from where the view is.
     */
    @SimpleFunction( description = " ")
    public void BounceInOut(AndroidViewComponent androidViewComponent,long duration,long Delay,float fromvalue,float tovalue,float tovalue1){
        ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(androidViewComponent.getView(),"translationY", fromvalue, tovalue, tovalue1);
        objectAnimator.setInterpolator(new EasingInterpolator(Ease.BOUNCE_IN_OUT));
        objectAnimator.setStartDelay(Delay);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }
    /**
     * Like the other elastic curves, it can return fractions outside 0 to 1, and the view then
     * goes past the first or last keyframe by extrapolation.
     */
    @SimpleFunction( description = " ")
    public void ElasticIn(AndroidViewComponent androidViewComponent,long duration,long Delay,float fromvalue,float tovalue,float tovalue1){
        ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(androidViewComponent.getView(),"translationY", fromvalue, tovalue, tovalue1);
        objectAnimator.setInterpolator(new EasingInterpolator(Ease.ELASTIC_IN));
        objectAnimator.setStartDelay(Delay);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }
    /**
     * It is the last of the easing functions, and it repeats the same build, delay, duration and
     * start sequence. A new curve is added by copying this method with another Ease constant.
     */
    @SimpleFunction( description = " ")
    public void ElasticOut(AndroidViewComponent androidViewComponent,long duration,long Delay,float fromvalue,float tovalue,float tovalue1){
        ObjectAnimator objectAnimator;
        objectAnimator = ObjectAnimator.ofFloat(androidViewComponent.getView(),"translationY", fromvalue, tovalue, tovalue1);
        objectAnimator.setInterpolator(new EasingInterpolator(Ease.ELASTIC_OUT));
        objectAnimator.setStartDelay(Delay);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }
}
