package productdetail;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.jalroza.centrailized.ui.productdetailphase2.GetOneProductDetailFragment;

/** Back arrow (kind 0) and the "go to product" row (kind 1) of the get-one screen: both return to the product. */
public final class ProductClickListener implements View.OnClickListener {
    public final GetOneProductDetailFragment fragment;
    public final int kind;

    public ProductClickListener(GetOneProductDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
