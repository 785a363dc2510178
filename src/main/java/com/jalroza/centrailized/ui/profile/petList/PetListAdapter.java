/*
 * Adapts a list of pet responses to RecyclerView rows: each row shows the pet's name and a profile
 * image loaded with Glide, the detailed layout adds an ID image, and a row click builds a handler
 * from the adapter and the pet. onCreateViewHolder picks a holder from the view type RecyclerView
 * passes in. onBindViewHolder picks its cast from the adapter's own viewType field, so the two
 * must agree. The list is held by reference and read on every count and bind, so whoever changes
 * it must notify the adapter.
 */
package com.jalroza.centrailized.ui.profile.petList;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MemberLevelItemBinding;
import app.binding.MiscItemBinding;
import app.alarm.ui.ClickDispatcher;
import app.util.ViewInflater;
import app.brand.listeners.ClickAction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.jalroza.centrailized.model.response.PetResponse;
import com.jalroza.mypet.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class PetListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   /**
    * Shared with the caller and never copied here, so items added elsewhere show on the next bind
    * once the adapter is notified.
    */
   public final ArrayList<PetResponse> pets;
   /**
    * Set to 0 by the constructor; onBindViewHolder reads it to decide which holder class to cast
    * to.
    */
   public final int viewType;
   /**
    * Both listener fields receive the same object from the constructor.
    */
   public final PetImageClickListener clickListener;
   public final PetImageClickListener imageClickListener;

   @Override
   public final int getItemCount() {
      return this.pets.size();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Type 0 builds the compact row from pet_list_layout by looking up its two children by ID;
      // any other type uses the detailed item layout.
      if (viewType == 0) {
         View itemView = ViewInflater.inflate(parent, R.layout.pet_list_layout,
                 parent, false);

         // missingId always holds the ID currently being looked up, so when a lookup returns null
         // the exception below names exactly that view.
         int missingId = R.id.iv_logo;
         CircleImageView logo = (CircleImageView) ViewBindings.findChildViewById(itemView, missingId);
         if (logo != null) {
            missingId = R.id.tv_pet_name;
            TextView petName = (TextView) ViewBindings.findChildViewById(itemView, missingId);
            if (petName != null) {
               // The root is cast to ConstraintLayout, so pet_list_layout must have one as its
               // root or this throws ClassCastException.
               return new PetListViewHolder(new MemberLevelItemBinding((ConstraintLayout) itemView, (View) logo, (View) petName, 2));
            }
         }
         String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
         throw new NullPointerException(message);
      }

      MiscItemBinding itemBinding = MiscItemBinding.inflatePetListItem(LayoutInflater.from(parent.getContext()), parent);
      return new DetailPetViewHolder(itemBinding);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Object item = this.pets.get(position);
      Intrinsics.checkNotNullExpressionValue(item, "petList[position]");
      PetResponse pet = (PetResponse) item;
      // The cast follows this field, not holder.getItemViewType(), so a holder built by the other
      // branch of onCreateViewHolder would fail it.
      if (this.viewType == 0) {
         PetListViewHolder listViewHolder = (PetListViewHolder) holder;
         MemberLevelItemBinding itemBinding = listViewHolder.binding;

         RequestManager profileRequests = Glide.with(itemBinding.getConstraintRoot());
         // A pet without a profile sends a null model to Glide, which shows the placeholder rather
         // than leaving a recycled row's earlier image.
         PetResponse.PetProfile petProfile = pet.getPetProfile();

         ((RequestBuilder) ((RequestBuilder) profileRequests
                 .load(petProfile != null ? petProfile.getMiniUrl() : null)
                 .placeholder(R.drawable.ic_landing_item_background))
                 .fitCenter())
                 .into((CircleImageView) itemBinding.tabSelectedML);

         ((TextView) itemBinding.tvMemberLevel).setText((CharSequence) pet.getName());
         ConstraintLayout constraintLayout = itemBinding.getConstraintRoot();

         // Set again on every bind because rows are recycled; the new listener captures this pet,
         // so a click never reports the pet that used the view before.
         constraintLayout.setOnClickListener((View.OnClickListener) (new ClickDispatcher(PetListAdapter.this, pet, 26)));

      } else {
         DetailPetViewHolder petViewHolder = (DetailPetViewHolder) holder;

         Log.d("TASDFASDFASFASD", "bind: " + pet);
         MiscItemBinding itemBinding = petViewHolder.binding;

         RequestManager profileRequests = Glide.with(itemBinding.asConstraintLayout());
         // The profile thumbnail is fit-centered in the circular view, while the ID image below
         // gets no transform and keeps the view's own scale type.
         PetResponse.PetProfile petProfile = pet.getPetProfile();

         ((RequestBuilder) ((RequestBuilder) profileRequests
                 .load(petProfile != null ? petProfile.getThumbnailUrl() : null)
                 .placeholder(R.drawable.ic_landing_item_background))
                 .fitCenter())
                 .into((CircleImageView) itemBinding.cardView);

         // A separate request for the ID image; a pet without ID images loads null and shows the
         // placeholder.
         RequestManager idRequests = Glide.with(itemBinding.asConstraintLayout());
         PetResponse.PetProfile petIdImages = pet.getPetIdImages();

         ((RequestBuilder) idRequests
                 .load(petIdImages != null ? petIdImages.getThumbnailUrl() : null)
                 .placeholder(R.drawable.ic_landing_item_background))
                 .into((ImageView) itemBinding.imageView);

         ((TextView) itemBinding.textView).setText((CharSequence) pet.getName());
         ConstraintLayout constraintLayout = itemBinding.asConstraintLayout();

         constraintLayout.setOnClickListener((View.OnClickListener) (new ClickAction
                 (PetListAdapter.this, pet, 29)));

      }
   }

   /**
    * Takes a raw ArrayList and stores it as the typed pets field; it must hold only PetResponse
    * items or the cast in onBindViewHolder throws.
    */
   public PetListAdapter(ArrayList petList, PetImageClickListener listener) {
      super();
      Intrinsics.checkNotNullParameter(petList, "petList");
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.pets = petList;
      this.viewType = 0;
      this.clickListener = listener;
      this.imageClickListener = listener;
   }

   /**
    * Keeps the compact row's binding so each bind reaches its image and name views without a
    * lookup.
    */
   public final class PetListViewHolder extends RecyclerView.ViewHolder {

      public static final int DEFAULT_TYPE = 0;
      public static final int VIEW_TYPE = 0;
      public final MemberLevelItemBinding binding;

      public PetListViewHolder(MemberLevelItemBinding binding) {
         super(binding.getConstraintRoot());
         this.binding = binding;
      }
   }

   public final class DetailPetViewHolder extends RecyclerView.ViewHolder {

      public static final int DEFAULT_TYPE = 0;
      public final MiscItemBinding binding;

      public DetailPetViewHolder(MiscItemBinding binding) {
         super(binding.asConstraintLayout());
         this.binding = binding;
      }
   }

   public interface PetImageClickListener {

      void onPetIdClicked(String petId);

      /**
       * Forwards to onPetIdClicked, so an implementer that only overrides onPetIdClicked also
       * receives image clicks, with the image URL as the argument.
       */
      default void onImageClick(String imgUrl) {
         onPetIdClicked(imgUrl);
      }
   }
}
