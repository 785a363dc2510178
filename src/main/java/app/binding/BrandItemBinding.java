/*
 * Inflates the brand list item layout and holds typed references to its name text and icon image,
 * so callers reach those views without repeated lookups. inflate is the only factory here. It
 * inflates the layout and checks each required child id in turn. It then either builds a variant-0
 * binding or throws an exception naming the first id that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.jalroza.mypet.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BrandItemBinding implements ViewBinding {
  // Selects which of the merged layouts this instance binds.
  public final int variant;

  public final LinearLayout root;

  public final TextView brandName;

  public final ImageView brandIcon;

  public BrandItemBinding(LinearLayout root, TextView brandName, ImageView brandIcon, int variant) {
    this.variant = variant;
    this.root = root;
    this.brandName = brandName;
    this.brandIcon = brandIcon;
  }

  public LinearLayout getRoot() {
    return root;
  }

  public View b() {
    return getRoot();
  }

  public static BrandItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so the parent is used only for layout parameters and the inflated
    // view is not added to it.
    View root = inflater.inflate(R.layout.brand_item_view_mypet, parent, false);
    int id;
    missingId: {
      id = R.id.brandName;
      TextView brandName = (TextView) ViewBindings.findChildViewById(root, id);
      if (brandName == null) {
        break missingId;
      }

      // cardBrand must be present for inflate to succeed, but it is only checked and is not passed
      // to the constructor.
      id = R.id.cardBrand;
      MaterialCardView cardBrand = (MaterialCardView) ViewBindings.findChildViewById(root, id);
      if (cardBrand == null) {
        break missingId;
      }

      id = R.id.ivBrand;
      ImageView ivBrand = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivBrand == null) {
        break missingId;
      }

      return new BrandItemBinding((LinearLayout) root, brandName, ivBrand, 0);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
