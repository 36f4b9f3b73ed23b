/*
 * Stand-in for flagkit's FlagImageView (not served by Maven Central): an ImageView that shows the
 * country it is given. No flag pictures come with it, so it draws a placeholder in code: a
 * rectangle in a colour worked out from the country code, with the code written on it. The code
 * is also the view's content description.
 */
package com.haipq.android.flagkit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.Locale;

public class FlagImageView extends ImageView {

    public FlagImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountryCode(String countryCode) {
        String code = countryCode == null ? "" : countryCode.toUpperCase(Locale.ROOT);
        setContentDescription(code);
        setImageDrawable(new Placeholder(code, getResources().getDisplayMetrics().density));
    }

    private static class Placeholder extends Drawable {
        private final String code;
        private final float density;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Placeholder(String code, float density) {
            this.code = code;
            this.density = density;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            paint.setColor(Color.HSVToColor(new float[]{(code.hashCode() & 0x7fffffff) % 360, 0.45f, 0.75f}));
            canvas.drawRect(bounds, paint);
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(bounds.height() * 0.45f);
            paint.setFakeBoldText(true);
            float baseline = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(code, bounds.exactCenterX(), baseline, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return Math.round(32 * density);
        }

        @Override
        public int getIntrinsicHeight() {
            return Math.round(24 * density);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }
}
