package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout rooted at a LinearLayout. getRoot() always returns rootLayout, never the
 * RecyclerView.
 */
public final class ListLayoutBinding
implements ViewBinding {
 public final LinearLayout rootLayout;
 public final RecyclerView recyclerView;

 public ListLayoutBinding(LinearLayout rootLayout, RecyclerView recyclerView) {
  this.rootLayout = rootLayout;
  this.recyclerView = recyclerView;
 }

 @Override
 public final View getRoot() {
  return rootLayout;
 }
}
