/*
 * Handles the product detail result of ProductDetailBottomSheet. Success with data stores the
 * product in the sheet and builds the first variant list by calling setupVariantList with an empty
 * string. Error shows the message in a snackbar. Loading, and success with null data, change
 * nothing.
 */
package productdetail;

import com.jalroza.centrailized.model.response.ProductDetailForHomePage;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailBottomSheet;

import animation.notification.UiUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The quick bottom sheet's product detail result: the loaded product fills the first variant level; an error is shown. */
public final class ProductDetailHandler implements Function1<Object, Unit> {
    public final ProductDetailBottomSheet sheet;

    public ProductDetailHandler(ProductDetailBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(Object value) {
        // The raw cast throws ClassCastException if the value is not a Resource.
        Resource resource = (Resource) value;
        if (resource.getStatus() == Resource.Status.SUCCESS && resource.getData() != null) {
            sheet.product = (ProductDetailForHomePage) resource.getData();
            sheet.setupVariantList("");
        } else if (resource.getStatus() == Resource.Status.ERROR) {
            UiUtilsKt.showErrorSnackbar(sheet.binding.root, String.valueOf(resource.getErrorMsg()), sheet.requireContext());
        }
        return Unit.INSTANCE;
    }
}
