/*
 * Binds the profile screen's layout to typed fields and groups a few of its views into two small
 * holder classes. bind looks each id up under the root in a fixed order inside the labelled block
 * missingId. The first null breaks out with id still holding that lookup's id, so the
 * NullPointerException after the block names the missing view. Only when every lookup succeeds
 * does bind cast the root to NestedScrollView and call the public constructor. The constructor
 * stores most views as given, stores nameEditText under three names, and wraps includePf with
 * layoutMyCouponList, layoutIdCard and layoutExchangeReward in IncludePf, and layoutRedeem with
 * tvRedeemTitle in LayoutRedeem.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalroza.mypet.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileBinding2 implements ViewBinding {
  /**
   * Private, unlike the other fields; callers reach it through getRoot.
   */
  private final NestedScrollView rootView;
  /**
   * Most fields below hold one looked-up view each. etName, valueText, editGroup and viewGroup
   * repeat views already held by other fields, and includePf and layoutRedeem are holder objects
   * built in the constructor.
   */
  public final LinearLayout dataDeletion;
  public final LinearLayout dateContainer;
  public final LinearLayout faqLy;
  public final LinearLayout layoutAbout;
  public final LinearLayout layoutChangeLanguage;
  public final LinearLayout layoutEditName;
  public final LinearLayout layoutEmail;
  public final LinearLayout layoutLoading;
  public final LinearLayout layoutLogout;
  public final LinearLayout layoutShowName;
  public final LinearLayout layoutToAcceptPoint;
  public final LinearLayout layoutWishList;
  public final LinearLayout memberLayout;
  public final LinearLayout parentLayout;
  public final LinearLayout petCard;
  public final LinearLayout petLy;
  public final LinearLayout petRuleLy;
  public final LinearLayout tempLayout;
  public final RelativeLayout rlFAQ;
  public final RelativeLayout rlShopLocation;
  public final RelativeLayout rlUserManualGuide;
  public final TextView EmailTextView;
  public final TextView changeAddressTextView;
  public final TextView changeDobTextView;
  public final TextView changeLogoName;
  public final TextView changePasswordTextView;
  public final TextView changePhoneNumberTextView;
  public final TextView logoutTextView;
  public final TextView pointHistoryTextView;
  public final TextView ruleTextView;
  public final TextView tvAboutVersion;
  public final TextView tvChooseLanguage;
  public final TextView tvDataDeletion;
  public final TextView tvDob;
  public final TextView tvHelp;
  public final TextView tvMemberLevel;
  public final TextView tvMemberLevelLbl;
  public final TextView tvNextLevel;
  public final TextView tvPetAll;
  public final TextView tvTotalPoint;
  public final TextView tvTotalWishListCount;
  public final TextView tvVersion;
  public final TextView txtWish;
  /**
   * Typed as plain View, as is lineDeletion, so the lookup in bind accepts any view class for
   * these ids.
   */
  public final View linePetRule;
  public final View lineDeletion;
  public final CircleImageView profileImage;
  public final ImageView changeImage;
  public final ImageView ivAbout;
  public final ImageView imgMemberLevel;
  public final RecyclerView rvPetList;
  /**
   * nameEditText, etName and valueText are all set from the same constructor argument, so they are
   * one EditText under three names. Setting text or listeners through any of them affects the same
   * widget.
   */
  public final EditText nameEditText;
  public final EditText etName;
  public final EditText valueText;
  /**
   * Holds the same view as layoutShowName, and viewGroup holds the same view as layoutEditName.
   * Changing visibility through either name changes the one underlying view.
   */
  public final LinearLayout editGroup;
  public final LinearLayout viewGroup;
  public final Button editButton;
  public final Button cancelButton;
  /**
   * Not the includePf LinearLayout itself but a holder built in the constructor; the LinearLayout
   * is at includePf.root.
   */
  public final IncludePf includePf;
  /**
   * A holder built in the constructor; the layoutRedeem LinearLayout is reached as
   * layoutRedeem.root.
   */
  public final LayoutRedeem layoutRedeem;

  /**
   * Arguments are positional, and many neighbours share a type, such as the long run of
   * LinearLayouts. Swapping two of them in a call still compiles but binds the wrong views, so the
   * order must match bind's call exactly. The last six arguments are not stored in fields of their
   * own; they only feed the two holder objects.
   */
  public ProfileBinding2(NestedScrollView rootView, LinearLayout dataDeletion, LinearLayout dateContainer, LinearLayout faqLy, LinearLayout layoutAbout, LinearLayout layoutChangeLanguage, LinearLayout layoutEditName, LinearLayout layoutEmail, LinearLayout layoutLoading, LinearLayout layoutLogout, LinearLayout layoutShowName, LinearLayout layoutToAcceptPoint, LinearLayout layoutWishList, LinearLayout memberLayout, LinearLayout parentLayout, LinearLayout petCard, LinearLayout petLy, LinearLayout petRuleLy, LinearLayout tempLayout, RelativeLayout rlFAQ, RelativeLayout rlShopLocation, RelativeLayout rlUserManualGuide, TextView EmailTextView, TextView changeAddressTextView, TextView changeDobTextView, TextView changeLogoName, TextView changePasswordTextView, TextView changePhoneNumberTextView, TextView logoutTextView, TextView pointHistoryTextView, TextView ruleTextView, TextView tvAboutVersion, TextView tvChooseLanguage, TextView tvDataDeletion, TextView tvDob, TextView tvHelp, TextView tvMemberLevel, TextView tvMemberLevelLbl, TextView tvNextLevel, TextView tvPetAll, TextView tvTotalPoint, TextView tvTotalWishListCount, TextView tvVersion, TextView txtWish, View linePetRule, View lineDeletion, CircleImageView profileImage, ImageView changeImage, ImageView ivAbout, ImageView imgMemberLevel, RecyclerView rvPetList, EditText nameEditText, Button editButton, Button cancelButton, LinearLayout includePf, LinearLayout layoutRedeem, RelativeLayout layoutMyCouponList, RelativeLayout layoutIdCard, RelativeLayout layoutExchangeReward, TextView tvRedeemTitle) {
    this.rootView = rootView;
    this.dataDeletion = dataDeletion;
    this.dateContainer = dateContainer;
    this.faqLy = faqLy;
    this.layoutAbout = layoutAbout;
    this.layoutChangeLanguage = layoutChangeLanguage;
    this.layoutEditName = layoutEditName;
    this.layoutEmail = layoutEmail;
    this.layoutLoading = layoutLoading;
    this.layoutLogout = layoutLogout;
    this.layoutShowName = layoutShowName;
    this.layoutToAcceptPoint = layoutToAcceptPoint;
    this.layoutWishList = layoutWishList;
    this.memberLayout = memberLayout;
    this.parentLayout = parentLayout;
    this.petCard = petCard;
    this.petLy = petLy;
    this.petRuleLy = petRuleLy;
    this.tempLayout = tempLayout;
    this.rlFAQ = rlFAQ;
    this.rlShopLocation = rlShopLocation;
    this.rlUserManualGuide = rlUserManualGuide;
    this.EmailTextView = EmailTextView;
    this.changeAddressTextView = changeAddressTextView;
    this.changeDobTextView = changeDobTextView;
    this.changeLogoName = changeLogoName;
    this.changePasswordTextView = changePasswordTextView;
    this.changePhoneNumberTextView = changePhoneNumberTextView;
    this.logoutTextView = logoutTextView;
    this.pointHistoryTextView = pointHistoryTextView;
    this.ruleTextView = ruleTextView;
    this.tvAboutVersion = tvAboutVersion;
    this.tvChooseLanguage = tvChooseLanguage;
    this.tvDataDeletion = tvDataDeletion;
    this.tvDob = tvDob;
    this.tvHelp = tvHelp;
    this.tvMemberLevel = tvMemberLevel;
    this.tvMemberLevelLbl = tvMemberLevelLbl;
    this.tvNextLevel = tvNextLevel;
    this.tvPetAll = tvPetAll;
    this.tvTotalPoint = tvTotalPoint;
    this.tvTotalWishListCount = tvTotalWishListCount;
    this.tvVersion = tvVersion;
    this.txtWish = txtWish;
    this.linePetRule = linePetRule;
    this.lineDeletion = lineDeletion;
    this.profileImage = profileImage;
    this.changeImage = changeImage;
    this.ivAbout = ivAbout;
    this.imgMemberLevel = imgMemberLevel;
    this.rvPetList = rvPetList;
    this.nameEditText = nameEditText;
    this.etName = nameEditText;
    this.valueText = nameEditText;
    // The listeners' names: tapping the name (case 0) hides editGroup and shows viewGroup, the name form.
    this.editGroup = layoutShowName;
    this.viewGroup = layoutEditName;
    this.editButton = editButton;
    this.cancelButton = cancelButton;
    // The holder receives views that bind found by searching the whole root, not by searching
    // inside includePf. If the same id appeared elsewhere under the root, the lookup could return
    // that view instead.
    this.includePf = new IncludePf(includePf, layoutMyCouponList, layoutIdCard, layoutExchangeReward);
    this.layoutRedeem = new LayoutRedeem(layoutRedeem, tvRedeemTitle);
  }

  /**
   * The return type is narrowed to NestedScrollView, so callers get the scrolling container
   * without a cast.
   */
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static ProfileBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for layout params, with attachToRoot false, and adds the root by hand when
   * attachToParent is true. In that case parent must be non-null, or addView throws
   * NullPointerException.
   */
  public static ProfileBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_mypet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is declared outside the labelled block so that its last value is still readable after a
   * break, when the exception message is built.
   */
  public static ProfileBinding2 bind(View rootView) {
    int id;
    // A labelled block rather than a loop. break missingId jumps to the throw after the block,
    // while a full pass returns from inside it, so the code after the block runs only when a view
    // is missing.
    missingId: {
      // Each step assigns id before its lookup. On a break, id is therefore the id that was not
      // found; for example, if dateContainer is absent, id is R.id.dateContainer and the message
      // names that resource.
      id = R.id.dataDeletion;
      // The generic lookup takes its type from the local variable, so a view of another class
      // throws ClassCastException here rather than yielding null.
      LinearLayout dataDeletion = ViewBindings.findChildViewById(rootView, id);
      if (dataDeletion == null) {
        break missingId;
      }
      id = R.id.dateContainer;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }
      id = R.id.faqLy;
      LinearLayout faqLy = ViewBindings.findChildViewById(rootView, id);
      if (faqLy == null) {
        break missingId;
      }
      id = R.id.layoutAbout;
      LinearLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }
      id = R.id.layoutChangeLanguage;
      LinearLayout layoutChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeLanguage == null) {
        break missingId;
      }
      id = R.id.layoutEditName;
      LinearLayout layoutEditName = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditName == null) {
        break missingId;
      }
      id = R.id.layoutEmail;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }
      id = R.id.layoutLoading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      id = R.id.layoutLogout;
      LinearLayout layoutLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogout == null) {
        break missingId;
      }
      id = R.id.layoutShowName;
      LinearLayout layoutShowName = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowName == null) {
        break missingId;
      }
      id = R.id.layoutToAcceptPoint;
      LinearLayout layoutToAcceptPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutToAcceptPoint == null) {
        break missingId;
      }
      id = R.id.layoutWishList;
      LinearLayout layoutWishList = ViewBindings.findChildViewById(rootView, id);
      if (layoutWishList == null) {
        break missingId;
      }
      id = R.id.memberLayout;
      LinearLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }
      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      id = R.id.petCard;
      LinearLayout petCard = ViewBindings.findChildViewById(rootView, id);
      if (petCard == null) {
        break missingId;
      }
      id = R.id.petLy;
      LinearLayout petLy = ViewBindings.findChildViewById(rootView, id);
      if (petLy == null) {
        break missingId;
      }
      id = R.id.petRuleLy;
      LinearLayout petRuleLy = ViewBindings.findChildViewById(rootView, id);
      if (petRuleLy == null) {
        break missingId;
      }
      id = R.id.tempLayout;
      LinearLayout tempLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempLayout == null) {
        break missingId;
      }
      id = R.id.rlFAQ;
      RelativeLayout rlFAQ = ViewBindings.findChildViewById(rootView, id);
      if (rlFAQ == null) {
        break missingId;
      }
      id = R.id.rlShopLocation;
      RelativeLayout rlShopLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlShopLocation == null) {
        break missingId;
      }
      id = R.id.rlUserManualGuide;
      RelativeLayout rlUserManualGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlUserManualGuide == null) {
        break missingId;
      }
      id = R.id.EmailTextView;
      TextView EmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (EmailTextView == null) {
        break missingId;
      }
      id = R.id.changeAddressTextView;
      TextView changeAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressTextView == null) {
        break missingId;
      }
      id = R.id.changeDobTextView;
      TextView changeDobTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeDobTextView == null) {
        break missingId;
      }
      id = R.id.changeLogoName;
      TextView changeLogoName = ViewBindings.findChildViewById(rootView, id);
      if (changeLogoName == null) {
        break missingId;
      }
      id = R.id.changePasswordTextView;
      TextView changePasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTextView == null) {
        break missingId;
      }
      id = R.id.changePhoneNumberTextView;
      TextView changePhoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneNumberTextView == null) {
        break missingId;
      }
      id = R.id.logoutTextView;
      TextView logoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (logoutTextView == null) {
        break missingId;
      }
      id = R.id.pointHistoryTextView;
      TextView pointHistoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointHistoryTextView == null) {
        break missingId;
      }
      id = R.id.ruleTextView;
      TextView ruleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ruleTextView == null) {
        break missingId;
      }
      id = R.id.tvAboutVersion;
      TextView tvAboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutVersion == null) {
        break missingId;
      }
      id = R.id.tvChooseLanguage;
      TextView tvChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLanguage == null) {
        break missingId;
      }
      id = R.id.tvDataDeletion;
      TextView tvDataDeletion = ViewBindings.findChildViewById(rootView, id);
      if (tvDataDeletion == null) {
        break missingId;
      }
      id = R.id.tvDob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }
      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }
      id = R.id.tvMemberLevel;
      TextView tvMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLevel == null) {
        break missingId;
      }
      id = R.id.tvMemberLevelLbl;
      TextView tvMemberLevelLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLevelLbl == null) {
        break missingId;
      }
      id = R.id.tvNextLevel;
      TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }
      id = R.id.tvPetAll;
      TextView tvPetAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPetAll == null) {
        break missingId;
      }
      id = R.id.tvTotalPoint;
      TextView tvTotalPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoint == null) {
        break missingId;
      }
      id = R.id.tvTotalWishListCount;
      TextView tvTotalWishListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWishListCount == null) {
        break missingId;
      }
      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }
      id = R.id.txtWish;
      TextView txtWish = ViewBindings.findChildViewById(rootView, id);
      if (txtWish == null) {
        break missingId;
      }
      id = R.id.linePetRule;
      View linePetRule = ViewBindings.findChildViewById(rootView, id);
      if (linePetRule == null) {
        break missingId;
      }
      id = R.id.lineDeletion;
      View lineDeletion = ViewBindings.findChildViewById(rootView, id);
      if (lineDeletion == null) {
        break missingId;
      }
      id = R.id.profileImage;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }
      id = R.id.changeImage;
      ImageView changeImage = ViewBindings.findChildViewById(rootView, id);
      if (changeImage == null) {
        break missingId;
      }
      id = R.id.ivAbout;
      ImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }
      id = R.id.imgMemberLevel;
      ImageView imgMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgMemberLevel == null) {
        break missingId;
      }
      id = R.id.rvPetList;
      RecyclerView rvPetList = ViewBindings.findChildViewById(rootView, id);
      if (rvPetList == null) {
        break missingId;
      }
      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }
      id = R.id.editButton;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      // includePf and layoutRedeem are found as plain LinearLayouts. The views the holders need
      // are looked up next from rootView, not from within these containers.
      id = R.id.includePf;
      LinearLayout includePf = ViewBindings.findChildViewById(rootView, id);
      if (includePf == null) {
        break missingId;
      }
      id = R.id.layoutRedeem;
      LinearLayout layoutRedeem = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedeem == null) {
        break missingId;
      }
      id = R.id.layoutMyCouponList;
      RelativeLayout layoutMyCouponList = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyCouponList == null) {
        break missingId;
      }
      id = R.id.layoutIdCard;
      RelativeLayout layoutIdCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdCard == null) {
        break missingId;
      }
      id = R.id.layoutExchangeReward;
      RelativeLayout layoutExchangeReward = ViewBindings.findChildViewById(rootView, id);
      if (layoutExchangeReward == null) {
        break missingId;
      }
      id = R.id.tvRedeemTitle;
      TextView tvRedeemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemTitle == null) {
        break missingId;
      }
      // The root is cast only here, so a root of the wrong type throws ClassCastException only
      // after every lookup has passed.
      return new ProfileBinding2((NestedScrollView) rootView, dataDeletion, dateContainer, faqLy, layoutAbout, layoutChangeLanguage, layoutEditName, layoutEmail, layoutLoading, layoutLogout, layoutShowName, layoutToAcceptPoint, layoutWishList, memberLayout, parentLayout, petCard, petLy, petRuleLy, tempLayout, rlFAQ, rlShopLocation, rlUserManualGuide, EmailTextView, changeAddressTextView, changeDobTextView, changeLogoName, changePasswordTextView, changePhoneNumberTextView, logoutTextView, pointHistoryTextView, ruleTextView, tvAboutVersion, tvChooseLanguage, tvDataDeletion, tvDob, tvHelp, tvMemberLevel, tvMemberLevelLbl, tvNextLevel, tvPetAll, tvTotalPoint, tvTotalWishListCount, tvVersion, txtWish, linePetRule, lineDeletion, profileImage, changeImage, ivAbout, imgMemberLevel, rvPetList, nameEditText, editButton, cancelButton, includePf, layoutRedeem, layoutMyCouponList, layoutIdCard, layoutExchangeReward, tvRedeemTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }

  /**
   * Plain holder with no lookup of its own. Its constructor is package-private, so only code in
   * app.binding can build one; in this class that is the ProfileBinding2 constructor.
   */
  public static final class IncludePf {
    public final LinearLayout root;
    public final RelativeLayout layoutMyCouponList;
    public final RelativeLayout layoutIdCard;
    public final RelativeLayout layoutExchangeReward;

    IncludePf(LinearLayout root, RelativeLayout layoutMyCouponList, RelativeLayout layoutIdCard, RelativeLayout layoutExchangeReward) {
      this.root = root;
      this.layoutMyCouponList = layoutMyCouponList;
      this.layoutIdCard = layoutIdCard;
      this.layoutExchangeReward = layoutExchangeReward;
    }
  }

  /**
   * Plain holder pairing the redeem container with its title view. Like IncludePf, it can be built
   * only from within app.binding.
   */
  public static final class LayoutRedeem {
    public final LinearLayout root;
    public final TextView tvRedeemTitle;

    LayoutRedeem(LinearLayout root, TextView tvRedeemTitle) {
      this.root = root;
      this.tvRedeemTitle = tvRedeemTitle;
    }
  }
}
