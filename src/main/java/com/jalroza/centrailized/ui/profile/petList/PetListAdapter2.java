/*
 * Binds every pet to the same detailed row layout: a fit-centered circular profile thumbnail, an
 * ID-image thumbnail, the pet's name and a row click handler built from the adapter and the pet.
 * With no view-type branching, every holder is a PetViewHolder, so the cast in onBindViewHolder
 * always succeeds. The pet list is the caller's own list, read on every count and bind.
 */
package com.jalroza.centrailized.ui.profile.petList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MiscItemBinding;
import app.brand.listeners.ClickAction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.jalroza.centrailized.model.response.PetResponse;
import com.jalroza.mypet.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PetListAdapter2 extends RecyclerView.Adapter {

   public final ArrayList<PetResponse> pets;
   public final PetListAdapter.PetImageClickListener clickListener;

   @Override
   public final int getItemCount() {
      return this.pets.size();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The viewType argument is ignored; one layout serves every position.
      MiscItemBinding itemBinding = MiscItemBinding.inflatePetListItem(LayoutInflater.from(parent.getContext()), parent);
      return new PetViewHolder(itemBinding);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Object item = this.pets.get(position);
      Intrinsics.checkNotNullExpressionValue(item, "petList[position]");
      PetResponse pet = (PetResponse) item;
      PetViewHolder petViewHolder = (PetViewHolder) holder;
      MiscItemBinding binding = petViewHolder.binding;

      RequestManager profileRequests = Glide.with(binding.asConstraintLayout());
      // With no profile, Glide gets a null model and shows the placeholder, which also replaces a
      // recycled row's earlier image.
      PetResponse.PetProfile petProfile = pet.getPetProfile();

      ((RequestBuilder) ((RequestBuilder) profileRequests
              .load(petProfile != null ? petProfile.getThumbnailUrl() : null)
              .placeholder(R.drawable.ic_landing_item_background))
              .fitCenter())
              .into((CircleImageView) binding.cardView);

      RequestManager idRequests = Glide.with(binding.asConstraintLayout());
      // No fitCenter here, so the ID image keeps the ImageView's own scale type.
      PetResponse.PetProfile petIdImages = pet.getPetIdImages();

      ((RequestBuilder) idRequests
              .load(petIdImages != null ? petIdImages.getThumbnailUrl() : null)
              .placeholder(R.drawable.ic_landing_item_background))
              .into((ImageView) binding.imageView);

      ((TextView) binding.textView).setText((CharSequence) pet.getName());
      ConstraintLayout constraintLayout = binding.asConstraintLayout();

      // Replaced on every bind so the captured pet matches the pet now shown in this recycled row.
      constraintLayout.setOnClickListener((View.OnClickListener) (new ClickAction
                    (PetListAdapter2.this, pet, 28)));
   }

   /**
    * Stored as given; the fragment passes its view model's petList here, so pages appended to that
    * list show after notifyDataSetChanged.
    */
   public PetListAdapter2(ArrayList<PetResponse> petList, PetListAdapter.PetImageClickListener listener) {
      super();
      Intrinsics.checkNotNullParameter(petList, "petList");
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.pets = petList;
      this.clickListener = listener;
   }

   /**
    * Keeps the detailed row's binding so onBindViewHolder can reach its views directly.
    */
   public final class PetViewHolder extends RecyclerView.ViewHolder {

      public static final int DEFAULT_TYPE = 0;
      public final MiscItemBinding binding;

      public PetViewHolder(MiscItemBinding binding) {
         super(binding.asConstraintLayout());
         this.binding = binding;
      }
   }
}
