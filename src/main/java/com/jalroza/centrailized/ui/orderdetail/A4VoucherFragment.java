/*
 * Shows an order's voucher. onCreateView inflates the voucher layout, checks one at a time that
 * every required view exists, and wraps them in a PaymentServiceBinding. onViewCreated asks the
 * AddressFormViewModel's repository for the voucher of the order id held in the view model and
 * observes the response. bindVoucher draws a VoucherResponse: it fills the text fields and
 * rebuilds the item table from cells made by createCellView and sized by createWeightParams and
 * createRowParams. The binding field links onCreateView to bindVoucher, so a voucher can only be
 * drawn after the view has been created.
 */
package com.jalroza.centrailized.ui.orderdetail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import androidx.core.content.ContextCompat;

import com.jalroza.centrailized.model.response.Item;
import com.jalroza.centrailized.model.response.VoucherResponse;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.otaliastudios.zoom.ZoomLayout;

import retrofit2.Call;


import app.binding.ColorVariantRowBinding;
import app.binding.ItemBinding;
import app.binding.MultiLayoutBinding2;
import app.binding.PaymentServiceBinding;
import app.binding.VariantViewBinding;
import app.observer.ResourceObserver;
import app.repository.ApiCalls;
import app.repository.ShopRepository;
import app.viewmodel2.AddressFormViewModel;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;




