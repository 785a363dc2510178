/*
 * Runs the bank-transfer payment screen for either the cart checkout or the reward checkout flow,
 * chosen by the "callFrom" argument, which decides which shared view model receives each result.
 * The fragment shows a three-column bank grid, and picking a bank stores it, rebuilds the grid
 * with the new id and fills in the account details. Receipt images enter through the
 * storage-permission check and the gallery picker, then come back in onActivityResult. Each image
 * is kept twice: as a URI string for the thumbnail grid and as an encoded copy passed to the view
 * model. Removing an image rebuilds the encoded list from the remaining URIs.
 */
package com.jalroza.centrailized.ui.cart

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager

import app.cart2.ApprovalImageAdapter
import app.cart2.BankAdapter
import app.binding.FragmentBankPaymentBinding
import app.cart.BankPaymentSubmitListener as BankPaymentActionListener
import app.cart.BankPaymentClickListener2
import app.cart.BankPaymentObserver
import animation.notification.DataPrefs
import animation.notification.ImageEncoder
import animation.notification.LanguagePrefs
import animation.notification.LoadingDialog
import utils.encodeBitmapToBase64
import app.viewmodel2.CartCheckoutViewModel
import app.viewmodel2.RedeemRewardViewModel

import com.google.android.material.snackbar.Snackbar
import com.jalroza.centrailized.model.request.OrderReq
import com.jalroza.centrailized.model.response.BankResponse
import com.jalroza.mypet.R

import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.NavHostFragment
import android.widget.TextView
import animation.notification.encodeBitmapToBase64
import com.github.dhaval2404.imagepicker.ImagePicker

class BankPaymentFragment : Fragment(), BankAdapter.ReviewListener, ApprovalImageAdapter.ApprovalImageListener {

    lateinit var binding: FragmentBankPaymentBinding
    private lateinit var uploadImageListAdapter: ApprovalImageAdapter
    lateinit var callFrom: String
    private lateinit var bankAdapter: BankAdapter
    val paymentViewModel: CartCheckoutViewModel by activityViewModels()
    val rewardViewModel: RedeemRewardViewModel by activityViewModels()

    private var bankId = 0
    /**
     * Thumbnail list of URI strings, plus at most one placeholder whose approvalImage is empty and
     * whose second field is "hide"; this list decides what the upload grid shows.
     */
    private val approvalImages = ArrayList<OrderReq.PaymentInfo.ApprovalImage>()
    /**
     * Encoded copies of the real images in approvalImages, in the same order, and the list handed
     * to setApprovalImages; the placeholder never gets an entry here.
     */
    private val uploadedImagePaths = ArrayList<OrderReq.PaymentInfo.ApprovalImage>()
    private var imageUri: Uri? = null
    @JvmField var mediaHelper: DataPrefs? = null
    private var permissionHelper: LoadingDialog? = null

    private var unicodeEnabled: Boolean = false
    private var zawgyiEnabled: Boolean = false
    @JvmField var englishEnabled: Boolean = false

