/*
 * Maps an integer key from the data-binding framework to one of three binding classes, then builds
 * that binding over a view that is already inflated. A static SparseIntArray turns each of three
 * keys into a case number from 1 to 3. getDataBinder then checks the view's tag text against the
 * tag that case expects and fills an Object array through e_2.Q with that class's sViewsWithIds.
 * It builds the binding, stores it on the root view under a fixed tag key, sets its dirty flags
 * and calls T on it. The other overrides return null or 0, and collectDependencies names one
 * further mapper.
 */
package com.peltadex.tenancyapp;

import app.attachments.AttachmentActionListener;

import app.ui.binding.ActivityLoginClickListener;
import app.ui.binding.AvatarBinding;
import app.ui.binding.DetailFormBinding;
import app.ui.binding.SimpleFormBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Filled once by the static block below. The capacity of 3 matches its three entries, and
     * every value is a case number of the switch in getDataBinder.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558431, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558432, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558433, 3);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single mapper added: the library's baseAdapters mapper, which the
        // framework can consult alongside this one.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int internalId) {
        // SparseIntArray.get returns 0 for a key it does not hold, so an unknown id fails the > 0
        // test. Example: a key of 7 gives 0, the view is never read, and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
        if(localizedLayoutId > 0) {
            // The tag is read only once the key is known. A view with no tag throws before the
            // switch, while a tag with the wrong text throws IllegalArgumentException at the end
            // of its case.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/activity_login_0".equals(tag)) {
                        // The length of 21 has to reach the highest index read below, 20. Index 0
                        // is the root that is cast to NestedScrollView further down.
                        Object[] bindings = new Object[21];
                        // The casts that follow read this array by fixed index after the call. A
                        // slot holding a different view type fails with ClassCastException.
                        androidx.databinding.e_2.Q(view, bindings, DetailFormBinding.sViewsWithIds, true);
                        ImageView imageView3 = (ImageView) bindings[3];
                        ImageView imageView13 = (ImageView) bindings[13];
                        ImageView imageView14 = (ImageView) bindings[14];
                        ImageView imageView17 = (ImageView) bindings[17];
                        ImageView imageView15 = (ImageView) bindings[15];
                        ImageView imageView16 = (ImageView) bindings[16];
                        CardView cardView19 = (CardView) bindings[19];
                        ImageView imageView4 = (ImageView) bindings[4];
                        ImageView imageView20 = (ImageView) bindings[20];
                        MaterialButton button11 = (MaterialButton) bindings[11];
                        ProgressBar progressBar12 = (ProgressBar) bindings[12];
                        TextInputEditText editText1 = (TextInputEditText) bindings[1];
                        TextInputEditText editText2 = (TextInputEditText) bindings[2];
                        TextInputLayout inputLayout7 = (TextInputLayout) bindings[7];
                        TextInputLayout inputLayout9 = (TextInputLayout) bindings[9];
                        TextView textView6 = (TextView) bindings[6];
                        TextView textView5 = (TextView) bindings[5];
                        TextView textView8 = (TextView) bindings[8];
                        MaterialButton button18 = (MaterialButton) bindings[18];
                        TextView textView10 = (TextView) bindings[10];
                        // The constructor's parameter order decides which field each of these ten
                        // views lands in, including etInput and etInputPassword, whose tags are
                        // cleared below.
                        DetailFormBinding binding = new DetailFormBinding(view, imageView3, cardView19, button11, progressBar12, editText1, editText2, inputLayout7, inputLayout9, textView10);
                        // Both listeners hold the same binding and differ only by the int passed:
                        // 0 for leftValue and 1 for rightValue.
                        binding.leftValue = new ActivityLoginClickListener(binding, 0);
                        binding.rightValue = new ActivityLoginClickListener(binding, 1);
                        binding.dirtyFlags = -1L;
                        ((NestedScrollView) bindings[0]).setTag(null);
                        binding.etInput.setTag(null);
                        binding.etInputPassword.setTag(null);
                        // The binding is stored on the root under the key 2131362103 before T
                        // runs, so the view already leads to its binding when T is called.
                        view.setTag(2131362103, binding);
                        // the initial dirty flags make the first rebind evaluate every expression
                        synchronized (binding) {
                            binding.dirtyFlags = 8L;
                        }
                        binding.T();
                        return binding;
                    }
                    // Reached when the key is known but the tag text differs, for example
                    // "layout/activity_login_1". The message carries the tag that was received.
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_login_options_0".equals(tag)) {
                        // Fourteen slots cover indexes 0 to 13, with index 0 the root
                        // ConstraintLayout. Only five of the cast views reach the
                        // SimpleFormBinding constructor.
                        Object[] bindings = new Object[14];
                        androidx.databinding.e_2.Q(view, bindings, SimpleFormBinding.sViewsWithIds, true);
                        ImageView imageView1 = (ImageView) bindings[1];
                        MaterialButton button5 = (MaterialButton) bindings[5];
                        ImageView imageView7 = (ImageView) bindings[7];
                        ImageView imageView8 = (ImageView) bindings[8];
                        ImageView imageView11 = (ImageView) bindings[11];
                        ImageView imageView9 = (ImageView) bindings[9];
                        ImageView imageView10 = (ImageView) bindings[10];
                        ProgressBar progressBar6 = (ProgressBar) bindings[6];
                        View view12 = (View) bindings[12];
                        TextInputEditText editText4 = (TextInputEditText) bindings[4];
                        TextInputLayout inputLayout3 = (TextInputLayout) bindings[3];
                        TextView textView13 = (TextView) bindings[13];
                        TextView textView2 = (TextView) bindings[2];
                        SimpleFormBinding binding = new SimpleFormBinding(view, button5, progressBar6, view12, editText4, inputLayout3);
                        // This class keeps its flags in mDirtyFlags and starts from 2L, whereas
                        // case 1 uses dirtyFlags and 8L. Each binding class has its own field and
                        // initial value.
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        view.setTag(2131362103, binding);
                        synchronized (binding) {
                            binding.mDirtyFlags = 2L;
                        }
                        binding.T();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_login_options is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/activity_main_0".equals(tag)) {
                        // Six slots cover indexes 0 to 5. Indexes 0 and 1 are the two containers
                        // whose tags are cleared below.
                        Object[] bindings = new Object[6];
                        androidx.databinding.e_2.Q(view, bindings, AvatarBinding.sViewsWithIds, true);
                        MaterialButton button4 = (MaterialButton) bindings[4];
                        Object includedView = bindings[2];
                        // The include at index 2 is bound only when the slot is filled, so an
                        // absent include leaves the included binding null instead of throwing.
                        AttachmentActionListener included = includedView != null ? AttachmentActionListener.bind((View) includedView) : null;
                        ImageView imageView5 = (ImageView) bindings[5];
                        MaterialButton button3 = (MaterialButton) bindings[3];
                        AvatarBinding binding = new AvatarBinding(view, included, imageView5);
                        binding.mDirtyFlags = -1L;
                        ((NestedScrollView) bindings[0]).setTag(null);
                        ((ConstraintLayout) bindings[1]).setTag(null);
                        view.setTag(2131362103, binding);
                        synchronized (binding) {
                            binding.mDirtyFlags = 1L;
                        }
                        binding.T();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /** No layout of this app merges several bindings. */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /** Layouts are looked up by id only. */
    @Override
    public final int getLayoutId(String tag) {
        return 0;
    }

    /** The bindings use no BR ids. */
    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }
}
