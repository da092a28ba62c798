// Stand-in for the Flyco animation library: an animation a dialog plays on its view. A subclass
// adds its animators to animatorSet in setAnimation; playOn resets the view and plays them.
package com.flyco.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

public abstract class BaseAnimatorSet {

    protected long duration = 500;
    protected AnimatorSet animatorSet;

    public abstract void setAnimation(View view);

    /** onEnd (may be null) runs when the animation has finished. */
    public void playOn(View view, final Runnable onEnd) {
        view.setAlpha(1f);
        view.setRotation(0f);
        view.setTranslationY(0f);
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        if (onEnd != null) {
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onEnd.run();
                }
            });
        }
        animatorSet.start();
    }
}
