/*
 * Reacts to a category chip being checked or unchecked inside CategoryFragment. Checking retitles
 * the fragment's title view with the category name in whichever of three language modes is on. It
 * then asks the fragment to load that category's subcategories by id, and outlines the chip in the
 * primary color at width 2. Unchecking only turns the outline white. Fragment, category and chip
 * are fixed at construction and read again on each callback.
 */
package app.category;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.jalroza.centrailized.model.response.CategoryItem;
import com.jalroza.centrailized.ui.search.CategoryFragment;
import com.jalroza.mypet.R;

import app.binding.VideoPlayerBinding;
import helpers.HashUtils;
import kotlin.jvm.internal.Intrinsics;


public final class CategoryCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
   public final CategoryFragment fragment;
   public final CategoryItem category;
   public final Chip chip;

   public CategoryCheckListener(CategoryFragment fragment, CategoryItem category, Chip chip) {
      this.fragment = fragment;
      this.category = category;
      this.chip = chip;
   }

   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      CategoryFragment categoryFragment = this.fragment;
      CategoryItem categoryItem = this.category;
      Chip categoryChip = this.chip;
      int defaultPosition = CategoryFragment.DEFAULT_POSITION;
      Intrinsics.checkNotNullParameter(categoryFragment, "this$0");
      Intrinsics.checkNotNullParameter(categoryItem, "$category");
      Intrinsics.checkNotNullParameter(categoryChip, "$chip");
      if (isChecked) {
         VideoPlayerBinding binding;
         TextView titleText;
         StringBuilder builder;
         // The language flags are tested in the order English, unicode, zawgyi, and the first one
         // set wins. If none is set, the title stays as it was, but the subcategory load and chip
         // styling below still run.
         if (categoryFragment.englishEnabled) {
            binding = categoryFragment.binding;
            // binding must be set before a chip can be checked; a null binding throws
            // UninitializedPropertyAccessException, and nothing after it in this callback runs.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            titleText = binding.titleText;
            // English puts the category name after a fixed prefix, while the two other modes put
            // it before a fixed suffix string.
            builder = new StringBuilder("Related categories for ");
            HashUtils.appendText(builder, categoryItem.getName(), titleText);
         } else if (categoryFragment.unicodeEnabled) {
            binding = categoryFragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            titleText = binding.titleText;
            builder = new StringBuilder();
            builder.append(categoryItem.getName());
            HashUtils.appendText(builder, " \u1014\u103e\u1004\u1037\u103a\u1015\u1010\u103a\u101e\u1010\u103a\u101e\u1031\u102c \u1021\u1001\u103c\u102c\u1038 Category \u1019\u103b\u102c\u1038", titleText);
         } else if (categoryFragment.zawgyiEnabled) {
            binding = categoryFragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            titleText = binding.titleText;
            builder = new StringBuilder();
            builder.append(categoryItem.getName());
            HashUtils.appendText(builder, " \u108f\u103d\u1004\u1037\u1039\u1015\u1010\u1039\u101e\u1010\u1039\u1031\u101e\u102c \u1021\u103b\u1001\u102c\u1038 Category \u1019\u103a\u102c\u1038", titleText);
         }

         // Runs for every checked chip whatever the language, using the id of the category bound
         // at construction.
         categoryFragment.loadSubCategories(categoryItem.getId());
         categoryChip.setChipStrokeColorResource(R.color.colorPrimary);
         categoryChip.setChipStrokeWidth(2.0F);
      } else if (!isChecked) {
         // The stroke width is not reset here, so an unchecked chip keeps the 2.0 width set when
         // it was checked, now in white.
         categoryChip.setChipStrokeColorResource(R.color.colorWhite);
      }

   }
}
