/*
 * Collects a phone number and payment-slip images for one of two checkout flows, picked by the
 * "callFrom" argument ("cart" or "rewardCart"), and writes them into the matching activity-scoped
 * view model before navigating to the success screen. onCreateView sets callFrom, reads the
 * language flags and the gateway from the view model, seeds the image grid with a placeholder
 * entry, and starts a gateway-detail fetch whose result DataPrefs caches for the QR toggle. Picked
 * images arrive in onActivityResult and go into two parallel lists: approvalImages keeps URI
 * strings for the grid, and imagePaths keeps Base64 payloads passed to setApprovalImages.
 * onImageRemoved rebuilds imagePaths from approvalImages, and callFrom must be set in onCreateView
 * before any other method reads it.
 */
package com.jalroza.centrailized.ui.cart

import app.cart2.ApprovalImageAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.snackbar.Snackbar
import com.jalroza.centrailized.model.request.OrderReq
import com.jalroza.centrailized.network.Resource
import com.jalroza.mypet.R
import app.binding.PaymentOrderBinding
import permission.PermissionHelper
import animation.notification.DataPrefs
import animation.notification.ImageEncoder
import animation.notification.LanguagePrefs
import animation.notification.LoadingDialog
import utils.encodeBitmapToBase64
import utils.isNumericString
import app.viewmodel2.CartCheckoutViewModel
import app.viewmodel2.RedeemRewardViewModel
import android.widget.ImageView
import com.google.android.material.textfield.TextInputLayout
import com.jalroza.centrailized.model.response.qrImage
import java.util.Locale

/**
 * Implements ApprovalImageListener so the image grid adapter reports taps and removals back to
 * this fragment.
 */
@SuppressLint("ResourceType")
class PaymentFragment : Fragment(),ApprovalImageAdapter.ApprovalImageListener {

    /**
     * Both view models are scoped to the activity, so values written here outlive this fragment
     * and are read by other destinations in the same activity.
     */
    val cartViewModel: CartCheckoutViewModel by activityViewModels()
    val rewardViewModel: RedeemRewardViewModel by activityViewModels()
    lateinit var binding : PaymentOrderBinding
    private lateinit var uploadImageListAdapter : ApprovalImageAdapter
    lateinit var mediaHelper : LoadingDialog
    /**
     * Only "cart" and "rewardCart" are handled; any other value skips every flow-specific branch
     * below.
     */
    lateinit var callFrom: String
    private var selectedImageUri: Uri? = null
    private lateinit var langSharedPref : LanguagePrefs
    private var isUnicode = false
    private var isZawgyi = false
    @JvmField var isEnglish = false
    /**
     * Set in onCreateView when the gateway name contains "kbz" in any case; it controls whether
     * the sample receipt and its title are shown.
     */
    @JvmField var isKbz = false
    /**
     * Holds the last input that passed validation, or "" after an invalid numeric entry; the pay
     * button copies it as is.
     */
    @JvmField var phoneNumber = ""
    @JvmField var pendingValue = ""

    /**
     * Removes the entry by equality, then re-encodes every remaining non-placeholder image from
     * its URI string. For example, with the placeholder plus two images, removing one leaves
     * imagePaths with one payload. When none remain, the flow's single-image field is also
     * cleared.
     */
    override fun onImageRemoved(image: OrderReq.PaymentInfo.ApprovalImage) {
        val remainingImages = ArrayList<OrderReq.PaymentInfo.ApprovalImage>()
        approvalImages.remove(image)
        // skip the placeholder entry
        val uploadedImages = approvalImages.filter { it.approvalImage != "" } as MutableList<OrderReq.PaymentInfo.ApprovalImage>
        imagePaths.clear()
        // The map is run only for its side effect of refilling imagePaths; each remaining image is
        // read again from its content URI.
        val list = uploadedImages.map {
            imagePaths.add(
                OrderReq.PaymentInfo.ApprovalImage(
                    ImageEncoder.encodeToBase64(
                        requireContext(),
                        it.approvalImage?.toUri()!!
                    ), "jpg"
                )
            )
        }
        if(callFrom == "cart"){
            cartViewModel.setApprovalImages(imagePaths)
            if (imagePaths.isEmpty()) cartViewModel.orderNote = ""
        }else if(callFrom == "rewardCart"){
            rewardViewModel.setApprovalImages(imagePaths)
            if (imagePaths.isEmpty()) rewardViewModel.bankName = ""
        }
        // The adapter is rebuilt from a fresh copy of approvalImages rather than updated in place,
        // so the grid always mirrors the list at this moment.
        uploadImageListAdapter = ApprovalImageAdapter(approvalImages.toList() as MutableList<OrderReq.PaymentInfo.ApprovalImage>, this@PaymentFragment)
        binding.imageUploadList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.imageUploadList.adapter = uploadImageListAdapter
    }


