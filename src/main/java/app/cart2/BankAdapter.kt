/*
 * Builds a plain ImageView for each row in code, with no layout file. On binding, it compares the
 * bank's id with selectedId to pick the view's state and image URL. selectedId is a val and a tap
 * only reports the bank, so moving the highlight takes a new adapter.
 */
package app.cart2

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalroza.centrailized.model.response.BankResponse

/** The grid of banks to pay into: each bank's logo, the chosen one (selectedId) in its selected form; a tap reports the bank. */
class BankAdapter(
    private val banks: List<BankResponse>,
    private val selectedId: Int,
    private val listener: ReviewListener
) : RecyclerView.Adapter<BankAdapter.BankViewHolder>() {

    interface ReviewListener {
        fun onBankSelected(bank: BankResponse)
    }

    class BankViewHolder(val logo: ImageView) : RecyclerView.ViewHolder(logo)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        /**
         * 72 dp converted to pixels and truncated: at density 2.0 that is 144 px, and at 1.5 it is
         * 108.
         */
        val size = (72 * parent.resources.displayMetrics.density).toInt()
        val logo = ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return BankViewHolder(logo)
    }

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        val bank = banks[position]
        val selected = bank.id == selectedId
        holder.logo.isSelected = selected
        holder.logo.contentDescription = bank.name
        // Glide.with(view) ties the load to the view's lifecycle, and into() on a recycled view
        // cancels its earlier request, so a fast scroll does not paint a stale logo.
        Glide.with(holder.logo).load(if (selected) bank.selectUrl else bank.url).into(holder.logo)
        holder.logo.setOnClickListener { listener.onBankSelected(bank) }
    }

    override fun getItemCount(): Int = banks.size
}
