/*
 * Runs the screen for paying an order again. It shows the gateway title, amount and logo in the
 * chosen language, checks the phone number as it is typed, and takes a receipt image from the
 * picker or the camera. The receipt is encoded to Base64 and stored in the activity-scoped
 * OrderViewModel, which the click listeners and PayAgainObserver also read through this fragment's
 * public members. Below Android 13, storage permission is requested before the picker opens. A
 * camera permission result starts a capture, and the completion dialog leads back to the main
 * screen.
 */
package com.jalroza.centrailized.ui.orderdetail

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.jalroza.centrailized.model.request.OrderReq
import com.jalroza.centrailized.model.request.PayAgainRequestData
import com.jalroza.mypet.R
import animation.notification.ImageEncoder
import animation.notification.LanguagePrefs
import animation.notification.LoadingDialog
import utils.encodeBitmapToBase64
import utils.isNumericString
import app.binding.PaymentOrderBinding
import app.cart2.ApprovalImageAdapter
import app.orderdetail.PayAgainClickListener
import app.orderdetail.PayAgainFragmentClickListener
import app.orderdetail.PayAgainObserver
import picker.ImagePickerBuilder
import permissions.requestPermissionList
import app.viewmodel2.OrderViewModel
import com.google.android.material.textfield.TextInputLayout
// Closing the completion dialog outside the cart flow opens the main screen, as the other pay-again paths do.
import com.jalroza.centrailized.MainActivity

class PayAgainFragment : Fragment(), ApprovalImageAdapter.ApprovalImageListener {
    @JvmField
    var isKbzWallet = false
    /**
     * Entries hold image URIs as strings in approvalImage. onImageRemoved skips entries whose
     * string is empty and Base64-encodes the rest into selectedImages.
     */
    var approvalImages = ArrayList<OrderReq.PaymentInfo.ApprovalImage>()
    var selectedImages = ArrayList<OrderReq.PaymentInfo.ApprovalImage>()
    var selectedImageUri: Uri? = null
    /**
     * Created in onViewCreated, so anything that uses loadingDialog must run after the view
     * exists.
     */
    lateinit var imageStorageHelper: LoadingDialog
    lateinit var binding: PaymentOrderBinding
    var isUnicodeFont: Boolean = false
    var isZawgyiFont: Boolean = false
    var isEnglish: Boolean = false
    lateinit var langSharedPref: LanguagePrefs
    val viewModel: OrderViewModel by activityViewModels()
    @JvmField
    var paymentKey: String = ""

    private val payAgainRequestData = PayAgainRequestData()

    /** The QR link PayAgainObserver stores in paymentKey, under the name the QR button reads. */
    val paymentUrl: String get() = paymentKey

    /** The loading dialog the submit button shows and PayAgainObserver dismisses. */
    val loadingDialog: LoadingDialog get() = imageStorageHelper


    companion object {
        const val MAX_IMAGE_COUNT = 0
    }

    /**
     * Only position -17 reacts: it goes through the storage-permission check, which opens the
     * picker. Every other position is ignored.
     */
    override fun onImageSelected(position: Int) {
        if (position == -17) {
            requestStoragePermission()
        }
    }

    /**
     * Rebuilds the state after a removal. It drops the image, re-encodes every remaining non-empty
     * URI into selectedImages as "jpg" and hands that list to the view model. It then replaces the
     * adapter and sets a 3-column grid, so the list shows the remaining images.
     */
    override fun onImageRemoved(image: OrderReq.PaymentInfo.ApprovalImage) {

        val tempApprovalImage = ArrayList<OrderReq.PaymentInfo.ApprovalImage>()
        approvalImages.remove(image)
        // Re-encode every remaining image that still has a source
        (approvalImages.filter { it.approvalImage != "" } as MutableList<OrderReq.PaymentInfo.ApprovalImage>).apply {
            selectedImages.clear()
            this.map {
                selectedImages.add(
                    OrderReq.PaymentInfo.ApprovalImage(
                        ImageEncoder.encodeToBase64(
                            requireContext(),
                            it.approvalImage?.toUri()!!
                        ), "jpg"
                    )
                )
            }
            viewModel.approvalImages = selectedImages
        }
        // toList gives the adapter its own copy, so later changes to approvalImages do not reach
        // this adapter until it is rebuilt.
        uploadImageListAdapter =
            ApprovalImageAdapter(approvalImages.toList() as MutableList<OrderReq.PaymentInfo.ApprovalImage>, this)
        binding.imageUploadList.layoutManager =
            androidx.recyclerview.widget.GridLayoutManager(requireContext(), 3)
        binding.imageUploadList.adapter = uploadImageListAdapter

    }


    /**
     * Configures a cropping picker limited to PNG and JPEG images, with a 1080 by 1080 output
     * size, and starts it.
     */
    fun openImagePicker() {
        val picker = ImagePickerBuilder(this).apply {
            crop = true
            mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
            applyOptions()
            outputWidth = 1080
            outputHeight = 1080
        }
        picker.start()
    }

