package com.evvitec.huaweimate.common;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView that shows its text in the app's FrutigerNext font.
 */
public class CustomFontTextView extends AppCompatTextView {
    /**
     * Shared by every instance and loaded from assets on first use.
     */
    private static Typeface font = null;

    public CustomFontTextView(Context context) {
        super(context);
        init(context);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (font == null) {
            font = Typeface.createFromAsset(context.getAssets(), "fonts/FrutigerNext_LT_Regular.ttf");
        }
        setTypeface(font);
    }
}
