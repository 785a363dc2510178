/*
 * Wraps the member point layout. inflate builds the view tree, and bind looks up eleven children
 * by id in order. bind throws a NullPointerException carrying the resource name of the first child
 * that is missing. The found views go both to OtpViewBinding's constructor and to this class's own
 * fields, so the same objects are reachable under either set of names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.jalroza.mypet.R;

/**
 * Binding of fragment_member_point. It is the layoutType 0 form of OtpViewBinding (same twelve views in the
 * same order), so callers that read the fragment's binding as an OtpViewBinding see errorText = tvMPExpireDate,
 * sendText = tvMemberDescription, resendText = tvMemberLevel and otpLayout = tvTotalMemberPoint.
 */
public final class FragmentMemberPointBinding extends OtpViewBinding {
  public final ImageView ivViewMoreReward;
  public final LinearLayout layoutReward;
  public final LinearLayout loadingLayout;
  public final RecyclerView rvRewardItemList;
  public final TextView tvMPExpireDate;
  public final TextView tvMemberDescription;
  public final TextView tvMemberLevel;
  public final TextView tvPromotion;
  public final TextView tvTotalMemberPoint;
  public final TextView tvViewMoreReward;
  public final View viewOne;

  /**
   * The twelve arguments go to the superclass first, in unchanged order. Reordering them here
   * would move views between superclass fields with no compile error wherever the types agree.
   */
  public FragmentMemberPointBinding(NestedScrollView rootView, ImageView ivViewMoreReward, LinearLayout layoutReward, LinearLayout loadingLayout, RecyclerView rvRewardItemList, TextView tvMPExpireDate, TextView tvMemberDescription, TextView tvMemberLevel, TextView tvPromotion, TextView tvTotalMemberPoint, TextView tvViewMoreReward, View viewOne) {
    super(rootView, ivViewMoreReward, layoutReward, loadingLayout, rvRewardItemList, tvMPExpireDate, tvMemberDescription, tvMemberLevel, tvPromotion, tvTotalMemberPoint, tvViewMoreReward, viewOne);
    // These fields point at the very objects passed to super, so a change made through either name
    // affects one view.
    this.ivViewMoreReward = ivViewMoreReward;
    this.layoutReward = layoutReward;
    this.loadingLayout = loadingLayout;
    this.rvRewardItemList = rvRewardItemList;
    this.tvMPExpireDate = tvMPExpireDate;
    this.tvMemberDescription = tvMemberDescription;
    this.tvMemberLevel = tvMemberLevel;
    this.tvPromotion = tvPromotion;
    this.tvTotalMemberPoint = tvTotalMemberPoint;
    this.tvViewMoreReward = tvViewMoreReward;
    this.viewOne = viewOne;
  }

  /**
   * rootView is not declared in this class, so it is the field OtpViewBinding's constructor
   * filled; this override returns it as a NestedScrollView.
   */
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout parameters come from a container and nothing is
   * attached.
   */
  public static FragmentMemberPointBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added with addView after inflating, so attachToParent true needs a non-null
   * parent.
   */
  public static FragmentMemberPointBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_member_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMemberPointBinding bind(View rootView) {
    // Holds the id of the current lookup, so after a break out of the block it names the view that
    // was missing.
    int id;
    // Any null lookup breaks out to the throw below; the constructor runs only when all eleven
    // views were found.
    missingId: {
      id = R.id.iv_view_more_reward;
      ImageView ivViewMoreReward = ViewBindings.findChildViewById(rootView, id);
      if (ivViewMoreReward == null) {
        break missingId;
      }
      id = R.id.layout_reward;
      LinearLayout layoutReward = ViewBindings.findChildViewById(rootView, id);
      if (layoutReward == null) {
        break missingId;
      }
      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      id = R.id.rvRewardItemList;
      RecyclerView rvRewardItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardItemList == null) {
        break missingId;
      }
      id = R.id.tvMPExpireDate;
      TextView tvMPExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMPExpireDate == null) {
        break missingId;
      }
      id = R.id.tvMemberDescription;
      TextView tvMemberDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDescription == null) {
        break missingId;
      }
      id = R.id.tvMemberLevel;
      TextView tvMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLevel == null) {
        break missingId;
      }
      id = R.id.tvPromotion;
      TextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }
      id = R.id.tvTotalMemberPoint;
      TextView tvTotalMemberPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMemberPoint == null) {
        break missingId;
      }
      id = R.id.tv_view_more_reward;
      TextView tvViewMoreReward = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreReward == null) {
        break missingId;
      }
      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }
      // Requires the layout root to be a NestedScrollView; any other root type fails here with a
      // ClassCastException.
      return new FragmentMemberPointBinding((NestedScrollView) rootView, ivViewMoreReward, layoutReward, loadingLayout, rvRewardItemList, tvMPExpireDate, tvMemberDescription, tvMemberLevel, tvPromotion, tvTotalMemberPoint, tvViewMoreReward, viewOne);
    }
    // Only reached after a break. getResourceName gives the id's full resource name for the
    // message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
