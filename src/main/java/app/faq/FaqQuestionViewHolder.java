/*
 * Renders one FAQ question row. bind stores the question and fills the question and answer texts.
 * When the item is selected it shows the answer with the red icon; otherwise it hides the answer
 * and shows the white icon. Row clicks go to a DispatchClickListener built with this holder.
 */
package app.faq;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.MiscItemBinding;
import app.clicklisteners.DispatchClickListener;

import com.jalroza.centrailized.model.response.FAQQuestionVO;
import com.jalroza.mypet.R;
import kotlin.jvm.internal.Intrinsics;

public final class FaqQuestionViewHolder extends BindingViewHolder {
  public final MiscItemBinding binding;
  public final QuestionListener listener;
  public static final int VIEW_TYPE = 0;

  @Override
  public final void bind(Object obj) {
    FAQQuestionVO faqquestionvo = (FAQQuestionVO) obj;
    // A null item throws before any view changes.
    Intrinsics.checkNotNullParameter(faqquestionvo, "data");
    this.item = faqquestionvo;
    ((TextView) this.binding.imageView).setText(faqquestionvo.getQuestion());
    this.binding.textView.setText(faqquestionvo.getAnswer());
    // Both branches set visibility and icon, so a recycled row never keeps the previous item's
    // state; 0 shows the answer and 8 removes it from layout.
    if (faqquestionvo.isSelected()) {
      this.binding.textView.setVisibility(0);
      ((ImageView) this.binding.cardView).setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this.itemView.getContext(), R.drawable.ic_asset_faq_question_red));
    } else {
      this.binding.textView.setVisibility(8);
      ((ImageView) this.binding.cardView).setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this.itemView.getContext(), R.drawable.ic_asset_faq_question_white));
    }
  }

  public FaqQuestionViewHolder(MiscItemBinding miscItemBinding, QuestionListener questionListener) {
    super(miscItemBinding.asRelativeLayout());
    Intrinsics.checkNotNullParameter(questionListener, "delegate");
    final View itemView = this.itemView;
    Intrinsics.checkNotNullExpressionValue(itemView, "binding.root");
    this.binding = miscItemBinding;
    this.listener = questionListener;
    // Attached once at construction, so later rebinds change only item, not the listener.
    itemView.setOnClickListener(new DispatchClickListener(this, 9));
  }
}
