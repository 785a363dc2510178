/*
 * Shows one row per AvailableCity, each built from row_city_item_view with the city's name set
 * into its tvAddressName text. The list given to the constructor is used directly, so its size and
 * order are the adapter's item count and order.
 */
package delivery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.mypet.R;

import java.util.List;

/**
 * Lists the names of the cities a delivery service reaches, in the delivery service's city dialog.
 */
public final class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.CityViewHolder> {
    /**
     * Read on every bind and count, so changes to it show only after the adapter is notified.
     */
    public final List<CartResponseData.AvailableCity> cities;

    public CityListAdapter(List<CartResponseData.AvailableCity> cities) {
        this.cities = cities;
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_city_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        // position is always below getItemCount, which is the list's current size.
        holder.name.setText(cities.get(position).getCityName());
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    public static final class CityViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public CityViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and then reused for each city bound to it.
            this.name = itemView.findViewById(R.id.tvAddressName);
        }
    }
}
