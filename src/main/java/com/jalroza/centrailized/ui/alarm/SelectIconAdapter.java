/*
 * Shows a list of icon strings, each loaded with Glide into a card, and marks one card as
 * selected. The constructor stores the icon list, a default index and an IconSelectListener. The
 * selection starts at defaultIndex on the first bind, and each card gets a ClickHandler carrying
 * the adapter, its holder and its icon string.
 */
package com.jalroza.centrailized.ui.alarm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.jalroza.mypet.R;

import java.util.List;

import app.binding.MemberLevelItemBinding;
import app.startup.ClickHandler;

public final class SelectIconAdapter extends RecyclerView.Adapter<SelectIconAdapter.IconViewHolder> {
  public final List<String> icons;
  /**
   * -1 means no selection yet; onBindViewHolder replaces it with defaultIndex the first time any
   * row binds.
   */
  public int selectedIndex = -1;
  public final int defaultIndex;
  public final IconSelectListener itemClickListener;

  public SelectIconAdapter(@NonNull List<String> selectIconList, int defaultIndex, @NonNull IconSelectListener itemClickListener) {
    super();
    icons = selectIconList;
    this.defaultIndex = defaultIndex;
    this.itemClickListener = itemClickListener;
  }

  @NonNull
  @Override
  public IconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_in_selected_icon, parent, false);
    // missingId tracks the view being looked up, so the exception below names the first one absent
    // from the layout.
    int missingId = R.id.cardRemind;
    MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(v, R.id.cardRemind);
    if (card != null) {
      missingId = R.id.iv_item_addCategory;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(v, R.id.iv_item_addCategory);
      if (icon != null) {
        // The inflated root itself must be a MaterialCardView for this cast; the last argument 11
        // is passed as given.
        MemberLevelItemBinding binding = new MemberLevelItemBinding((MaterialCardView) v, card, icon, 11);
        return new IconViewHolder(binding);
      }
    }
    String resourceName = v.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }



  @Override
  public void onBindViewHolder(@NonNull IconViewHolder viewHolder, int position) {
    String selectIconVO = icons.get(position);
    if (selectedIndex == -1) {
      this.selectedIndex = defaultIndex;
    }
    ((MaterialCardView) viewHolder.binding.tabSelectedML).setSelected(selectedIndex == viewHolder.getBindingAdapterPosition());
    Glide.with(viewHolder.itemView.getContext()).load(selectIconVO).into((ImageView) viewHolder.binding.tvMemberLevel);
    ((MaterialCardView) viewHolder.binding.tabSelectedML).setOnClickListener(new ClickHandler(this, viewHolder, selectIconVO, 1));
  }

  @Override
  public int getItemCount() {
    return icons.size();
  }

  public interface IconSelectListener {
    void onIconSelected(String icon, int position);
  }

  public final class IconViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_ICON = 0;
    public final MemberLevelItemBinding binding;

    public IconViewHolder(MemberLevelItemBinding binding) {
      super((MaterialCardView) binding.rootView);
      this.binding = binding;
    }
  }
}
