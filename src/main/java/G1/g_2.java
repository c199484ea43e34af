package G1;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager.OnPageChangeListener under the optimiser's short name: a = onPageScrollStateChanged,
 * b = onPageSelected, c = onPageScrolled (without the pixel offset).
 */
public interface g_2 extends ViewPager.OnPageChangeListener {
    void a(int state);

    void b(int position);

    void c(int position, float offset);

    @Override
    default void onPageScrollStateChanged(int state) {
        a(state);
    }

    @Override
    default void onPageSelected(int position) {
        b(position);
    }

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        c(position, positionOffset);
    }
}
