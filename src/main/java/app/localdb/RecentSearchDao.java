package app.localdb;

import androidx.lifecycle.LiveData;


import coroutines.d_2;

import java.util.List;
import kotlin.Unit;

/**
 * Recent search history, newest first, capped at ten on read.
 */
public interface RecentSearchDao {

  LiveData<List<RecentSearch>> getRecentSearches();

  Object insertRecentSearch(RecentSearch recentSearch, d_2<? super Unit> continuation);

  Object deleteAllRecentSearches(d_2<? super Unit> continuation);
}
