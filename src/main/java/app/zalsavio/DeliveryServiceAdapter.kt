/*
 * Shows a list of delivery services for a pre-order in a RecyclerView. Each row is inflated,
 * checked for every needed child view, and filled with the service's image, phone, name, estimated
 * days and fee. Tapping a row passes that service's id to the listener, and the row whose id
 * equals selectedId is marked selected. The adapter displays items, while allItems keeps the full
 * list copied at construction, so DeliveryServiceFilter can search allItems and rewrite items with
 * the matches.
 */
package app.zalsavio

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.VariantViewBinding
import com.bumptech.glide.Glide
import com.jalroza.mypet.R
import com.jalroza.orderdetail.data.model.PreOrderDetail.DeliveryServicePreOrder
import pricing.PriceFormatter
import androidx.viewbinding.ViewBindings

class DeliveryServiceAdapter(
    var items: ArrayList<DeliveryServicePreOrder>,
    @JvmField
    var selectedId: Int,
    @JvmField
    val listener: OnItemClickListener,
) : RecyclerView.Adapter<DeliveryServiceAdapter.DeliveryViewHolder>(),
    Filterable {
    interface OnItemClickListener {
        fun onItemClick(deliveryServiceId: Int)
    }

    class DeliveryViewHolder(
        val binding: VariantViewBinding,
    ) : RecyclerView.ViewHolder(
        binding.root,
    ) {
        companion object {
            @JvmField
            val VIEW_TYPE = 0
        }
    }

    /**
     * This copy is taken once at construction, and filtering only reads it, so clearing items
     * during a search does not lose entries.
     */
    var allItems: ArrayList<DeliveryServicePreOrder> = ArrayList(items)
    private val deliveryFilter: Filter = DeliveryServiceFilter(adapter = this)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DeliveryViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_delivery_service,
                parent,
                false,
            )

        // Id reported when a required child view is missing
        var missingId = R.id.imgDeli
        // Before each lookup, missingId is set to the id about to be checked, so a null lookup
        // leaves it on that first missing view; for example, if txtDeliFee is absent, the
        // exception names txtDeliFee.
        val imgDeli = ViewBindings.findChildViewById(view, R.id.imgDeli) as ImageView?
        if (imgDeli != null) {
            val layout = view as ConstraintLayout
            missingId = R.id.txtDeliEst
            val txtDeliEst = ViewBindings.findChildViewById(view, R.id.txtDeliEst) as TextView?
            if (txtDeliEst != null) {
                missingId = R.id.txtDeliFee
                val txtDeliFee = ViewBindings.findChildViewById(view, R.id.txtDeliFee) as TextView?
                if (txtDeliFee != null) {
                    missingId = R.id.txtDeliName
                    val txtDeliName = ViewBindings.findChildViewById(view, R.id.txtDeliName) as TextView?
                    if (txtDeliName != null) {
                        missingId = R.id.txtDeliPhone
                        val txtDeliPhone = ViewBindings.findChildViewById(view, R.id.txtDeliPhone) as TextView?
                        if (txtDeliPhone != null) {
                            val viewBinding =
                                VariantViewBinding(
                                    layout,
                                    imgDeli,
                                    layout,
                                    txtDeliEst,
                                    txtDeliFee,
                                    txtDeliName,
                                    txtDeliPhone,
                                    8,
                                )

                            return DeliveryViewHolder(viewBinding)
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId),
        )
    }

    override fun onBindViewHolder(
        holder: DeliveryViewHolder,
        position: Int,
    ) {
        val data = items[position]
        Glide
            .with(holder.binding.root)
            .load(data.imgPath)
            .placeholder(R.drawable.ic_preview_picture)
            .centerCrop()
            .into(holder.binding.primaryImage as ImageView)

        holder.binding.apply {
            (contentView as TextView).text = data.contactPh
            (footerText as TextView).text = data.deliveryServiceName
            "Est Delivery Day (${data.fromEstDeliveryDay}-${data.toEstDeliveryDay} Days)".also {
                // With fromEstDeliveryDay 2 and toEstDeliveryDay 5, this reads "Est Delivery Day
                // (2-5 Days)".
                titleText.text = it
            }
            val fee = data.deliveryFee
            // A null fee skips formatting and the row shows the fixed text "0 Ks"; otherwise the
            // fee is formatted as a Double and then given a currency.
            val formattedFee = if (fee != null) PriceFormatter.formatPrice(fee.toDouble()) else null
            subtitleText.text =
                if (formattedFee != null) PriceFormatter.withCurrency(formattedFee) else "0 Ks"
        }

        // The listener receives only the id, and the adapter does not change selectedId here, so
        // the highlight moves only once selectedId is updated and the row is rebound.
        holder.binding.root.setOnClickListener {
            listener.onItemClick(data.deliveryServiceId)
        }
        // This is set on every bind because views are recycled; a row reused for another service
        // would otherwise keep its old selection state.
        holder.binding.root.isSelected =
        selectedId == data.deliveryServiceId
    }

    override fun getFilter(): Filter = deliveryFilter
}
