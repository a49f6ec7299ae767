package app.overlay;

import kotlin.jvm.functions.Function0;

import android.view.animation.Animation;

public final class AnimationEndListener implements Animation.AnimationListener {
   public final Function0 callback;

   public AnimationEndListener(Function0 callback) {
      this.callback = callback;
   }

   public void onAnimationEnd(Animation animation) {
      Function0 callback = this.callback;
      if (callback != null) {
         callback.invoke();
      }

   }

   public void onAnimationRepeat(Animation animation) {
   }

   public void onAnimationStart(Animation animation) {
   }
}
