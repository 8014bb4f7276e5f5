/*
 * Each onDraw draws a card-proportioned frame centred in the view and four dimming rectangles that
 * tile the space around it without overlapping. Everything is recomputed from the current size, so
 * the view keeps no state besides its two paints.
 */
package com.melneria.merchantApp.utils.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The bank card frame over the camera preview: a card-shaped rectangle in the middle, the area
 * around it dimmed.
 */
public class CreditCardCameraTopRectView extends View {
    /** A bank card is 85.60 x 53.98 mm. */
    private static final float CARD_RATIO = 85.60f / 53.98f;

    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CreditCardCameraTopRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An alpha of 0x99 is about 60% opaque black.
        dimPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        // The stroke width is in pixels and is centred on the frame edge, so half of it lies over
        // the dimmed area.
        framePaint.setStrokeWidth(4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The frame is the smaller of 80% of the width and the width that 80% of the height
        // allows. In a 1080x1920 view that is 864 against about 2436, giving a frame 864 wide and
        // about 545 tall.
        float frameWidth = Math.min(width * 0.8f, height * 0.8f * CARD_RATIO);
        float frameHeight = frameWidth / CARD_RATIO;
        float left = (width - frameWidth) / 2;
        float top = (height - frameHeight) / 2;
        float right = left + frameWidth;
        float bottom = top + frameHeight;
        // The top and bottom bands span the full width and the side bands only the frame's height,
        // so no corner is darkened twice.
        canvas.drawRect(0, 0, width, top, dimPaint);
        canvas.drawRect(0, bottom, width, height, dimPaint);
        canvas.drawRect(0, top, left, bottom, dimPaint);
        canvas.drawRect(right, top, width, bottom, dimPaint);
        canvas.drawRect(left, top, right, bottom, framePaint);
    }
}
