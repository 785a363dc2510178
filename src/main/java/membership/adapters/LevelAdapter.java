/*
 * Shows member levels as a single-selection list in a RecyclerView. Each row shows a level's name.
 * The row whose binding adapter position equals selectedPosition gets the visible marker and blue
 * text, and every other row gets gray text and a hidden marker. Row clicks are wired through a
 * DispatchClickListener built from the adapter, the row's item and its holder.
 */
package membership.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.DispatchClickListener;
import compat.AppResources;
import com.jalroza.centrailized.model.response.MemberLevel;
import com.jalroza.mypet.R;
import app.binding.MemberLevelItemBinding;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.LevelViewHolder> {
    /**
     * Receives the chosen level; the constructor rejects a null value.
     */
    public final OnLevelSelectedListener delegate;
    public List<MemberLevel> levels;

    /**
     * A value of -1 means nothing has been chosen yet. The first bind replaces it with
     * initialSelected, so with initialSelected 2 the row at position 2 is highlighted. The swap
     * only happens while the value is -1, so an initialSelected of -1 leaves it at -1.
     */
    public int selectedPosition=-1;
    public int initialSelected;

    public LevelAdapter(List<MemberLevel> memberLevelList,OnLevelSelectedListener delegate,int initialSelected) {
        Intrinsics.checkNotNullParameter(memberLevelList, "memberLevelList");
        Intrinsics.checkNotNullParameter(delegate,"delegate");
        this.levels = memberLevelList;
        this.delegate=delegate;
        this.initialSelected=initialSelected;
    }

    @Override
    public LevelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new LevelViewHolder(MemberLevelItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(LevelViewHolder holder, int position) {
        // Reads the item from the current levels list, the same list getItemCount measures.
        holder.bind(this.levels.get(position));
    }

    @Override
    public int getItemCount() {
        return this.levels.size();
    }

    public interface OnLevelSelectedListener {
        void onLevelSelected(MemberLevel item);
    }

    public final class LevelViewHolder extends RecyclerView.ViewHolder {
        public final MemberLevelItemBinding binding;

        public LevelViewHolder(MemberLevelItemBinding binding) {
            super(binding.getLinearRoot());
            this.binding=binding;
        }

        public void bind(MemberLevel memberLevelTitleItem) {
            Intrinsics.checkNotNullParameter(memberLevelTitleItem, "memberLevelTitleItem");
            // Until something is selected, fall back to the initially selected position.
            selectedPosition = selectedPosition==-1 ? initialSelected : selectedPosition;
            ((TextView) binding.tvMemberLevel).setText(memberLevelTitleItem.getName());
            View root=binding.getLinearRoot();
            // A new listener is created on every bind, so a recycled row always carries the item
            // it currently shows.
            root.setOnClickListener(new DispatchClickListener(LevelAdapter.this,memberLevelTitleItem,this,9));
            // Compares against the holder's adapter position rather than the bind argument. Both
            // branches set the color and the visibility, so a recycled row never keeps a previous
            // row's highlight.
            if(selectedPosition==getBindingAdapterPosition()) {
                binding.tabSelectedML.setVisibility(View.VISIBLE);
                ((TextView) binding.tvMemberLevel).setTextColor(AppResources.ContextColors.getColor(itemView.getContext(),R.color.colorBlue));
            } else {
                ((TextView) binding.tvMemberLevel).setTextColor(AppResources.ContextColors.getColor(itemView.getContext(),R.color.textGray));
                binding.tabSelectedML.setVisibility(View.GONE);
            }
        }

        public static final int VIEW_TYPE = 0;
    }
}
