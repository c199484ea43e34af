package pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformers under one name, told apart by kind. 7 (the media viewer): the pages beside
 * the shown one shrink and fade as they slide away.
 */
public final class PageTransformation implements ViewPager.PageTransformer {
    public final int kind;

    public PageTransformation(int kind) {
        this.kind = kind;
    }

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - 0.15f * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - 0.5f * distance);
    }
}
