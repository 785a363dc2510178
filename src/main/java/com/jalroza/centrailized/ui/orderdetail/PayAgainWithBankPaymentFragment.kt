/*
 * Lets the user pay an order again by bank transfer and collects a receipt image whose Base64 text
 * goes into the shared OrderViewModel. Banks flow from getBankLiveData into viewModel.bankList and
 * then into a BankAdapter, whose callback onBankSelected records bankId and refreshes the account
 * details. Receipt images arrive through the picker or the camera path in onActivityResult, which
 * fills viewModel.orderDate. The pay button checks those values before handing the work to
 * PayAgainBankClickListener.
 */
package com.jalroza.centrailized.ui.orderdetail

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager

import app.binding.FragmentBankPaymentBinding
import app.cart2.ApprovalImageAdapter
import app.cart2.BankAdapter
import app.orderdetail.PayAgainWithBankObserver
import app.orderdetail.PayAgainBankClickListener
import app.repository.getBankLiveData
import app.viewmodel2.OrderViewModel

import animation.notification.ImageEncoder
import animation.notification.LanguagePrefs
import animation.notification.LoadingDialog
import utils.encodeBitmapToBase64
import animation.notification.showToast

import com.jalroza.centrailized.model.request.OrderReq
import com.jalroza.centrailized.model.response.BankResponse
import com.jalroza.mypet.R

import imagepicker.ImagePicker

class PayAgainWithBankPaymentFragment : Fragment(), BankAdapter.ReviewListener, ApprovalImageAdapter.ApprovalImageListener {
    lateinit var binding: FragmentBankPaymentBinding
    val viewModel by activityViewModels<OrderViewModel>()
    private lateinit var uploadImageListAdapter: ApprovalImageAdapter
    /**
     * Uri of a picked receipt; together with viewModel.orderDate it decides whether the pay button
     * goes on, and the camera path never sets it.
     */
    private var selectedUri: Uri? = null
    lateinit var helper: LoadingDialog
    @JvmField
    var bankId = 0
    private lateinit var bankAdapter: BankAdapter
    /**
     * Language flags read in onViewCreated; when all are false, setBankInfo leaves the bank label
     * as the layout set it.
     */
    private var isUnicode = false
    private var isZawgyi = false
    private var isEnglish = false
    private lateinit var languageSharedPreference: LanguagePrefs

    /**
     * Entries whose approvalImage holds a path that onImageRemoved parses as a Uri; selectedImages
     * holds their Base64 copies.
     */
    var approvalImages = arrayListOf<OrderReq.PaymentInfo.ApprovalImage>()
    private var selectedImages = arrayListOf<OrderReq.PaymentInfo.ApprovalImage>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Clears the activity-scoped list so a new view starts without images from an earlier one.
        viewModel.approvalImages.clear()
        binding = FragmentBankPaymentBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        helper = LoadingDialog(requireActivity())
        val sharePreferences = requireContext().getSharedPreferences("DATA", Context.MODE_PRIVATE)
        languageSharedPreference = LanguagePrefs(requireContext())
        isUnicode = languageSharedPreference.preferences.getBoolean("unicode", false)
        isZawgyi = languageSharedPreference.preferences.getBoolean("zawgyi", false)
        isEnglish = languageSharedPreference.preferences.getBoolean("english", false)

        // The observer follows viewLifecycleOwner, so it stops with the view. On success the bank
        // list is replaced in place and the adapter is rebuilt with the current bankId; on failure
        // only a log line is written.
        viewModel.repository.getBankLiveData().observe(viewLifecycleOwner) { response ->
            if (response.isSuccess) {
                response.getOrNull().let {
                    it?.let { it1 -> viewModel.bankList.clear(); viewModel.bankList.addAll(it1) }
                    // The first bank is shown by default. If the list is empty, no bank is shown.
                    viewModel.bankList.getOrNull(PayAgainWithBankPaymentFragment.initialValue)?.let { bank -> setBankInfo(bank) }
                    binding.rvBankList.layoutManager = GridLayoutManager(requireContext(), 3)
                    bankAdapter = BankAdapter(viewModel.bankList, bankId, this)
                    binding.rvBankList.adapter = bankAdapter
                }

            } else Log.i("TESFFF", "onViewCreated: " + response.exceptionOrNull()?.printStackTrace())
        }
        (binding.tvPaymentHeader as TextView).text =
            if (viewModel.hasApproval) viewModel.paymentDate else viewModel.paymentGateway.name
        (binding.tvTotal as TextView).text =
            "${if (viewModel.hasApproval) viewModel.tabIndex else viewModel.orderDetail.netAmt.toLong()} Ks"
        binding.btnBack.setOnClickListener(app.orderdetail.PayAgainWithBankClickListener(this, 0))
        binding.ivPaymentReceipt.setOnClickListener {
            checkStoragePermissionAndPick()
        }
        binding.ivPaymentReceiptDemo.setOnClickListener {
            checkStoragePermissionAndPick()
        }


