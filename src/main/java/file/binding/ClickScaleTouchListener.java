/*
 * On each press, plays a shrink-and-back scale animation on the touched view and returns false, so
 * the event is not consumed.
 */
package file.binding;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public final class ClickScaleTouchListener implements View.OnTouchListener {
   public final float scale;

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      final float finalScale = scale;
      // Action 0 is ACTION_DOWN; pivot mode 1 scales about the view's centre, and repeat mode 2
      // reverses, so the view shrinks to 80% over 200 ms and then grows back over another 200 ms.
      if (event.getAction() == 0) {
         view.clearAnimation();

         Animation animation = new ScaleAnimation(
                 1.0F, finalScale,   // fromX, toX 使用局部变量
                 1.0F, finalScale,   // fromY, toY
                 1, 0.5F,            // pivotX mode, value
                 1, 0.5F             // pivotY mode, value
         );
         animation.setDuration(200L);
         animation.setRepeatCount(1);
         animation.setRepeatMode(2);
         view.startAnimation(animation);
         return false;
      }
      return false;
   }

   public ClickScaleTouchListener() {
      scale = 0.8F;
   }
}
