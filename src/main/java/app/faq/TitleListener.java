/*
 * Callback for a tapped FAQ title, handed that title's model.
 */
package app.faq;

import com.jalroza.centrailized.model.response.FAQTitleVO;

public interface TitleListener {
  void onTitleClicked(FAQTitleVO title);
}