public final class A4VoucherFragment extends Fragment {
    /**
     * Stays null until onCreateView has found every required view. bindVoucher reads its root, so
     * binding must happen after the view is created and before it is destroyed.
     */
    public PaymentServiceBinding binding;
    /**
     * The lazy is built when the fragment is constructed, but its producers run only on the first
     * getValue, in onViewCreated. Only then is the AddressFormViewModel fetched or created. The
     * arguments are, in order, the store producer, the creation-extras producer and the factory
     * producer. The extras producer calls requireActivity, so that first read must happen while
     * the fragment is attached. Later reads return the cached instance without calling the
     * producers again.
     */
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddressFormViewModel.class),
            new A4ViewModelStoreProducer(this), new A4ActivityStoreProducer(this), new A4FactoryProducer(this));

    /**
     * Makes a new TextView on every call, so no cell view is ever shared between the header and
     * item rows or between two rows. Gravity 16 is Gravity.CENTER_VERTICAL. setPadding takes raw
     * pixels, so the 12 by 8 padding does not scale with screen density. Each cell's background is
     * the bg_row_stroke drawable. requireContext throws IllegalStateException if the fragment is
     * detached, so cells can only be made while it is attached.
     */
    public final TextView createCellView() {
        TextView textView = new TextView(requireContext());
        textView.setGravity(16);
        textView.setPadding(12, 8, 12, 8);
        Context context = requireContext();
        textView.setBackground(ContextCompat.getDrawable(context, com.jalroza.mypet.R.drawable.bg_row_stroke));
        return textView;
    }

    /**
     * Each lookup first stores its id in missingId and then checks the result. When a lookup
     * returns null, missingId therefore names exactly that view. The thrown NullPointerException
     * reads "Missing required view with ID: " followed by the full resource name, for example
     * package:id/tv_voucher_tax when that text view is absent from the cost section. Because the
     * lookups are nested, any single missing view stops inflation with that exception. A partly
     * bound view is never returned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot false, the result is the layout's own root. The fragment returns it,
        // and the system attaches it to container.
        View inflate = inflater.inflate(com.jalroza.mypet.R.layout.fragment_a4_voucher, container, false);
        // Seeded with the first id. A missing include_costInfo skips the whole nested block and
        // reaches the final throw directly, and it must still be reported by name.
        int missingId = com.jalroza.mypet.R.id.include_costInfo;
        View findChildView = ViewBindings.findChildViewById(inflate, com.jalroza.mypet.R.id.include_costInfo);
        // a missing top-level view breaks out to the exception for the root view
        rootMissing:
        if (findChildView != null) {
            missingId = com.jalroza.mypet.R.id.tv_voucher_cost;
            // Children are searched only inside their include section, not across the whole
            // layout. An id placed in the wrong section therefore counts as missing.
            TextView textView = (TextView) ViewBindings.findChildViewById(findChildView, com.jalroza.mypet.R.id.tv_voucher_cost);
            if (textView != null) {
                missingId = com.jalroza.mypet.R.id.tv_voucher_costPrice;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(findChildView, com.jalroza.mypet.R.id.tv_voucher_costPrice);
                if (textView2 != null) {
                    missingId = com.jalroza.mypet.R.id.tv_voucher_deilveryPrice;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(findChildView, com.jalroza.mypet.R.id.tv_voucher_deilveryPrice);
                    if (textView3 != null) {
                        missingId = com.jalroza.mypet.R.id.tv_voucher_delivery;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(findChildView, com.jalroza.mypet.R.id.tv_voucher_delivery);
                        if (textView4 != null) {
                            missingId = com.jalroza.mypet.R.id.tv_voucher_discount;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(findChildView, com.jalroza.mypet.R.id.tv_voucher_discount);
                            if (textView5 != null) {
                                missingId = com.jalroza.mypet.R.id.tv_voucher_discountPrice;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(findChildView, com.jalroza.mypet.R.id.tv_voucher_discountPrice);
                                if (textView6 != null) {
                                    missingId = com.jalroza.mypet.R.id.tv_voucher_tax;
                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(findChildView, com.jalroza.mypet.R.id.tv_voucher_tax);
                                    if (textView7 != null) {
                                        missingId = com.jalroza.mypet.R.id.tv_voucher_taxPrice;
                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(findChildView, com.jalroza.mypet.R.id.tv_voucher_taxPrice);
                                        if (textView8 != null) {
                                            missingId = com.jalroza.mypet.R.id.tv_voucher_total;
                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(findChildView, com.jalroza.mypet.R.id.tv_voucher_total);
                                            if (textView9 != null) {
                                                missingId = com.jalroza.mypet.R.id.tv_voucher_totalPrice;
                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(findChildView, com.jalroza.mypet.R.id.tv_voucher_totalPrice);
                                                if (textView10 != null) {
                                                    // The cost section is complete. Its ten text views
                                                    // are passed in the order they were looked up. The
                                                    // section root must be a LinearLayout, or this cast
                                                    // throws ClassCastException.
                                                    ItemBinding itemBinding = new ItemBinding((LinearLayout) findChildView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, 3);
                                                    missingId = com.jalroza.mypet.R.id.include_customerInfo;
                                                    // Sections are looked up on the inflated root, and
                                                    // the next one is tried only after the previous
                                                    // section and all its children were found.
                                                    View findChildView2 = ViewBindings.findChildViewById(inflate, com.jalroza.mypet.R.id.include_customerInfo);
                                                    if (findChildView2 != null) {
                                                        missingId = com.jalroza.mypet.R.id.tv_voucher_address;
                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(findChildView2, com.jalroza.mypet.R.id.tv_voucher_address);
                                                        if (textView11 != null) {
                                                            missingId = com.jalroza.mypet.R.id.tv_voucher_companyName;
                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(findChildView2, com.jalroza.mypet.R.id.tv_voucher_companyName);
                                                            if (textView12 != null) {
                                                                missingId = com.jalroza.mypet.R.id.tv_voucher_customerAddress;
                                                                TextView textView13 = (TextView) ViewBindings.findChildViewById(findChildView2, com.jalroza.mypet.R.id.tv_voucher_customerAddress);
                                                                if (textView13 != null) {
                                                                    missingId = com.jalroza.mypet.R.id.tv_voucher_customerName;
                                                                    TextView textView14 = (TextView) ViewBindings.findChildViewById(findChildView2, com.jalroza.mypet.R.id.tv_voucher_customerName);
                                                                    if (textView14 != null) {
                                                                        missingId = com.jalroza.mypet.R.id.tv_voucher_customerPhone;
                                                                        TextView textView15 = (TextView) ViewBindings.findChildViewById(findChildView2, com.jalroza.mypet.R.id.tv_voucher_customerPhone);
                                                                        if (textView15 != null) {
                                                                            missingId = com.jalroza.mypet.R.id.tv_voucher_phone;
                                                                            TextView textView16 = (TextView) ViewBindings.findChildViewById(findChildView2, com.jalroza.mypet.R.id.tv_voucher_phone);
                                                                            if (textView16 != null) {
                                                                                // The customer section is complete. Its six text
                                                                                // views go in lookup order, and its root must be a
                                                                                // LinearLayout for the cast to succeed.
                                                                                VariantViewBinding variantViewBinding = new VariantViewBinding((LinearLayout) findChildView2, textView11, textView12, textView13, textView14, textView15, textView16);
                                                                                missingId = com.jalroza.mypet.R.id.include_signInfo;
                                                                                // The sign section requires a blue mark image, a
                                                                                // LinearLayout and the note text view that
                                                                                // bindVoucher later fills.
                                                                                View findChildView3 = ViewBindings.findChildViewById(inflate, com.jalroza.mypet.R.id.include_signInfo);
                                                                                if (findChildView3 != null) {
                                                                                    missingId = com.jalroza.mypet.R.id.iv_blueMark;
                                                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(findChildView3, com.jalroza.mypet.R.id.iv_blueMark);
                                                                                    if (imageView != null) {
                                                                                        missingId = com.jalroza.mypet.R.id.linearLayout3;
                                                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(findChildView3, com.jalroza.mypet.R.id.linearLayout3);
                                                                                        if (linearLayout != null) {
                                                                                            missingId = com.jalroza.mypet.R.id.tv_voucher_note;
                                                                                            TextView textView17 = (TextView) ViewBindings.findChildViewById(findChildView3, com.jalroza.mypet.R.id.tv_voucher_note);
                                                                                            if (textView17 != null) {
                                                                                                // The sign section's root is cast to
                                                                                                // ConstraintLayout, unlike the two LinearLayout
                                                                                                // sections before it.
                                                                                                ColorVariantRowBinding colorVariantRowBinding = new ColorVariantRowBinding((ConstraintLayout) findChildView3, imageView, linearLayout, textView17, 5);
                                                                                                missingId = com.jalroza.mypet.R.id.include_voucherImages;
                                                                                                // The image section holds the invoice container plus
                                                                                                // the QR code, shop logo, date and invoice number
                                                                                                // views that bindVoucher fills.
                                                                                                View findChildView4 = ViewBindings.findChildViewById(inflate, com.jalroza.mypet.R.id.include_voucherImages);
                                                                                                if (findChildView4 != null) {
                                                                                                    missingId = com.jalroza.mypet.R.id.invoiceContainer;
                                                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(findChildView4, com.jalroza.mypet.R.id.invoiceContainer);
                                                                                                    if (linearLayout2 != null) {
                                                                                                        missingId = com.jalroza.mypet.R.id.iv_voucher_qrCode;
                                                                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(findChildView4, com.jalroza.mypet.R.id.iv_voucher_qrCode);
                                                                                                        if (imageView2 != null) {
                                                                                                            missingId = com.jalroza.mypet.R.id.iv_voucher_shopLogo;
                                                                                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(findChildView4, com.jalroza.mypet.R.id.iv_voucher_shopLogo);
                                                                                                            if (imageView3 != null) {
                                                                                                                missingId = com.jalroza.mypet.R.id.tv_voucherDate;
                                                                                                                TextView textView18 = (TextView) ViewBindings.findChildViewById(findChildView4, com.jalroza.mypet.R.id.tv_voucherDate);
                                                                                                                if (textView18 != null) {
                                                                                                                    missingId = com.jalroza.mypet.R.id.tv_voucherInvoiceNo;
                                                                                                                    TextView textView19 = (TextView) ViewBindings.findChildViewById(findChildView4, com.jalroza.mypet.R.id.tv_voucherInvoiceNo);
                                                                                                                    if (textView19 != null) {
                                                                                                                        // The image section is complete. Its root is cast to
                                                                                                                        // ConstraintLayout.
                                                                                                                        MultiLayoutBinding2 multiLayoutBinding2 = new MultiLayoutBinding2((ConstraintLayout) findChildView4, linearLayout2, imageView2, imageView3, textView18, textView19);
                                                                                                                        missingId = com.jalroza.mypet.R.id.tableLayout;
                                                                                                                        // The last three required views sit directly under
                                                                                                                        // the root, not inside an include. tableLayout is
                                                                                                                        // the view bindVoucher clears and refills with rows.
                                                                                                                        TableLayout tableLayout = (TableLayout) ViewBindings.findChildViewById(inflate, com.jalroza.mypet.R.id.tableLayout);
                                                                                                                        if (tableLayout != null) {
                                                                                                                            missingId = com.jalroza.mypet.R.id.voucherContainer;
                                                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, com.jalroza.mypet.R.id.voucherContainer);
                                                                                                                            if (constraintLayout != null) {
                                                                                                                                missingId = com.jalroza.mypet.R.id.voucherFooterCotainer;
                                                                                                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, com.jalroza.mypet.R.id.voucherFooterCotainer);
                                                                                                                                if (linearLayout3 != null) {
                                                                                                                                    // The layout's root element must be a ZoomLayout.
                                                                                                                                    // Any other root type makes this cast throw
                                                                                                                                    // ClassCastException, even after all the lookups
                                                                                                                                    // have passed.
                                                                                                                                    ZoomLayout rootView = (ZoomLayout) inflate;
                                                                                                                                    // The binding is stored only here, after every check
                                                                                                                                    // has passed. If any view is missing, the field
                                                                                                                                    // stays as it was.
                                                                                                                                    this.binding = new PaymentServiceBinding(rootView, itemBinding, variantViewBinding, colorVariantRowBinding, multiLayoutBinding2, tableLayout, constraintLayout, linearLayout3);
                                                                                                                                    // inflate always returns the inflated root here, so
                                                                                                                                    // this check only guards against a null root. The
                                                                                                                                    // label appears only in the exception message.
                                                                                                                                    Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
                                                                                                                                    return rootView;
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                        // Reached when tableLayout, voucherContainer or
                                                                                                                        // voucherFooterCotainer is missing. These live on
                                                                                                                        // the root, so the break reports them through the
                                                                                                                        // final throw.
                                                                                                                        break rootMissing;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    // Reached when one of the image section's five
                                                                                                    // children is missing. missingId still holds the id
                                                                                                    // that failed.
                                                                                                    String resourceName5 = findChildView4.getResources().getResourceName(missingId);
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName5));
                                                                                                }
                                                                                                // Reached when include_voucherImages itself is
                                                                                                // missing from the root.
                                                                                                break rootMissing;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Reached when one of the sign section's three
                                                                                    // children is missing.
                                                                                    String resourceName = findChildView3.getResources().getResourceName(missingId);
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                }
                                                                                // Reached when include_signInfo itself is missing
                                                                                // from the root.
                                                                                break rootMissing;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Reached when one of the customer section's six
                                                        // text views is missing.
                                                        String resourceName2 = findChildView2.getResources().getResourceName(missingId);
                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
                                                    }
                                                    // Reached when include_customerInfo itself is
                                                    // missing from the root.
                                                    break rootMissing;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when one of the ten cost text views is missing. Every branch resolves the id
            // through the same app resources, so the message does not depend on which view's
            // getResources is called.
            String resourceName3 = findChildView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
        }
        // Reached by every break and by a missing include_costInfo. In each case missingId holds
        // the id of the last lookup, which is the one that failed.
        String resourceName4 = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
    }

    /**
     * Starts a new voucher request each time the view is created. A Retrofit Call can be enqueued
     * only once, so building the call here gives every recreated view its own request.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // This first read runs the three producers. It must come after the fragment is attached,
        // which onViewCreated guarantees.
        AddressFormViewModel viewModel = (AddressFormViewModel) this.viewModel$delegate.getValue();
        ShopRepository repository = viewModel.repository;
        // The view model's count field is what is sent to getVoucher as the order id. It has to
        // hold the wanted order before this view is created.
        int orderId = viewModel.count;
        Call<VoucherResponse> call = repository.mypetApiSecond.getVoucher(orderId);
        // The callback is built from the call before enqueueing. Its result LiveData is both what
        // enqueue is given to fill and what the observer below listens on: liveData and
        // callback.result are the same object.
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        MutableLiveData liveData = callback.result;
        ApiCalls.enqueue(Resource.Companion, liveData, call, callback);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a late response cannot reach a binding whose view is gone. LiveData hands its latest
        // value to an observer when that observer becomes active. A response that lands before
        // this line is therefore still delivered.
        callback.result.observe(getViewLifecycleOwner(), new ResourceObserver(this, 23));
    }

    /**
     * Item-row cells get the column weight plus a height decided from the whole item, so all five
     * cells in a row share one height. A 60-character name or a 30-character SKU gives the fixed
     * tv_height dimension. A 20-character name with a 10-character SKU gives -2, WRAP_CONTENT.
     * Both limits are inclusive: exactly 52 name characters or 30 SKU characters already switch to
     * the fixed height.
     */
    public final TableRow.LayoutParams createRowParams(float weight, Item item) {
        TableRow.LayoutParams createWeightParams = createWeightParams(weight);
        createWeightParams.height = (item.getName().length() >= 52 || item.getSku().length() >= 30) ? requireContext().getResources().getDimensionPixelSize(com.jalroza.mypet.R.dimen.tv_height) : -2;
        return createWeightParams;
    }

    /**
     * Width 0 with the given weight, and height -2, which is WRAP_CONTENT. Header cells keep that
     * height, and createRowParams may replace it for item rows.
     */
    public final TableRow.LayoutParams createWeightParams(float weight) {
        return new TableRow.LayoutParams(0, -2, weight);
    }

    /**
     * Shows the loaded voucher (ResourceObserver kind 23): the invoice number and date, the QR code
     * and shop logo, shop and customer, one table row per item under a header row (item, option,
     * quantity, price, amount), then the costs, all amounts in Ks.
     */
    public final void bindVoucher(VoucherResponse voucher) {
        // Every id used below was checked in onCreateView, and the lookups run against the
        // binding's root. Calling this before onCreateView has set binding fails on the null
        // field.
        View root = this.binding.getRoot();
        // The invoice number and date get fixed text prefixes in front of the voucher's values.
        setText(root, com.jalroza.mypet.R.id.tv_voucherInvoiceNo, "Invoice No : " + voucher.getVoucherNo());
        setText(root, com.jalroza.mypet.R.id.tv_voucherDate, "Date : " + voucher.getOrderDate());
        setText(root, com.jalroza.mypet.R.id.tv_voucher_companyName, voucher.getShopName());
        setText(root, com.jalroza.mypet.R.id.tv_voucher_address, voucher.getAddress());
        setText(root, com.jalroza.mypet.R.id.tv_voucher_phone, voucher.getPhoneNo());
        setText(root, com.jalroza.mypet.R.id.tv_voucher_customerName, voucher.getBuyerName());
        setText(root, com.jalroza.mypet.R.id.tv_voucher_customerPhone, voucher.getBuyerPhoneNo());
        setText(root, com.jalroza.mypet.R.id.tv_voucher_customerAddress, voucher.getBuyerAddress());
        setText(root, com.jalroza.mypet.R.id.tv_voucher_note, voucher.getBuyerRemark());
        // The cost labels are fixed English strings set in code, and only the amounts come from
        // the voucher. Sub Total shows the voucher's total amount.
        setText(root, com.jalroza.mypet.R.id.tv_voucher_cost, "Sub Total");
        // Every amount goes through ks. A total of 1500, for example, shows as the
        // separator-formatted 1500 followed by " Ks".
        setText(root, com.jalroza.mypet.R.id.tv_voucher_costPrice, ks(voucher.getTotalAmount()));
        setText(root, com.jalroza.mypet.R.id.tv_voucher_delivery, "Delivery Fee");
        setText(root, com.jalroza.mypet.R.id.tv_voucher_deilveryPrice, ks(voucher.getDeliveryAmount()));
        setText(root, com.jalroza.mypet.R.id.tv_voucher_discount, "Discount");
        setText(root, com.jalroza.mypet.R.id.tv_voucher_discountPrice, ks(voucher.getDiscount()));
        setText(root, com.jalroza.mypet.R.id.tv_voucher_tax, "Commercial Tax");
        setText(root, com.jalroza.mypet.R.id.tv_voucher_taxPrice, ks(voucher.getCommercialTax()));
        setText(root, com.jalroza.mypet.R.id.tv_voucher_total, "Net Amount");
        setText(root, com.jalroza.mypet.R.id.tv_voucher_totalPrice, ks(voucher.getNetAmount()));
        // The QR image is decoded with decodeBase64Bitmap only when the voucher's QR text is
        // non-empty. Otherwise the view keeps whatever image it already had.
        if (!voucher.getQrCode().isEmpty()) {
            ((ImageView) root.findViewById(com.jalroza.mypet.R.id.iv_voucher_qrCode)).setImageBitmap(animation.notification.UiUtilsKt.decodeBase64Bitmap(voucher.getQrCode()));
        }
        // Glide.with(this) ties the logo request to this fragment's lifecycle, so it stops when
        // the fragment stops.
        com.bumptech.glide.Glide.with(this).load(voucher.getShopUrl()).into((ImageView) root.findViewById(com.jalroza.mypet.R.id.iv_voucher_shopLogo));
        TableLayout table = root.findViewById(com.jalroza.mypet.R.id.tableLayout);
        // Clearing first means a second call rebuilds one header and one set of rows instead of
        // appending duplicates.
        table.removeAllViews();
        TableRow header = new TableRow(requireContext());
        String[] titles = {"Item", "Option", "Qty", "Price", "Amount"};
        // titles, weights and each row's cells are matched by index, so all three arrays must keep
        // five entries in the same column order. The weights 3, 2, 1, 2 and 2 request three times
        // as much for Item as for Qty.
        float[] weights = {3f, 2f, 1f, 2f, 2f};
        for (int i = 0; i < titles.length; i++) {
            TextView cell = createCellView();
            cell.setText(titles[i]);
            header.addView(cell, createWeightParams(weights[i]));
        }
        table.addView(header);
        // An empty item list leaves only the header row in the table.
        for (Item item : voucher.getItemList()) {
            TableRow row = new TableRow(requireContext());
            // The Price column shows the item's promote price and the Amount column shows its
            // price. The quantity is printed as a plain number without the Ks suffix.
            String[] cells = {item.getName(), item.getSku(), String.valueOf(item.getQty()), ks(item.getPromotePrice()), ks(item.getPrice())};
            for (int i = 0; i < cells.length; i++) {
                TextView cell = createCellView();
                cell.setText(cells[i]);
                // Passing the whole item means a long name or SKU raises the height of every cell
                // in that row together, keeping the row's borders aligned.
                row.addView(cell, createRowParams(weights[i], item));
            }
            table.addView(row);
        }
    }

    /**
     * Casts the view found under root to TextView. An id not under root gives null and a
     * NullPointerException, and a view that is not a TextView gives ClassCastException.
     */
    private static void setText(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /**
     * Appends " Ks" after the result of formatNumberWithSeparators, so every amount on the voucher
     * carries the same suffix. The int parameter means only whole amounts reach it.
     */
    private static String ks(int amount) {
        return util.NumberFormatKt.formatNumberWithSeparators(amount) + " Ks";
    }
}
