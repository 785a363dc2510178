/*
 * Shows a paged list of notifications, deletes one when its item is clicked, and reopens the main
 * screen on back. Pages come from a lazily created view model: loadNotifications asks it for a
 * page and hands the result to an observer. The scroll listener requests the next page once a drag
 * reaches the end of the list and the last page was full. itemList is the one list the adapter
 * draws, and checkingList holds the most recent page used for the paging decision. On resume, a
 * "position/status" string in pendingResult marks an item seen and lowers every item's count.
 */
package com.jalroza.centrailized.ui.notification;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.NotificationViewBinding;
import callbacks.RefreshListener;
import app.listeners.ViewClickListener;
import app.observers.ResourceObserver2;
import app.observers.ResourceObserver;
import app.viewmodel2.NotificationViewModel;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.model.response.NotificationResponse;

import util.StatusBarHelper;
import animation.notification.LanguagePrefs;
import animation.notification.LoadingDialog;
import animation.notification.NetworkChecker;
import animation.notification.UiUtilsKt;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class NotificationActivity extends AppCompatActivity implements NotificationAdapter.OnItemClickListener {
  public NotificationViewBinding binding;
  public NotificationAdapter adapter;
  /**
   * Backing list shared with the adapter, so changes to it appear once the adapter is notified.
   */
  public ArrayList itemList;
  /**
   * Read by the scroll listener, where its size decides whether another page is requested.
   */
  public List<NotificationResponse> checkingList;
  public LoadingDialog connectionHelper;
  public LinearLayoutManager manager;
  /**
   * These three are refreshed from the layout manager on every scroll callback.
   */
  public int childCount;
  public int itemCount;
  public int lastVisibleItem;
  /**
   * Set true when the user starts dragging and reset once the end-of-list check fires, so one drag
   * starts at most one page request.
   */
  public boolean isLoadingMore;
  public LanguagePrefs langSharedPref;
  public boolean isUnicode;
  public boolean isZawgyi;
  public boolean isEnglish;
  /**
   * Page index starting at 1, advanced only by the scroll listener just before it requests the
   * next page.
   */
  public int pageNumber;
  /**
   * Empty means nothing to apply; onResume parses it and clears it whenever it is non-empty.
   */
  public String pendingResult;
  /**
   * Resolved on the first getValue call, using the store, factory and extras from the three
   * provider objects built in the constructor.
   */
  public final ViewModelLazy viewModel;

    public NotificationActivity() {
        final ViewModelFactoryProvider viewModelProvider = new ViewModelFactoryProvider(this);
        
        this.viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(NotificationViewModel.class),
            new ViewModelStoreProvider(this),
            viewModelProvider,
            new CreationExtrasProvider(this)
        );
        this.pendingResult = "";
        this.pageNumber = 1;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarHelper.applyStatusBar(this);
    // Inflated without a parent and its root becomes the content view, so every later binding
    // access depends on this step running first.
    NotificationViewBinding viewBinding = NotificationViewBinding.inflate(this.getLayoutInflater(), null);
    
    this.binding = viewBinding;
    this.setContentView(viewBinding.getRoot());
    this.connectionHelper = new LoadingDialog(this);
    this.langSharedPref = new LanguagePrefs(this);
    this.getSharedPreferences("DATA", MODE_PRIVATE);
    this.itemList = new ArrayList();
    this.manager = new LinearLayoutManager(this);
    LanguagePrefs languagePrefs = this.langSharedPref;
    
    // Each flag defaults to false when its key is absent, so with no stored choice isEnglish is
    // false and the adapter gets view type 2.
    this.isUnicode = languagePrefs.preferences.getBoolean("unicode", false);
    languagePrefs = this.langSharedPref;
    
    this.isZawgyi = languagePrefs.preferences.getBoolean("zawgyi", false);
    languagePrefs = this.langSharedPref;
    
    this.isEnglish = languagePrefs.preferences.getBoolean("english", false);
    
    ImageButton backButton = (ImageButton) this.binding.tvEstDeliveryRange;
    backButton.setVisibility(View.VISIBLE);
    backButton.setOnClickListener(new ViewClickListener(this, 18));
    OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
    
    // Back navigation always returns to the main screen
    final class BackPressedHandler extends Lambda implements Function1 {
      @Override
      public final Object invoke(Object callback) {
         NotificationActivity.this.startActivity(new Intent(NotificationActivity.this, MainActivity.class));
         NotificationActivity.this.finish();
         return Unit.INSTANCE;
      }

      public BackPressedHandler() {
         super(1);
      }
   }

      // Registered with this activity as lifecycle owner and enabled, so this handler replaces the
      // default back behaviour while the activity is at least started.
      androidx.activity.OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, new BackPressedHandler());
    
    this.loadNotifications(this.pageNumber);
    byte viewType;
    // English selects view type 1; Unicode, Zawgyi or no stored choice all yield 2.
    if (this.isEnglish) {
       viewType = 1;
    } else {
       viewType = 2;
    }

    ArrayList items = this.itemList;

    this.adapter = new NotificationAdapter(items, this, viewType);
    RecyclerView recyclerView = (RecyclerView) this.binding.ivDeliService;
    LinearLayoutManager layoutManager = this.manager;

    // The same manager is kept in a field so the scroll listener can read visible positions from
    // it.
    recyclerView.setLayoutManager(layoutManager);
    ((RecyclerView) this.binding.ivDeliService).setHasFixedSize(true);
    recyclerView = (RecyclerView) this.binding.ivDeliService;
    NotificationAdapter notificationAdapter = this.adapter;

    recyclerView.setAdapter(notificationAdapter);
    ((SwipeRefreshLayout) this.binding.tvDeliServicePhoneNo).setColorSchemeResources(com.jalroza.mypet.R.color.colorPrimary);
    ((SwipeRefreshLayout) this.binding.tvDeliServicePhoneNo).setOnRefreshListener(new RefreshListener(this, 20));
    ((RecyclerView) this.binding.ivDeliService).addOnScrollListener(new RecyclerView.OnScrollListener() {
       @Override
       public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
          NotificationActivity activity = NotificationActivity.this;
          RecyclerView.LayoutManager layoutManager = NotificationActivity.this.manager;

          activity.childCount = layoutManager.getChildCount();
          activity = NotificationActivity.this;
          layoutManager = NotificationActivity.this.manager;

          activity.itemCount = layoutManager.getItemCount();
          activity = NotificationActivity.this;
          LinearLayoutManager linearManager = NotificationActivity.this.manager;

          // Example: with 20 items and position 19 as the last visible one, 19 + 1 == 20 passes
          // the check below.
          activity.lastVisibleItem = linearManager.findLastVisibleItemPosition();
          // Load the next page once a drag has reached the end of the list
          if (NotificationActivity.this.isLoadingMore && NotificationActivity.this.lastVisibleItem + 1 == NotificationActivity.this.itemCount) {
             // Cleared before any request, so later scroll callbacks in the same drag cannot start
             // another load.
             NotificationActivity.this.isLoadingMore = false;
             List<NotificationResponse> lastPage = NotificationActivity.this.checkingList;

             // A full page of 10 means more results may follow
             if (lastPage.size() == 10) {
                NotificationActivity pagingActivity = NotificationActivity.this;
                // The pre-increment stores the new page in the field and passes it, so after page
                // 1 this asks for page 2; a page of fewer than 10 items ends paging with a toast
                // instead.
                pagingActivity.loadNotifications(++pagingActivity.pageNumber);
             } else {
                UiUtilsKt.showToast(NotificationActivity.this, "Out of Results");
             }
          }

       }

       @Override
       public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
          // Only the start of a drag arms the end check; settling or flinging alone does not.
          if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
             NotificationActivity.this.isLoadingMore = true;
          }

       }
    });
  }

  public final void loadNotifications(int page) {
    // When offline, no request is made and only a timeout toast is shown.
    if (NetworkChecker.isConnected(this)) {
      ProgressBar progressBar = (ProgressBar) this.binding.tvServiceCities;
      progressBar.setVisibility(View.GONE);
      ((NotificationViewModel) this.viewModel.getValue())
              .loadNotifications(page)
              .observe(this, new ResourceObserver(page, this, 0));
    } else {
      UiUtilsKt.showConnectionTimeoutToast(this);
    }

  }

  @Override
  public final void onItemClick(int position) {
    // Follows the same offline rule as loadNotifications.
    if (NetworkChecker.isConnected(this)) {
      ArrayList items = this.itemList;

      // position must be a valid index into itemList; the item's id selects what the view model
      // deletes, and the observer receives both the position and the item.
      NotificationResponse data = (NotificationResponse) items.get(position);
      ((NotificationViewModel) this.viewModel.getValue())
              .deleteNotification(data.getId())
              .observe(this, new ResourceObserver2(this, position, data, 0));
    } else {
      UiUtilsKt.showConnectionTimeoutToast(this);
    }
  }

  @Override
  @SuppressLint({"NotifyDataSetChanged"})
  public final void onResume() {
    super.onResume();
    if (this.pendingResult.length() > 0) {
      // Expected form: "<position>/<status>"
      List parts = StringsKt.split(this.pendingResult, new String[]{"/"}, false, 0);
      // Changes are applied only when the final part equals "Success"; any other status just
      // clears the string below. Example: "3/Success" splits into ["3","Success"], so item 3 is
      // marked seen.
      if ("Success".equals(kotlin.collections.CollectionsKt.last(parts))) {
        String positionText = (String) kotlin.collections.CollectionsKt.first(parts);
        // The first part must parse as an int and index an existing item, or the parse or the list
        // lookup throws.
        int position = Integer.parseInt(positionText);
        ArrayList items = this.itemList;

        ((NotificationResponse) items.get(position)).setSeen(true);
        items = this.itemList;

        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
          Object element = iterator.next();
          NotificationResponse notification = (NotificationResponse) element;
          // Every item's count drops by one, not just the item marked seen.
          notification.setCount(notification.getCount() - 1);
        }

        RecyclerView.Adapter notificationAdapter = this.adapter;

        // A full refresh is used because the seen flag and every count both changed.
        notificationAdapter.notifyDataSetChanged();
      }

      // Cleared whether or not the status was a success, so the same result is never applied
      // twice.
      this.pendingResult = "";
    }

  }
}
