/*
 * Builds the strip at the start of a TextInputLayout, holding a start icon button followed by a
 * prefix text view, and keeps its visibility and padding in step with them. The constructor reads
 * styled attributes, sets up both children and then adds them in order. Setting the drawable
 * drives the icon's visibility, and each visibility change re-runs the padding and visibility
 * updates; the visibility update also calls back into the owning layout. onMeasure re-applies the
 * prefix padding on every measure pass.
 */
package app.textinput;

import a7.s_2;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.z0;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.mypet.R;

import m0.z_2;
import app.textinput.j_2;

@SuppressLint("ViewConstructor")
public final class StartIconLayout extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public final AppCompatTextView prefixTextView;
    public final CheckableImageButton startIconView;
    /**
     * When true, the prefix text view stays gone even if prefixText is set, because
     * updateVisibility() checks this flag.
     */
    public boolean hidden;
    /**
     * Stored so that setStartIconOnClickListener can pass the current long-click listener to j_2.d
     * together with the view.
     */
    public View.OnLongClickListener startIconOnLongClickListener;
    /**
     * Tint list and mode are passed to j_2.a and j_2.c when a drawable is set; the constructor
     * fills them before it sets the drawable.
     */
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    /**
     * Null means no prefix; the constructor turns empty text into null so it counts as absent.
     */
    public CharSequence prefixText;

    // The layout is shown when either the start icon or the prefix text is visible.
    public final void updateVisibility() {
        int prefixVisibility;
        // Visibility 0 and 8 are View.VISIBLE and View.GONE. Example: with the icon gone,
        // prefixText set and hidden false, prefixVisibility is 0 and the layout shows; with hidden
        // true both children are gone, so the layout is gone too.
        if (this.prefixText != null && !this.hidden) {
            prefixVisibility = 0;
        } else {
            prefixVisibility = 8;
        }
        boolean visible = startIconView.getVisibility() == 0 || prefixVisibility == 0;
        this.setVisibility(visible ? 0 : 8);
        this.prefixTextView.setVisibility(prefixVisibility);
        this.textInputLayout.v();
    }

    // Aligns the prefix text with the edit text's padding; without a start icon it takes the edit text's start padding.
    public final void updatePrefixTextViewPadding() {
        TextView editText = this.textInputLayout.x;
        // The method returns without change until the owning layout holds an edit text in x.
        if (editText == null) {
            return;
        }
        int startPadding = 0;
        // With the icon visible the prefix start padding stays 0, since the icon already fills the
        // space before the prefix.
        if (startIconView.getVisibility() != 0) {
            startPadding = z_2.e_2.f(editText);
        }
        AppCompatTextView prefixTextView = this.prefixTextView;
        // Top and bottom follow the edit text's compound padding so the prefix lines up with the
        // typed text; the end gap comes from a fixed dimension resource.
        int paddingTop = editText.getCompoundPaddingTop();
        int paddingEnd = getContext().getResources()
                .getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        int paddingBottom = editText.getCompoundPaddingBottom();
        z_2.e_2.k(prefixTextView, startPadding, paddingTop, paddingEnd, paddingBottom);
    }

    public final void setStartIconContentDescription(CharSequence contentDescription) {
        // This compares references, so only the same CharSequence instance skips the setter; an
        // equal but distinct one is set again.
        if (startIconView.getContentDescription() != contentDescription) {
            startIconView.setContentDescription(contentDescription);
        }
    }

    public final void setStartIconDrawable(Drawable drawable) {
        startIconView.setImageDrawable(drawable);
        if (drawable != null) {
            j_2.a(textInputLayout, startIconView, startIconTintList, startIconTintMode);
            setStartIconVisible(true);
            j_2.c(textInputLayout, startIconView, startIconTintList);
        } else {
            // A null drawable hides the icon and clears its click handler, long-click handler and
            // description, so none of them stay on an invisible button.
            setStartIconVisible(false);
            setStartIconOnClickListener(null);
            setStartIconOnLongClickListener(null);
            setStartIconContentDescription(null);
        }
    }

    public final void setStartIconVisible(boolean visible) {
        boolean isVisible = startIconView.getVisibility() == 0;
        // Acts only on a real change, and recomputes the padding before the visibility.
        if (isVisible != visible) {
            startIconView.setVisibility(visible ? 0 : 8);
            updatePrefixTextViewPadding();
            updateVisibility();
        }
    }

    public final void setStartIconOnClickListener(View.OnClickListener onClickListener) {
        CheckableImageButton startIconView = this.startIconView;
        View.OnLongClickListener onLongClickListener = this.startIconOnLongClickListener;
        startIconView.setOnClickListener(onClickListener);
        j_2.d(startIconView, onLongClickListener);
    }

    public final void setStartIconOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        startIconOnLongClickListener = onLongClickListener;
        CheckableImageButton startIconView = this.startIconView;
        startIconView.setOnLongClickListener(onLongClickListener);
        j_2.d(startIconView, onLongClickListener);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recomputes the prefix padding on each measure, so changes to the edit text's padding are
        // picked up without an explicit call.
        updatePrefixTextViewPadding();
    }

    public StartIconLayout(TextInputLayout textInputLayout, z0 attributes) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // The layout starts gone and updateVisibility() at the end sets its final state. In the
        // layout params, -2 and -1 are WRAP_CONTENT and MATCH_PARENT, and orientation 0 is
        // horizontal.
        setVisibility(8);
        setOrientation(0);
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        // Inflated with attachToRoot false, so the icon joins this layout only through the addView
        // call at the end.
        this.startIconView = (CheckableImageButton) LayoutInflater.from(getContext())
                .inflate(R.layout.design_text_input_start_icon, this, false);
        prefixTextView = new AppCompatTextView(getContext(), null);
        if (f7.c_2.e(getContext())) {
            m0.g_2.g((ViewGroup.MarginLayoutParams) startIconView.getLayoutParams(), 0);
        }
        // Starts with neither a click nor a long-click listener; the second call also sets the
        // stored long-click field to null.
        setStartIconOnClickListener(null);
        setStartIconOnLongClickListener(null);
        // Tint list and mode are read before the drawable, so setStartIconDrawable finds them
        // already in the fields.
        if (attributes.p(62)) {
            this.startIconTintList = f7.c_2.b(this.getContext(), attributes, 62);
        }
        if (attributes.p(63)) {
            this.startIconTintMode = s_2.d(attributes.j(63, -1), null);
        }
        if (attributes.p(61)) {
            this.setStartIconDrawable(attributes.g(61));
            if (attributes.p(60)) {
                this.setStartIconContentDescription(attributes.o(60));
            }
            startIconView.setCheckable(attributes.a(59, true));
        }
        prefixTextView.setVisibility(8);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        z_2.g_2.f(prefixTextView, 1);
        prefixTextView.setTextAppearance(attributes.m(55, 0));
        if (attributes.p(56)) {
            prefixTextView.setTextColor(attributes.c(56));
        }
        CharSequence text = attributes.o(54);
        // Empty text is stored as null so updateVisibility() treats it as no prefix, while the
        // view still receives the text as given.
        this.prefixText = !TextUtils.isEmpty(text) ? text : null;
        prefixTextView.setText(text);
        // Runs before the children are added. It reads the icon's visibility as
        // setStartIconDrawable left it, or as inflated when no drawable attribute is present.
        updateVisibility();
        // The icon is added first so it sits before the prefix in this horizontal row.
        addView(startIconView);
        addView(prefixTextView);
    }
}
