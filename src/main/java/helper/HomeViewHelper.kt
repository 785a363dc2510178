package helper

import android.content.Context
import app.binding.HomeBinding

/** Holds the home screen's views and context for the code that lays them out. */
class HomeViewHelper(val binding: HomeBinding, val context: Context)