        binding.btnPay.setOnClickListener {


            // Goes on if either a picked Uri or an encoded image exists; the camera path fills
            // only orderDate, so a camera photo alone passes.
            if (selectedUri == null && this.viewModel.orderDate.isEmpty()) {
                showToast(requireContext(), "Choose photo first!")
            } else {
                // This method dismisses the dialog only when the listener throws.
                helper.show()
                // The bank listener checks the form and sends the request; anything it throws is
                // logged, and the user is told the payment failed.
                try {
                    PayAgainBankClickListener(this, 1).onClick(it)
                }catch (e:Exception){
                    Log.i("TAGBANK", "onViewCreated: ${e.message}")
                    helper.dismiss()
                    showToast(requireContext(), getString(R.string.statusFail_eng))
                }
            }
        }
    }

    /**
     * Opens the picker only when storage read and write are both granted; otherwise it requests
     * the missing ones with code 2404 and returns. onRequestPermissionsResult handles only code
     * 100, so after a grant the picker opens on the next tap.
     */
    fun checkStoragePermissionAndPick() {
        val requestPermissions = listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val activity = requireActivity()
        // Only the permissions that are still denied get requested; the picker opens once none is missing.
        val deniedPermissions = requestPermissions.filter {
            activity.checkCallingOrSelfPermission(it) == PackageManager.PERMISSION_DENIED
        }
        val allGranted = if (deniedPermissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(activity, deniedPermissions.toTypedArray(), 2404)
            false
        } else {
            true
        }
        if (allGranted) ImagePicker(this).apply {
            useCrop = true
            mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
            prepare()
            width = 1080
            height = 1080
        }.start()
    }

    /**
     * The label follows the first true flag, English first, and the Unicode and Zawgyi branches
     * write the same text. A null accountNo becomes the text "null" through the template, and
     * toString does the same for a null holderName.
     */
    @SuppressLint("SetTextI18n")
    fun setBankInfo(response: BankResponse) {
        if (isEnglish) (binding.tvBankTypeHolder as TextView).text = "Acme's ${response.name} Bank Account"
        else if (isUnicode) (binding.tvBankTypeHolder as TextView).text = "Acme \u104f ${response.name} Bank Account"
        else if (isZawgyi) (binding.tvBankTypeHolder as TextView).text = "Acme \u104f ${response.name} Bank Account"

        binding.tvBankAccountNumberHolder.text = "${response.accountNo}"
        binding.tvBankAccountName.text = response.holderName.toString()
    }

    /**
     * Each branch needs RESULT_OK and ends with the receipt shown and its Base64 text in
     * viewModel.orderDate. Code 2404 decodes the returned Uri through MediaStore, code 1000
     * encodes from the Uri with ImageEncoder, and code 2000 takes the camera bitmap; only the
     * first two set selectedUri.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2404 && resultCode == Activity.RESULT_OK) {
            val bitmap = MediaStore.Images.Media.getBitmap(context?.contentResolver, data?.data)
            val encodedImage: String = encodeBitmapToBase64(bitmap)
            viewModel.orderDate = encodedImage
            selectedUri = data?.data
            binding.ivPaymentReceipt.setImageBitmap(bitmap)
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            if (data?.data != null) {
                selectedUri = data.data
                binding.ivPaymentReceipt.setImageURI(selectedUri)
                viewModel.orderDate =
                    selectedUri?.let { ImageEncoder.encodeToBase64(requireContext(), it) }!!
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 2000) {
            // The camera returns its picture as a bitmap in the "data" extra
            val bitmap = data!!.extras!!.get("data") as Bitmap
            binding.ivPaymentReceipt.setImageBitmap(bitmap)
            val encodedImage: String = encodeBitmapToBase64(bitmap)
            viewModel.orderDate = encodedImage
        }
    }

    /**
     * Repeats the steps of setupBankList so the grid reflects the new id, then shows that bank's
     * details.
     */
    override fun onBankSelected(bank: BankResponse) {
        bankId = bank.id
        binding.rvBankList.layoutManager = GridLayoutManager(requireContext(), 3)
        bankAdapter = BankAdapter(viewModel.bankList, bankId, this)
        binding.rvBankList.adapter = bankAdapter
        setBankInfo(bank)
    }

    /**
     * Rebuilds the encoded list from what is left: entries with an empty path are dropped, and
     * selectedImages is cleared after filtering but before the loop refills it. For example, with
     * three images of which one has an empty path, removing another leaves one encoded entry.
     * viewModel.approvalImages then points at selectedImages itself, so a later clear empties
     * both.
     */
    override fun onImageRemoved(image: OrderReq.PaymentInfo.ApprovalImage) {
        val filterImageList = arrayListOf<OrderReq.PaymentInfo.ApprovalImage>()
        approvalImages.remove(image)
        approvalImages.filter { it.approvalImage != "" }
            .also { selectedImages.clear() }
            .forEach {
                selectedImages.add(
                    OrderReq.PaymentInfo.ApprovalImage(
                        ImageEncoder.encodeToBase64(
                            requireContext(),
                            it.approvalImage?.let { path -> Uri.parse(path) }!!
                        ),
                        "jpg"
                    )
                )
            }
        viewModel.approvalImages = selectedImages
        // The adapter gets a new list from toMutableList, so its changes do not touch
        // approvalImages.
        uploadImageListAdapter = ApprovalImageAdapter(
            approvalImages.toMutableList(),
            this
        )
        binding.rvPaymentImageUpload.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvPaymentImageUpload.adapter = uploadImageListAdapter
    }

    /**
     * The window is set to 600 by 800 pixels and cannot be cancelled, so only the OK or close
     * button dismisses it; the success text is replaced only in English.
     */
    fun showOrderCompleteDialog() {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.dialog_for_order_complete, null)
        val dialog = AlertDialog.Builder(context).setView(inflate).create()
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window?.attributes)
        lp.width = 600
        lp.height = 800
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_margin)
        dialog.window?.attributes = lp
        dialog.show()
        if (isEnglish) inflate.findViewById<TextView>(R.id.successTxt).text =
            getString(R.string.successBuyingMessage_eng, "Acme")
        inflate.findViewById<RelativeLayout>(R.id.tvOkDialogPaymentComplete)
            .setOnClickListener {
                dialog.dismiss()
            }
        inflate.findViewById<ImageView>(R.id.dialogClose).setOnClickListener { dialog.dismiss() }
    }

    /**
     * On a grant for code 100 the camera opens with code 2000, which onActivityResult handles; a
     * denial or an empty result shows only a toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showToast(requireContext(), "Camera permission granted.")
                val intent =
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(intent, 2000)
            } else {
                showToast(requireContext(), "Camera permission denied!")
            }
        }
    }

    companion object {
        /**
         * Index of the bank shown after the list loads.
         */
        const val initialValue = 0
    }

    /** The loading dialog under the name the bank listener reads. */
    val loadingDialog: LoadingDialog get() = helper

    /** Shows viewModel.bankList in a three-column grid with bankId highlighted. */
    fun setupBankList() {
        binding.rvBankList.layoutManager = GridLayoutManager(requireContext(), 3)
        bankAdapter = BankAdapter(viewModel.bankList, bankId, this)
        binding.rvBankList.adapter = bankAdapter
    }

    /**
     * Only the index -17 opens the picker; any other index is ignored.
     */
    override fun onImageSelected(index: Int) {
        if (index == -17) checkStoragePermissionAndPick()
    }
}
