// Stand-in for extendedtextview's AnimatedGradientTextView: text painted with a two-colour gradient.
package com.mursaat.extendedtextview;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AnimatedGradientTextView extends AppCompatTextView {
    public AnimatedGradientTextView(Context context) {
        super(context);
    }

    public AnimatedGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient stays still here; the library's view moves it over time.
        getPaint().setShader(new LinearGradient(0, 0, w, 0, 0xFF418FDE, 0xFFE84393, Shader.TileMode.CLAMP));
    }
}
