package app.productdetail;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.AnswerResponse;
import com.jalroza.centrailized.model.response.QAndAResponse;
import com.jalroza.mypet.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J7.5: the questions list of a product shows each question with its answer or the "no answer yet" line. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QandAAdapterTest {
    private final List<QAndAResponse> questions = Arrays.asList(
            new QAndAResponse(new AnswerResponse(7, "2024-01-02T10:00:00", "Yes, it fits."), "2024-01-01T09:00:00", "Mya", 1, "Does it fit a cat?", 3),
            new QAndAResponse(new AnswerResponse(0, "", ""), "2024-01-03T09:00:00", "Aung", 2, "Is it washable?", 4),
            new QAndAResponse(new AnswerResponse(0, "", ""), "2024-01-04T09:00:00", "Hla", 3, "Other colours?", 5));

    private View bind(QandAAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void answeredAndUnansweredQuestionsShow() {
        QandAAdapter adapter = new QandAAdapter(questions, "showAll");
        assertEquals(3, adapter.getItemCount());
        View answered = bind(adapter, 0);
        assertEquals("Does it fit a cat?", ((TextView) answered.findViewById(R.id.tvQuestion)).getText().toString());
        assertEquals("Mya", ((TextView) answered.findViewById(R.id.tvQueMasterName)).getText().toString());
        assertEquals("Yes, it fits.", ((TextView) answered.findViewById(R.id.tvAnswer)).getText().toString());
        assertEquals(View.VISIBLE, answered.findViewById(R.id.layoutAnswer).getVisibility());
        View open = bind(adapter, 1);
        assertEquals(View.VISIBLE, open.findViewById(R.id.tvNoAnswer).getVisibility());
        assertEquals(View.GONE, open.findViewById(R.id.layoutAnswer).getVisibility());
    }

    @Test
    public void showLessListsAtMostTwo() {
        assertEquals(2, new QandAAdapter(questions, "showLess").getItemCount());
        assertEquals(1, new QandAAdapter(questions.subList(0, 1), "showLess").getItemCount());
    }
}
