/*
 * Shows a list of cities as clickable rows, writing each city's name into its row and passing the
 * clicked City to an OnCityClickListener. Rows are counted, bound and clicked from cities.
 */
package app.cart2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.City;

import java.util.ArrayList;
import java.util.List;

import app.binding.CityItemBinding;

public final class CityAdapter extends RecyclerView.Adapter {
    public CityAdapter.OnCityClickListener clickListener;
    public ArrayList filteredCities;
    public List<City> cities;

    public CityAdapter(List<City> cityList, CityAdapter.OnCityClickListener itemClickListener) {
        super();
        this.cities = new ArrayList();
        this.filteredCities = new ArrayList();
        // cities keeps a reference to the given list, so later changes to it show up in the rows,
        // while filteredCities holds a separate copy of its entries.
        this.cities = cityList;
        this.clickListener = itemClickListener;
        this.filteredCities.addAll(cityList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CityItemBinding binding = CityItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new CityViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CityViewHolder viewHolder = (CityViewHolder)holder;
        // The name is read from cities at the bound position and shown in the binding's photoView,
        // cast to a TextView.
        String name = ((City)this.cities.get(position)).getName();
        TextView nameView = (TextView)viewHolder.binding.photoView;
        nameView.setText(name);
    }

    @Override
    public int getItemCount() {
        List list = this.cities;
        return list.size();
    }

    public final class CityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final CityItemBinding binding;

        public CityViewHolder(CityItemBinding binding) {
            super(binding.getLinearRoot());
            this.binding = binding;
            binding.getLinearRoot().setOnClickListener((View.OnClickListener)this);
        }

        /**
         * Looks the city up by the holder's current adapter position when the row is clicked, so a
         * moved row reports the city it now shows.
         */
        @Override
        public void onClick(View v) {
            CityAdapter.OnCityClickListener listener = CityAdapter.this.clickListener;
            listener.onCityClick((City)CityAdapter.this.cities.get(this.getAdapterPosition()));
        }
    }

    public interface OnCityClickListener {
        void onCityClick(City city);
    }
}
