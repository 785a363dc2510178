/*
 * Serves as one click listener for many unrelated screens. The kind chosen at construction picks a
 * branch of onClick, and the untyped slots data, owner and holder carry that branch's objects.
 * Each branch casts the slots to the types it expects, so a caller must pass objects in the order
 * that kind reads them, or the click fails with a ClassCastException. Most branches read the row's
 * adapter position at click time and hand the result to a listener held by the adapter. Some also
 * update adapter selection state and then redraw every row.
 */
package app.startup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import animation.notification.DataPrefs;
import animation.notification.UiUtilsKt;

import app.binding.MultiLayoutBinding2;
import com.jalroza.mypet.databinding.LayoutAppDownloaderBinding;
import app.cart.DispatchClickListener;
import app.cart2.ApprovalImageAdapter;
import app.landing.DialogButtonListener;
import app.landing.DialogDismissListener;
import app.order.ui2.OrderItemAdapter;
import app.zalsavio.PreOrderCartAdapter;
import app.viewmodel2.AccountViewModel;
import app.viewmodel2.AddressViewModel;
import app.viewmodel2.CartCheckoutViewModel;


import androidx.core.os.BundleKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.model.request.OrderReq;
import com.jalroza.centrailized.model.response.CheckQtyResponseVO;
import com.jalroza.centrailized.model.response.City;
import com.jalroza.centrailized.model.response.NewItems;
import com.jalroza.centrailized.model.response.RecommendProducts;
import com.jalroza.centrailized.model.response.SearchCategoryData;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.model.response.SubCategory;
import com.jalroza.centrailized.model.response.TagData;
import com.jalroza.centrailized.ui.alarm.SelectIconAdapter;
import com.jalroza.centrailized.ui.cart.ChooseCityFragment;
import com.jalroza.centrailized.ui.home.SaveItemListener;
import com.jalroza.centrailized.ui.newpuppy.NewPuppyAdapter;
import com.jalroza.centrailized.ui.productdetailphase2.SkuAdapter;
import com.jalroza.centrailized.ui.productdetailphase2.VariantAdapter;
import com.jalroza.centrailized.ui.search.BrandAdapter;
import com.jalroza.centrailized.ui.search.SubCategoryAdapter;
import com.jalroza.centrailized.ui.search.TagAdapter;
import com.jalroza.mypet.R;
import com.jalroza.orderdetail.data.model.PreOrderDetail;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;


import welbeNo.RecommendProductAdapter;

import kotlin.jvm.internal.Ref;

import skuvalue.SkuValueAdapter;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Pair;

public final class ClickHandler implements View.OnClickListener {
    /**
     * What owner, data and holder hold differs per kind; the casts at the top of each case define
     * it.
     */
    public final Object owner;
    public final Object data;
    public final Object holder;
    public final int kind;

    public ClickHandler(Object data, Object owner, Object holder, int kind) {
        this.kind = kind;
        this.data = data;
        this.owner = owner;
        this.holder = holder;
    }

    /**
     * Shortcut for adapter rows: the adapter goes in owner, the view holder in holder and the
     * string in data, which is the layout kinds 1 and 8 read.
     */
    public ClickHandler(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, String string, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.holder = viewHolder;
        this.data = string;
    }