    /**
     * Each successful branch stores the receipt as Base64 in viewModel.orderDate and shows it in
     * receiptImage. Request 2404 decodes a full bitmap, 1000 encodes straight from the returned
     * URI, and 2000 uses the camera thumbnail.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2404 && resultCode == Activity.RESULT_OK) {
            val imageBitmap =
                MediaStore.Images.Media.getBitmap(
                    context?.contentResolver,
                    data?.data
                )
            viewModel.orderDate = encodeBitmapToBase64(imageBitmap)
            selectedImageUri = data?.data
            (binding.receiptImage as ImageView).setImageBitmap(imageBitmap)
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            // With no URI in the result, request 1000 leaves the image and orderDate unchanged.
            if (data?.data != null) {
                selectedImageUri = data.data
                (binding.receiptImage as ImageView).setImageURI(selectedImageUri)
                viewModel.orderDate = ImageEncoder.encodeToBase64(
                    requireContext(),
                    selectedImageUri!!
                )
            }

        } else if (resultCode == Activity.RESULT_OK && requestCode == 2000) {
            // Thumbnail returned by the camera capture intent
            val image = data!!.extras!!["data"] as Bitmap
            (binding.receiptImage as ImageView).setImageBitmap(image)
            viewModel.orderDate = encodeBitmapToBase64(image)
        }
        // The KBZ wallet request (v2) sends the receipt as its approval images.
        if (resultCode == Activity.RESULT_OK && !viewModel.orderDate.isNullOrEmpty()) viewModel.approvalImages = arrayListOf(OrderReq.PaymentInfo.ApprovalImage(viewModel.orderDate, "png"))
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaymentOrderBinding.inflatePayment(inflater, container)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Language flags come from stored preferences. If none of the three is true, neither label
        // text is replaced and the layout's own text stays.
        imageStorageHelper = LoadingDialog(requireActivity())
        langSharedPref = LanguagePrefs(requireContext())
        isUnicodeFont = langSharedPref.preferences.getBoolean("unicode", false)
        isZawgyiFont = langSharedPref.preferences.getBoolean("zawgyi", false)
        isEnglish = langSharedPref.preferences.getBoolean("english", false)

        // With an approval, paymentDate holds the title; otherwise the selected gateway's name
        // does. For example, "Wallet (Manual)" becomes "Wallet " with a trailing space.
        var paymentTitle = if (viewModel.hasApproval) viewModel.paymentDate else viewModel.paymentGateway.name
        if (paymentTitle.contains("(Manual)")){
            paymentTitle = paymentTitle.replace("(Manual)","")
        }


        // Any title containing "kbz" in any letter case marks the wallet flag.
        isKbzWallet = paymentTitle.lowercase().contains("kbz")
        viewModel.isKbzWallet = isKbzWallet

        if (isEnglish) {
            binding.phoneLabelText.text = "Your ${paymentTitle} phone number"
            binding.headerText.text = "Pay With ${paymentTitle}"
        } else if (isUnicodeFont) {
            binding.phoneLabelText.text =
                "\u101c\u1030\u1000\u103c\u102e\u1038\u1019\u1004\u103a\u1038\u104f ${paymentTitle} \u1016\u102f\u1014\u103a\u1038\u1014\u1036\u1015\u102b\u1010\u103a"
            binding.headerText.text =
                "${paymentTitle} \u1016\u103c\u1004\u1037\u103a\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u100a\u103a"
        } else if (isZawgyiFont) {
            binding.phoneLabelText.text =
                "\u101c\u1030\u1080\u1000\u102e\u1038\u1019\u1004\u1039\u1038\u104f ${paymentTitle} \u1016\u102f\u1014\u1039\u1038\u1014\u1036\u1015\u102b\u1010\u1039"
            binding.headerText.text =
                "${paymentTitle} \u103b\u1016\u1004\u1037\u1039\u1031\u1004\u103c\u1031\u1015\u1038\u1031\u1001\u103a\u1019\u100a\u1039"
        }
        binding.backButton.setOnClickListener(
            PayAgainClickListener(
                this,
                0
            )
        )

        // With an approval, pageCount is passed as the service id; otherwise the gateway id is.
        // Observing with viewLifecycleOwner stops PayAgainObserver once this view is destroyed.
        viewModel.repository.getPaymentServiceDetail(if (viewModel.hasApproval) viewModel.pageCount else viewModel.paymentGateway.id)
            .observe(viewLifecycleOwner,
                PayAgainObserver(
                    this,
                    0
                )
            )

        // Shows the untrimmed title, so "(Manual)" is still visible here.
        binding.accountTypeText.text =
            if (viewModel.hasApproval) viewModel.paymentDate else viewModel.paymentGateway.name

        // The logo URL comes from voucherNo when there is an approval; otherwise it comes from the
        // selected payment service. A placeholder shows while it loads.
        Glide.with(this).load(if (viewModel.hasApproval) viewModel.voucherNo else viewModel.selectedPaymentService.url)
            .placeholder(R.drawable.product1)
            .into(binding.brandImage as ImageView)

        if (viewModel.hasApproval) {
            binding.totalText.text = "${viewModel.tabIndex} Ks"

        } else {
            // toLong drops any fraction, so a net amount of 12500.75 is shown as "12500 Ks".
            binding.totalText.text = "${viewModel.orderDetail.netAmt.toLong()} Ks"
        }

        binding.receiptImage.setOnClickListener(
            PayAgainClickListener(
                this,
                1
            )
        )

        //edit text change listener

        binding.phoneInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Empty or non-numeric input leaves the current error state untouched. For
                    // example, "09123456" (8 digits, starts with 09) clears the error. "12345678"
                    // is numeric but does not start with 9, so it gets the error for the active
                    // language. With no language flag set, no error is shown.
                    if (s.isNotEmpty() && s.toString().isNumericString()) {
                        if ((s.startsWith("9") || s.startsWith("09")) && s.length >= 8 && s.length <= 15) {
                            (binding.phoneInputLayout as TextInputLayout).isErrorEnabled = false
                        } else {
                            if (isEnglish) {
                                binding.phoneInput.error = getString(R.string.phone_check_eng)
                            } else if (isUnicodeFont) {
                                binding.phoneInput.error = getString(R.string.phone_check_uni)
                            } else if (isZawgyiFont) {
                                binding.phoneInput.error = getString(R.string.phone_check_zg)
                            }
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            }
        )

        // The QR button and the pay button go through PayAgainFragmentClickListener, which reads
        // paymentUrl and loadingDialog from this fragment.
        binding.qrCodeLayout.setOnClickListener(PayAgainFragmentClickListener(this, 0))

        binding.receiptDemoImage.setOnClickListener(
            PayAgainClickListener(this, 2)
        )

        binding.payButton.setOnClickListener(PayAgainFragmentClickListener(this, 1))

    }


    /**
     * When requestPermissionList returns false, the picker is not opened from here. On Android 13
     * and later it opens at once.
     */
    fun requestStoragePermission() {
        // Storage permissions are only requested below Android 13
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (!requestPermissionList(
                    requireActivity(),
                    arrayListOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    2404
                )
            ) {
                return
            }
        }
        openImagePicker()
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. In this
     * class it is assigned only in onImageRemoved.
     */
    lateinit var uploadImageListAdapter: ApprovalImageAdapter


