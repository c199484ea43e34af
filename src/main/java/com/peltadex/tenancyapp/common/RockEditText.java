/*
 * A compound input view that inflates one layout holding three text-input boxes, an auto-complete
 * field and a button. It reads its XML attributes once in the constructor. onFinishInflate then
 * copies those settings onto the fields and shows only the box that suits the mode. The same mode
 * value decides which edit text and layout getTextInputEditText and getTextInputLayout return. The
 * constructor throws unless all seven children are found, so every later getBinding call relies on
 * that binding existing.
 */
package com.peltadex.tenancyapp.common;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import app.ui.binding.ViewRockEditTextBinding;

import V4.e_2;

import runnables.DelayedRunnable;

import util.ViewUtils;

import resources.Styleables;

import com.peltadex.tenancyapp.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RockEditText extends ConstraintLayout {
    public static final int DEFAULT_STYLE_ATTR = 0;
    /**
     * The four mode constants are instance fields set to 1 to 4 in the constructor. A mode
     * attribute outside that range matches none of them, so onFinishInflate leaves every box
     * hidden.
     */
    public final int MODE_BASIC;
    public final int MODE_OUTLINED;
    public final int MODE_PASSWORD;
    public final int MODE_SEARCH;
    public final ViewRockEditTextBinding binding;
    /**
     * -1 marks hintResId, inputType, lines, maxLines and textResId as unset, and onFinishInflate
     * skips any of them still at -1.
     */
    public int hintResId;
    public int inputType;
    public int lines;
    public int maxLines;
    /**
     * Set only in the constructor from the attributes, defaulting to the white color resource when
     * the attribute is absent.
     */
    public final int boxBackgroundColor;
    public int mode;
    public int textResId;
    public int extraAttr;
    public final boolean singleLine;
    public final int boxBackgroundMode;

    public RockEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        e_2.f(context, "context");
        MODE_BASIC = 1;
        MODE_OUTLINED = 2;
        MODE_PASSWORD = 3;
        MODE_SEARCH = 4;
        hintResId = -1;
        mode = 1;
        inputType = -1;
        lines = -1;
        maxLines = -1;
        textResId = -1;
        extraAttr = -1;
        // Inflated with attachToRoot false and then added by hand, so the inflated layout becomes
        // a child of this view and is also the root passed to each lookup below.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_rock_edit_text, this, false);
        addView(inflate);
        // missingId moves ahead before each lookup, so when a lookup returns null it still names
        // the view that failed. Example: if actvRock and mbtnRock are found but tietRock is not,
        // the error reports R.id.tietRock.
        int missingId = R.id.actvRock;
        AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(inflate, R.id.actvRock);
        if (appCompatAutoCompleteTextView != null) {
            missingId = R.id.mbtnRock;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.mbtnRock);
            if (materialButton != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                missingId = R.id.tietRock;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.tietRock);
                if (textInputEditText != null) {
                    missingId = R.id.tietRockSearch;
                    TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.tietRockSearch);
                    if (textInputEditText2 != null) {
                        missingId = R.id.tilRock;
                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.tilRock);
                        if (textInputLayout != null) {
                            missingId = R.id.tilRockOutlined;
                            TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.tilRockOutlined);
                            if (textInputLayout2 != null) {
                                missingId = R.id.tilRockSearch;
                                TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.tilRockSearch);
                                if (textInputLayout3 != null) {
                                    // The binding is built, and the attributes below are read,
                                    // only on the path where all seven lookups succeeded.
                                    this.binding = new ViewRockEditTextBinding(appCompatAutoCompleteTextView, materialButton, textInputEditText, textInputEditText2, textInputLayout, textInputLayout2, textInputLayout3);
                                    // Uses Styleables.ROCK_EDIT_TEXT with no default style
                                    // attribute or resource, and the indexes 0 to 8 read below
                                    // refer to entries of that array.
                                    TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.ROCK_EDIT_TEXT, 0, 0);
                                    e_2.e(typedArrayObtainStyledAttributes, "obtainStyledAttributes(...)");
                                    // Falls back to MODE_BASIC, 1, when the attribute is absent.
                                    this.mode = typedArrayObtainStyledAttributes.getInt(8, MODE_BASIC);
                                    this.hintResId = typedArrayObtainStyledAttributes.getResourceId(4, this.hintResId);
                                    // The default here is -1, so when the attribute is absent
                                    // onFinishInflate leaves the input type of all three fields
                                    // alone.
                                    this.inputType = typedArrayObtainStyledAttributes.getInt(0, this.inputType);
                                    this.boxBackgroundColor = typedArrayObtainStyledAttributes.getColor(1, ContextCompat.getColor(context, R.color.white));
                                    this.lines = typedArrayObtainStyledAttributes.getInt(6, this.lines);
                                    this.maxLines = typedArrayObtainStyledAttributes.getInt(7, this.maxLines);
                                    this.textResId = typedArrayObtainStyledAttributes.getResourceId(3, this.textResId);
                                    // singleLine defaults to false and boxBackgroundMode to 1 when
                                    // their attributes are absent.
                                    this.singleLine = typedArrayObtainStyledAttributes.getBoolean(5, false);
                                    this.boxBackgroundMode = typedArrayObtainStyledAttributes.getInteger(2, 1);
                                    // The array is recycled once every value has been copied into
                                    // fields, and it must not be read after this.
                                    typedArrayObtainStyledAttributes.recycle();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups returned null. The exception names the
        // resource in missingId.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final AutoCompleteTextView getAutoCompleteTextView() {
        AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = getBinding().actvRock;
        e_2.e(appCompatAutoCompleteTextView, "actvRock");
        return appCompatAutoCompleteTextView;
    }

    public final ViewRockEditTextBinding getBinding() {
        ViewRockEditTextBinding viewRockEditTextBinding = this.binding;
        e_2.c(viewRockEditTextBinding);
        return viewRockEditTextBinding;
    }

    public final MaterialButton getButton() {
        MaterialButton materialButton = getBinding().mbtnRock;
        e_2.e(materialButton, "mbtnRock");
        return materialButton;
    }

    public final TextInputEditText getTextInputEditText() {
        // Search mode has its own edit text. Every other mode, including outlined and password,
        // returns tietRock.
        return this.mode == this.MODE_SEARCH ? getBinding().tietRockSearch : getBinding().tietRock;
    }

    public final TextInputLayout getTextInputLayout() {
        int i6 = this.mode;
        // Outlined gives tilRockOutlined and search gives tilRockSearch. Basic, password and any
        // other value fall back to tilRock.
        return i6 == this.MODE_OUTLINED ? getBinding().tilRockOutlined : i6 == this.MODE_SEARCH ? getBinding().tilRockSearch : getBinding().tilRock;
    }

    @Override
    public final void onFinishInflate() {
        // Settings stored by the constructor are applied here, once the view has been inflated
        // from XML.
        super.onFinishInflate();
        int i6 = this.lines;
        // Lines, max lines and input type each go to all three text fields, whatever the mode.
        if (i6 != -1) {
            getBinding().tietRock.setLines(i6);
            getBinding().actvRock.setLines(i6);
            getBinding().tietRockSearch.setLines(i6);
        }
        int i8 = this.maxLines;
        if (i8 != -1) {
            getBinding().tietRock.setMaxLines(i8);
            getBinding().actvRock.setMaxLines(i8);
            getBinding().tietRockSearch.setMaxLines(i8);
        }
        int i9 = this.inputType;
        if (i9 != -1) {
            getBinding().tietRock.setInputType(i9);
            getBinding().actvRock.setInputType(i9);
            getBinding().tietRockSearch.setInputType(i9);
        }
        int i10 = this.textResId;
        if (i10 != -1) {
            // Only the button's label is set here, and the button becomes visible below only in
            // search mode.
            getBinding().mbtnRock.setText(getContext().getString(i10));
        }
        // Applied without a check, so an absent attribute still sets single-line to false on all
        // three fields.
        getBinding().tietRock.setSingleLine(this.singleLine);
        getBinding().actvRock.setSingleLine(this.singleLine);
        getBinding().tietRockSearch.setSingleLine(this.singleLine);
        // Everything is hidden first, then the branch below shows only what the mode needs.
        // Example: mode 4 shows the search box and the button, while mode 5 shows nothing.
        ViewUtils.hide(getBinding().tilRock);
        ViewUtils.hide(getBinding().tilRockOutlined);
        ViewUtils.hide(getBinding().tilRockSearch);
        ViewUtils.hide(getBinding().mbtnRock);
        int i11 = this.mode;
        if (i11 == this.MODE_BASIC) {
            ViewUtils.show(getBinding().tilRock);
        } else if (i11 == this.MODE_OUTLINED) {
            ViewUtils.show(getBinding().tilRockOutlined);
        } else if (i11 == this.MODE_PASSWORD) {
            ViewUtils.show(getBinding().tilRock);
            // Password mode reuses tilRock and sets end icon mode -1, the custom end-icon mode of
            // TextInputLayout, so that the ic_handy_eye drawable is shown as the end icon.
            getBinding().tilRock.setEndIconMode(-1);
            TextInputLayout textInputLayout = getBinding().tilRock;
            Context context = getContext();
            e_2.c(context);
            textInputLayout.setEndIconDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_handy_eye));
        } else if (i11 == this.MODE_SEARCH) {
            ViewUtils.show(getBinding().tilRockSearch);
            ViewUtils.show(getBinding().mbtnRock);
        }
        int i12 = this.hintResId;
        if (i12 != -1) {
            // The same hint string goes to all three fields, visible or not.
            getBinding().tietRock.setHint(getContext().getString(i12));
            getBinding().actvRock.setHint(getContext().getString(i12));
            getBinding().tietRockSearch.setHint(getContext().getString(i12));
        }
        // Background color goes to all three layouts, but background mode is set only on tilRock.
        getBinding().tilRock.setBoxBackgroundColor(this.boxBackgroundColor);
        getBinding().tilRockOutlined.setBoxBackgroundColor(this.boxBackgroundColor);
        getBinding().tilRockSearch.setBoxBackgroundColor(this.boxBackgroundColor);
        getBinding().tilRock.setBoxBackgroundMode(this.boxBackgroundMode);
        // DelayedRunnable, built with this view and 3, is posted on tietRockSearch. It runs at
        // least 5 ms later, after onFinishInflate has returned.
        getBinding().tietRockSearch.postDelayed(new DelayedRunnable(this, 3), 5L);
    }
}
