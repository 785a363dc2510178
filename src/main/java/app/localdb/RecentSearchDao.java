package app.localdb;

import androidx.lifecycle.LiveData;

import ie.l_2;

import coroutines.d_2;

import java.util.List;

/**
 * Recent search history, newest first, capped at ten on read.
 */
public interface RecentSearchDao {

  LiveData<List<RecentSearch>> getRecentSearches();

  Object insertRecentSearch(RecentSearch recentSearch, d_2<? super l_2> continuation);

  Object deleteAllRecentSearches(d_2<? super l_2> continuation);
}
