/*
 * Declares Room access to recent searches: an observable list read, a suspending insert and a
 * suspending removal of every row.
 */
package app.localdb;

import androidx.lifecycle.LiveData;


import kotlin.coroutines.Continuation;

import java.util.List;
import kotlin.Unit;

public interface RecentSearchDao {

  LiveData<List<RecentSearch>> getRecentSearches();

  Object insertRecentSearch(RecentSearch recentSearch, Continuation<? super Unit> continuation);

  Object deleteAllRecentSearches(Continuation<? super Unit> continuation);
}
