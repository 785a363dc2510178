package handlers;

import android.content.Context;
import android.view.View;

/**
 * Click handler of the detail page that holds only a context and a kind. Kind 23 is the coupon
 * button; the recovered code does not say what it opened, so the click does nothing yet.
 */
public final class ContextClickHandler implements View.OnClickListener {
    public final Context context;
    public final int kind;

    public ContextClickHandler(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
