/*
 * Binds the views of a bank payment screen to fields, in one of three layouts told apart by the
 * variant field: 0 from inflate or the first constructor, 1 and 2 from the other two constructors.
 * Many fields are typed View because one name holds a different widget class in each variant, so
 * callers must check variant before casting a field. inflate inflates the fragment_bank_payment
 * layout, finds seventeen required views by id in a fixed order and builds variant 0, throwing
 * with the first absent id's name otherwise. getRoot and getConstraintRoot choose the root view by
 * variant.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jalroza.mypet.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBankPaymentBinding implements ViewBinding {
  // Which of the layouts this instance holds; set by the constructor that was used.
  public final int variant;

  /**
   * A LinearLayout in variants 0 and 1 and a ConstraintLayout in variant 2; in variant 1 it is not
   * what getRoot returns.
   */
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * A Button in variant 0, a ConstraintLayout in variant 2 and a ShimmerFrameLayout in variant 1,
   * so only variant 0 callers can cast it to Button.
   */
  @NonNull
  public final View btnPay;

  /**
   * A TextInputEditText in variant 0, a ProgressBar in variant 2 and a RelativeLayout in variant
   * 1; reading text from it is only possible in variant 0.
   */
  @NonNull
  public final View etPaymentPhone;

  /**
   * An EditText in variants 0 and 2 and a ConstraintLayout in variant 1.
   */
  @NonNull
  public final View etPaymentRemark;

  @NonNull
  public final ImageView ivPaymentReceipt;

  @NonNull
  public final ImageView ivPaymentReceiptDemo;

  /**
   * A LinearLayout in variant 0, a ConstraintLayout in variant 1, where it becomes the root, and
   * an ImageView in variant 2.
   */
  @NonNull
  public final View parentLayout;

  @NonNull
  public final RelativeLayout rlIvMulti;

  @NonNull
  public final RecyclerView rvBankList;

  @NonNull
  public final RecyclerView rvPaymentImageUpload;

  @NonNull
  public final TextView tvBankAccountName;

  @NonNull
  public final TextView tvBankAccountNumberHolder;

  /**
   * A TextView in variants 0 and 2 and a RelativeLayout in variant 1.
   */
  @NonNull
  public final View tvBankTypeHolder;

  /**
   * A TextView in variants 0 and 2 and a NestedScrollView in variant 1.
   */
  @NonNull
  public final View tvPaymentHeader;

  /**
   * A TextView in variant 0, a RelativeLayout in variant 2 and a RecyclerView in variant 1, so
   * setting a total on it needs variant 0.
   */
  @NonNull
  public final View tvTotal;

  /**
   * A TextView in variant 0, a RelativeLayout in variant 2 and a MaterialButton in variant 1.
   */
  @NonNull
  public final View txtBankAccName;

  /**
   * A TextView in variant 0 and a RelativeLayout in variant 2.
   */
  @NonNull
  public final View txtBankAccNum;

  // The names the bank payment observer uses: the pay button and the root the snackbar is shown on.
  public View tvTitle;
  /**
   * Both aliases are assigned only by the variant 0 constructor; bindings from the other two
   * constructors leave them null, so code that reads them must hold a variant 0 binding.
   */
  public View mConstraint;

  /**
   * Builds variant 0, the form inflate returns. Arguments follow the field declaration order, and
   * because several share a type, such as thirteen TextView or ImageView slots, a swapped pair
   * compiles and binds the wrong view.
   */
  public FragmentBankPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnPay, @NonNull TextInputEditText etPaymentPhone,
      @NonNull EditText etPaymentRemark, @NonNull ImageView ivPaymentReceipt,
      @NonNull ImageView ivPaymentReceiptDemo, @NonNull LinearLayout parentLayout,
      @NonNull RelativeLayout rlIvMulti, @NonNull RecyclerView rvBankList,
      @NonNull RecyclerView rvPaymentImageUpload, @NonNull TextView tvBankAccountName,
      @NonNull TextView tvBankAccountNumberHolder, @NonNull TextView tvBankTypeHolder,
      @NonNull TextView tvPaymentHeader, @NonNull TextView tvTotal,
      @NonNull TextView txtBankAccName, @NonNull TextView txtBankAccNum) {
    this.variant = 0;
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPay = btnPay;
    this.etPaymentPhone = etPaymentPhone;
    this.etPaymentRemark = etPaymentRemark;
    this.ivPaymentReceipt = ivPaymentReceipt;
    this.ivPaymentReceiptDemo = ivPaymentReceiptDemo;
    this.parentLayout = parentLayout;
    this.rlIvMulti = rlIvMulti;
    this.rvBankList = rvBankList;
    this.rvPaymentImageUpload = rvPaymentImageUpload;
    this.tvBankAccountName = tvBankAccountName;
    this.tvBankAccountNumberHolder = tvBankAccountNumberHolder;
    this.tvBankTypeHolder = tvBankTypeHolder;
    this.tvPaymentHeader = tvPaymentHeader;
    this.tvTotal = tvTotal;
    this.txtBankAccName = txtBankAccName;
    this.txtBankAccNum = txtBankAccNum;
    // The aliases point at the same objects, not copies: a change made through tvTitle shows on
    // btnPay, and mConstraint is the LinearLayout root.
    this.tvTitle = btnPay;
    this.mConstraint = rootView;
  }

  /**
   * Every branch casts to ConstraintLayout, so call it only on variant 1 or 2 bindings; on variant
   * 0 rootView is a LinearLayout and the cast throws ClassCastException.
   */
  public final ConstraintLayout getConstraintRoot() {
    switch (variant) {
      case 1:
        return (ConstraintLayout) parentLayout;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  @Override
  public final View getRoot() {
    // For example, a variant 1 binding goes to getConstraintRoot, which returns parentLayout,
    // while variant 2 reaches the default branch, and getConstraintRoot then returns rootView, a
    // ConstraintLayout in that variant.
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      case 1:
        return getConstraintRoot();
      default:
        return getConstraintRoot();
    }
  }

  /**
   * Builds variant 2. The parameter order differs from the field order, with etPaymentRemark
   * second and btnBack third, so arguments must follow this signature, not the field list.
   */
  public FragmentBankPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPaymentRemark, @NonNull ImageView btnBack,
      @NonNull ImageView ivPaymentReceipt, @NonNull ImageView ivPaymentReceiptDemo,
      @NonNull ImageView parentLayout, @NonNull RelativeLayout rlIvMulti,
      @NonNull ConstraintLayout btnPay, @NonNull ProgressBar etPaymentPhone,
      @NonNull RelativeLayout tvTotal, @NonNull RelativeLayout txtBankAccName,
      @NonNull RelativeLayout txtBankAccNum, @NonNull RecyclerView rvBankList,
      @NonNull RecyclerView rvPaymentImageUpload, @NonNull TextView tvBankAccountName,
      @NonNull TextView tvBankAccountNumberHolder, @NonNull TextView tvBankTypeHolder,
      @NonNull TextView tvPaymentHeader) {
    this.variant = 2;
    this.rootView = rootView;
    this.etPaymentRemark = etPaymentRemark;
    this.btnBack = btnBack;
    this.ivPaymentReceipt = ivPaymentReceipt;
    this.ivPaymentReceiptDemo = ivPaymentReceiptDemo;
    this.parentLayout = parentLayout;
    this.rlIvMulti = rlIvMulti;
    this.btnPay = btnPay;
    this.etPaymentPhone = etPaymentPhone;
    this.tvTotal = tvTotal;
    this.txtBankAccName = txtBankAccName;
    this.txtBankAccNum = txtBankAccNum;
    this.rvBankList = rvBankList;
    this.rvPaymentImageUpload = rvPaymentImageUpload;
    this.tvBankAccountName = tvBankAccountName;
    this.tvBankAccountNumberHolder = tvBankAccountNumberHolder;
    this.tvBankTypeHolder = tvBankTypeHolder;
    this.tvPaymentHeader = tvPaymentHeader;
  }

  /**
   * Variant 1: rootView gets a LinearLayout, but getRoot() returns parentLayout; txtBankAccNum accepts
   * any View.
   */
  public FragmentBankPaymentBinding(@NonNull ConstraintLayout parentLayout,
      @NonNull RelativeLayout rlIvMulti, @NonNull ShimmerFrameLayout btnPay,
      @NonNull ImageView btnBack, @NonNull ImageView ivPaymentReceipt,
      @NonNull ImageView ivPaymentReceiptDemo, @NonNull RelativeLayout etPaymentPhone,
      @NonNull ConstraintLayout etPaymentRemark, @NonNull RelativeLayout tvBankTypeHolder,
      @NonNull LinearLayout rootView, @NonNull NestedScrollView tvPaymentHeader,
      @NonNull RecyclerView rvBankList, @NonNull RecyclerView rvPaymentImageUpload,
      @NonNull RecyclerView tvTotal, @NonNull TextView tvBankAccountName,
      @NonNull TextView tvBankAccountNumberHolder, @NonNull MaterialButton txtBankAccName,
      @NonNull View txtBankAccNum) {
    this.variant = 1;
    this.parentLayout = parentLayout;
    this.rlIvMulti = rlIvMulti;
    this.btnPay = btnPay;
    this.btnBack = btnBack;
    this.ivPaymentReceipt = ivPaymentReceipt;
    this.ivPaymentReceiptDemo = ivPaymentReceiptDemo;
    this.etPaymentPhone = etPaymentPhone;
    this.etPaymentRemark = etPaymentRemark;
    this.tvBankTypeHolder = tvBankTypeHolder;
    this.rootView = rootView;
    this.tvPaymentHeader = tvPaymentHeader;
    this.rvBankList = rvBankList;
    this.rvPaymentImageUpload = rvPaymentImageUpload;
    this.tvTotal = tvTotal;
    this.tvBankAccountName = tvBankAccountName;
    this.tvBankAccountNumberHolder = tvBankAccountNumberHolder;
    this.txtBankAccName = txtBankAccName;
    this.txtBankAccNum = txtBankAccNum;
  }

  /**
   * Inflates with attachToParent false, so parent, which may be null, only supplies layout
   * parameters and the caller must add getRoot to a view tree itself. The seventeen lookups run in
   * a fixed order and the first one that returns null stops the rest.
   */
  @NonNull
  public static FragmentBankPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_bank_payment, parent, false);
    // Declared outside the labelled block so that after a break it still holds the id that was
    // being looked up.
    int id;
    // Each break leaves the block and falls to the exception below. For example, if
    // et_payment_remark is absent, the first three lookups succeed, id is left at
    // R.id.et_payment_remark and the message names that resource.
    missingId: {
      id = R.id.btn_back;
      // The cast assumes the layout gives this id an ImageView; a view of another class here
      // throws ClassCastException, not the missing-view exception.
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.et_payment_phone;
      TextInputEditText etPaymentPhone = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPaymentPhone == null) {
        break missingId;
      }

      id = R.id.et_payment_remark;
      EditText etPaymentRemark = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPaymentRemark == null) {
        break missingId;
      }

      id = R.id.iv_payment_receipt;
      ImageView ivPaymentReceipt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentReceipt == null) {
        break missingId;
      }

      id = R.id.iv_payment_receipt_demo;
      ImageView ivPaymentReceiptDemo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentReceiptDemo == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.rl_iv_multi;
      RelativeLayout rlIvMulti = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlIvMulti == null) {
        break missingId;
      }

      id = R.id.rvBankList;
      RecyclerView rvBankList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBankList == null) {
        break missingId;
      }

      id = R.id.rvPaymentImageUpload;
      RecyclerView rvPaymentImageUpload = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentImageUpload == null) {
        break missingId;
      }

      id = R.id.tvBankAccountName;
      TextView tvBankAccountName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountName == null) {
        break missingId;
      }

      id = R.id.tvBankAccountNumberHolder;
      TextView tvBankAccountNumberHolder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountNumberHolder == null) {
        break missingId;
      }

      id = R.id.tvBankTypeHolder;
      TextView tvBankTypeHolder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBankTypeHolder == null) {
        break missingId;
      }

      id = R.id.tv_payment_header;
      TextView tvPaymentHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentHeader == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.txtBankAccName;
      TextView txtBankAccName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBankAccName == null) {
        break missingId;
      }

      id = R.id.txtBankAccNum;
      TextView txtBankAccNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBankAccNum == null) {
        break missingId;
      }

      // Casting the inflated root to LinearLayout matches variant 0, where getRoot returns
      // rootView as a LinearLayout.
      return new FragmentBankPaymentBinding((LinearLayout) rootView, btnBack, btnPay,
          etPaymentPhone, etPaymentRemark, ivPaymentReceipt, ivPaymentReceiptDemo, parentLayout,
          rlIvMulti, rvBankList, rvPaymentImageUpload, tvBankAccountName,
          tvBankAccountNumberHolder, tvBankTypeHolder, tvPaymentHeader, tvTotal, txtBankAccName,
          txtBankAccNum);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies exactly
    // which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