    @Override
    public final void onClick(View view) {
        // Any kind above 14 falls through to the default decrement branch.
        switch (this.kind) {
            case 0:
                String directDownload = (String) this.data;
                MainActivity this$0 = (MainActivity) this.owner;
                Dialog dialog = (Dialog) this.holder;
                // An empty link skips the download: a toast tells the user and the dialog closes.
                if (!directDownload.equals("")) {
                    try {
                        // Each tap bumps the counter before the check, so a download restarts only
                        // when none is flagged or on the fifth tap since the last start. With the
                        // flag set and the counter at 0, taps one to four leave it at 1 to 4 and
                        // do nothing; the fifth makes it 5 and restarts.
                        this$0.lastRequestCode++;
                        LayoutAppDownloaderBinding multiLayoutBinding2 = this$0.updateDialogBinding;
                        multiLayoutBinding2.btnUpdateFromLink.setText("Downloading...");
                        if (!this$0.isDownloadCompleted || this$0.lastRequestCode > 4) {
                            // Flag and counter reset before the download begins, so taps made
                            // while it runs count again from zero.
                            this$0.isDownloadCompleted = true;
                            this$0.lastRequestCode = 0;
                            this$0.startApkDownload(directDownload);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this$0,"Direct Download Link Not Available We will update soon.", 0).show();
                        return;
                    }
                }
                Toast.makeText(this$0, "Direct Download Link Not Available We will update soon.", 0).show();
                dialog.dismiss();
                return;
            case 1:
                SelectIconAdapter selectIconAdapter = (SelectIconAdapter) this.owner;
                SelectIconAdapter.IconViewHolder iconViewHolder = (SelectIconAdapter.IconViewHolder) this.holder;
                String selectIconVO = (String) this.data;
                // The selection is recorded before the full refresh so every row rebinds against
                // it. The position is read at click time rather than captured when bound.
                selectIconAdapter.selectedIndex = iconViewHolder.getBindingAdapterPosition();
                ((MaterialCardView) iconViewHolder.binding.tabSelectedML).setSelected(true);
                selectIconAdapter.itemClickListener.onIconSelected(selectIconVO, iconViewHolder.getBindingAdapterPosition());
                selectIconAdapter.notifyDataSetChanged();
                return;
            case 2:
                ChooseCityFragment this$02 = (ChooseCityFragment) this.data;
                City city = (City) this.owner;
                AlertDialog cityDialog = (AlertDialog) this.holder;
                // callFrom decides which view model gets the city. "cart" fills the delivery
                // address and reopens the cart for editing. "myAccount" or "registration" fill the
                // selected address and city state. Any other value changes nothing.
                String str = this$02.callFrom;
                if (str.equals("cart")) {
                    this$02.getCartViewModel().deliveryAddress.setCityName(city.getName());
                    this$02.getCartViewModel().deliveryAddress.setCityId(city.getId());
                    CartCheckoutViewModel cartViewModel = this$02.getCartViewModel();
                    cartViewModel.city = city;
                    cartViewModel.selectedCity = city;
                    this$02.getCartViewModel().cartEditable = true;
                    this$02.getCartViewModel().orderPlaced = false;
                } else {
                    String str2 = this$02.callFrom;
                    if (str2.equals("myAccount") || str2.equals("registration")) {
                        ((AccountViewModel) this$02.addressViewModel.getValue()).selectedAddress.setCityId(city.getId());
                        ((AccountViewModel) this$02.addressViewModel.getValue()).selectedAddress.setCityName(city.getName());
                        AddressViewModel cityViewModel = this$02.getCityViewModel();
                        cityViewModel.selectedCity = city;
                        this$02.getCityViewModel().citiesLoading = true;
                        this$02.getCityViewModel().townsLoading = false;
                    }
                }
                // Both steps run for every callFrom value, closing the city dialog and returning
                // to the previous screen.
                cityDialog.dismiss();
                NavHostFragment.findNavController(this$02).navigateUp();
                return;
            case 3:
                ApprovalImageAdapter approvalImageAdapter = (ApprovalImageAdapter) this.data;
                OrderReq.PaymentInfo.ApprovalImage image = (OrderReq.PaymentInfo.ApprovalImage) this.owner;
                List imageList = (List) this.holder;
                imageList.lastIndexOf(image);
                // Removal is left to the listener; the adapter's list is not changed here.
                approvalImageAdapter.itemClickListener.onImageRemoved(image);
                return;
            case 4:
                NewPuppyAdapter.NewPuppyViewHolder newPuppyViewHolder = (NewPuppyAdapter.NewPuppyViewHolder) this.data;
                NewItems newItem = (NewItems) this.owner;
                NewPuppyAdapter newPuppyAdapter = (NewPuppyAdapter) this.holder;
                // The icon's new state is the inverse of the item's stored favourite flag, not of
                // the icon's current state, and onSave receives that new state with the product
                // id.
                newPuppyViewHolder.binding.iconView.setSelected(!newItem.isFav());
                SaveItemListener saveItemListener = newPuppyAdapter.saveListener;
                int productId = newItem.getProductId();
                boolean isSelected = newPuppyViewHolder.binding.iconView.isSelected();
                SaveItemListener.SaveItemListenerDefaults.onSave(saveItemListener, productId, isSelected, null, 0, 0, 28, null);
                return;
            case 5:
                OrderItemAdapter orderItemAdapter = (OrderItemAdapter) this.data;
                RecyclerView.ViewHolder orderViewHolder = (OrderItemAdapter.OrderItemViewHolder) this.owner;
                Ref.ObjectRef separatedSKUValue = (Ref.ObjectRef) this.holder;
                orderViewHolder.getBindingAdapterPosition();
                // The click-time position is used to look up the same order item's SKU id and id.
                // The SKU text is read from the shared Ref holder, so the latest value set on it
                // is sent.
                orderItemAdapter.itemClickListener.onItemClick(orderItemAdapter.orderItems.get(orderViewHolder.getBindingAdapterPosition()).getSkuId(), orderItemAdapter.orderItems.get(orderViewHolder.getBindingAdapterPosition()).getId(), (String) separatedSKUValue.element);
                return;
            case 6:
                VariantAdapter variantAdapter = (VariantAdapter) this.data;
                CheckQtyResponseVO checkQtyResponseVO = (CheckQtyResponseVO) this.owner;
                RecyclerView.ViewHolder variantViewHolder = (VariantAdapter.VariantViewHolder) this.holder;
                // The adapter's select value is passed through unchanged with the quantity
                // response and the row position.
                variantAdapter.listener.onVariantSelected(checkQtyResponseVO, variantViewHolder.getBindingAdapterPosition(), variantAdapter.select);
                return;
            case 7:
                SkuAdapter skuAdapter = (SkuAdapter) this.data;
                SkuValue skuValue = (SkuValue) this.owner;
                RecyclerView.ViewHolder skuViewHolder = (SkuAdapter.SkuViewHolder) this.holder;
                // The listener hears the click before the selection moves; then every row is
                // redrawn to show the new selected index.
                skuAdapter.listener.onSkuClicked(skuValue.getSkuId());
                skuAdapter.selectedIndex = skuViewHolder.getBindingAdapterPosition();
                skuAdapter.notifyDataSetChanged();
                return;
            case 8:
                SkuValueAdapter skuValueAdapter = (SkuValueAdapter) this.owner;
                RecyclerView.ViewHolder skuValueViewHolder = (SkuValueAdapter.SkuValueViewHolder) this.holder;
                String skuValue2 = (String) this.data;
                // Selection is kept as the position's decimal string, so row 2 becomes "2".
                skuValueAdapter.selectedPosition = String.valueOf(skuValueViewHolder.getBindingAdapterPosition());
                skuValueAdapter.listener.onSkuValueClick(skuValue2, skuValueViewHolder.getBindingAdapterPosition(), skuValueAdapter.skuKey);
                skuValueAdapter.notifyDataSetChanged();
                return;
            case 9:
                RecommendProductAdapter recommendProductAdapter = (RecommendProductAdapter) this.data;
                RecommendProductAdapter.ProductViewHolder productViewHolder = (RecommendProductAdapter.ProductViewHolder) this.owner;
                RecommendProducts recommendProducts = (RecommendProducts) this.holder;
                // The adapter's single quantity field is reloaded from this row's text on every
                // click, so a value left by another row is overwritten.
                recommendProductAdapter.quantity = StageNames.readTextAsInt((TextView) productViewHolder.binding.quantityText);
                // The count rises only while remaining stock exceeds the shown quantity.
                // Otherwise a toast reports the stock.
                if (recommendProducts.getLeftQtyForFirstSkuValue() > recommendProductAdapter.quantity) {
                    // For example, 5 left and 3 shown gives 4, and the increase button is marked
                    // selected.
                    recommendProductAdapter.quantity++;
                    ((ImageButton) productViewHolder.binding.increaseButton).setSelected(true);
                    ((TextView) productViewHolder.binding.quantityText).setText(String.valueOf(recommendProductAdapter.quantity));
                    return;
                }
                Context context = productViewHolder.itemView.getContext();
                // With 5 left and 5 shown, the toast reads "Only 5 stock exist." and the count
                // stays at 5.
                UiUtilsKt.showToast(context, "Only " + recommendProducts.getLeftQtyForFirstSkuValue() + " stock exist.");
                return;
            case 10:
                BrandAdapter brandAdapter = (BrandAdapter) this.data;
                RecyclerView.ViewHolder brandViewHolder = (BrandAdapter.BrandViewHolder) this.owner;
                SearchCategoryData.BrandByCategory brandByCategory = (SearchCategoryData.BrandByCategory) this.holder;
                brandViewHolder.getBindingAdapterPosition();
                // Only the brand's id and name reach the listener.
                brandAdapter.clickListener.onBrandClick(brandByCategory.getBrandId(), brandByCategory.getBrandName());
                return;
            case 11:
                SubCategoryAdapter subCategoryAdapter = (SubCategoryAdapter) this.data;
                RecyclerView.ViewHolder subCategoryViewHolder = (SubCategoryAdapter.SubCategoryViewHolder) this.owner;
                SubCategory subCategory = (SubCategory) this.holder;
                subCategoryViewHolder.getBindingAdapterPosition();
                // Only the subcategory's id and name reach the listener.
                subCategoryAdapter.listener.onSubCategoryClick(subCategory.getId(), subCategory.getName());
                return;
            case 12:
                SearchCategoryData.SubCategory1 subCategory1 = (SearchCategoryData.SubCategory1) this.data;
                app.category.SubCategoryAdapter subCategoryListAdapter = (app.category.SubCategoryAdapter) this.owner;
                Context context2 = (Context) this.holder;
                Collection subCategory2 = subCategory1.getSubCategory2();
                // A null or empty child list marks a leaf; a click on a subcategory with children
                // does nothing here.
                boolean noChildren = subCategory2 == null || subCategory2.isEmpty();
                if (noChildren) {
                    // The preferences helper is built once from the click's context and kept on
                    // the adapter for later clicks.
                    DataPrefs dataPrefs = subCategoryListAdapter.callback;
                    if (dataPrefs == null) {
                        dataPrefs = new DataPrefs(context2);
                        subCategoryListAdapter.callback = dataPrefs;
                    }
                    dataPrefs.putString("categoryCover", subCategoryListAdapter.mainUrl);
                    // Packs the navigation argument as slash-separated fields in fixed order. For
                    // example, id 12, name Food, main category Dog and cover url u give
                    // "6/12/Food/Dog/u".
                    String str3 = "6/" + subCategory1.getId() + "/" + subCategory1.getName() + "/" + subCategoryListAdapter.mainCategoryName + "/" + subCategoryListAdapter.mainUrl;
                    // The argument travels in a bundle under the key held in the key_category_id
                    // string resource.
                    androidx.navigation.Navigation.findNavController(view).navigate(R.id.categoryItemListFragment, BundleKt.bundleOf(new Pair<>(context2.getResources().getString(R.string.key_category_id), str3)));
                    return;
                }
                return;
            case 13:
                TagAdapter tagAdapter = (TagAdapter) this.data;
                RecyclerView.ViewHolder tagViewHolder = (TagAdapter.TagViewHolder) this.owner;
                TagData tagData = (TagData) this.holder;
                // The listener gets the row position along with the tag's id and name.
                tagAdapter.listener.onTagClick(tagViewHolder.getBindingAdapterPosition(), tagData.getId(), tagData.getName());
                return;
            case 14:
                PreOrderDetail.ProductInfo productInfo = (PreOrderDetail.ProductInfo) this.data;
                PreOrderCartAdapter.ItemViewHolder itemViewHolder = (PreOrderCartAdapter.ItemViewHolder) this.owner;
                PreOrderCartAdapter preOrderCartAdapter = (PreOrderCartAdapter) this.holder;
                Date date = null;
                boolean noEndDate = false;
                Log.d("TASDFADFASDFAS", "bind: " + productInfo.getContinueCurrentPromotionIfExpire());
                // Reduce is re-enabled on every tap, even when the stock check below fails.
                itemViewHolder.binding.ivReduce.setEnabled(true);
                // An increase is allowed only while qty is below availableQty. At qty 3 with 3
                // available, the user sees "out of stock" and the increase button is disabled.
                if (productInfo.getQty() < productInfo.getAvailableQty()) {
                    // Only an item whose promotion does not carry over, with a non-empty end date
                    // and a positive percent, is checked for expiry. Every other item is
                    // incremented directly further down.
                    if (!productInfo.getContinueCurrentPromotionIfExpire()) {
                        String promotionEndDate = productInfo.getPromotionEndDate();
                        if (promotionEndDate == null || promotionEndDate.length() == 0) {
                            noEndDate = true;
                        }
                        if (!noEndDate && productInfo.getPromotePercent() > 0) {
                            Context context3 = itemViewHolder.itemView.getContext();
                            int position = itemViewHolder.getBindingAdapterPosition();
                            TextView textView = itemViewHolder.binding.tvEditQty;
                            // The end date is parsed as yyyy-MM-dd at midnight in the default time
                            // zone; a parse error is rethrown unchecked through sneakyThrow.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            String promotionEndDate2 = productInfo.getPromotionEndDate();
                            if (promotionEndDate2 != null) {
                                try {
                                    date = simpleDateFormat.parse(promotionEndDate2);
                                } catch (ParseException parseException) {
                                    throw sneakyThrow(parseException);
                                }
                            }
                            // Adding 86,400,000 ms, one day, moves the cutoff to the midnight
                            // after the end date, so the whole end day still counts as inside the
                            // promotion.
                            Date date2 = new Date(date.getTime() + 86400000);
                            // Past the cutoff, the tap asks for confirmation instead of changing
                            // qty. setCancelable(false) stops back presses and outside touches
                            // from closing it, so one of its buttons must.
                            if (new Date().after(date2)) {
                                Dialog dialog3 = new Dialog(context3);
                                dialog3.requestWindowFeature(1);
                                dialog3.setCancelable(false);
                                dialog3.setContentView(R.layout.dialog_confirm_layout);
                                Window window = dialog3.getWindow();
                                window.setLayout(-1, -2);
                                Window window2 = dialog3.getWindow();
                                window2.setLayout(-1, -2);
                                Window window3 = dialog3.getWindow();
                                // Colour 0 is fully transparent, so no window background is drawn
                                // behind the layout.
                                window3.setBackgroundDrawable(new ColorDrawable(0));
                                View findViewById = dialog3.findViewById(R.id.btnPerOkay);
                                Button button = (Button) findViewById;
                                View findViewById2 = dialog3.findViewById(R.id.btnCancel);
                                Button button2 = (Button) findViewById2;
                                View findViewById3 = dialog3.findViewById(R.id.tv_msg);
                                TextView textView2 = (TextView) findViewById3;
                                View findViewById4 = dialog3.findViewById(R.id.icon_img);
                                CircleImageView circleImageView = (CircleImageView) findViewById4;
                                View findViewById5 = dialog3.findViewById(R.id.iv_clear);
                                ImageButton imageButton = (ImageButton) findViewById5;
                                View findViewById6 = dialog3.findViewById(R.id.tvPromoteTag);
                                ((TextView) findViewById6).setText(productInfo.getPromotePercent() + "% Off");
                                textView2.setText("\"" + productInfo.getName() + "\" product \u1000\u102d\u102f qty \u1011\u1015\u103a\u1010\u102d\u102f\u1038\u1019\u100a\u103a\u1006\u102d\u102f\u101c\u103b\u103e\u1004\u103a promotion % \u1021\u1010\u102d\u102f\u1004\u103a\u1038 \u1006\u1000\u103a\u1015\u1031\u1038\u1015\u102b\u1019\u100a\u103a\u101c\u102c\u1038 ?");
                                Glide.with(context3).load(productInfo.getProductUrl()).placeholder(R.drawable.ic_preview_picture).fitCenter().into(circleImageView);
                                imageButton.setOnClickListener(new DialogDismissListener(dialog3, 1));
                                button2.setOnClickListener(new DialogButtonListener(dialog3, 2));
                                // The OK listener receives the item, the adapter and the dialog;
                                // the clear icon and cancel button get listeners built around the
                                // dialog alone.
                                button.setOnClickListener(new DispatchClickListener(productInfo, preOrderCartAdapter, dialog3, 16));
                                dialog3.show();
                                return;
                            }
                            // The promotion is still running: add one, show the new qty and let
                            // the adapter's listener recompute prices.
                            productInfo.setQty(productInfo.getQty() + 1);
                            textView.setText(String.valueOf(productInfo.getQty()));
                            preOrderCartAdapter.listener.onPriceChanged();
                            return;
                        }
                    }
                    // Items not checked for expiry take the same increment and price refresh.
                    productInfo.setQty(productInfo.getQty() + 1);
                    itemViewHolder.binding.tvEditQty.setText(String.valueOf(productInfo.getQty()));
                    PreOrderCartAdapter.CartItemListener cartItemListener = preOrderCartAdapter.listener;
                    itemViewHolder.getBindingAdapterPosition();
                    cartItemListener.onPriceChanged();
                } else {
                    Toast.makeText(itemViewHolder.itemView.getContext(), "out of stock", 0).show();
                    itemViewHolder.binding.ivIncrease.setEnabled(false);
                }
                return;
            default:
                Ref.IntRef functionObserver2 = (Ref.IntRef) this.data;
                TextInputEditText textInputEditText = (TextInputEditText) this.owner;
                ImageView imageView = (ImageView) this.holder;
                // Decrements the shared count held in the Ref but never below 1. At 2 it becomes 1
                // and the field shows "1"; at 1 the image view is disabled and the count is left
                // as is.
                int quantity = functionObserver2.element;
                if (quantity > 1) {
                    functionObserver2.element = quantity - 1;
                    textInputEditText.setText(String.valueOf(functionObserver2.element));
                    return;
                }
                imageView.setEnabled(false);
                return;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original exception propagates unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