    /**
     * On API 33 and above no storage permission is checked; below it, both external-storage
     * permissions are checked with request code 2404, and if they are not held the picker is not
     * opened on this call.
     */
    fun checkPermissionAndPick() {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayListOf<String>()
        } else {
            arrayListOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        }

        if (permissions.isNotEmpty() && !PermissionHelper.checkPermissions(requireActivity(), permissions, 2404)) {
            return
        }

        openImagePicker()
    }

    /**
     * Only request code 100 is handled; it reads grantResults[0] and grantResults[1], so it
     * expects two results.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (grantResults.isEmpty()) return

        when (requestCode) {
            100 -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    val takeIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // The camera result comes back through onActivityResult under request code
                    // 2000.
                    startActivityForResult(takeIntent, 2000)
                } else {
                    Snackbar.make(requireView(), getString(com.jalroza.mypet.R.string.permission_is_required), Snackbar.LENGTH_LONG)
                        .setAction(getString(com.jalroza.mypet.R.string.app_setting)) {
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + requireContext().packageName)
                            )
                            startActivity(intent)
                        }.show()
                }
            }
        }
    }

    override fun onImageSelected(index: Int) {
        // Only index -17 starts the permission check and picker; every other index is ignored.
        if(index == -17){
            checkPermissionAndPick()
        }
    }


    /**
     * Grid data: the first entry is the ("", "hide") placeholder added in onCreateView, followed
     * by one URI-string entry per picked image.
     */
    private val approvalImages = ArrayList<OrderReq.PaymentInfo.ApprovalImage>()
    /**
     * Base64 payloads of the picked images, in the same order as the non-placeholder entries of
     * approvalImages.
     */
    private val imagePaths = ArrayList<OrderReq.PaymentInfo.ApprovalImage>()

    /**
     * Gallery only, limited to png/jpg/jpeg, cropped square and capped at 1080 by 1080; the result
     * returns with ImagePicker.REQUEST_CODE.
     */
    private fun openImagePicker(){
        ImagePicker.with(this)
            .galleryOnly()
            .galleryMimeTypes(
                mimeTypes = arrayOf(
                    "image/png",
                    "image/jpg",
                    "image/jpeg"
                )
            )
            .crop(1f, 1f)
            .compress(1080)
            .maxResultSize(1080, 1080)
            .start()
    }

    companion object{
        const val DEFAULT_INDEX = 0
        // The same constant under the name the payment listeners read.
        const val staticValue = DEFAULT_INDEX
    }

    /**
     * Handles three results: picker images, which go to the grid, and request codes 1000 and 2000,
     * which show one image in ivPaymentReceipt. onCreateView hides that view.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ImagePicker.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Decodes the picked image into a bitmap; only its Base64 goes into the
                // single-image field below, while the list payload is encoded from the URI.
                val bitmap = MediaStore.Images.Media.getBitmap(context?.contentResolver,data?.data)
                selectedImageUri = data?.data
                approvalImages.add(
                    OrderReq.PaymentInfo.ApprovalImage(selectedImageUri?.toString(),"jpg")
                )
                // The !! throws if the picker result carries no data URI.
                imagePaths.add(OrderReq.PaymentInfo.ApprovalImage(ImageEncoder.encodeToBase64(requireContext(),selectedImageUri!!),"jpg"))
                uploadImageListAdapter = ApprovalImageAdapter(approvalImages.toList() as MutableList<OrderReq.PaymentInfo.ApprovalImage>, this@PaymentFragment)
                binding.imageUploadList.layoutManager = GridLayoutManager(requireContext(), 3)
                binding.imageUploadList.adapter = uploadImageListAdapter
                if(callFrom == "cart"){
                    // orderNote and bankName hold only the most recent image, overwritten on each
                    // pick, while setApprovalImages receives the full list.
                    cartViewModel.orderNote = encodeBitmapToBase64(bitmap)
                    cartViewModel.setApprovalImages(imagePaths)
                }else if(callFrom == "rewardCart"){
                    rewardViewModel.bankName = encodeBitmapToBase64(bitmap)
                    rewardViewModel.setApprovalImages(imagePaths)
                }
            }
        }else if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            if (data?.data != null) {
                selectedImageUri = data.data
                Log.d("TAFSDADFAF", "onError: ")
                (binding.ivPaymentReceipt as ImageView).setImageURI(selectedImageUri)
                if(callFrom == "cart"){
                    cartViewModel.orderNote = ImageEncoder.encodeToBase64(requireContext(),selectedImageUri!!)
                }else if(callFrom == "rewardCart"){
                    rewardViewModel.bankName = ImageEncoder.encodeToBase64(requireContext(),selectedImageUri!!)
                }
            }
        }else if (resultCode == Activity.RESULT_OK && requestCode == 2000) {
            Log.d("TAFSDADFAF", "onError: ca")
            // The camera result's bitmap is read from the "data" extra; both !! throw if the
            // result has no extras.
            val extras = data!!.extras
            val imageBitmap: Bitmap = extras!!["data"] as Bitmap
            (binding.ivPaymentReceipt as ImageView).setImageBitmap(imageBitmap)
            if(callFrom == "cart"){
                cartViewModel.orderNote = encodeBitmapToBase64(imageBitmap)
            }else if(callFrom == "rewardCart"){
                rewardViewModel.bankName = encodeBitmapToBase64(imageBitmap)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        binding = PaymentOrderBinding.inflate(inflater, container, false)
        mediaHelper = LoadingDialog(requireActivity())
        langSharedPref = LanguagePrefs(requireContext())
        binding.parentLayout.setOnClickListener {

        }
        isUnicode = langSharedPref.preferences.getBoolean("unicode", false)
        isZawgyi = langSharedPref.preferences.getBoolean("zawgyi", false)
        isEnglish = langSharedPref.preferences.getBoolean("english", false)

        var methodName = ""
        // The !! throws if the fragment was opened without a "callFrom" argument.
        callFrom = arguments?.getString("callFrom")!!
        if(callFrom == "cart"){
            methodName = cartViewModel.paymentGateway.name
        }else if(callFrom == "rewardCart"){
            methodName = rewardViewModel.paymentGateway.name
        }
        // Only the marker is removed, so "Name (Manual)" becomes "Name " with the trailing space
        // kept.
        if (methodName.contains("(Manual)")) {
            methodName = methodName.replace("(Manual)", "")
        }
        isKbz = methodName.lowercase(Locale.ROOT).contains("kbz")
        binding.ivPaymentReceiptDemo.visibility = if(isKbz) View.VISIBLE else View.GONE
        binding.tempTitleSlip.visibility = if(isKbz) View.VISIBLE else View.GONE
        // English takes precedence over unicode, then zawgyi; if no flag is set, the layout's own
        // texts stay.
        if(isEnglish){
            binding.phoneLabelText.text = "Your $methodName phone number"
            binding.headerText.text = "Pay With $methodName"
        }else if(isUnicode){
            binding.phoneLabelText.text = "လူကြီးမင်း၏ $methodName ဖုန်းနံပါတ်"
            binding.headerText.text = "$methodName ဖြင့်ငွေပေးချေမည်"
        }else if(isZawgyi){
            binding.phoneLabelText.text = "လူႀကီးမင္း၏ $methodName ဖုန္းနံပါတ္"
            binding.headerText.text = "$methodName ျဖင့္ေငြေပးေခ်မည္"
        }
        // This button only pops the back stack, while the system back callback below also clears
        // the image fields.
        binding.backButton.setOnClickListener {
            Navigation.findNavController(requireView()).popBackStack()
        }
        // add callback of activity back button
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
            cartViewModel.orderNote = ""
            rewardViewModel.bankName = ""
        }


        binding.ivPaymentReceipt.visibility = View.GONE
        binding.rlIvMulti.visibility = View.VISIBLE
        // The placeholder has an empty approvalImage, which onImageRemoved filters out before
        // encoding.
        approvalImages.add(OrderReq.PaymentInfo.ApprovalImage("","hide"))
        uploadImageListAdapter = ApprovalImageAdapter(approvalImages.toList() as MutableList<OrderReq.PaymentInfo.ApprovalImage>, this@PaymentFragment)
        binding.imageUploadList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.imageUploadList.adapter = uploadImageListAdapter
        binding.ivPaymentReceipt.setOnClickListener {

        }

        var paymentMethodId = 0
        if (callFrom == "cart") {
            paymentMethodId = cartViewModel.paymentGateway.id
        } else if (callFrom == "rewardCart") {
            paymentMethodId = rewardViewModel.paymentGateway.id
        }

        // An id of 0 means neither known flow set a gateway, so nothing is fetched. On success the
        // gateways are stored in DataPrefs for the QR click below. ERROR and LOADING leave the
        // stored value empty: an earlier gateway's value is cleared before the fetch.
        if (paymentMethodId != 0) {
            getLazyHelper().savePaymentGateways(null)
            cartViewModel.repository.getPaymentServiceDetail(paymentMethodId)
                .observe(viewLifecycleOwner) { result ->
                    when (result.status) {
                        Resource.Status.SUCCESS -> {
                            result.data?.let { gateways ->
                                getLazyHelper().savePaymentGateways(gateways)
                            }
                        }

                        Resource.Status.ERROR -> {

                        }

                        Resource.Status.LOADING -> {

                        }
                    }
                }

        }

        (binding.phoneInput).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Empty or non-numeric text leaves phoneNumber unchanged. Digits starting with "9"
                // or "09" with length 8 to 15 are accepted, for example "0912345678" with 10
                // digits. "812345678" clears phoneNumber and sets an error.
                if (s.isNotEmpty() && isNumericString(s.toString())) {
                    if ((s.startsWith("9") || s.startsWith("09")) && (s.length >= 8 && s.length <= 15)) {
                        (binding.phoneInputLayout as TextInputLayout).isErrorEnabled = false
                        phoneNumber = s.toString()
                    } else {
                        phoneNumber = ""
                        // The error text follows the language flag; with no flag set, phoneNumber
                        // is cleared but no error is shown.
                        when{
                            isEnglish->{
                                binding.phoneInput.error = getString(com.jalroza.mypet.R.string.phone_check_eng)
                            }
                            isUnicode->{
                                binding.phoneInput.error = getString(com.jalroza.mypet.R.string.phone_check_uni)
                            }
                            isZawgyi->{
                                binding.phoneInput.error = getString(com.jalroza.mypet.R.string.phone_check_zg)
                            }
                        }
                    }

                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {}
        })


        if(callFrom == "cart"){
            binding.accountTypeText.text = cartViewModel.paymentGateway.name
            Glide.with(requireContext()).load(cartViewModel.newPaymentService.url).into(binding.brandImage as ImageView)
            // The amount is truncated to a whole number, for example 1999.9 shows as "1999 Ks".
            binding.totalText.text = "${cartViewModel.minAmount.toLong()} Ks"
        }else if(callFrom == "rewardCart"){
            binding.accountTypeText.text = rewardViewModel.paymentGateway.name
            Glide.with(requireContext()).load(rewardViewModel.backupPaymentService.url).into(binding.brandImage as ImageView)
            // With pickupOnly the total is the subtotal alone; otherwise availablePoints is added,
            // so 500 points and a 2000 subtotal show "2500 Ks".
            binding.totalText.text = "${(if(rewardViewModel.pickupOnly) rewardViewModel.subtotalAmount else rewardViewModel.availablePoints + rewardViewModel.subtotalAmount).toLong()} Ks"
        }

        binding.qrCodeLayout.setOnClickListener {
            // This reads whatever DataPrefs holds at click time. If the fetch above has not
            // succeeded yet, that is null; with no fetch, it may be an earlier gateway.
            var gateways = getLazyHelper().getPaymentGateways()
            Glide.with(requireContext()).load(gateways?.qrImage)
                .into(binding.paymentQrCode)
            // Each tap flips the QR panel between visible and gone, loading the image again on
            // every tap.
            if(binding.paymentQrImg.visibility == View.GONE){
                binding.paymentQrImg.visibility = View.VISIBLE
            }else{
                binding.paymentQrImg.visibility = View.GONE
            }
        }
        binding.ivPaymentReceiptDemo.setOnClickListener {
            // Opens the bundled sample receipt drawable full screen; the trigger is only visible
            // when isKbz is true.
            ImageFullScreenFragment(requireContext(),R.drawable.kbz_sample).apply {
                show()
            }
        }
        // Copies phoneNumber without checking it, so "" is stored when no valid number was
        // entered, then forwards callFrom to the success screen.
        binding.payButton.setOnClickListener {
            if(callFrom == "cart"){
                cartViewModel.phoneNo = phoneNumber
            }
            else if(callFrom == "rewardCart"){
                rewardViewModel.phoneNumber = phoneNumber
            }
            Navigation.findNavController(requireView()).navigate(R.id.paySuccessFragment, Bundle().apply { putString("callFrom",callFrom) })

        }

        return binding.root
    }

    /**
     * Lazy so that requireContext runs on first use, not while the fragment is being constructed
     * without an attached context.
     */
    private val lazyHelper = lazy {
        DataPrefs(requireContext())
    }


    fun getLazyHelper(): DataPrefs {
        return lazyHelper.value
    }

}
