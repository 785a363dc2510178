/*
 * Renders one FAQ title row. bind stores the title and shows its name. It then applies the active
 * background with white text when the item is selected, or the non-active background with the
 * default text color when it is not. Row clicks go to a ViewClickListener built with this holder.
 */
package app.faq;

import android.view.View;
import android.widget.TextView;

import address.ViewClickListener;

import com.jalroza.centrailized.model.response.FAQTitleVO;
import com.jalroza.mypet.R;

import app.binding.MemberLevelItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FaqTitleViewHolder extends BindingViewHolder {
  public final MemberLevelItemBinding binding;
  public final TitleListener listener;
  public static final int VIEW_TYPE = 0;

  @Override
  public final void bind(Object obj) {
    FAQTitleVO faqtitlevo = (FAQTitleVO) obj;
    // A null item throws before any view changes.
    Intrinsics.checkNotNullParameter(faqtitlevo, "data");
    this.item = faqtitlevo;
    TextView textView = (TextView) this.binding.tvMemberLevel;
    String name = faqtitlevo.getName();
    // A null name shows as empty text instead of reaching setText as null.
    if (name == null) {
      name = "";
    }
    textView.setText(name);
    if (faqtitlevo.isSelected()) {
      // Background and text color are set in both branches, so a recycled row never keeps the
      // previous item's styling.
      this.itemView.setBackground(androidx.core.content.ContextCompat.getDrawable(this.itemView.getContext(), R.drawable.bg_faq_title_active));
      ((TextView) this.binding.tvMemberLevel).setTextColor(androidx.core.content.ContextCompat.getColor(this.itemView.getContext(), R.color.white));
    } else {
      this.itemView.setBackground(androidx.core.content.ContextCompat.getDrawable(this.itemView.getContext(), R.drawable.bg_faq_title_non_active));
      ((TextView) this.binding.tvMemberLevel).setTextColor(androidx.core.content.ContextCompat.getColor(this.itemView.getContext(), R.color.default_text_color));
    }
  }

  public FaqTitleViewHolder(MemberLevelItemBinding memberLevelItemBinding, TitleListener titleListener) {
    super(memberLevelItemBinding.getRelativeRoot());
    Intrinsics.checkNotNullParameter(titleListener, "delegate");
    final View itemView = this.itemView;
    Intrinsics.checkNotNullExpressionValue(itemView, "binding.root");
    this.binding = memberLevelItemBinding;
    this.listener = titleListener;
    // Attached once at construction, so later rebinds change only item, not the listener.
    itemView.setOnClickListener(new ViewClickListener(this, 13));
  }
}
