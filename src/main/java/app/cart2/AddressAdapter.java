/*
 * Shows delivery addresses in a RecyclerView, one row per DeliveryAddressResp, and turns row taps
 * into calls on an AddressClickListener. onCreateViewHolder inflates the row layout, finds each
 * required child view and wraps them in a StatusRowBinding held by an AddressViewHolder.
 * onBindViewHolder then fills that binding from the address at the given position. The list and
 * listener are set once at construction and read on every bind and count, so the list must not
 * change without the adapter being notified.
 */
package app.cart2;

import app.cart.DispatchClickListener;
import app.brand.listeners.ClickAction;
import app.binding.StatusRowBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalroza.centrailized.model.response.DeliveryAddressResp;
import com.jalroza.mypet.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AddressAdapter extends RecyclerView.Adapter {
    public final AddressClickListener listener;
    /**
     * Kept as passed in; getItemCount and onBindViewHolder read it directly.
     */
    public final List<DeliveryAddressResp> addresses;

    public AddressAdapter(List<DeliveryAddressResp> addressList, AddressClickListener addressClickListener) {
        this.addresses = addressList;
        this.listener = addressClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // layout root must be a RelativeLayout, as it is cast below.
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_select_address, parent, false);
        // Id of the child view looked up last, reported when it is missing
        int missingId = R.id.ivAddressLabel;
        // Each lookup runs only if the previous one succeeded, and missingId is advanced just
        // before it, so the first null leaves missingId naming that view; e.g. if tvAddress is
        // absent, missingId is R.id.tvAddress when the throw is reached.
        ImageView ivAddressLabel = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAddressLabel);
        if (ivAddressLabel != null) {
            missingId = R.id.ivDeleteAddress;
            ImageView ivDeleteAddress = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDeleteAddress);
            if (ivDeleteAddress != null) {
                missingId = R.id.ivEditAddress;
                ImageView ivEditAddress = (ImageView) ViewBindings.findChildViewById(view, R.id.ivEditAddress);
                if (ivEditAddress != null) {
                    missingId = R.id.layoutAddressInfo;
                    LinearLayout layoutAddressInfo = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutAddressInfo);
                    if (layoutAddressInfo != null) {
                        missingId = R.id.layoutLandMartkSA;
                        LinearLayout layoutLandMartkSA = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutLandMartkSA);
                        if (layoutLandMartkSA != null) {
                            missingId = R.id.radAddress;
                            ImageView radAddress = (ImageView) ViewBindings.findChildViewById(view, R.id.radAddress);
                            if (radAddress != null) {
                                missingId = R.id.tvAddress;
                                TextView tvAddress = (TextView) ViewBindings.findChildViewById(view, R.id.tvAddress);
                                if (tvAddress != null) {
                                    missingId = R.id.tvAddressLable;
                                    TextView tvAddressLable = (TextView) ViewBindings.findChildViewById(view, R.id.tvAddressLable);
                                    if (tvAddressLable != null) {
                                        missingId = R.id.tvLandMark;
                                        TextView tvLandMark = (TextView) ViewBindings.findChildViewById(view, R.id.tvLandMark);
                                        if (tvLandMark != null) {
                                            // A layout whose root is another view type fails here
                                            // with ClassCastException instead of reaching the
                                            // NullPointerException below.
                                            RelativeLayout rootLayout = (RelativeLayout) view;
                                            StatusRowBinding binding = new StatusRowBinding(rootLayout, ivAddressLabel,
                                                    ivDeleteAddress, ivEditAddress, layoutAddressInfo, layoutLandMartkSA,
                                                    radAddress, tvAddress, tvAddressLable, tvLandMark);
                                            return new AddressViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AddressViewHolder holder = (AddressViewHolder) viewHolder;
        // Throws IndexOutOfBoundsException if the list shrank without the adapter being notified.
        DeliveryAddressResp address = this.addresses.get(position);
        // Both branches set the state because holders are recycled; without the false branch a row
        // reused from a selected address would stay marked.
        if (address.getSelected()) {
            ((ImageView) holder.binding.fifthView).setSelected(true);
        } else {
            ((ImageView) holder.binding.fifthView).setSelected(false);
        }
        String label = address.getLabelName();
        // A null or empty label is shown as Other, and the same value drives the icon choice
        // below, so an unlabeled address gets the generic location icon.
        if (label == null || label.length() == 0) {
            label = "Other";
        } else {
            label = address.getLabelName();
        }
        ((TextView) holder.binding.subtitleText).setText(label);

        // The township is left out when it equals the fixed all-township string; e.g. address 12
        // Main St, township North, city Y gives 12 Main St, North, Y, while the all-township value
        // gives 12 Main St, Y. The city is appended in both cases.
        StringBuilder addressText = !Intrinsics.areEqual(address.getTownshipName(),
                "All Township (\u1019\u103c\u102d\u102f\u1014\u101a\u103a\u1021\u102c\u1038\u101c\u102f\u1036\u1038)")
                ? new StringBuilder().append(address.getAddress()).append(", ").append(address.getTownshipName())
                : new StringBuilder().append(address.getAddress());
        ((TextView) holder.binding.titleText).setText(addressText.append(", ").append(address.getCityName()).toString());

        LinearLayout layoutLandMartkSA = (LinearLayout) holder.binding.fourthView;
        String landmark = address.getLandmark();
        // 8 is View.GONE and 0 is View.VISIBLE, so the landmark row is hidden for a null or empty
        // landmark and shown again when a recycled row binds one that has it.
        layoutLandMartkSA.setVisibility(landmark == null || landmark.length() == 0 ? 8 : 0);
        ((TextView) holder.binding.detailText).setText(address.getLandmark());

        // Each case confirms the label with equals before picking an icon; matching is
        // case-sensitive, so only Home and Work get their own icons, while home, work or any other
        // label falls back to the generic location icon.
        switch (label.hashCode()) {
            case 2255103:
                if (label.equals("Home")) {
                    ((ImageView) holder.binding.iconView).setImageResource(R.drawable.ic_home);
                    break;
                } else {
                    ((ImageView) holder.binding.iconView).setImageResource(R.drawable.ic_asset_location_mypet);
                    break;
                }
            case 76517104:
                label.equals("Other");
                ((ImageView) holder.binding.iconView).setImageResource(R.drawable.ic_asset_location_mypet);
                break;
            case 2702129:
                if (label.equals("Work")) {
                    ((ImageView) holder.binding.iconView).setImageResource(R.drawable.ic_work);
                    break;
                } else {
                    ((ImageView) holder.binding.iconView).setImageResource(R.drawable.ic_asset_location_mypet);
                    break;
                }
            default:
                ((ImageView) holder.binding.iconView).setImageResource(R.drawable.ic_asset_location_mypet);
                break;
        }
        ((RelativeLayout) holder.binding.getRootLayout()).setOnClickListener(new ClickAction(this, holder, 8));
        ((ImageView) holder.binding.firstView).setOnClickListener(new DispatchClickListener(address, holder, this, 1));
    }

    @Override
    public int getItemCount() {
        return this.addresses.size();
    }

    /**
     * Holds one row's binding and routes clicks on its registered views to the adapter's listener
     * by view id.
     */
    public final class AddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final StatusRowBinding binding;

        public AddressViewHolder(StatusRowBinding binding) {
            super(binding.getRootLayout());
            this.binding = binding;
            ((ImageView) binding.fifthView).setOnClickListener(this);
            ((ImageView) binding.secondView).setOnClickListener(this);
            ((ImageView) binding.firstView).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Integer num;
            // A null view gives a null id, which ends in the silent return below.
            if (view != null) {
                num = Integer.valueOf(view.getId());
            } else {
                num = null;
            }
            // Only the edit and radio ids reach the listener; a click on any other registered view
            // is ignored. getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the
            // holder is no longer bound, and that value is passed on unchecked.
            if (num == null || num.intValue() != R.id.ivEditAddress) {
                if (num != null && num.intValue() == R.id.radAddress) {
                    AddressAdapter.this.listener.onSelectAddress(getBindingAdapterPosition());
                    return;
                }
                return;
            }
            AddressAdapter.this.listener.onEditAddress(getBindingAdapterPosition());
        }
    }

    /**
     * Each callback receives the adapter position of the tapped row; onEditAddress and
     * onSelectAddress are called from AddressViewHolder.onClick.
     */
    public interface AddressClickListener {
        void onDeleteAddress(int i);

        void onEditAddress(int i);

        void onSelectAddress(int i);
    }
}