    fun showOrderCompleteDialog() {
        // The layout is inflated without a parent, so the dialog's view supplies the root.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_for_order_complete, null)
        val builder: AlertDialog = AlertDialog.Builder(context)
            .setView(view)
            .create()

        val layoutParams = WindowManager.LayoutParams()
        // Copying the window's current attributes keeps its other settings while only the size
        // changes, here to a fixed 600 by 800 pixels.
        layoutParams.copyFrom(builder.window?.attributes)
        layoutParams.width = 600
        layoutParams.height = 800

        // The dialog cannot be cancelled by back or an outside touch, so it closes only through
        // its two buttons.
        builder.setCancelable(false)

        builder.window?.setBackgroundDrawableResource(R.drawable.dialog_margin)

        builder.window?.attributes = layoutParams

        builder.show()

        // Only English replaces the success text; other languages keep the text from the layout.
        if (isEnglish) {
            val successTxt = view.findViewById<TextView>(R.id.successTxt)
            successTxt.text =
                getString(R.string.successBuyingMessage_eng, "MyPet")
        }
        view.findViewById<RelativeLayout>(R.id.tvOkDialogPaymentComplete).setOnClickListener {
            builder.dismiss()
            // Popping up to nav_graph inclusively clears the back stack, so back does not return
            // to this payment screen.
            findNavController().navigate(
                R.id.mainActivity2,
                null, NavOptions.Builder()
                    .setPopUpTo(R.id.nav_graph, true)
                    .build()
            )

        }

        view.findViewById<ImageView>(R.id.dialogClose).setOnClickListener {
            builder.dismiss()
            // Orders placed from the cart go back to the main screen; all others open
            // MainActivity.
            if (!viewModel.isCart) {
                startActivity(
                    Intent(requireActivity(), MainActivity::class.java)
                )
            } else {
                findNavController().navigate(
                    R.id.mainActivity2,
                    null, NavOptions.Builder()
                        .setPopUpTo(R.id.nav_graph, true)
                        .build()
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An interrupted permission request delivers empty results, and this check returns before
        // indexing them.
        if (grantResults.isEmpty()) {
            return
        }
        if (requestCode == 100) {
            // Reads two results, so this request code is expected to ask for exactly two
            // permissions, and both must be granted.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                val cameraIntent = Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE
                )
                // The captured thumbnail comes back through onActivityResult under request code
                // 2000.
                startActivityForResult(
                    cameraIntent,
                    2000
                )
            } else {
                // When a permission is denied, a long Snackbar shows an action that goes through
                // PayAgainClickListener with code 3.
                Snackbar.make(
                    requireView(),
                    getString(R.string.permission_is_required),
                    Snackbar.LENGTH_LONG
                ).setAction(getString(R.string.app_setting), PayAgainClickListener(this, 3)).show()
            }
        }
    }
}
