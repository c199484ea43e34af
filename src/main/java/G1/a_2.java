package G1;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * androidx PagerAdapter under the optimiser's short name: a = destroyItem, b = getCount,
 * e = instantiateItem, f = isViewFromObject. The pages live in a ViewPager.
 */
public abstract class a_2 extends PagerAdapter {
    public abstract void a(ViewPager container, Object object);

    public abstract int b();

    public abstract Object e(ViewPager container, int position);

    public abstract boolean f(View view, Object object);

    @Override
    public int getCount() {
        return b();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return e((ViewPager) container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        a((ViewPager) container, object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return f(view, object);
    }
}
