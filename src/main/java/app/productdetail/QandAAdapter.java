/*
 * Turns a list of QAndAResponse items into question-and-answer rows for a RecyclerView.
 * onCreateViewHolder inflates row_question_and_answer, confirms each required child view exists
 * and wraps them in a binding held by QandAViewHolder. onBindViewHolder then fills in the question
 * text, the asker name and a formatted question date. After that it shows either an answer block
 * or a no-answer notice. The mode string given at construction caps the row count at two when it
 * equals "showLess".
 */
package app.productdetail;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RowQuestionAndAnswerBinding;
import com.jalroza.centrailized.model.response.QAndAResponse;
import com.jalroza.mypet.R;
import android.view.LayoutInflater;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class QandAAdapter extends RecyclerView.Adapter {
    /**
     * Read by position on every bind. The adapter keeps the list reference it was given, so
     * changes to the list show only after the owner notifies the adapter.
     */
    public final List<QAndAResponse> questions;
    /**
     * Compared against "showLess" in getItemCount. Any other value, including null, shows every
     * item.
     */
    public final String mode;

    public static final class QandAViewHolder extends RecyclerView.ViewHolder {
        public final RowQuestionAndAnswerBinding binding;

        /**
         * Suppresses the lint check for a SimpleDateFormat built without an explicit Locale, so
         * parsing uses the device's default locale and time zone. Each holder owns its own
         * instance.
         */
        @SuppressLint({"SimpleDateFormat"})
        public final SimpleDateFormat dateFormat;

        public QandAViewHolder(RowQuestionAndAnswerBinding rowBinding) {
            super(rowBinding.root);
            this.binding = rowBinding;
            rowBinding.root.getContext();
            // Expects date and time to the second, separated by a literal T. parse reads from the
            // start of the string, so extra trailing text after the seconds is ignored. A string
            // that does not begin in this form throws ParseException.
            this.dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        }
    }

    public QandAAdapter(List<QAndAResponse> qandaList, String mode) {
        super();
        // A null list fails fast here with an exception naming qandaList. mode may be null.
        Intrinsics.checkNotNullParameter(qandaList, "qandaList");
        this.questions = qandaList;
        this.mode = mode;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Returns the full size unless mode is "showLess" and there are at least two items, in
        // which case it returns 2. Traced: 5 items with "showLess" gives 2, 1 item with "showLess"
        // gives 1, and 5 items with any other mode gives 5.
        return questions.size() < 2 || !Intrinsics.areEqual(mode, "showLess") ? questions.size() : 2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout params from the XML apply.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_question_and_answer, parent, false);
        // Starts at ivAns so that, if the first lookup fails, the exception names it. Each else
        // branch below overwrites it with the id whose lookup returned null.
        int missingId = R.id.ivAns;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivAns);
        if (imageView != null) {
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivQuestion);
            if (imageView2 != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutAnswer);
                if (constraintLayout != null) {
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAnsDate);
                    if (textView != null) {
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAnswer);
                        if (textView2 != null) {
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNoAnswer);
                            if (textView3 != null) {
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvQueMasterName);
                                if (textView4 != null) {
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvQuestion);
                                    if (textView5 != null) {
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvQuestionDate);
                                        if (textView6 != null) {
                                            // Reached only when every lookup succeeded. The root
                                            // is cast to LinearLayout, so a different root type in
                                            // the layout fails here with ClassCastException.
                                            return new QandAViewHolder(new RowQuestionAndAnswerBinding((LinearLayout) inflate, constraintLayout, textView, textView2, textView3, textView4, textView5, textView6));
                                        } else {
                                            missingId = R.id.tvQuestionDate;
                                        }
                                    } else {
                                        missingId = R.id.tvQuestion;
                                    }
                                } else {
                                    missingId = R.id.tvQueMasterName;
                                }
                            } else {
                                missingId = R.id.tvNoAnswer;
                            }
                        } else {
                            missingId = R.id.tvAnswer;
                        }
                    } else {
                        missingId = R.id.tvAnsDate;
                    }
                } else {
                    missingId = R.id.layoutAnswer;
                }
            } else {
                missingId = R.id.ivQuestion;
            }
        }
        // Every failed lookup falls through to here. getResourceName turns the id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            QandAViewHolder qandAViewHolder = (QandAViewHolder) viewHolder;
            // position stays within 0..getItemCount()-1, which never exceeds the list size, so get
            // stays in range even when rows are capped at 2.
            QAndAResponse qAndAResponse = questions.get(position);
            Intrinsics.checkNotNullParameter(qAndAResponse, "data");
            qandAViewHolder.binding.tvQuestion.setText(qAndAResponse.getText());
            qandAViewHolder.binding.tvQueMasterName.setText(qAndAResponse.getName());
            // Throws ParseException for a timestamp not in the holder's pattern, and the catch
            // below rethrows it as is.
            Date createdDate = qandAViewHolder.dateFormat.parse(qAndAResponse.getCreatedDateTime());
            Intrinsics.checkNotNull(createdDate);
            // The raw timestamp, the row's context and the parsed epoch milliseconds go to
            // DateTextFormatter, whose output becomes the displayed question date.
            String queDate = new androidx.appcompat.widget.DateTextFormatter(qAndAResponse.getCreatedDateTime(), qandAViewHolder.itemView.getContext()).format(createdDate.getTime(), false);
            qandAViewHolder.binding.tvQuestionDate.setText(queDate);
            // An answer id of 0 marks a question with no answer. Both branches set both
            // visibilities because holders are reused: a row that last showed an answer must hide
            // it when rebound to an unanswered question, and the reverse.
            if (qAndAResponse.getAnserResponse().getAnswerId() == 0) {
                TextView textView = qandAViewHolder.binding.tvNoAnswer;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvNoAnswer");
                textView.setVisibility(0);
                ConstraintLayout constraintLayout = qandAViewHolder.binding.layoutAnswer;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutAnswer");
                // 8 is View.GONE, so the hidden answer block takes no space in the row. The return
                // that follows skips the answer text and date work.
                constraintLayout.setVisibility(8);
                return;
            }
            qandAViewHolder.binding.tvNoAnswer.setVisibility(8);
            qandAViewHolder.binding.layoutAnswer.setVisibility(0);
            qandAViewHolder.binding.tvAnswer.setText(String.valueOf(qAndAResponse.getAnserResponse().getText()));
            // The answer timestamp goes through the same parser and the same formatter steps as
            // the question date.
            Date answerCreatedDate = qandAViewHolder.dateFormat.parse(qAndAResponse.getAnserResponse().getCreatedDateTime());
            Intrinsics.checkNotNull(answerCreatedDate);
            String answerDate = new androidx.appcompat.widget.DateTextFormatter(qAndAResponse.getAnserResponse().getCreatedDateTime(), qandAViewHolder.itemView.getContext()).format(answerCreatedDate.getTime(), false);
            qandAViewHolder.binding.tvAnsDate.setText(answerDate);
        } catch (Throwable thrown) {
            // Rethrows checked parse errors without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler asks for no throws
     * clause. The cast is erased at run time, so the original throwable, checked or not,
     * propagates unchanged. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...) so that the compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
