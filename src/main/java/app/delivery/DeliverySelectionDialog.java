/*
 * Dialog fragment for choosing one delivery service from the pre-order detail held in
 * ChatViewModel, with a search box that filters the list. onCreateView inflates and binds the
 * views, then onViewCreated copies the services into this dialog's own list, builds a
 * DeliveryServiceAdapter around it and wires the click handlers. Taps in the adapter come back
 * through onItemClick, which records selectedIndex and enables save; DeliveryClickListener later
 * hands that index to the DeliveryServiceListener. The view model is fetched from the host
 * activity's store through the three supplier lambdas, so it is the activity's instance rather
 * than one private to this dialog.
 */
package app.delivery;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import address.ViewClickListener;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.VariantViewBinding;
import app.zalsavio.DeliveryServiceAdapter;
import app.orderdetail.viewmodel.ChatViewModel;

import com.jalroza.mypet.R;
import com.jalroza.orderdetail.data.model.PreOrderDetail;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class DeliverySelectionDialog extends DialogFragment implements DeliveryServiceAdapter.OnItemClickListener {
    public static final int DEFAULT_SELECTION = 0;
    /**
     * Set in onCreateView; every later use throws an uninitialized-property error while it is
     * still null, so onViewCreated and the click handlers depend on onCreateView having run first.
     */
    public VariantViewBinding binding;
    public DeliveryServiceAdapter deliveryItemAdapter;
    /**
     * Row the adapter marks as chosen when it is built; unlike selectedIndex it never changes.
     */
    public final int initialIndex;
    public final DeliveryServiceListener listener;
    /**
     * Starts at initialIndex and follows adapter taps; save reports it, and -1 from the adapter
     * leaves save disabled.
     */
    public int selectedIndex;
    /**
     * Lazy, so the activity is only looked up when getValue is first called in onViewCreated.
     */
    public final ViewModelLazy viewModel;
    /**
     * The adapter is given this very list, so it is refilled in place with clear and addAll rather
     * than replaced.
     */
    public ArrayList<PreOrderDetail.DeliveryServicePreOrder> deliveryServices = new ArrayList<>();

    public interface DeliveryServiceListener {
        void onSelectionConfirmed(int i);
    }

    public DeliverySelectionDialog(int initialIndex, DeliveryServiceListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.initialIndex = initialIndex;
        this.listener = listener;
        this.selectedIndex = initialIndex;
        // Each supplier defers requireActivity until the lazy is read, which lets the dialog be
        // constructed before it is attached.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChatViewModel.class), new ViewModelStoreSupplier(this), new ActivityStoreSupplier(this), new ViewModelFactorySupplier(this));
    }

    @Override // DialogFragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.delivery_selection_dialog, viewGroup, false);
        // i holds the id of the view being looked up, so if any lookup returns null the thrown
        // message names that view; for example a layout without tv_save ends with i set to
        // R.id.tv_save.
        int i = R.id.etSearch;
        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.etSearch);
        if (editText != null) {
            i = R.id.iv_close;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_close);
            if (imageView != null) {
                i = R.id.rv_delivery;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_delivery);
                if (recyclerView != null) {
                    i = R.id.tv_cancel;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_cancel);
                    if (textView != null) {
                        i = R.id.tv_save;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_save);
                        if (textView2 != null) {
                            i = R.id.tv_title;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                            if (textView3 != null) {
                                // All six child views were found, so the binding can be built over
                                // the inflated root.
                                this.binding = new VariantViewBinding((RelativeLayout) inflate, editText, imageView, recyclerView, textView, textView2, textView3);
                                // getDialog() must be non-null here. Otherwise checkNotNull on the window
                                // throws.
                                Dialog dialog = getDialog();
                                Window window;
                                if (dialog != null) {
                                    window = dialog.getWindow();
                                } else {
                                    window = null;
                                }
                                Intrinsics.checkNotNull(window);
                                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and
                                // height of the content.
                                window.setLayout(-1, -2);
                                VariantViewBinding variantViewBinding = this.binding;
                                if (variantViewBinding != null) {
                                    RelativeLayout relativeRoot = variantViewBinding.getRelativeRoot();
                                    Intrinsics.checkNotNullExpressionValue(relativeRoot, "binding.root");
                                    return relativeRoot;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // DialogFragment
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is fully transparent, so only the inflated layout's own background
                // shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override // DialogFragment
    public void onViewCreated(View view, Bundle bundle) {
        ArrayList<PreOrderDetail.DeliveryServicePreOrder> deliveryServices;
        Intrinsics.checkNotNullParameter(view, "view");
        VariantViewBinding variantViewBinding = this.binding;
        if (variantViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText etSearch = (EditText) variantViewBinding.secondaryView;
        Intrinsics.checkNotNullExpressionValue(etSearch, "binding.etSearch");
        // Each edit trims the text and runs it through the adapter's filter; the adapter is
        // created further down this method, and the watcher only fires on later edits, by which
        // time it exists.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                DeliveryServiceAdapter deliveryServiceAdapter = DeliverySelectionDialog.this.deliveryItemAdapter;
                if (deliveryServiceAdapter != null) {
                    deliveryServiceAdapter.getFilter().filter(StringsKt.trim(String.valueOf(editable)).toString());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("deliveryItemAdapter");
                    throw null;
                }
            }
        });
        Collection collection = ((ChatViewModel) this.viewModel.getValue()).preOrderDetail.getDeliveryInfo().getMainDeliveryService();
        // A null or empty list from the view model becomes a new empty list, so the adapter never
        // receives null.
        if (collection == null || collection.isEmpty()) {
            deliveryServices = new ArrayList<>();
        } else {
            deliveryServices = ((ChatViewModel) this.viewModel.getValue()).preOrderDetail.getDeliveryInfo().getMainDeliveryService();
            Intrinsics.checkNotNull(deliveryServices);
        }
        // Clearing first means a second onViewCreated, such as after the view is rebuilt, does not
        // append the services twice.
        this.deliveryServices.clear();
        this.deliveryServices.addAll(deliveryServices);
        Log.i("TASDFASDFSA", "onViewCreated: " + deliveryServices);
        // The adapter starts from initialIndex and reports taps to this dialog through
        // onItemClick.
        this.deliveryItemAdapter = new DeliveryServiceAdapter(this.deliveryServices, this.initialIndex, this);
        VariantViewBinding variantViewBinding2 = this.binding;
        if (variantViewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) variantViewBinding2.contentView;
        // Tells the RecyclerView its own size does not depend on the adapter's contents, so
        // filtering the rows does not force the view itself to be measured again.
        recyclerView.setHasFixedSize(true);
        DeliveryServiceAdapter deliveryServiceAdapter = this.deliveryItemAdapter;
        if (deliveryServiceAdapter != null) {
            recyclerView.setAdapter(deliveryServiceAdapter);
            // The close image dismisses through DeliveryClickListener type 0, without telling the
            // listener.
            VariantViewBinding variantViewBinding3 = this.binding;
            if (variantViewBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) variantViewBinding3.primaryImage).setOnClickListener(new DeliveryClickListener(this, 0));
            VariantViewBinding variantViewBinding4 = this.binding;
            if (variantViewBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            variantViewBinding4.titleText.setOnClickListener(new ViewClickListener(this, 16));
            VariantViewBinding variantViewBinding5 = this.binding;
            if (variantViewBinding5 != null) {
                // Save uses DeliveryClickListener type 1, which confirms only while save is
                // enabled.
                variantViewBinding5.subtitleText.setOnClickListener(new DeliveryClickListener(this, 1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("deliveryItemAdapter");
            throw null;
        }
    }

    @Override // app.zalsavio.DeliveryServiceAdapter.OnItemClickListener
    public void onItemClick(int i) {
        // -1 is stored as well, but save is then disabled, so DeliveryClickListener never reports
        // it.
        this.selectedIndex = i;
        VariantViewBinding variantViewBinding = this.binding;
        if (variantViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Saving is only possible once a service is selected.
        variantViewBinding.subtitleText.setEnabled(i != -1);
        Log.d("TASDFASDFA", "onDeliveryServiceSelect: " + this.selectedIndex + " " + i);
    }
}
