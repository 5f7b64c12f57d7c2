package com.valnelio.retailakbase.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StyleRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;

/**
 * Small view helpers for the collapsing toolbar title.
 */
final class ViewUtils {

    private static final float CENTER_BIAS = 0.5f;

    private ViewUtils() {
    }

    /**
     * Moves a view inside its ConstraintLayout parent; a null bias puts it back in the centre.
     * Views in other parents are left alone.
     */
    static void setViewBias(View view, Float horizontalBias, Float verticalBias) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ConstraintLayout.LayoutParams)) {
            return;
        }
        ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) params;
        constraintParams.horizontalBias = horizontalBias == null ? CENTER_BIAS : horizontalBias;
        constraintParams.verticalBias = verticalBias == null ? CENTER_BIAS : verticalBias;
        view.setLayoutParams(constraintParams);
    }

    static void setTextAppearanceCompat(TextView textView, @StyleRes int style) {
        TextViewCompat.setTextAppearance(textView, style);
    }
}
