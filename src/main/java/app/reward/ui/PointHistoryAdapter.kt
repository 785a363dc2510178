/*
 * Binds a list of PointHistory records into RecyclerView rows. onCreateViewHolder inflates a
 * PointHistroyItemViewBinding and wraps it in PointHistoryViewHolder. onBindViewHolder then reads
 * the record at the row's position, fills the remark and a date text, and picks a layout by
 * configMemberPointTypeId that sets texts, colors, the icon and which optional views appear. The
 * unit label given at construction is adjusted per row by pluralizeUnit before it is shown. Rows
 * are recycled, so the branches set the visibility of the optional views they control instead of
 * relying on the previous row's state.
 */
package app.reward.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalroza.centrailized.model.response.PointHistory
import com.jalroza.mypet.R
import com.jalroza.mypet.databinding.PointHistroyItemViewBinding
import animation.notification.TimeUtils
import animation.notification.formatNumberWithSeparators
import animation.notification.setFormattedIsoDate

/**
 * pointUnit is the raw unit label shared by every row; each bind derives its own singular or
 * plural form from it.
 */
class PointHistoryAdapter(
    private val pointHistroyList: List<PointHistory>,
    private val pointUnit: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The view model's history lists are untyped Java lists; each holds PointHistory items. */
    @Suppress("UNCHECKED_CAST")
    constructor(pointHistroyList: java.util.ArrayList<*>, pointUnit: String) : this(pointHistroyList as List<PointHistory>, pointUnit)


    /**
     * Binding runs in three steps: remark and date first, then one branch per type id, with any
     * unlisted id falling into the final else. The branches overwrite different sets of views, so
     * a view a branch leaves untouched keeps whatever the previous row bound to this holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PointHistoryViewHolder
        // The position comes from RecyclerView and indexes the same list that getItemCount
        // measures.
        val history = pointHistroyList[position]
        // This local shadows the field, which is why the raw label must be read as this.pointUnit.
        // For example, a point of 1 with "Coins" gives "Coin", while 5 keeps "Coins".
        val pointUnit = viewHolder.pluralizeUnit(history.point, this.pointUnit)
        // createdDate is parsed and turned into a relative string by TimeUtils; the checks below
        // only compare or search that string.
        val relativeTime = TimeUtils.relativeTime.toRelativeString(TimeUtils.RelativeTime.parseDate(history.createdDate))

        viewHolder.binding.tvName.text = history.remark
        when {
            // Either of the two shortest relative results is shown as the same "Just now" text.
            relativeTime == "Just now" || relativeTime == "a minute" -> {
                viewHolder.binding.tvEarnDate.text = "Just now"
            }
            // Entries older than a week show the full date instead of a relative time
            relativeTime!!.contains("w ago") || relativeTime.contains("mon ago") || relativeTime.contains("y ago") -> {
                // The view and the raw createdDate are handed to setFormattedIsoDate to fill in
                // the date text.
                setFormattedIsoDate(viewHolder.binding.tvEarnDate, history.createdDate)
            }
            else -> {
                // Any other relative string, such as one in hours or days, is shown exactly as
                // returned.
                viewHolder.binding.tvEarnDate.text = relativeTime
            }
        }

        when {
            // Type 1 is the only branch that widens the point to Long and formats it with
            // separators; the amount gets a plus sign and green colors.
            history.configMemberPointTypeId == 1 -> {
                viewHolder.binding.tvOrderNo.visibility = View.VISIBLE
                viewHolder.binding.tvEarnPoint.visibility = View.VISIBLE
                viewHolder.binding.tvCustomOrder.visibility = View.GONE
                viewHolder.binding.tvCustomOrderId.visibility = View.GONE
                viewHolder.binding.tvCustomOrderTemp.visibility = View.GONE
                viewHolder.binding.tvCustomNoteDes.visibility = View.GONE
                viewHolder.binding.tvCustomNote.visibility = View.GONE
                viewHolder.binding.tvCustomTemp.visibility = View.GONE
                // A voucher "A12" shows as "#A12"; a null or empty voucher leaves the text empty
                // while the view stays visible.
                viewHolder.binding.tvOrderNo.text = if (!history.voucherNo.isNullOrEmpty()) "#${history.voucherNo}" else ""
                // A productCount of 0 hides the item text. The suffix below gives "1 item, " for 1
                // and "3 items, " for 3.
                viewHolder.binding.tvItem.visibility = if (history.productCount != 0) View.VISIBLE else View.GONE
                val orderUniq = if (history.productCount > 1) " items" else " item"
                viewHolder.binding.tvItem.text = "${history.productCount}${orderUniq}, "
                // The price shows only when totalAmt is above 0, e.g. 5000 gives "5000 Ks".
                viewHolder.binding.tvPrice.visibility = if (history.totalAmt > 0) View.VISIBLE else View.GONE
                viewHolder.binding.tvPrice.text = "${history.totalAmt} Ks"
                viewHolder.binding.tvMember.visibility = View.GONE
                viewHolder.binding.tvEarnPoint.setTextColor(Color.parseColor("#42B72A"))
                viewHolder.binding.tvTag.setTextColor(Color.parseColor("#55BF10"))
                viewHolder.binding.tvTag.text = "ရရှိသည်"
                viewHolder.binding.tvEarnPoint.text = "+${history.point.toLong().formatNumberWithSeparators()} $pointUnit"
                viewHolder.binding.ivProfile.setImageResource(R.drawable.ic_get_point_order)
            }
            history.configMemberPointTypeId == 7 || history.configMemberPointTypeId == 3 -> {
                viewHolder.binding.tvName.visibility = View.VISIBLE
                // The list is destructured in the order tag, icon, color, and its elements are
                // typed Any. The casts below depend on that order, so a reordered listOf would
                // fail at bind time.
                val (tag, icon, tagColor) = when (history.configMemberPointTypeId) {
                    // Type 3 gets the "Level Up" text, icon and green color. Type 7 reaches the
                    // else and gets "Level Down" in red.
                    3 -> listOf(
                        "Level Up",
                        R.drawable.ic_level_up,
                        Color.parseColor("#55BF10")
                    )
                    else -> listOf("Level Down", R.drawable.ic_level_down, Color.RED)
                }
                viewHolder.binding.tvTag.text = tag as String
                viewHolder.binding.ivProfile.setImageResource(icon as Int)
                viewHolder.binding.tvTag.setTextColor(tagColor as Int)
                viewHolder.binding.tvCustomOrder.visibility = View.GONE
                viewHolder.binding.tvCustomOrderId.visibility = View.GONE
                viewHolder.binding.tvCustomOrderTemp.visibility = View.GONE
                viewHolder.binding.tvPrice.visibility = View.GONE
                viewHolder.binding.tvCustomNoteDes.visibility = View.GONE
                viewHolder.binding.tvCustomNote.visibility = View.GONE
                viewHolder.binding.tvCustomTemp.visibility = View.GONE
                viewHolder.binding.tvOrderNo.visibility = View.GONE
                viewHolder.binding.tvEarnPoint.visibility = View.GONE
                viewHolder.binding.tvItem.visibility = View.GONE
                viewHolder.binding.tvEarnPoint.text = "-${history.point} $pointUnit"
                viewHolder.binding.tvMember.visibility = View.GONE
                viewHolder.binding.tvMember.text = history.remark
            }
            // Types 9 and 10 share red tag and amount colors and hide the order, price and note
            // views; the inner if decides the tag, icon and whether the amount and voucher show.
            history.configMemberPointTypeId == 9 || history.configMemberPointTypeId == 10 -> {
                viewHolder.binding.tvName.visibility = View.VISIBLE
                viewHolder.binding.tvOrderNo.visibility = View.GONE

                if (history.configMemberPointTypeId == 9) {
                    // The tag uses the pluralized local unit, so a single expired point with unit
                    // "Coins" reads "Coin Expired".
                    viewHolder.binding.tvTag.text = "$pointUnit Expired"
                    viewHolder.binding.tvEarnPoint.visibility = View.VISIBLE
                    viewHolder.binding.tvOrderNo.visibility = View.VISIBLE
                    viewHolder.binding.tvOrderNo.text = if (!history.voucherNo.isNullOrEmpty()) "#${history.voucherNo}" else ""
                    viewHolder.binding.ivProfile.setImageResource(R.drawable.ic_point_expired)
                } else {
                    // Type 10 hides the amount and writes the remark into tvName, the same text
                    // already set before the type switch.
                    viewHolder.binding.tvTag.text = "Level Expired"
                    viewHolder.binding.tvEarnPoint.visibility = View.GONE
                    viewHolder.binding.tvName.text = history.remark
                    viewHolder.binding.ivProfile.setImageResource(R.drawable.ic_level_expired)
                }
                viewHolder.binding.tvTag.setTextColor(Color.RED)

                viewHolder.binding.tvCustomOrder.visibility = View.GONE
                viewHolder.binding.tvCustomOrderId.visibility = View.GONE
                viewHolder.binding.tvCustomOrderTemp.visibility = View.GONE
                viewHolder.binding.tvPrice.visibility = View.GONE
                viewHolder.binding.tvCustomNoteDes.visibility = View.GONE
                viewHolder.binding.tvCustomNote.visibility = View.GONE
                viewHolder.binding.tvCustomTemp.visibility = View.GONE
                viewHolder.binding.tvItem.visibility = View.GONE
                viewHolder.binding.tvEarnPoint.setTextColor(Color.RED)
                // Unlike the other branches, this amount has no sign prefix.
                viewHolder.binding.tvEarnPoint.text = "${history.point} $pointUnit"
                viewHolder.binding.tvMember.visibility = View.GONE
                viewHolder.binding.tvMember.text = history.remark
            }
            // For type 4, the remark text decides the styling: a remark containing "You deducted"
            // gets red texts and a minus sign, anything else gets green texts and a plus sign.
            history.configMemberPointTypeId == 4 -> {
                viewHolder.binding.tvMember.visibility = View.GONE
                viewHolder.binding.tvItem.visibility = View.VISIBLE
                viewHolder.binding.tvEarnPoint.visibility = View.VISIBLE
                viewHolder.binding.tvOrderNo.visibility = View.VISIBLE
                if (history.remark.contains("You deducted")) {
                    viewHolder.binding.tvItem.text = "Deducted"
                    viewHolder.binding.tvOrderNo.text = "Deducted $pointUnit"
                    viewHolder.binding.tvTag.text = "Deducted"
                    viewHolder.binding.tvTag.setTextColor(Color.RED)
                    viewHolder.binding.tvEarnPoint.setTextColor(Color.RED)
                    viewHolder.binding.tvEarnPoint.text = "-${history.point} $pointUnit"
                } else {
                    viewHolder.binding.tvOrderNo.text = "Giving coins"
                    viewHolder.binding.tvItem.text = "Earned"
                    viewHolder.binding.tvTag.setTextColor(Color.parseColor("#55BF10"))
                    viewHolder.binding.tvEarnPoint.setTextColor(Color.parseColor("#42B72A"))
                    viewHolder.binding.tvEarnPoint.text = "+${history.point} $pointUnit"
                    viewHolder.binding.tvTag.text = "ရရှိသည်"
                }
                viewHolder.binding.tvPrice.visibility = View.GONE
                // The three order views appear only for a non-empty orderId, and the three note
                // views below only for a non-empty note.
                viewHolder.binding.tvCustomOrder.visibility = if (history.orderId.isNullOrEmpty()) View.GONE else View.VISIBLE
                viewHolder.binding.tvCustomOrderId.visibility = if (history.orderId.isNullOrEmpty()) View.GONE else View.VISIBLE
                viewHolder.binding.tvCustomOrderTemp.visibility = if (history.orderId.isNullOrEmpty()) View.GONE else View.VISIBLE
                viewHolder.binding.tvCustomNoteDes.visibility = if (history.note.isNullOrEmpty()) View.GONE else View.VISIBLE
                viewHolder.binding.tvCustomNote.visibility = if (history.note.isNullOrEmpty()) View.GONE else View.VISIBLE
                viewHolder.binding.tvCustomTemp.visibility = if (history.note.isNullOrEmpty()) View.GONE else View.VISIBLE
                viewHolder.binding.tvCustomOrderId.text = history.orderId
                viewHolder.binding.tvCustomNoteDes.text = history.note
                viewHolder.binding.ivProfile.setImageResource(R.drawable.ic_point_received_give_coin)

            }
            // Type 8 always uses the deduction styling from type 4, without checking the remark,
            // and the same orderId and note visibility rules.
            history.configMemberPointTypeId == 8 -> {
                viewHolder.binding.tvItem.text = "Deducted"
                viewHolder.binding.tvOrderNo.text = "Deducted $pointUnit"
                viewHolder.binding.tvTag.text = "Deducted"
                viewHolder.binding.tvOrderNo.visibility = View.VISIBLE
                viewHolder.binding.tvEarnPoint.visibility = View.VISIBLE
                viewHolder.binding.tvTag.setTextColor(Color.RED)
                viewHolder.binding.tvEarnPoint.setTextColor(Color.RED)
                viewHolder.binding.tvEarnPoint.text = "-${history.point} $pointUnit"

                viewHolder.binding.tvPrice.visibility = View.GONE
                viewHolder.binding.tvCustomOrder.visibility = if (history.orderId.isNullOrEmpty()) View.GONE else View.VISIBLE
                viewHolder.binding.tvCustomOrderId.visibility = if (history.orderId.isNullOrEmpty()) View.GONE else View.VISIBLE
                viewHolder.binding.tvCustomOrderTemp.visibility = if (history.orderId.isNullOrEmpty()) View.GONE else View.VISIBLE
                viewHolder.binding.tvMember.visibility = View.GONE
                viewHolder.binding.tvCustomNoteDes.visibility = if (history.note.isNullOrEmpty()) View.GONE else View.VISIBLE
                viewHolder.binding.tvCustomNote.visibility = if (history.note.isNullOrEmpty()) View.GONE else View.VISIBLE
                viewHolder.binding.tvCustomTemp.visibility = if (history.note.isNullOrEmpty()) View.GONE else View.VISIBLE
                viewHolder.binding.tvCustomOrderId.text = history.orderId
                viewHolder.binding.tvCustomNoteDes.text = history.note
                viewHolder.binding.ivProfile.setImageResource(R.drawable.ic_point_received_give_coin)


            }
            else -> {
                // Any other type id uses the type 1 order layout (voucher, item count and price),
                // but with red colors, a minus sign and an unformatted point value.
                viewHolder.binding.tvCustomOrder.visibility = View.GONE
                viewHolder.binding.tvCustomOrderId.visibility = View.GONE
                viewHolder.binding.tvCustomOrderTemp.visibility = View.GONE
                viewHolder.binding.tvCustomNoteDes.visibility = View.GONE
                viewHolder.binding.tvCustomNote.visibility = View.GONE
                viewHolder.binding.tvCustomTemp.visibility = View.GONE
                viewHolder.binding.tvEarnPoint.setTextColor(Color.RED)
                viewHolder.binding.tvTag.setTextColor(Color.RED)

                viewHolder.binding.tvMember.visibility = View.GONE
                viewHolder.binding.tvOrderNo.visibility = View.VISIBLE
                viewHolder.binding.tvEarnPoint.visibility = View.VISIBLE
                viewHolder.binding.tvOrderNo.text = if (!history.voucherNo.isNullOrEmpty()) "#${history.voucherNo}" else ""
                viewHolder.binding.tvItem.visibility = if (history.productCount != 0) View.VISIBLE else View.GONE
                val orderUniq = if (history.productCount > 1) " items" else " item"
                viewHolder.binding.tvItem.visibility = if (history.productCount != 0) View.VISIBLE else View.GONE
                viewHolder.binding.tvItem.text = "${history.productCount}${orderUniq}, "
                viewHolder.binding.tvPrice.visibility = if (history.totalAmt > 0) View.VISIBLE else View.GONE
                viewHolder.binding.tvPrice.text = "${history.totalAmt} Ks"
                viewHolder.binding.tvEarnPoint.text = "-${history.point} $pointUnit"
                viewHolder.binding.tvTag.text = "\u1021\u101e\u102f\u1036\u1038\u1015\u103c\u102f\u101c\u102d\u102f\u1000\u103a\u101e\u100a\u103a"
                viewHolder.binding.ivProfile.setImageResource(R.drawable.ic_used_point_order)
            }
        }
    }


    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            PointHistroyItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PointHistoryViewHolder(binding)
    }

    /**
     * The count is read from the list on each call, so a caller that changes the list's contents
     * must notify the adapter to keep positions in step.
     */
    override fun getItemCount(): Int = pointHistroyList.size

    inner class PointHistoryViewHolder(val binding: PointHistroyItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Drops a trailing "s" from the unit when at most one point is shown
        fun pluralizeUnit(
            point: Int,
            unit: String
        ): String {
            // The check ignores case, so "COINS" becomes "COIN" as well. A point of 0 or less also
            // counts as single, so 0 with "Coins" gives "Coin".
            return if (point <= 1 && unit.last().toString().lowercase() == "s")
                unit.dropLast(1)
            else
                unit
        }
    }
}
