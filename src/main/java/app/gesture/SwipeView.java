package app.gesture;

import app.ui.bindings.ButtonsBinding;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvinor.autoClicker.R;

public final class SwipeView extends View {
    public final SwipeState owner;

    public SwipeView(SwipeState swipeState, Context context) {
        super(context);
        this.owner = swipeState;
    }

    public final void drawArrow(float x, float y, float angle, float size, boolean isStart, Canvas canvas) {
        Drawable drawable = AppCompatResources.getDrawable(this.getContext(), R.drawable.ic_swipe_arrow);
        float arrowOffset = size + (float) 30 * this.getContext().getResources().getDisplayMetrics().density;
        double arrowXOffset = (double) (isStart ? arrowOffset : -arrowOffset) * Math.cos(Math.toRadians((double) angle));
        double arrowYOffset = (double) (isStart ? arrowOffset : -arrowOffset) * Math.sin(Math.toRadians((double) angle));
        canvas.save();
        canvas.translate(x + (float) arrowXOffset, y + (float) arrowYOffset);
        canvas.rotate(angle);
        if (drawable != null) {
            drawable.setBounds(-25, -25, 25, 25);
        }

        if (drawable != null) {
            drawable.draw(canvas);
        }

        canvas.restore();
    }

    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        SwipeState swipeState = this.owner;
        ButtonsBinding fromBinding = swipeState.fromViewBinding;
        if (fromBinding != null) {
            float viewWidth = (float) ((FrameLayout) fromBinding.frame).getWidth();
            ButtonsBinding fromBindingAgain = swipeState.fromViewBinding;
            if (fromBindingAgain != null) {
                float viewHeight = (float) ((FrameLayout) fromBindingAgain.frame).getHeight();
                float viewRadius = viewWidth / (float) 2;
                float startX = (float) swipeState.fromPoint.x + viewRadius;
                float startY = (float) swipeState.fromPoint.y + viewRadius;
                float endX = (float) swipeState.toPoint.x + viewRadius;
                float endY = (float) swipeState.toPoint.y + viewRadius;
                float deltaY = endY - startY;
                float deltaX = endX - startX;
                float angle = (float) Math.toDegrees((double) ((float) Math.atan2((double) deltaY, (double) deltaX)));
                float magnitude = (float) Math.sqrt((double) ((float) Math.pow((double) deltaX, (double) 2)) + (double) ((float) Math.pow((double) deltaY, (double) 2)));
                float normX = deltaX / magnitude;
                float offsetX = startX - normX * viewRadius;
                float offsetY = startY - deltaY / magnitude * viewRadius;
                float lineXEnd = endX + viewRadius * normX;
                float lineYEnd = endY + deltaY / magnitude * viewRadius;
                float lineLength = (float) Math.sqrt((double) ((float) Math.pow((double) (lineXEnd - offsetX), (double) 2)) + (double) ((float) Math.pow((double) (lineYEnd - offsetY), (double) 2)));
                canvas.save();
                canvas.translate((lineXEnd + offsetX) / (float) 2, (lineYEnd + offsetY) / (float) 2);
                canvas.rotate(angle);
                canvas.drawRoundRect(-lineLength / (float) 2, -viewHeight / (float) 2, lineLength / (float) 2, viewHeight / (float) 2, 80.0F, 80.0F, swipeState.arrowPaint);
                canvas.restore();
                this.drawArrow(offsetX, offsetY, angle, viewRadius, true, canvas);
                this.drawArrow(lineXEnd, lineYEnd, angle, viewRadius, false, canvas);
                return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("fromViewBinding");
            throw null;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fromViewBinding");
            throw null;
        }
    }
}
