/*
 * Callback for a tapped FAQ question, handed that question's model.
 */
package app.faq;

import com.jalroza.centrailized.model.response.FAQQuestionVO;

public interface QuestionListener {
  void onQuestionClick(FAQQuestionVO question);
}
