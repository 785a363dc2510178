/*
 * Handles taps on the pay-again screen, with one listener class serving two buttons chosen by the
 * mode given at construction. Mode 0 navigates to a QR screen, passing the fragment's payment URL
 * and picking the navigation action from the view model's wallet flag. Any other mode checks the
 * phone input (presence, then digits, length and prefix) and the encoded receipt image in a fixed
 * order, showing one toast and stopping at the first failure. If everything passes, it submits a
 * wallet or non-wallet request built from the view model's order data and observes the result on
 * the fragment's view lifecycle.
 */
package app.orderdetail

import android.os.Bundle
import animation.notification.isNumericString
import animation.notification.showToast
import app.ui.observers.ResourceObserver
import com.jalroza.centrailized.model.request.ApprovalImage
import com.jalroza.centrailized.model.request.OrderReq
import com.jalroza.centrailized.model.request.PayAgainRequestData
import com.jalroza.centrailized.model.request.PayAgainRequestDataV2
import com.jalroza.centrailized.ui.orderdetail.PayAgainFragment
import com.jalroza.mypet.R
import androidx.navigation.fragment.NavHostFragment

class PayAgainFragmentClickListener(
    private val fragment: PayAgainFragment,
    private val mode: Int
): android.view.View.OnClickListener {

    // mode 0 opens the QR screen, any other mode validates the form and submits the payment
    override fun onClick(v: android.view.View?) {
        when(mode) {
            0 -> {
                // The bundle carries only paymentUrl, stored under the key "Url"; a null
                // paymentUrl is stored as null under that key.
                val bundle = Bundle()
                bundle.putString("Url", fragment.paymentUrl)
                val isKbzWallet = fragment.viewModel.isKbzWallet
                // The wallet flag picks between two different navigation actions; for example,
                // true uses the QrFragment3 action and false uses the QrFragment2 one, and both
                // get the same bundle.
                NavHostFragment.findNavController(fragment).navigate(
                    if (isKbzWallet) R.id.action_payAgainFragment2_to_view_Kbz_QrFragment3
                    else R.id.action_payAgainFragment_to_view_Kbz_QrFragment2,
                    bundle
                )
            }
            else -> {
                // The dialog is shown before any check, so each failing branch below dismisses it
                // before returning; on the submit paths this method leaves it open.
                fragment.loadingDialog.show()
                // Checked first so that a form with both fields empty gets one general toast
                // rather than the phone-specific message.
                if((fragment.binding.phoneInput.text.isNullOrEmpty()
                            && fragment.viewModel.imageBase64.isNullOrEmpty())) {
                    fragment.loadingDialog.dismiss()
                    showToast(fragment.requireContext(), "အချက်အလက်များ ဖြည့်သွင်းပါ။")
                    return
                }
                // A phone that is present but badly formed gets past this check and is caught by
                // the format check below instead.
                if (fragment.binding.phoneInput.text.isNullOrEmpty()) {
                    fragment.loadingDialog.dismiss()
                    showToast(fragment.requireContext(), "ငွေလွှဲထားသော ဖုန်းနံပါတ်ထဲ့သွင်းပါ။")
                    return
                }
                // && binds tighter than ||, so input fails when it is shorter than 8 characters or
                // starts with neither "9" nor "09". For example "91234567" passes, while "0912345"
                // (7 characters) and "81234567" fail.
                // Text with any non-digit fails too, e.g. "09123456789#".
                if (
                    !fragment.binding.phoneInput.text.toString().isNumericString() ||
                    fragment.binding.phoneInput.text.toString().length < 8 ||
                    !fragment.binding.phoneInput.text.toString().startsWith("9") &&
                    !fragment.binding.phoneInput.text.toString().startsWith("09")
                ) {
                    fragment.loadingDialog.dismiss()
                    showToast(fragment.requireContext(), "မှန်ကန်သော ဖုန်းနံပါတ်ကို ထည့်သွင်းပါ")
                    return
                }
                // The image is checked only after the phone passes, so a form with a bad phone and
                // no image reports just the phone error.
                if(fragment.viewModel.imageBase64.isNullOrEmpty()) {
                    fragment.loadingDialog.dismiss()
                    showToast(fragment.requireContext(), "ကျေးဇူးပြု၍ ပြေစာ ထည့်သွင်းပါ။")
                    return
                }

                // The wallet request sends the approval image list with paymentBankId 0, yet still
                // needs imageBase64 to be non-empty; the cast throws ClassCastException if the
                // list isn't an ArrayList.
                if(fragment.viewModel.isKbzWallet) {
                    val approvalImages = fragment.viewModel.approvalImages as ArrayList<OrderReq.PaymentInfo.ApprovalImage>
                    fragment.viewModel.submitPayAgainV2(
                        PayAgainRequestDataV2(
                            approvalImage = approvalImages,
                            paymentBankId = 0,

                            orderId = fragment.viewModel.orderId,
                            paymentMethodId = fragment.viewModel.paymentMethodId,
                            phoneNumber = fragment.binding.phoneInput.text.toString(),
                            remark = fragment.binding.remarkInput.text.toString()
                        )
                    ).observe(fragment.viewLifecycleOwner, PayAgainObserver(fragment, 1))
                }
                else {
                    // Without the wallet, the single base64 image is sent tagged as "png".
                    fragment.viewModel.submitPayAgain(
                        PayAgainRequestData(
                            approvalImage = ApprovalImage(
                                approvalImage = fragment.viewModel.imageBase64,
                                approvalImageExtension = "png"
                            ),
                            paymentBankId = 0,

                            orderId = fragment.viewModel.orderId,
                            paymentMethodId = fragment.viewModel.paymentMethodId,
                            phoneNumber = fragment.binding.phoneInput.text.toString(),
                            remark = fragment.binding.remarkInput.text.toString()
                        )
                    ).observe(fragment.viewLifecycleOwner,  PayAgainObserver(fragment, 1))
                }
            }
        }
    }

}
