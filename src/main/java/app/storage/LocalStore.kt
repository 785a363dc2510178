package app.storage

import android.app.Application
import androidx.room.RoomDatabase
import com.jalroza.centrailized.data.localdb.BuyerDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The app's local database (set up by ITApplication) as the search screens reach it. */
class LocalStore(application: Application) {
    val database: RoomDatabase? = BuyerDatabase.instance

    fun deleteAllRecentSearches() {
        CoroutineScope(Dispatchers.IO).launch {
            (database as BuyerDatabase).getRecentSearchDao().deleteAllRecentSearches()
        }
    }
}
