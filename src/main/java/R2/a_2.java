package R2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDividerItemDecoration;

/**
 * MaterialDividerItemDecoration (vertical list) under the optimiser's short name. Callers set the
 * divider colour through the inlined setDividerColor: c holds the colour and a the tinted divider
 * drawable; the colour is handed to the real decoration before it draws.
 */
public class a_2 extends MaterialDividerItemDecoration {
    public int c;
    public Drawable a = new ShapeDrawable();

    public a_2(Context context) {
        super(context, VERTICAL);
        this.c = getDividerColor();
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (getDividerColor() != c) {
            setDividerColor(c);
        }
        super.onDraw(canvas, parent, state);
    }
}
