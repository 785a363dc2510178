package nav

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The navigation controller of the host that holds [fragment]. */
fun navControllerOf(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
