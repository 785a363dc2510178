/*
 * Base RecyclerView holder: subclasses render a W in bind and keep it in item.
 */
package app.faq;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BindingViewHolder<W> extends RecyclerView.ViewHolder {
  public W item;

  public BindingViewHolder(View view) {
    super(view);
  }

  public abstract void bind(W data);
}
