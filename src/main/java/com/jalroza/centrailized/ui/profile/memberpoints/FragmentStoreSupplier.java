package com.jalroza.centrailized.ui.profile.memberpoints;

import androidx.fragment.app.p;

import functions.Action;

import lambdas.LambdaBase;

/**
 * Keeps owner and defers calling s1().M() until invoke runs.
 */
public final class FragmentStoreSupplier extends LambdaBase implements Action {
   public final p owner;

   public FragmentStoreSupplier(p var1) {
      super(0);
      this.owner = var1;
   }

   @Override
   public final Object invoke() {
      return this.owner.s1().M();
   }
}
