/*
 * Shows town names in a RecyclerView and reports the Town under a tapped row to an
 * OnTownClickListener. The caller's list is kept as towns for counting, binding and click lookup,
 * while townsCopy holds a separate snapshot of its entries taken at construction.
 */
package app.cart2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CityItemBinding;

import com.jalroza.centrailized.model.response.Town;

import java.util.ArrayList;
import java.util.List;

import android.view.View;

public final class TownAdapter extends RecyclerView.Adapter {

    /**
     * This empty initial list is always replaced in the constructor by the caller's list.
     */
    public List<Town> towns = new ArrayList();
    public ArrayList townsCopy;

    public final class TownViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final CityItemBinding binding;

        public TownViewHolder(CityItemBinding binding1) {
            super(binding1.getLinearRoot());
            this.binding = binding1;
            binding1.getLinearRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            OnTownClickListener onTownClickListener = TownAdapter.this.itemClickListener;
            // getBindingAdapterPosition gives RecyclerView.NO_POSITION (-1) when the holder has no
            // current position, and get(-1) then throws IndexOutOfBoundsException.
            onTownClickListener.onTownSelected(TownAdapter.this.towns.get(getBindingAdapterPosition()));
        }
    }

    public OnTownClickListener itemClickListener;

    public TownAdapter(List<Town> townList, OnTownClickListener itemClickListener1) {
        super();
        ArrayList townsCopy = this.townsCopy = new ArrayList();
        this.towns = townList;
        this.itemClickListener = itemClickListener1;
        // The snapshot holds the entries as they were at construction; later edits to towns do not
        // reach it, and a null townList throws here.
        townsCopy.addAll(townList);
    }

    @Override
    public int getItemCount() {
        return towns.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CityItemBinding binding1 = CityItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new TownViewHolder(binding1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TownViewHolder viewHolder = (TownViewHolder) holder;
        String str = towns.get(position).getName();
        ((TextView) viewHolder.binding.photoView).setText(str);
    }

    public interface OnTownClickListener {
        void onTownSelected(Town town);
    }
}
