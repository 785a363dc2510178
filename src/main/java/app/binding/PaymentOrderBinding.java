/*
 * Holds the views of the payment screen (fragment_payment, variant 0) and, under the same field
 * names, two other layouts: variant 1, built only through its constructor, and variant 2, an
 * order-status layout that bind reads. Each constructor fills the same twenty-one slots with
 * different view types and ends with aliasViews, which copies the slots into the names the payment
 * and order-status code reads and type-checks the few that must be text or image views. getRoot
 * returns a different slot for each variant, so rootView is not always the root. inflate and bind
 * check each required child in a fixed order and throw with the first id missing.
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
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.mypet.R;

public final class PaymentOrderBinding implements ViewBinding {
  // Several layouts share this class; the variant tells which one was bound.
  public final int variant;

  /**
   * Typed LinearLayout in every variant, but only variant 0's getRoot returns it; in variant 2 it
   * holds ly_order_status, a child of the bound root.
   */
  public final @NonNull LinearLayout rootView;

  /**
   * A LinearLayout in variant 0, a RatingBar in variant 1, and in variant 2 the bound
   * ConstraintLayout root, which getRoot returns.
   */
  public final @NonNull View qrCodeLy;

  public final @NonNull View backButton;

  /**
   * A Button, a ProgressBar or the rd_status_pending RadioButton, depending on the variant;
   * payButton, submitButton and radioButtonPending all alias it.
   */
  public final @NonNull View btnPay;

  /**
   * A TextInputEditText in variant 0, a TextView in variant 1 and the statusOrder ConstraintLayout
   * in variant 2; phoneInput is derived from it.
   */
  public final @NonNull View etPaymentPhone;

  public final @NonNull View etPaymentRemark;

  public final @NonNull View ivFlag;

  public final @NonNull View ivPaymentBrand;

  public final @NonNull View ivPaymentReceipt;

  public final @NonNull View ivPaymentReceiptDemo;

  /**
   * An ImageView only in variant 0, the one case where paymentQrCode is not null.
   */
  public final @NonNull View ivPaymentView;

  public final @NonNull View parentLayout;

  public final @NonNull View paymentPhoneTIL;

  /**
   * A RelativeLayout in variants 0 and 1, and the slot variant 1's getRoot returns; in variant 2
   * it holds viewLine1.
   */
  public final @NonNull View rlIvMulti;

  public final @NonNull RecyclerView rvPaymentImageUpload;

  public final @NonNull TextView tempTitleSlip;

  public final @NonNull TextView tvAccountNumber;

  public final @NonNull TextView tvPaymentAccountType;

  public final @NonNull TextView tvPaymentHeader;

  public final @NonNull TextView tvPhoneNumberLabel;

  public final @NonNull TextView tvTotal;

  // The names the payment screen (PaymentFragment) and the order-status helper use for the views
  // above; a typed name is set only in the variant whose view has that type.
  public ImageView paymentQrCode;
  public ImageView paymentQrImg;
  public View QrCodeLy;
  public TextView accountInfoText;
  public TextView accountNumberText;
  public View submitButton;
  public View paymentPhoneInput;

  /**
   * Must run after every final slot is set, since it only copies references; called earlier, it
   * would copy nulls. The instanceof checks yield null instead of a ClassCastException when a slot
   * holds another kind of view. phoneInput is set in variants 0 and 1 but not in 2. paymentQrCode
   * is the ImageView in variant 0 but null in 1 and 2, where the slot is a RelativeLayout or a
   * RadioButton.
   */
  private void aliasViews() {
    imageUploadList = rvPaymentImageUpload;
    receiptImage = ivPaymentReceipt;
    receiptDemoImage = ivPaymentReceiptDemo;
    brandImage = ivPaymentBrand;
    phoneLabelText = tvPhoneNumberLabel;
    headerText = tvPaymentHeader;
    accountTypeText = tvPaymentAccountType;
    totalText = tvTotal;
    phoneInput = etPaymentPhone instanceof TextView ? (TextView) etPaymentPhone : null;
    remarkInput = etPaymentRemark instanceof TextView ? (TextView) etPaymentRemark : null;
    phoneInputLayout = paymentPhoneTIL;
    qrCodeLayout = qrCodeLy;
    payButton = btnPay;
    viewImage = ivPaymentView;
    // In variant 2 these slots hold rd_status_pending, rd_status_ongoing, rd_status_complete and
    // the statusPending layout, so the status names read those views; in the payment variants they
    // point at the pay button, the receipt image and the brand image.
    radioButtonPending = btnPay;
    radioButtonDelivering = ivPaymentReceipt;
    radioButtonDelivered = ivPaymentBrand;
    statusPending = etPaymentRemark;
    this.paymentQrCode = ivPaymentView instanceof ImageView ? (ImageView) ivPaymentView : null;
    // Copied from paymentQrCode after its check, so both are null or both hold the same ImageView.
    this.paymentQrImg = paymentQrCode;
    this.QrCodeLy = qrCodeLy;
    // accountInfoText and accountNumberText are two names for one view.
    this.accountInfoText = tvAccountNumber;
    this.accountNumberText = tvAccountNumber;
    this.submitButton = btnPay;
    this.paymentPhoneInput = etPaymentPhone;
  }

  /**
   * The payment screen's names for the views above (the same views in every variant). phoneInput
   * and remarkInput hold the phone and remark text fields; variant 2 has none, so they are null there.
   */
  public RecyclerView imageUploadList;
  public View receiptImage;
  public View receiptDemoImage;
  public View brandImage;
  public TextView phoneLabelText;
  public TextView headerText;
  public TextView accountTypeText;
  public TextView totalText;
  public TextView phoneInput;
  public TextView remarkInput;
  public View phoneInputLayout;
  public View qrCodeLayout;
  public View payButton;

  /** Variant 2's delivery step (rd_status_ongoing); null in the payment variants. */
  public RadioButton radioButton;

  /**
   * The order-status names of variant 2's views (the same fields in the other variants): the
   * packing, pending, delivering and delivered steps and the pending-status row.
   */
  public View viewImage;
  public View radioButtonPending;
  public View radioButtonDelivering;
  public View radioButtonDelivered;
  public View statusPending;

  /**
   * Built by inflate from fragment_payment; each argument is stored in the slot of the same name.
   */
  public PaymentOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout qrCodeLy,
      @NonNull ImageView backButton, @NonNull Button btnPay,
      @NonNull TextInputEditText etPaymentPhone, @NonNull EditText etPaymentRemark,
      @NonNull ImageView ivFlag, @NonNull ImageView ivPaymentBrand,
      @NonNull ImageView ivPaymentReceipt, @NonNull ImageView ivPaymentReceiptDemo,
      @NonNull ImageView ivPaymentView, @NonNull LinearLayout parentLayout,
      @NonNull TextInputLayout paymentPhoneTIL, @NonNull RelativeLayout rlIvMulti,
      @NonNull RecyclerView rvPaymentImageUpload, @NonNull TextView tempTitleSlip,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvPaymentAccountType,
      @NonNull TextView tvPaymentHeader, @NonNull TextView tvPhoneNumberLabel,
      @NonNull TextView tvTotal) {
    variant = 0;
    this.rootView = rootView;
    this.qrCodeLy = qrCodeLy;
    this.backButton = backButton;
    this.btnPay = btnPay;
    this.etPaymentPhone = etPaymentPhone;
    this.etPaymentRemark = etPaymentRemark;
    this.ivFlag = ivFlag;
    this.ivPaymentBrand = ivPaymentBrand;
    this.ivPaymentReceipt = ivPaymentReceipt;
    this.ivPaymentReceiptDemo = ivPaymentReceiptDemo;
    this.ivPaymentView = ivPaymentView;
    this.parentLayout = parentLayout;
    this.paymentPhoneTIL = paymentPhoneTIL;
    this.rlIvMulti = rlIvMulti;
    this.rvPaymentImageUpload = rvPaymentImageUpload;
    this.tempTitleSlip = tempTitleSlip;
    this.tvAccountNumber = tvAccountNumber;
    this.tvPaymentAccountType = tvPaymentAccountType;
    this.tvPaymentHeader = tvPaymentHeader;
    this.tvPhoneNumberLabel = tvPhoneNumberLabel;
    this.tvTotal = tvTotal;
    aliasViews();
  }

  @Override
  public @NonNull View getRoot() {
    // Variant 1 returns rlIvMulti, and variant 2 falls to default and returns qrCodeLy; each cast
    // matches the type its constructor accepts, so only variant 0 returns the rootView field.
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return (RelativeLayout) rlIvMulti;
      default:
        return (ConstraintLayout) qrCodeLy;
    }
  }

  /**
   * Sets variant 1 from argument types that differ from variant 0: qrCodeLy is a RatingBar, btnPay
   * a ProgressBar, several image slots are RelativeLayouts, and the phone and remark slots are
   * plain TextViews. rlIvMulti, the first argument, is what getRoot returns.
   */
  public PaymentOrderBinding(@NonNull RelativeLayout rlIvMulti, @NonNull RatingBar qrCodeLy,
      @NonNull ImageView backButton, @NonNull RelativeLayout parentLayout,
      @NonNull RelativeLayout ivFlag, @NonNull RelativeLayout ivPaymentBrand,
      @NonNull RelativeLayout ivPaymentReceipt, @NonNull RelativeLayout ivPaymentReceiptDemo,
      @NonNull LinearLayout rootView, @NonNull RelativeLayout ivPaymentView,
      @NonNull ProgressBar btnPay, @NonNull RecyclerView rvPaymentImageUpload,
      @NonNull TextView tempTitleSlip, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvPaymentAccountType, @NonNull TextView tvPaymentHeader,
      @NonNull TextView tvPhoneNumberLabel, @NonNull TextView tvTotal,
      @NonNull TextView etPaymentPhone, @NonNull TextView etPaymentRemark,
      @NonNull TextView paymentPhoneTIL) {
    variant = 1;
    this.rlIvMulti = rlIvMulti;
    this.qrCodeLy = qrCodeLy;
    this.backButton = backButton;
    this.parentLayout = parentLayout;
    this.ivFlag = ivFlag;
    this.ivPaymentBrand = ivPaymentBrand;
    this.ivPaymentReceipt = ivPaymentReceipt;
    this.ivPaymentReceiptDemo = ivPaymentReceiptDemo;
    this.rootView = rootView;
    this.ivPaymentView = ivPaymentView;
    this.btnPay = btnPay;
    this.rvPaymentImageUpload = rvPaymentImageUpload;
    this.tempTitleSlip = tempTitleSlip;
    this.tvAccountNumber = tvAccountNumber;
    this.tvPaymentAccountType = tvPaymentAccountType;
    this.tvPaymentHeader = tvPaymentHeader;
    this.tvPhoneNumberLabel = tvPhoneNumberLabel;
    this.tvTotal = tvTotal;
    this.etPaymentPhone = etPaymentPhone;
    this.etPaymentRemark = etPaymentRemark;
    this.paymentPhoneTIL = paymentPhoneTIL;
    aliasViews();
  }

  /**
   * Sets variant 2, the layout bind reads: the bound root comes first as qrCodeLy, radio buttons
   * fill the image and pay slots, and statusOrder and statusPending fill the phone and remark
   * slots.
   */
  public PaymentOrderBinding(@NonNull ConstraintLayout qrCodeLy, @NonNull View parentLayout,
      @NonNull TextView tempTitleSlip, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvPaymentAccountType, @NonNull TextView tvPaymentHeader,
      @NonNull LinearLayout rootView, @NonNull ConstraintLayout backButton,
      @NonNull ConstraintLayout ivFlag, @NonNull RadioButton ivPaymentBrand,
      @NonNull RadioButton ivPaymentReceipt, @NonNull RadioButton ivPaymentReceiptDemo,
      @NonNull RadioButton ivPaymentView, @NonNull RadioButton btnPay,
      @NonNull RecyclerView rvPaymentImageUpload, @NonNull ConstraintLayout etPaymentPhone,
      @NonNull ConstraintLayout etPaymentRemark, @NonNull TextView tvPhoneNumberLabel,
      @NonNull TextView tvTotal, @NonNull TextView paymentPhoneTIL, @NonNull View rlIvMulti) {
    variant = 2;
    this.qrCodeLy = qrCodeLy;
    this.parentLayout = parentLayout;
    this.tempTitleSlip = tempTitleSlip;
    this.tvAccountNumber = tvAccountNumber;
    this.tvPaymentAccountType = tvPaymentAccountType;
    this.tvPaymentHeader = tvPaymentHeader;
    this.rootView = rootView;
    this.backButton = backButton;
    this.ivFlag = ivFlag;
    this.ivPaymentBrand = ivPaymentBrand;
    this.ivPaymentReceipt = ivPaymentReceipt;
    this.ivPaymentReceiptDemo = ivPaymentReceiptDemo;
    this.ivPaymentView = ivPaymentView;
    this.btnPay = btnPay;
    this.rvPaymentImageUpload = rvPaymentImageUpload;
    this.etPaymentPhone = etPaymentPhone;
    this.etPaymentRemark = etPaymentRemark;
    this.tvPhoneNumberLabel = tvPhoneNumberLabel;
    this.tvTotal = tvTotal;
    this.paymentPhoneTIL = paymentPhoneTIL;
    this.rlIvMulti = rlIvMulti;
    aliasViews();
    // Variant 2 has no text fields, and its delivery step is a radio button.
    phoneInput = null;
    remarkInput = null;
    // Runs after aliasViews, so these are the final values; rd_status_ongoing here is the same
    // view as radioButtonDelivering.
    radioButton = ivPaymentReceipt;
  }

  /**
   * Binds an order-status view that is already inflated, checking twenty-one ids in the order
   * below and failing on the first one not found; id is set before each lookup, so the message
   * names that view.
   */
  public static @NonNull PaymentOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.LineFontOrder;
      View lineFontOrder = ViewBindings.findChildViewById(rootView, R.id.LineFontOrder);
      if (lineFontOrder == null) {
        break missingId;
      }

      id = R.id.lb_complete;
      TextView lbComplete = ViewBindings.findChildViewById(rootView, R.id.lb_complete);
      if (lbComplete == null) {
        break missingId;
      }

      id = R.id.lb_ongoing;
      TextView lbOngoing = ViewBindings.findChildViewById(rootView, R.id.lb_ongoing);
      if (lbOngoing == null) {
        break missingId;
      }

      id = R.id.lb_order;
      TextView lbOrder = ViewBindings.findChildViewById(rootView, R.id.lb_order);
      if (lbOrder == null) {
        break missingId;
      }

      id = R.id.lb_packing;
      TextView lbPacking = ViewBindings.findChildViewById(rootView, R.id.lb_packing);
      if (lbPacking == null) {
        break missingId;
      }

      id = R.id.lb_pending;
      TextView lbPending = ViewBindings.findChildViewById(rootView, R.id.lb_pending);
      if (lbPending == null) {
        break missingId;
      }

      id = R.id.ly_order_status;
      LinearLayout lyOrderStatus = ViewBindings.findChildViewById(rootView, R.id.ly_order_status);
      if (lyOrderStatus == null) {
        break missingId;
      }

      id = R.id.lyStatusDelivery;
      ConstraintLayout lyStatusDelivery = ViewBindings.findChildViewById(rootView, R.id.lyStatusDelivery);
      if (lyStatusDelivery == null) {
        break missingId;
      }

      id = R.id.lyStatusPacked;
      ConstraintLayout lyStatusPacked = ViewBindings.findChildViewById(rootView, R.id.lyStatusPacked);
      if (lyStatusPacked == null) {
        break missingId;
      }

      id = R.id.rd_status_complete;
      RadioButton rdStatusComplete = ViewBindings.findChildViewById(rootView, R.id.rd_status_complete);
      if (rdStatusComplete == null) {
        break missingId;
      }

      id = R.id.rd_status_ongoing;
      RadioButton rdStatusOngoing = ViewBindings.findChildViewById(rootView, R.id.rd_status_ongoing);
      if (rdStatusOngoing == null) {
        break missingId;
      }

      id = R.id.rd_status_order;
      RadioButton rdStatusOrder = ViewBindings.findChildViewById(rootView, R.id.rd_status_order);
      if (rdStatusOrder == null) {
        break missingId;
      }

      id = R.id.rd_status_packing;
      RadioButton rdStatusPacking = ViewBindings.findChildViewById(rootView, R.id.rd_status_packing);
      if (rdStatusPacking == null) {
        break missingId;
      }

      id = R.id.rd_status_pending;
      RadioButton rdStatusPending = ViewBindings.findChildViewById(rootView, R.id.rd_status_pending);
      if (rdStatusPending == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, R.id.rvProduct);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.statusOrder;
      ConstraintLayout statusOrder = ViewBindings.findChildViewById(rootView, R.id.statusOrder);
      if (statusOrder == null) {
        break missingId;
      }

      id = R.id.statusPending;
      ConstraintLayout statusPending = ViewBindings.findChildViewById(rootView, R.id.statusPending);
      if (statusPending == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, R.id.tv_item);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, R.id.tv_order_date);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, R.id.tv_voucher);
      if (tvVoucher == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, R.id.viewLine1);
      if (viewLine1 == null) {
        break missingId;
      }

      // Views map by position onto the variant 2 constructor: for example, lb_ongoing becomes
      // tvAccountNumber, rd_status_packing becomes ivPaymentView and tv_order_date becomes
      // tvTotal. rootView must be a ConstraintLayout or the cast throws.
      return new PaymentOrderBinding((ConstraintLayout) rootView, lineFontOrder, lbComplete,
          lbOngoing, lbPacking, lbPending, lyOrderStatus, lyStatusDelivery, lyStatusPacked,
          rdStatusComplete, rdStatusOngoing, rdStatusOrder, rdStatusPacking, rdStatusPending,
          rvProduct, statusOrder, statusPending, tvItem, tvOrderDate, tvVoucher, viewLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Inflates fragment_payment and, when attachToParent is set, adds it to parent. */
  public static @NonNull PaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout params of parent's type.
    // It is added only when attachToParent is set and parent is non-null, so a true flag with a
    // null parent adds nothing and throws nothing.
    PaymentOrderBinding binding = inflate(inflater, parent);
    if (attachToParent && parent != null) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  public static @NonNull PaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_payment, parent, false);
    int id;
    // The checks run in this order and stop at the first view missing; id always holds the id
    // being looked up, so the exception after the block names it.
    missingId: {
      id = R.id.QrCodeLy;
      LinearLayout qrCodeLy = ViewBindings.findChildViewById(rootView, R.id.QrCodeLy);
      if (qrCodeLy == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.btn_back);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, R.id.btn_pay);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.et_payment_phone;
      TextInputEditText etPaymentPhone = ViewBindings.findChildViewById(rootView, R.id.et_payment_phone);
      if (etPaymentPhone == null) {
        break missingId;
      }

      id = R.id.et_payment_remark;
      EditText etPaymentRemark = ViewBindings.findChildViewById(rootView, R.id.et_payment_remark);
      if (etPaymentRemark == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, R.id.ivFlag);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_payment_brand;
      ImageView ivPaymentBrand = ViewBindings.findChildViewById(rootView, R.id.iv_payment_brand);
      if (ivPaymentBrand == null) {
        break missingId;
      }

      id = R.id.iv_payment_receipt;
      ImageView ivPaymentReceipt = ViewBindings.findChildViewById(rootView, R.id.iv_payment_receipt);
      if (ivPaymentReceipt == null) {
        break missingId;
      }

      id = R.id.iv_payment_receipt_demo;
      ImageView ivPaymentReceiptDemo = ViewBindings.findChildViewById(rootView, R.id.iv_payment_receipt_demo);
      if (ivPaymentReceiptDemo == null) {
        break missingId;
      }

      id = R.id.iv_payment_view;
      ImageView ivPaymentView = ViewBindings.findChildViewById(rootView, R.id.iv_payment_view);
      if (ivPaymentView == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, R.id.parentLayout);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.paymentPhoneTIL;
      TextInputLayout paymentPhoneTIL = ViewBindings.findChildViewById(rootView, R.id.paymentPhoneTIL);
      if (paymentPhoneTIL == null) {
        break missingId;
      }

      id = R.id.rl_iv_multi;
      RelativeLayout rlIvMulti = ViewBindings.findChildViewById(rootView, R.id.rl_iv_multi);
      if (rlIvMulti == null) {
        break missingId;
      }

      id = R.id.rvPaymentImageUpload;
      RecyclerView rvPaymentImageUpload = ViewBindings.findChildViewById(rootView, R.id.rvPaymentImageUpload);
      if (rvPaymentImageUpload == null) {
        break missingId;
      }

      id = R.id.temp_title_slip;
      TextView tempTitleSlip = ViewBindings.findChildViewById(rootView, R.id.temp_title_slip);
      if (tempTitleSlip == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, R.id.tvAccountNumber);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, R.id.tvCountryCode);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvPaymentAccountType;
      TextView tvPaymentAccountType = ViewBindings.findChildViewById(rootView, R.id.tvPaymentAccountType);
      if (tvPaymentAccountType == null) {
        break missingId;
      }

      id = R.id.tv_payment_header;
      TextView tvPaymentHeader = ViewBindings.findChildViewById(rootView, R.id.tv_payment_header);
      if (tvPaymentHeader == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberLabel;
      TextView tvPhoneNumberLabel = ViewBindings.findChildViewById(rootView, R.id.tvPhoneNumberLabel);
      if (tvPhoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, R.id.tv_total);
      if (tvTotal == null) {
        break missingId;
      }

      // Each view goes to the variant 0 constructor in parameter order; the cast needs the
      // inflated root to be a LinearLayout.
      return new PaymentOrderBinding((LinearLayout) rootView, qrCodeLy, backButton, btnPay,
          etPaymentPhone, etPaymentRemark, ivFlag, ivPaymentBrand, ivPaymentReceipt,
          ivPaymentReceiptDemo, ivPaymentView, parentLayout, paymentPhoneTIL, rlIvMulti,
          rvPaymentImageUpload, tempTitleSlip, tvAccountNumber, tvPaymentAccountType,
          tvPaymentHeader, tvPhoneNumberLabel, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The pay-again screen's name for inflate. */
  public static @NonNull PaymentOrderBinding inflatePayment(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // Behaves like inflate(inflater, parent), so the root is never attached to parent.
    return inflate(inflater, parent);
  }
}
