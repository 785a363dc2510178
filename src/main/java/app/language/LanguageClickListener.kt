/*
 * Handles the confirm click on the language screen. When the activity reports a regular or
 * Facebook login, it sends a change-language request through AccountViewModel's auth API and
 * observes the result with OrderObserver. It then records the chosen language in langSharedPref.
 * If showWelcome is false, it also sets the welcome flags and opens IntroSliderActivity. The
 * activity is finished on every path.
 */
package app.language

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import animation.notification.DataPrefs
import app.repository.ApiCalls
import app.ui.observers.OrderObserver
import app.viewmodel2.AccountViewModel
import com.jalroza.centrailized.indicator.IntroSliderActivity
import com.jalroza.centrailized.language.ChooseLanguageActivity
import com.jalroza.centrailized.model.request.ChangeLanguageReq
import com.jalroza.centrailized.network.Resource

class LanguageClickListener(
    val activity: ChooseLanguageActivity,
    val showWelcome: Boolean,
    val appPrefs: DataPrefs
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (activity.getIS_FACEBOOK_LOGIN() || activity.getIS_LOGIN()) {
            var lang = 1 // English
            // Both the Unicode and Zawgyi choices send code 2. Any other state, including no radio
            // button checked, keeps 1.
            if (activity.binding.radUnicode.isChecked || activity.binding.radZawGyi.isChecked) {
                lang = 2
            }
            val req = ChangeLanguageReq(activity.userId, lang, 45)
            // Because this uses the activity's own ViewModelStore, it returns the AccountViewModel
            // scoped to that activity, creating one only if none exists yet.
            val accountViewModel = ViewModelProvider(
                activity.viewModelStore,
                activity.defaultViewModelProviderFactory,
                activity.defaultViewModelCreationExtras
            ).get(AccountViewModel::class.java)
            val call = accountViewModel.repository.authApi.changeLanguage(req)
            val callback = ApiCalls.newCallback(call, "call")
            ApiCalls.enqueue(Resource.Companion, callback.result, call, callback)
            // The activity is the lifecycle owner, so the result is delivered only while the
            // activity is active.
            callback.result.observe(
                activity, OrderObserver
                    .INSTANCE
            )
        }
        // Zawgyi is checked before Unicode, and English is the fallback. Exactly one of the three
        // flags ends up true, matching the stored language name.
        if (activity.binding.radZawGyi.isChecked) {
            activity.langSharedPref.putFlag("zawgyi", true)
            activity.langSharedPref.putFlag("unicode", false)
            activity.langSharedPref.putFlag("english", false)
            activity.langSharedPref.setLanguage("zawgyi")
        } else if (activity.binding.radUnicode.isChecked) {
            activity.langSharedPref.putFlag("zawgyi", false)
            activity.langSharedPref.putFlag("unicode", true)
            activity.langSharedPref.putFlag("english", false)
            activity.langSharedPref.setLanguage("unicode")
        } else {
            activity.langSharedPref.putFlag("zawgyi", false)
            activity.langSharedPref.putFlag("unicode", false)
            activity.langSharedPref.putFlag("english", true)
            activity.langSharedPref.setLanguage("english")
        }
        // In this case showWelcomeScreen and chosen are both set true before the intro slider
        // opens. Otherwise the screen just closes.
        if (!showWelcome) {
            appPrefs.putBoolean("showWelcomeScreen", true)
            activity.langSharedPref.putFlag("chosen", true)
            activity.startActivity(Intent(activity, IntroSliderActivity::class.java))
        }
        // This runs after any startActivity call, so the intro slider replaces this screen instead
        // of stacking above it.
        activity.finish()
    }
}
