// Stand-in for com.jgabrielfreitas.core.BlurImageView, which no registry serves: a plain ImageView.
package com.jgabrielfreitas.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BlurImageView extends ImageView {
    public BlurImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
