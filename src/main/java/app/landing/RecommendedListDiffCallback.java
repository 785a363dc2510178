/*
 * Lets DiffUtil compare an old and a new list of recommended lists by id and title. Entries with
 * equal ids count as the same item, and their contents also match only when the titles are equal,
 * so a title change leads to a rebind rather than a removal and an insertion.
 */
package app.landing;

import androidx.recyclerview.widget.DiffUtil;

import com.jalroza.centrailized.model.response.GetRecommendList;

import java.util.List;

public final class RecommendedListDiffCallback extends DiffUtil.Callback {
    public final List<GetRecommendList.RecommendedList> newItems;
    public final List<GetRecommendList.RecommendedList> oldItems;

    /**
     * The first argument is the old list and the second the new one; passing them in the other
     * order reverses the updates DiffUtil computes.
     */
    public RecommendedListDiffCallback(List<GetRecommendList.RecommendedList> list, List<GetRecommendList.RecommendedList> list2) {
        super();
        this.oldItems = list;
        this.newItems = list2;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Objects.equals treats two null titles as equal and a single null title as different.
        return this.oldItems.get(oldItemPosition)
                       .getId() == this.newItems.get(newItemPosition)
                       .getId() && java.util.Objects.equals(this.oldItems.get(oldItemPosition)
                               .getTitle(), this.newItems.get(newItemPosition)
                               .getTitle());
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity rests on the id alone, so two entries that share an id count as one item even
        // when their titles differ.
        return this.oldItems.get(oldItemPosition)
                .getId() == this.newItems.get(newItemPosition)
                .getId();
    }

    @Override
    public final int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldItems.size();
    }
}
