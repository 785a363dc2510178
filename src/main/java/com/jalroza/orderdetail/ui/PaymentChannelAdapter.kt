package com.jalroza.orderdetail.ui

import androidx.fragment.app.Fragment
import animation.notification.LoadingDialog

/**
 * The loading indicator of the chat module's order screens: one LoadingDialog over the fragment's
 * activity, built when first needed. The screens' callbacks call it under several names.
 */
class PaymentChannelAdapter(private val fragment: Fragment) {
    private val dialog: LoadingDialog by lazy { LoadingDialog(fragment.requireActivity()) }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    fun showLoading() = show()

    fun hideLoading() = dismiss()

    fun showProgress() = show()

    fun hideProgress() = dismiss()
}
