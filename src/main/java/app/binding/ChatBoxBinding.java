/*
 * Holds references to the views of a chat panel that comes in two layouts, so callers reach each
 * view through one set of fields whichever layout they have. The first constructor wraps a
 * RelativeLayout-rooted panel and sets layoutType 0. bind looks up twelve child views in a
 * ConstraintLayout-rooted panel and passes them to the second constructor, which sets layoutType
 * 1. Both constructors also point the alias fields rvMessage, tvMessage and checkBoxChat at the
 * same views, and getRoot reads layoutType to pick the cast applied to the shared root.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jalroza.mypet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatBoxBinding implements ViewBinding {
  // Selects which layout this instance wraps; the fields hold different views per layout.
  public final int layoutType;

  public final ViewGroup rootView;

  public final TextView tvinput;

  public final ImageView ivNoChat;

  public final ImageView ivRefreshChat;

  /**
   * Holds a LinearLayout in layoutType 0 and a RecyclerView in layoutType 1, so code that needs
   * list behaviour must check layoutType before casting.
   */
  public final ViewGroup rvMsg;

  public final TextView tvNoMsg;

  public final TextView tvTitle;

  public final TextView tvViewAll;

  /**
   * In layoutType 1 this holds the EditText found under R.id.etInput1, while tvinput holds the
   * view under R.id.etInput; the EditText fits this field because EditText extends TextView.
   */
  public final TextView editInput;

  /**
   * Typed View because layoutType 0 passes a TextView here and layoutType 1 an ImageView. lyMsg is
   * a TextView or a ConstraintLayout, msgLoading a TextView or a CircularProgressIndicator, and
   * toggleChatBox a LinearLayout or a CheckBox.
   */
  public final View ivSendMessage;

  public final View lyMsg;

  public final View msgLoading;

  public final View toggleChatBox;

  /** The order screen's chat panel names: the message list (rvMsg) and its title (tvTitle). */
  public final ViewGroup rvMessage;

  public final TextView tvMessage;

  /** The panel's show/hide box under the name the order screen's listener reads. */
  public final View checkBoxChat;

  /**
   * Builds a layoutType 0 binding without any lookup, so the caller must pass non-null views in
   * this parameter order, which differs from the second constructor's order.
   */
  public ChatBoxBinding(RelativeLayout rootView, TextView tvinput, ImageView ivNoChat,
      ImageView ivRefreshChat, LinearLayout rvMsg, TextView tvNoMsg, TextView tvTitle,
      TextView tvViewAll, TextView editInput, TextView ivSendMessage, TextView lyMsg,
      TextView msgLoading, LinearLayout toggleChatBox) {
    this.layoutType = 0;
    this.rootView = rootView;
    this.tvinput = tvinput;
    this.ivNoChat = ivNoChat;
    this.ivRefreshChat = ivRefreshChat;
    this.rvMsg = rvMsg;
    this.tvNoMsg = tvNoMsg;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
    this.editInput = editInput;
    this.ivSendMessage = ivSendMessage;
    this.lyMsg = lyMsg;
    this.msgLoading = msgLoading;
    this.toggleChatBox = toggleChatBox;
    // The aliases are the same objects as toggleChatBox, rvMsg and tvTitle, so a change made
    // through either name shows on the same view.
    this.checkBoxChat = toggleChatBox;
    this.rvMessage = rvMsg;
    this.tvMessage = tvTitle;
  }

  @Override
  public View getRoot() {
    // Type 0 roots are RelativeLayouts and type 1 roots are ConstraintLayouts; each constructor
    // fixes layoutType to match the root class it accepts, so the cast holds for any instance
    // built through them.
    switch (layoutType) {
      case 0:
        return (RelativeLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  public ChatBoxBinding(ConstraintLayout rootView, TextView tvinput, EditText editInput,
      ImageView ivNoChat, ImageView ivRefreshChat, ImageView ivSendMessage,
      ConstraintLayout lyMsg, CircularProgressIndicator msgLoading, RecyclerView rvMsg,
      CheckBox toggleChatBox, TextView tvNoMsg, TextView tvTitle, TextView tvViewAll) {
    this.layoutType = 1;
    this.rootView = rootView;
    this.tvinput = tvinput;
    this.editInput = editInput;
    this.ivNoChat = ivNoChat;
    this.ivRefreshChat = ivRefreshChat;
    this.ivSendMessage = ivSendMessage;
    this.lyMsg = lyMsg;
    this.msgLoading = msgLoading;
    this.rvMsg = rvMsg;
    this.toggleChatBox = toggleChatBox;
    this.checkBoxChat = toggleChatBox;
    this.rvMessage = rvMsg;
    this.tvMessage = tvTitle;
    this.tvNoMsg = tvNoMsg;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  /**
   * Looks up each required child in turn. The first null breaks out of the labeled block with id
   * still holding that lookup's id, and the message reports its resource name. For example, a
   * panel without R.id.tvTitle fails naming tvTitle even if tv_view_all is also absent. rootView
   * itself must be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  public static ChatBoxBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.etInput;
      TextView tvinput = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvinput == null) {
        break missingId;
      }

      id = R.id.etInput1;
      EditText editInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.iv_no_chat;
      ImageView ivNoChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoChat == null) {
        break missingId;
      }

      id = R.id.iv_refresh_chat;
      ImageView ivRefreshChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshChat == null) {
        break missingId;
      }

      id = R.id.ivSendMessage;
      ImageView ivSendMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSendMessage == null) {
        break missingId;
      }

      id = R.id.lyMsg;
      ConstraintLayout lyMsg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyMsg == null) {
        break missingId;
      }

      id = R.id.msgLoading;
      CircularProgressIndicator msgLoading =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (msgLoading == null) {
        break missingId;
      }

      id = R.id.rvMessage;
      RecyclerView rvMsg = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.toggleChatBox;
      CheckBox toggleChatBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (toggleChatBox == null) {
        break missingId;
      }

      id = R.id.tv_no_msg;
      TextView tvNoMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // Argument order follows the second constructor's parameters, not the lookup order above.
      return new ChatBoxBinding((ConstraintLayout) rootView, tvinput, editInput, ivNoChat,
          ivRefreshChat, ivSendMessage, lyMsg, msgLoading, rvMsg, toggleChatBox, tvNoMsg,
          tvTitle, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
