/*
 * RecyclerView adapter that shows one row per Policy in the given list. Rows are inflated from a
 * layout, its two text views are found by id and wrapped in a MemberLevelItemBinding, and binding
 * fills them with the policy title and its description rendered from HTML.
 */
package address;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.Policy;
import com.jalroza.mypet.R;

import app.binding.MemberLevelItemBinding;
import helpers.ViewInflater;
import viewutil.ViewUtils;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PolicyAdapter extends RecyclerView.Adapter<PolicyAdapter.PolicyViewHolder> {
    /**
     * Held by reference as passed to the constructor; getItemCount reads its size on each call, so
     * code that changes the list must notify the adapter.
     */
    public final List<Policy> policies;

    public static final class PolicyViewHolder extends RecyclerView.ViewHolder {
        public final MemberLevelItemBinding binding;

        public PolicyViewHolder(MemberLevelItemBinding memberLevelItemBinding) {
            super(memberLevelItemBinding.getRoot());
            this.binding = memberLevelItemBinding;
        }
    }

    public PolicyAdapter(List<Policy> list) {
        this.policies = list;
    }

    @Override
    public final int getItemCount() {
        return this.policies.size();
    }

    @Override
    public final PolicyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = ViewInflater.inflate(viewGroup, R.layout.rules_and_regulation_item_view, viewGroup, false);
        // missingId tracks the lookup under way, so the exception names the first required view
        // that is absent: a layout with tvRuleDesc but no tvRuleNum reports tvRuleNum.
        int missingId = R.id.tvRuleDesc;
        TextView ruleDescView = (TextView) ViewUtils.findChildViewById(view, R.id.tvRuleDesc);
        if (ruleDescView != null) {
            missingId = R.id.tvRuleNum;
            TextView ruleNumView = (TextView) ViewUtils.findChildViewById(view, R.id.tvRuleNum);
            if (ruleNumView != null) {
                return new PolicyViewHolder(new MemberLevelItemBinding((ConstraintLayout) view, ruleDescView, ruleNumView, 7));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(PolicyViewHolder policyViewHolder, int position) {
        PolicyViewHolder policyViewHolder2 = policyViewHolder;
        Policy policy = this.policies.get(position);
        // A null element at this position fails this check and throws.
        Intrinsics.checkNotNullParameter(policy, "p");
        ((TextView) policyViewHolder2.binding.tvMemberLevel).setText(policy.getTitle());
        // The description is decoded twice: first the escaped markup, then the markup itself.
        Spanned spanned = Html.fromHtml(Html.fromHtml(policy.getDescription(), 0).toString(), 0);
        ((TextView) policyViewHolder2.binding.tabSelectedML).setText(spanned);
    }
}
