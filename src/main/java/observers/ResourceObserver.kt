package observers

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.lifecycle.Observer
import animation.notification.showErrorSnackbar
import com.jalroza.centrailized.model.response.BrandSearchAlphabetResponseVO
import com.jalroza.centrailized.model.response.WavePayResponse
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.brand.BrandChaSearchFragment
import com.jalroza.centrailized.ui.payment.WavePayFragment

/**
 * Shared numbered observer of the screens' API results; [kind] picks the screen and [target] is
 * that screen. Kind 9: first page of a brand search by letter for [BrandChaSearchFragment]; the
 * results replace the letter grid and any earlier list. The payment screens pass their own kinds
 * (KpayFragment 13, WavePayFragment 14).
 */
class ResourceObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            9 -> onBrandSearch(target as BrandChaSearchFragment, value)
            14 -> onWavePayOrder(target as WavePayFragment, value)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun onBrandSearch(fragment: BrandChaSearchFragment, value: Any?) {
        val result = value as Resource<BrandSearchAlphabetResponseVO>
        when (result.status) {
            Resource.Status.SUCCESS -> {
                fragment.hideProgress()
                fragment.pageResult.value = result.data
                fragment.brandList = ArrayList(result.data?.brands.orEmpty())
                fragment.brandListResult.value = fragment.brandList
                fragment.binding.llMainChar.visibility = View.GONE
                fragment.binding.llMainBrandCharSearchResult.visibility = View.VISIBLE
                fragment.binding.rvBrandChaSearchResult.visibility = View.VISIBLE
                fragment.showBrands(fragment.brandList)
            }
            Resource.Status.ERROR -> {
                fragment.hideProgress()
                showErrorSnackbar(fragment.binding.root, result.errorMsg.toString(), fragment.requireContext())
            }
            Resource.Status.LOADING -> fragment.showProgress()
        }
    }

    /**
     * Kind 14: the WavePay order of the cart. The transaction id is kept for the status check of
     * WavePayFragment.onResume, and the payment page opens in the screen's web view; an error is
     * shown in the screen's error text.
     */
    @Suppress("UNCHECKED_CAST")
    private fun onWavePayOrder(fragment: WavePayFragment, value: Any?) {
        val result = value as Resource<WavePayResponse>
        val errorText = fragment.binding.cardDeleteOrder as TextView
        when (result.status) {
            Resource.Status.SUCCESS -> {
                fragment.progressHelper.dismiss()
                val response = result.data ?: return
                fragment.getCartViewModel().addressName = response.transaction_id
                errorText.visibility = View.GONE
                val webView = fragment.binding.cardProceed as WebView
                webView.settings.javaScriptEnabled = true
                webView.webViewClient = WebViewClient()
                webView.loadUrl(response.waveUrl)
            }
            Resource.Status.ERROR -> {
                fragment.progressHelper.dismiss()
                errorText.text = result.errorMsg.toString()
                errorText.visibility = View.VISIBLE
            }
            Resource.Status.LOADING -> fragment.progressHelper.show()
        }
    }
}
