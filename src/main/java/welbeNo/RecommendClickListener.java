/*
 * Handles two buttons of the recommendation screen with one listener class, choosing the action by
 * the constructor's kind. The cart action checks two sign-in states on the activity and starts
 * either the cart or the login activity, each with a string extra. The back action finishes the
 * activity.
 */
package welbeNo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalroza.centrailized.ui.cart.CartActivity;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.recommend.RecommendActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;


/**
 * Kind 0 opens the cart (or the login screen when signed out), any other kind closes the activity.
 */
public final class RecommendClickListener implements View.OnClickListener {
    public final int kind;
    public final RecommendActivity activity;

    public RecommendClickListener(RecommendActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        RecommendActivity activity = this.activity;
        switch (kind) {
            case 0:
                KProperty<Object>[] delegates = RecommendActivity.propertyDelegates;
                // Throws NullPointerException if no activity was passed to the constructor.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Either sign-in kind is enough; the login screen opens only when both checks are
                // false.
                if (activity.isLoggedIn() || activity.isFacebookLogin()) {
                    Intent intent = new Intent(activity, CartActivity.class);
                    intent.putExtra("callFor", "cart");
                    activity.startActivity(intent);
                    return;
                } else {
                    Intent loginIntent = new Intent(activity, LoginActivity.class);
                    loginIntent.putExtra("main", "recommend");
                    activity.startActivity(loginIntent);
                    return;
                }
            default:
                KProperty<Object>[] backDelegates = RecommendActivity.propertyDelegates;
                Activity finishingActivity = activity;
                Intrinsics.checkNotNullParameter(finishingActivity, "this$0");
                // Finishing removes this activity from the back stack, returning to whatever
                // started it.
                finishingActivity.finish();
                return;
        }
    }
}
