/*
 * Holds the eight views of one question-and-answer row, among them a LinearLayout root and a
 * ConstraintLayout answer block. The views arrive ready-made and are only stored.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding for row_question_and_answer; QandAAdapter looks the views up and builds it. */
public final class RowQuestionAndAnswerBinding implements ViewBinding {
  /**
   * This root is public and typed LinearLayout, while getRoot returns it only as View. Use the
   * field when LinearLayout methods are needed.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConstraintLayout layoutAnswer;

  @NonNull
  public final TextView tvAnsDate;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvNoAnswer;

  @NonNull
  public final TextView tvQueMasterName;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionDate;

  /**
   * Six of the seven views after root are TextViews taken by position, so the caller's argument
   * order decides which text lands in which field.
   */
  public RowQuestionAndAnswerBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout layoutAnswer, @NonNull TextView tvAnsDate,
      @NonNull TextView tvAnswer, @NonNull TextView tvNoAnswer, @NonNull TextView tvQueMasterName,
      @NonNull TextView tvQuestion, @NonNull TextView tvQuestionDate) {
    this.root = root;
    this.layoutAnswer = layoutAnswer;
    this.tvAnsDate = tvAnsDate;
    this.tvAnswer = tvAnswer;
    this.tvNoAnswer = tvNoAnswer;
    this.tvQueMasterName = tvQueMasterName;
    this.tvQuestion = tvQuestion;
    this.tvQuestionDate = tvQuestionDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
