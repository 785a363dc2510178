/*
 * Wraps the points, coins, next-level and note texts of one member-level view so callers can reach
 * them without repeated lookups. bind finds all five texts under the given root and builds the
 * binding only when every one of them is present.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalroza.mypet.R;

/** Binding for layout_member_level_detail.xml: the member's points, coins and next-level texts. */
public final class MemberLevelDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView totalPointsText;
    @NonNull
    public final TextView availableCoinsText;
    @NonNull
    public final TextView nextLevelReqText;
    @NonNull
    public final TextView nextLevelText;
    @NonNull
    public final TextView noteText;

    public MemberLevelDetailBinding(@NonNull LinearLayout root, @NonNull TextView totalPointsText,
            @NonNull TextView availableCoinsText, @NonNull TextView nextLevelReqText,
            @NonNull TextView nextLevelText, @NonNull TextView noteText) {
        this.root = root;
        this.totalPointsText = totalPointsText;
        this.availableCoinsText = availableCoinsText;
        this.nextLevelReqText = nextLevelReqText;
        this.nextLevelText = nextLevelText;
        this.noteText = noteText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * All five lookups run before the single null check, and the message does not say which ID was
     * absent. A layout lacking only tvNote fails with the same text as one lacking all five.
     */
    @NonNull
    public static MemberLevelDetailBinding bind(@NonNull View rootView) {
        TextView totalPoints = ViewBindings.findChildViewById(rootView, R.id.tvTotalPoints);
        TextView availableCoins = ViewBindings.findChildViewById(rootView, R.id.tvAvailableCoins);
        TextView nextLevelReq = ViewBindings.findChildViewById(rootView, R.id.tvNextLevelReq);
        TextView nextLevel = ViewBindings.findChildViewById(rootView, R.id.tvNextLevel);
        TextView note = ViewBindings.findChildViewById(rootView, R.id.tvNote);
        if (totalPoints == null || availableCoins == null || nextLevelReq == null || nextLevel == null || note == null) {
            throw new NullPointerException("Missing required view in layout_member_level_detail");
        }
        // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException
        // even though every child was found.
        return new MemberLevelDetailBinding((LinearLayout) rootView, totalPoints, availableCoins, nextLevelReq, nextLevel, note);
    }
}