    private lateinit var languageSharedPreference: LanguagePrefs

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBankPaymentBinding.inflate(inflater, container)
        return binding.root
    }

    /**
     * Builds a new adapter rather than updating the old one, so the adapter always receives the
     * current bankId; onBankSelected depends on this to move the selection.
     */
    fun setupBankAdapter() {
        bankAdapter = BankAdapter(
            paymentViewModel.banks,
            bankId,
            this
        )
        binding.rvBankList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvBankList.adapter = bankAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The caller must supply a "callFrom" string, since the !! throws if it is missing; any
        // value other than "cart" or "rewardCart" leaves the header and total unset and stores no
        // view-model state.
        callFrom = arguments?.getString("callFrom")!!
        binding.parentLayout.setOnClickListener(BankPaymentClickListener2(this, 0))

        permissionHelper = LoadingDialog(requireActivity())
        loadingDialog = permissionHelper
        mediaHelper = DataPrefs(requireContext())
        languageSharedPreference = LanguagePrefs(requireContext())
        unicodeEnabled = languageSharedPreference.sharedPreferences.getBoolean("unicode", false)
        zawgyiEnabled = languageSharedPreference.sharedPreferences.getBoolean("zawgyi", false)
        englishEnabled = languageSharedPreference.sharedPreferences.getBoolean("english", false)

        binding.btnBack.setOnClickListener(BankPaymentActionListener(this, 0))
        // Because the callback is tied to this fragment's lifecycle, it is removed when the
        // fragment is destroyed; after navigating up it clears orderNote and bankName so a later
        // visit starts empty.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            NavHostFragment.findNavController(this@BankPaymentFragment).navigateUp()
            paymentViewModel.orderNote = ""
            rewardViewModel.bankName = ""
        }


        // Observe banks
        paymentViewModel.repository.banks.observe(viewLifecycleOwner, BankPaymentObserver(this, 1))


        // Whatever fraction the amounts carry, toLong drops it; for a non-pickup reward order with
        // availablePoints 500 and subtotalAmount 12000, the total reads "12500 Ks".
        if (callFrom == "cart") {
            (binding.tvPaymentHeader as TextView).text = paymentViewModel.newPaymentService.name
            (binding.tvTotal as TextView).text = "${paymentViewModel.minAmount.toLong()} Ks"
        } else if (callFrom == "rewardCart") {
            (binding.tvPaymentHeader as TextView).text = rewardViewModel.backupPaymentService.name
            (binding.tvTotal as TextView).text = if(rewardViewModel.pickupOnly) "${rewardViewModel.subtotalAmount.toLong()} Ks" else "${(rewardViewModel.availablePoints+rewardViewModel.subtotalAmount).toLong()} Ks"
        }

        binding.ivPaymentReceipt.visibility = View.GONE
        binding.rlIvMulti.visibility = View.VISIBLE

        // The none check keeps more than one placeholder from being added, even if this runs again
        // while approvalImages is still filled.
        if (approvalImages.none { it.approvalImage == "" }) approvalImages.add(OrderReq.PaymentInfo.ApprovalImage("", "hide"))
        // The adapter gets a copy, so approvalImages stays the list this fragment edits, and each
        // change rebuilds the adapter from it.
        uploadImageListAdapter = ApprovalImageAdapter(approvalImages.toMutableList(), this)
        binding.rvPaymentImageUpload.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvPaymentImageUpload.adapter = uploadImageListAdapter

        binding.ivPaymentReceipt.setOnClickListener(BankPaymentClickListener2(this, 1))

        binding.btnPay.setOnClickListener(BankPaymentActionListener(this, 1))
    }

    /**
     * If either storage permission is denied, only the denied ones are requested with code 2404,
     * and onRequestPermissionsResult calls back here once all are granted. The recheck then passes
     * and the picker opens.
     */
    fun requestStoragePermissions() {
        val permission = listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val context = requireActivity()
        val deniedPermissions = permission.filter { context.checkCallingOrSelfPermission(it) == PackageManager.PERMISSION_DENIED }
        if (deniedPermissions.isNotEmpty()) {
            requestPermissions(deniedPermissions.toTypedArray(), 2404)
        } else {
            val picker = ImagePicker.with(this)
            picker.galleryOnly()
            picker.galleryMimeTypes(arrayOf("image/png", "image/jpg", "image/jpeg"))
            picker.crop()
            picker.compress(1080)
            // The picker is limited to the gallery and to PNG and JPEG types, with cropping and a
            // result capped at 1080 by 1080.
            picker.maxResultSize(1080, 1080)
            picker.start()
        }
    }

    /**
     * The bank is stored only in the view model that matches callFrom, but bankId is updated in
     * either case so the rebuilt grid shows the new choice.
     */
    override fun onBankSelected(bank: BankResponse) {
        if (callFrom == "cart") {
            paymentViewModel.selectedBank = bank
        } else if (callFrom == "rewardCart") {
            rewardViewModel.bankResponse = bank
        }
        bankId = bank.id
        setupBankAdapter()
        bindBankInfo(bank)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result under code 2404 appends the picked image to both lists, so the two stay aligned
        // by position, and then the grid is rebuilt from a fresh copy.
        if (requestCode == 2404 && resultCode == Activity.RESULT_OK) {
            val bitmap = MediaStore.Images.Media.getBitmap(context?.contentResolver, data?.data)
            imageUri = data?.data
            approvalImages.add(OrderReq.PaymentInfo.ApprovalImage(imageUri?.toString(), "jpg"))
            val path = ImageEncoder.encodeToBase64(requireContext(), imageUri!!)
            uploadedImagePaths.add(OrderReq.PaymentInfo.ApprovalImage(path, "jpg"))
            val adapterList = approvalImages.toMutableList()
            uploadImageListAdapter = ApprovalImageAdapter(adapterList, this)
            binding.rvPaymentImageUpload.layoutManager = GridLayoutManager(requireContext(), 3)
            binding.rvPaymentImageUpload.adapter = uploadImageListAdapter

            // The full encoded list is passed on after every addition, so the view model always
            // holds every image picked so far, not only the newest one.
            if (callFrom == "cart") {
                paymentViewModel.orderNote = bitmap.encodeBitmapToBase64()
                paymentViewModel.setApprovalImages(uploadedImagePaths)
            } else if (callFrom == "rewardCart") {
                rewardViewModel.bankName = bitmap.encodeBitmapToBase64()
                rewardViewModel.setApprovalImages(uploadedImagePaths)
            }
        }
        else if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            // This single-image path updates only ivPaymentReceipt, not the grid lists, and it
            // does nothing when the result has no data URI.
            data?.data?.let { uri ->
                imageUri = uri
                binding.ivPaymentReceipt.setImageURI(uri)
                if (callFrom == "cart") {
                    val path = ImageEncoder.encodeToBase64(requireContext(), uri)
                    paymentViewModel.orderNote = path
                } else if (callFrom == "rewardCart") {
                    val path = ImageEncoder.encodeToBase64(requireContext(), uri)
                    rewardViewModel.bankName = path
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 2000) {
            // This path reads the bitmap from the "data" extra of the result instead of a URI, and
            // it fails if data or its extras are null.
            val bitmap = data!!.extras!!["data"] as Bitmap
            binding.ivPaymentReceipt.setImageBitmap(bitmap)
            if (callFrom == "cart") {
                paymentViewModel.orderNote = bitmap.encodeBitmapToBase64()
            } else if (callFrom == "rewardCart") {
                rewardViewModel.bankName = bitmap.encodeBitmapToBase64()
            }
        }
    }

    // Drops the image and re-encodes the remaining ones for the order
    override fun onImageRemoved(image: OrderReq.PaymentInfo.ApprovalImage) {
        ArrayList<OrderReq.PaymentInfo.ApprovalImage>()
        // The removal matches by equality against the URI-string entries, and the encoded list is
        // then rebuilt from scratch instead of removing one item by index. For example, with
        // [placeholder, A, B], removing A leaves [placeholder, B] and one encoded entry for B.
        approvalImages.remove(image)
        // The placeholder is filtered out here because its empty string has no image to encode.
        val images = approvalImages.filter { it.approvalImage != "" }
        uploadedImagePaths.clear()
        images.map { item ->
            val uri = item.approvalImage?.let { Uri.parse(it) }
            val path = ImageEncoder.encodeToBase64(requireContext(), uri!!)
            uploadedImagePaths.add(OrderReq.PaymentInfo.ApprovalImage(path, "jpg"))
        }
        if (callFrom == "cart") {
            paymentViewModel.setApprovalImages(uploadedImagePaths)
        } else if (callFrom == "rewardCart") {
            rewardViewModel.setApprovalImages(uploadedImagePaths)
        }
        val adapterList = approvalImages.toMutableList()
        uploadImageListAdapter = ApprovalImageAdapter(adapterList, this)
        binding.rvPaymentImageUpload.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvPaymentImageUpload.adapter = uploadImageListAdapter
    }

    /**
     * English is checked first, so it wins when several flags are set; with no flag set, the
     * header keeps its earlier text while the account number and holder name still update.
     */
    fun bindBankInfo(response: BankResponse) {
        if (englishEnabled) {
            (binding.tvBankTypeHolder as TextView).text = "Acme's ${response.name} Bank Account"
        } else if (unicodeEnabled) {
            (binding.tvBankTypeHolder as TextView).text = "Acme ၏ ${response.name} Bank Account"
        } else if (zawgyiEnabled) {
            (binding.tvBankTypeHolder as TextView).text = "Acme ၏ ${response.name} Bank Account"
        }

        binding.tvBankAccountNumberHolder.text = response.accountNo.toString()
        binding.tvBankAccountName.text = response.holderName.toString()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // An empty result array, which can come from a cancelled request, is ignored.
        if (grantResults.isEmpty()) return

        if (requestCode == 100) {
            if ((grantResults[0] == PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 2000)
            } else {
                val snackbar = Snackbar.make(requireView(), getString(R.string.permission_is_required), Snackbar.LENGTH_LONG)
                snackbar.setAction(getString(R.string.app_setting), BankPaymentActionListener(this, 2))
                snackbar.show()
            }
        } else if (requestCode == 2404) {
            // This continues the flow from requestStoragePermissions only when every requested
            // permission was granted; on any denial it does nothing.
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) requestStoragePermissions()
        }
    }

    override fun onImageSelected(position: Int) {
        // Only position -17 opens the picker; every other position is ignored here.
        if(position==-17){
            requestStoragePermissions()
        }
    }

    // The names the bank payment listeners and observers use for this screen's members.
    @JvmField var loadingDialog: LoadingDialog? = null

    /**
     * These wrappers forward to the methods above without adding any behaviour.
     */
    fun selectReceiptImage() = requestStoragePermissions()

    fun showBankInfo(bank: BankResponse) = bindBankInfo(bank)

    fun updateBankViews() = setupBankAdapter()

    companion object {
        const val INITIAL_INDEX = 0
    }
}
