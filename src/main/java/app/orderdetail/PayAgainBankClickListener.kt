/*
 * Handles taps on the bank-payment pay-again screen, with one listener class serving two buttons
 * chosen by the mode passed at construction. Mode 0 hands off to the fragment's permission check
 * and image picker. Any other mode reads the phone and remark fields plus the view model's image
 * state, validates them, then submits a request and observes the returned result on the fragment's
 * view lifecycle. The view model must already hold the encoded image, order id, payment method id
 * and, for the wallet path, the approval image list.
 */
package app.orderdetail

import animation.notification.showToast
import android.widget.TextView
import app.ui.observers.ResourceObserver
import com.jalroza.centrailized.model.request.ApprovalImage
import com.jalroza.centrailized.model.request.OrderReq
import com.jalroza.centrailized.model.request.PayAgainRequestData
import com.jalroza.centrailized.model.request.PayAgainRequestDataV2

class PayAgainBankClickListener(
    private val fragment: com.jalroza.centrailized.ui.orderdetail.PayAgainWithBankPaymentFragment,
    private val mode: Int
): android.view.View.OnClickListener {

    // mode 0 picks the receipt image, any other mode validates the form and submits the payment
    override fun onClick(v: android.view.View?) {
        when(mode) {
            0 -> {
                fragment.checkStoragePermissionAndPick()
            }
            else -> {
                // The loading dialog is shown before validation, so every early return below has
                // to dismiss it; on the two submit paths nothing in this method dismisses it.
                fragment.loadingDialog.show()
                // This is checked first so that an entirely empty form gets one combined toast
                // instead of the phone-only one; for example, an empty phone with a null image
                // stops here.
                if(((fragment.binding.etPaymentPhone as TextView).text.toString().isEmpty()
                            && fragment.viewModel.imageBase64.isNullOrEmpty())) {
                    fragment.loadingDialog.dismiss()
                    showToast(fragment.requireContext(), "အချက်အလက်များ ဖြည့်သွင်းပါ။")
                    return
                }
                if ((fragment.binding.etPaymentPhone as TextView).text.toString().isEmpty()) {
                    fragment.loadingDialog.dismiss()
                    showToast(fragment.requireContext(), "ဘဏ်အကောင့်နံပါတ် ထဲ့သွင်းပါ")
                    return
                }

                if(fragment.viewModel.imageBase64.isNullOrEmpty()) {
                    fragment.loadingDialog.dismiss()
                    showToast(fragment.requireContext(), "ကျေးဇူးပြု၍ ပြေစာ ထည့်သွင်းပါ။")
                    return
                }

                // The wallet path sends the approval image list, yet the imageBase64 check above
                // must still pass; the cast needs that list to be an ArrayList at runtime, or it
                // throws ClassCastException.
                if(fragment.viewModel.isKbzWallet) {
                    val approvalImages = fragment.viewModel.approvalImages as ArrayList<OrderReq.PaymentInfo.ApprovalImage>
                    fragment.viewModel.submitPayAgainV2(
                        PayAgainRequestDataV2(
                            approvalImage = approvalImages,
                            paymentBankId = fragment.bankId,

                            orderId = fragment.viewModel.orderId,
                            paymentMethodId = fragment.viewModel.paymentMethodId,
                            phoneNumber = (fragment.binding.etPaymentPhone as TextView).text.toString(),
                            remark = (fragment.binding.etPaymentRemark as TextView).text.toString()
                        )
                    ).observe(fragment.viewLifecycleOwner, PayAgainWithBankObserver(fragment, 1))
                }
                else {
                    // This request carries only the single imageBase64 string, and paymentBankId
                    // is the fragment's bankId, where the non-bank screen sends 0.
                    fragment.viewModel.submitPayAgain(
                        PayAgainRequestData(
                            approvalImage = ApprovalImage(
                                approvalImage = fragment.viewModel.imageBase64,
                                approvalImageExtension = "png"
                            ),
                            paymentBankId = fragment.bankId,

                            orderId = fragment.viewModel.orderId,
                            paymentMethodId = fragment.viewModel.paymentMethodId,
                            phoneNumber = (fragment.binding.etPaymentPhone as TextView).text.toString(),
                            remark = (fragment.binding.etPaymentRemark as TextView).text.toString()
                        )
                    ).observe(fragment.viewLifecycleOwner,  PayAgainWithBankObserver(fragment, 1))
                }
            }
        }
    }

}
