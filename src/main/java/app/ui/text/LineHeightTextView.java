/*
 * Text view that, on each text appearance change, also takes a line height from that appearance
 * style when the theme allows it.
 */
package app.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import app.res.AttrIds;
import app.util.ViewHelpers;

public final class LineHeightTextView extends AppCompatTextView {

    /**
     * Acts only when textAppearanceLineHeightEnabled resolves true, which it does by default when
     * unset. The first usable dimension at indices 1 and 2 of AttrIds.textAppearanceAttrs becomes
     * the line height. A -1 result leaves the line height unchanged, and the array is recycled
     * before use.
     */
    @Override
    public final void setTextAppearance(Context context, int style) {
        super.setTextAppearance(context, style);
        if (ViewHelpers.resolveBoolean(context, com.google.android.material.R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray array = context.getTheme().obtainStyledAttributes(style, AttrIds.textAppearanceAttrs);
            int dimension = firstDimension(getContext(), array, 1, 2);
            array.recycle();
            if (dimension >= 0) {
                setLineHeight(dimension);
            }
        }
    }

    // Returns the first non-negative dimension among the given indices, resolving theme attribute references
    public static int firstDimension(Context context, TypedArray array, int... ids) {
        // Type 2 is TypedValue.TYPE_ATTRIBUTE, so a reference is resolved through the theme. The
        // loop stops once a result reaches 0 or more. For example, index 1 unset (-1) and index 2
        // giving 24 returns 24; no match returns -1.
        int result = -1;
        for (int index = 0; index < ids.length && result < 0; index++) {
            int attrId = ids[index];
            TypedValue value = new TypedValue();
            if (array.getValue(attrId, value) && value.type == 2) {
                TypedArray themeArray = context.getTheme().obtainStyledAttributes(new int[]{value.data});
                result = themeArray.getDimensionPixelSize(0, -1);
                themeArray.recycle();
            } else {
                result = array.getDimensionPixelSize(attrId, -1);
            }
        }
        return result;
    }

    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
