package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of recycler_item_notifications (one notification row), under the field names that
 * NotificationAdapter and the see-more listener read: rootView/firstView the body text, third the
 * image, thirdView the time, fourthView the title, fifthView/sixthView the see-more label,
 * rootLayout the row's root.
 */
public final class NotificationItemBinding implements ViewBinding {
  public final RelativeLayout rootLayout;
  public final ConstraintLayout container;
  public final TextView rootView;
  public final TextView firstView;
  public final ImageView third;
  public final TextView thirdView;
  public final TextView fourthView;
  public final TextView fifthView;
  public final TextView sixthView;

  public NotificationItemBinding(RelativeLayout root, ConstraintLayout container, TextView bodyText,
      RelativeLayout rootLayout, ImageView image, TextView timeText, TextView titleText,
      TextView seeMoreText) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.rootView = bodyText;
    this.firstView = bodyText;
    this.third = image;
    this.thirdView = timeText;
    this.fourthView = titleText;
    this.fifthView = seeMoreText;
    this.sixthView = seeMoreText;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
