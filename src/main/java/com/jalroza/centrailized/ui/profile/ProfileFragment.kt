/*
 * Runs the profile tab. On view creation it reads the user id, language flags and upload flag from
 * preferences, then loads the wish-list setting, the pet-id setting and pet list, the account and
 * the coupon count, each as LiveData observed on viewLifecycleOwner. Clicks go to
 * ProfileClickListener and ProfileClickListener2 instances built with this fragment and an int,
 * and launched activities report back through onActivityResult by request code. Image results
 * become a gallery uri in imageUri, which uploadProfileImage sends as a multipart request with the
 * user id and name. The IsUploadProfile preference and the isProfileUploaded field are shared by
 * the image results, the progress observer and onDestroy, and decide whether the initial loads run
 * again.
 */
package com.jalroza.centrailized.ui.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.dhaval2404.imagepicker.ImagePicker
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalroza.centrailized.model.response.ApplicationSetting
import com.jalroza.centrailized.model.response.WishListCountSettingVO
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.network.Resource.Status
import com.jalroza.centrailized.ui.profile.petList.PetListAdapter
import com.jalroza.centrailized.ui.webview.WebViewActivity
import com.jalroza.mypet.R
import address.MemberInfoHandler
import address.PetListHandler
import address.ProfileClickListener
import address.ProfileClickListener2
import address.ProfileUpdateHandler
import app.productdetail.ObserverCallbackAdapter
import app.binding.ProfileBinding2
import app.observers.CallbackForwarder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import permissions.checkPermissions
import app.repository.ApiCalls
import app.ui.observers.ResourceObserver
import animation.notification.DataPrefs
import animation.notification.LanguagePrefs
import animation.notification.LoadingDialog
import animation.notification.NoInternetDialog
import animation.notification.FileUtils.getFile
import utils.getImageUri
import animation.notification.hideKeyboardForFragment
import animation.notification.insertFileToGallery
import utils.isNetworkAvailable
import utils.onClick
import animation.notification.saveBitmapToGalleryCompressed
import animation.notification.showConnectionTimeoutToast
import app.viewmodel2.AccountViewModel
import app.viewmodel2.FlagsViewModel
import app.viewmodel2.MemberViewModel
import app.viewmodel2.PetViewModel
import app.viewmodel2.ProfileViewModel
import java.io.File
import kotlin.properties.Delegates

/**
 * Implements PetListAdapter.PetImageClickListener, so the pet rows built in showPetSection report
 * clicks back to onPetIdClicked; the adapter is given this fragment directly.
 */
class ProfileFragment : Fragment(), PetListAdapter.PetImageClickListener {

    companion object {
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any>> = arrayOf()

        // PetListHandler calls this form once the pet list has loaded.
        @JvmStatic
        fun showPetSection(fragment: ProfileFragment) = fragment.showPetSection()
    }

    /**
     * Shared with the hosting activity through activityViewModels, so petList and petCount outlive
     * this fragment's view, and checkPetIdSetting reuses a non-empty list instead of loading
     * again.
     */
    val petVm: PetViewModel by activityViewModels()
    lateinit var binding: ProfileBinding2
    @JvmField
    var isProfileUploaded = false
    /**
     * Filled by onAccountLoaded or by the edit button before its upload; uploadProfileImage reads
     * it, so one of these must run before an upload with includeName false, or the lateinit read
     * throws.
     */
    lateinit var profileName: String
    /**
     * Rebuilt on every uploadProfileImage call; null when no image uri is set, and then only the
     * text fields are sent.
     */
    var logoPart: MultipartBody.Part? = null
    var pendingName = ""
    @JvmField
    var pendingPhoto = ""
    @JvmField
    var appKey = "Paws"
    lateinit var langSharedPref: LanguagePrefs
    @JvmField
    var imageUri: Uri? = null
    /**
     * Built on first use only, which needs the fragment to be attached to its activity at that
     * moment.
     */
    val noInternetDialog by lazy { NoInternetDialog(requireActivity()) }

    val accountVm: AccountViewModel by activityViewModels()

    val couponViewModel: MemberViewModel by activityViewModels()
    val pointViewModel: FlagsViewModel by activityViewModels()
    /**
     * Set by the progress observer when it runs the loads and cleared when progress turns false;
     * onCreateView skips its own loads while it is true, which matters when the fragment instance
     * outlives its view.
     */
    var isDataLoaded: Boolean = false
    /**
     * These four flags use Delegates.notNull, so reading one before onCreateView assigns it throws
     * IllegalStateException; the *2 getters below carry the same precondition.
     */
    var isFacebookLogin: Boolean by Delegates.notNull()
    var isUnicode: Boolean by Delegates.notNull()
    var isZawgyi: Boolean by Delegates.notNull()
    var isEnglish: Boolean by Delegates.notNull()
    @JvmField
    var userId: Int = 0

    /** The user id as the date-of-birth save (MultiActionClickListener) reads it. */
    fun getUserId(): Int = userId
    @JvmField
    var defaultLevel: String = "Normal"
    lateinit var loadingDialog: LoadingDialog
    lateinit var sharedPreference: DataPrefs

    /**
     * On SUCCESS isWishList takes the returned isbool, or false when the body is null; on ERROR
     * the previous value stays. Both cases then update the coupon views and load the member
     * profile. Loading and other statuses do nothing, so those follow-up steps wait for a final
     * answer.
     */
    fun loadWishListCount() {
        val call = accountVm.repository.authApiSecond.getWishListCountSetting(45)
        val callback = ApiCalls.newCallback(call, "call")
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback)
        // The response reaches this observer only once the view lifecycle is at least started.
        callback.result.observe(
            viewLifecycleOwner,
            CallbackForwarder({ res: Resource<WishListCountSettingVO> ->
                when (res.status) {
                    Status.SUCCESS -> {
                        val data = res.data
                        accountVm.isWishList = data?.isbool ?: false
                        bindCouponVisibility()
                        observeCoupon(userId)
                    }

                    Status.ERROR -> {
                        bindCouponVisibility()
                        observeCoupon(userId)
                    }

                    else -> {}
                }
            }, 10)
        )
    }

    /**
     * Three entry views mirror isWishList; memberLayout and tvMemberLevelLbl are set once from the
     * same flag in onCreateView and are not updated here.
     */
    fun bindCouponVisibility() {
        binding.includePf.layoutMyCouponList.visibility = if (accountVm.isWishList) View.VISIBLE else View.GONE
        binding.includePf.layoutExchangeReward.visibility = if (accountVm.isWishList) View.VISIBLE else View.GONE
        binding.layoutToAcceptPoint.visibility = if (accountVm.isWishList) View.VISIBLE else View.GONE
    }

    /**
     * Each call adds a new observer, which hands the member profile result to MemberInfoHandler
     * with this fragment.
     */
    fun observeCoupon(userId: Int) {
        couponViewModel.loadMemberProfile(userId)
            .observe(viewLifecycleOwner, CallbackForwarder(MemberInfoHandler(this), 12))
    }

    /**
     * Called at start from checkPetIdSetting, after an address change result and through
     * loadProfile; the response goes to ResourceObserver.
     */
    fun loadMyAccount() {
        val call = accountVm.repository.authApiSecond.getMyAccount(userId, 45)
        val callback = ApiCalls.newCallback(call, "call")
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback)
        callback.result.observe(viewLifecycleOwner, ResourceObserver(this, 18))
    }

    fun checkPetIdSetting() {
        // The settings row is observed, so this block reruns whenever the stored
        // ApplicationSetting changes; a null row or isUsePetId not true leaves the pet views as
        // they are.
        accountVm.repository.database.applicationSettingDao().get().observe(viewLifecycleOwner, ObserverCallbackAdapter({ settingData: ApplicationSetting? ->
            if (settingData?.isUsePetId == true) {
                // A non-empty cached list is shown directly; only an empty one triggers a pet
                // request.
                if (petVm.petList.isNotEmpty()) {
                    showPetSection()
                } else {
                    val liveData = petVm.loadPetInfo(1, 10)
                    liveData.observe(viewLifecycleOwner, CallbackForwarder(PetListHandler(this), 11))
                }
            }
        }, 4))

        // Runs at once, outside the observer, so the account request goes out whatever the pet
        // setting is; offline, only a timeout toast appears.
        if (requireContext().isNetworkAvailable()) {
            loadMyAccount()
        } else requireContext().showConnectionTimeoutToast()
    }

    /**
     * Reveals the pet rule, the pet area and the id card entry. With petCount 3, tvPetAll is
     * hidden and petLy shown; with 6 both are shown; with 0 both are hidden. The list's own
     * visibility follows petList being empty, not petCount.
     */
    fun showPetSection() {
        binding.linePetRule.visibility = View.VISIBLE
        binding.petRuleLy.visibility = View.VISIBLE
        binding.tvPetAll.visibility = if (petVm.petCount <= 5) View.GONE else View.VISIBLE
        binding.petLy.visibility = if (petVm.petCount <= 0) View.GONE else View.VISIBLE
        binding.includePf.layoutIdCard.visibility = View.VISIBLE
        binding.tvPetAll.setOnClickListener(ProfileClickListener2(this, 14))
        binding.rvPetList.visibility = if (petVm.petList.isEmpty()) View.GONE else View.VISIBLE
        binding.rvPetList.run {
            setHasFixedSize(true)
            // Every call sets a new adapter over the shared petList; setHasFixedSize tells the
            // RecyclerView its size does not depend on the adapter's content.
            adapter = PetListAdapter(petVm.petList, this@ProfileFragment)
        }
    }

    /**
     * Gallery-only picker limited to PNG and JPEG types, with cropping and a result no larger than
     * 1080 by 1080 pixels.
     */
    fun openImagePicker() {
        ImagePicker.with(this@ProfileFragment)
            .crop()
            .galleryMimeTypes(arrayOf("image/png", "image/jpg", "image/jpeg"))
            .galleryOnly()
            .maxResultSize(1080, 1080)
            .start()
    }

    /**
     * includeName true clears profileName first, so after an image result the name is sent empty;
     * false, from the edit button, sends the typed name. The response goes to ProfileUpdateHandler
     * with the same flag. Offline, nothing is sent and a timeout toast is shown.
     */
    fun uploadProfileImage(includeName: Boolean) {
        if (requireContext().isNetworkAvailable()) {
            Log.i("TASDFAFA", "prepareFile: " + imageUri)

            logoPart = if (imageUri != null) {
                val file = getFile(requireContext(), imageUri!!)
                try {
                    // getType can return null for a uri the resolver does not know; the !! turns
                    // that into an exception that moves control to the catch block.
                    val mediaType = requireActivity().contentResolver.getType(imageUri!!)!!
                    val requestFile = file.asRequestBody(mediaType.toMediaTypeOrNull())
                    MultipartBody.Part.createFormData("LogoFile", file.name, requestFile)
                } catch (e: Exception) {
                    // The content type could not be read, so store the image again and retry with the new uri
                    val bitmap = MediaStore.Images.Media.getBitmap(context?.contentResolver, imageUri)
                    // Only the media type comes from the new uri; the request body is still the
                    // file read from the first uri.
                    imageUri = getImageUri(requireActivity(), bitmap)
                    Log.i("TASDFAFA", "prepareFile1: " + imageUri)
                    val mediaType = requireActivity().contentResolver.getType(imageUri!!)!!
                    val requestFile = file.asRequestBody(mediaType.toMediaTypeOrNull())
                    MultipartBody.Part.createFormData("LogoFile", file.name, requestFile)
                }
            } else null

            if (includeName) profileName = ""
            // All three fields are form bodies; userId goes as its decimal text, e.g. 17 becomes
            // "17".
            val requestMap = hashMapOf(
                "UserId" to "$userId".toRequestBody(MultipartBody.FORM),
                "Name" to profileName.toRequestBody(MultipartBody.FORM),
                "ApplicationConfigId" to "45".toRequestBody(MultipartBody.FORM)
            )

            val call = accountVm.repository.authApiSecond.uploadLogo(logoPart, requestMap)
            val callback = ApiCalls.newCallback(call, "call")
            ApiCalls.enqueue(Resource.Companion, callback.result, call, callback)
            callback.result
                .observe(viewLifecycleOwner, ObserverCallbackAdapter(ProfileUpdateHandler(this, includeName), 5))
        } else requireContext().showConnectionTimeoutToast()
    }

    /**
     * Image branches put a gallery uri in imageUri and upload it at once unless tempLayout is
     * visible, in which case the uri waits for the edit button. The other branches reload the
     * account or store a changed address, phone number or password. Unknown codes return with no
     * effect.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The flag and preference are set before resultCode is checked, so a cancelled result
            // also marks the profile as uploaded.
            1000 -> {
                isProfileUploaded = true
                sharedPreference.putBoolean("IsUploadProfile", true)
                if (resultCode == Activity.RESULT_OK) {
                    val fileUri = data!!.data
                    // The full bitmap is read from the returned uri, turned to its EXIF
                    // orientation and saved as a compressed copy whose uri becomes imageUri.
                    val currentBitmap = MediaStore.Images.Media.getBitmap(context?.contentResolver, fileUri)
                    imageUri = saveBitmapToGalleryCompressed(rotateBitmapByExif(currentBitmap, fileUri!!), requireContext())
                    // While tempLayout is showing, the upload is left to the edit button, which
                    // sends imageUri together with the typed name.
                    if (binding.tempLayout.visibility != View.VISIBLE) uploadProfileImage(true)
                }
            }

            2000 -> {
                isProfileUploaded = true
                sharedPreference.putBoolean("IsUploadProfile", true)
                if (resultCode == Activity.RESULT_OK) {
                    //getting the image Uri
                    val imageUri = data?.data ?: Uri.EMPTY
                    // The pixels come from the "data" extra of the result, not from the uri.
                    val currentBitmap = data!!.extras!!["data"] as Bitmap

                    this.imageUri = saveBitmapToGalleryCompressed(rotateBitmapByExif(currentBitmap, imageUri), requireContext())
                    if (binding.tempLayout.visibility != View.VISIBLE) uploadProfileImage(true)
                }
            }

            // The account is reloaded and the address text currently shown is split at "၊ ": for
            // "No.5၊ TownA၊ CityB" the stored address is "No.5", the town "TownA" and the city
            // "CityB". The text is read before the reload answers.
            2222 -> {
                if (resultCode == Activity.RESULT_OK) {
                    loadMyAccount()
                    val address = binding.changeAddressTextView.text.toString().split("၊ ")
                    sharedPreference.putString(getString(R.string.key_user_address), address[0])
                    sharedPreference.putString(getString(R.string.key_city_name), address[2])
                    sharedPreference.putString(getString(R.string.key_town_name), address[1])
                }
            }

            // Unlike the other image branches, the flag is set only on RESULT_OK; the picked uri
            // is used as is, with no rotation or saved copy, and its text is also stored under
            // savedUploadImg.
            2404 -> {
                if (resultCode == Activity.RESULT_OK) {
                    sharedPreference.putBoolean("IsUploadProfile", true)
                    isProfileUploaded = true
                    val fileUri = data?.data!!
                    sharedPreference.putString("savedUploadImg", fileUri.toString())
                    if (fileUri.toString().isNotEmpty()) {
                        // Loads the picked image once so an unreadable one fails here
                        MediaStore.Images.Media.getBitmap(context?.contentResolver, fileUri)
                        imageUri = fileUri
                        if (binding.tempLayout.visibility != View.VISIBLE) uploadProfileImage(true)
                    }
                }
            }

            // Takes the crop output uri from its extra, copies that file into the gallery and
            // uploads the new uri under the same tempLayout rule.
            69 -> {
                isProfileUploaded = true
                sharedPreference.putBoolean("IsUploadProfile", true)
                if (resultCode == Activity.RESULT_OK) {
                    val outputUri = data!!.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")!!
                    val file = File(outputUri.path)
                    imageUri = insertFileToGallery(file, requireContext())
                    if (binding.tempLayout.visibility != View.VISIBLE) uploadProfileImage(true)
                }
            }

            // A missing extra gives an empty string, which is then both shown and stored.
            1111 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val phone = data?.getStringExtra(getString(R.string.key_phNum)) ?: ""
                    binding.changePhoneNumberTextView.text = phone
                    sharedPreference.putString(getString(R.string.key_emailOrPhoneNo), phone)
                }
            }

            // Only the stored password changes; nothing on screen shows it.
            3333 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val password = data?.getStringExtra(getString(R.string.key_password)) ?: ""
                    sharedPreference.putString(getString(R.string.key_password), password)
                }
            }

            else -> return

        }
    }

    /**
     * Binding, the loading dialog and preferences come first because everything after reads them;
     * then come the initial loads, the language label, the version text and the click listeners.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_profile_mypet, container, false)
        binding = ProfileBinding2.bind(rootView)
        loadingDialog = LoadingDialog(requireActivity())
        // These two views take isWishList as it is now; loadWishListCount later updates only the
        // views in bindCouponVisibility.
        binding.memberLayout.visibility = if (accountVm.isWishList) View.VISIBLE else View.GONE
        binding.tvMemberLevelLbl.visibility = if (accountVm.isWishList) View.VISIBLE else View.GONE


        sharedPreference = DataPrefs(requireContext())
        // Back sends the user to the home screen instead of popping the fragment; the callback is
        // tied to viewLifecycleOwner, so it goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val launchHome = Intent(Intent.ACTION_MAIN)
                launchHome.addCategory(Intent.CATEGORY_HOME)
                launchHome.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(launchHome)
            }
        })
        // When the Paws preference is missing it is written as "Paws" and that value is used;
        // otherwise the stored value is used.
        appKey = if (sharedPreference.preferences.getString("Paws", null) == null) {
            sharedPreference.putString("Paws", "Paws")
            "Paws"
        } else sharedPreference.preferences.getString("Paws", null).toString()


        langSharedPref = LanguagePrefs(requireContext())
        // Must run before the loads below, which all pass userId.
        userId = sharedPreference.preferences.getInt(getString(R.string.key_user_id), 0)

        binding.dateContainer.visibility = View.GONE
        binding.dataDeletion.visibility = View.VISIBLE
        binding.lineDeletion.visibility = View.VISIBLE
        binding.tvDataDeletion.setOnClickListener(ProfileClickListener2(this, 2))
        binding.dataDeletion.setOnClickListener(ProfileClickListener(this, 8))
        petVm.userId = userId

        binding.tvHelp.visibility = View.VISIBLE
        binding.faqLy.visibility = View.VISIBLE
        binding.ivAbout.setImageResource(R.drawable.mypet_app_icon)

        // Each time progress turns true the loads rerun, but only while IsUploadProfile is false;
        // when it is true the preference is written back as true and nothing is fetched. A false
        // value clears isDataLoaded, so the next onCreateView loads again.
        pointViewModel.isProgressVisible.observe(viewLifecycleOwner, ObserverCallbackAdapter({ res: Boolean ->
            if (res) {
                isProfileUploaded = sharedPreference.getBoolean("IsUploadProfile", false)
                if (!isProfileUploaded) {
                    loadWishListCount()
                    checkPetIdSetting()
                    isDataLoaded = true
                    loadCouponCount()
                }
                else sharedPreference.putBoolean("IsUploadProfile", true)
            } else isDataLoaded = false
        }, 2))

        // On a first creation isDataLoaded is false and the loads run here at once; a later
        // onCreateView on the same instance skips them if the observer has already loaded.
        if (!isDataLoaded) {
            isProfileUploaded = sharedPreference.preferences.getBoolean("IsUploadProfile", false)
            loadWishListCount()
            checkPetIdSetting()
            loadCouponCount()
        }

        isFacebookLogin = sharedPreference.preferences.getBoolean(getString(R.string.key_is_facebook_register), false)
        isUnicode = langSharedPref.preferences.getBoolean("unicode", false)
        isZawgyi = langSharedPref.preferences.getBoolean("zawgyi", false)
        isEnglish = langSharedPref.preferences.getBoolean("english", false)

        try {
            // Shown with a V prefix, e.g. 2.1.0 becomes "V2.1.0"; a missing package only prints
            // the stack trace.
            val versionName = requireActivity().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
            binding.tvAboutVersion.text = "V$versionName"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Otherwise the email row keeps the visibility its layout defines.
        if (isFacebookLogin) binding.layoutEmail.visibility = View.VISIBLE

        // Checked in this order, so Unicode wins over Zawgyi and Zawgyi over English when several
        // are set; with none set the Unicode label is shown.
        val languageText = when {
            isUnicode -> "Myanmar ( Unicode )"
            isZawgyi -> "Myanmar ( Zawgyi )"
            isEnglish -> "English"
            else -> "Myanmar ( Unicode )"
        }
        binding.tvChooseLanguage.text = languageText

        // Each view gets a listener class and an int; both together are what is bound, so keep the
        // pair when changing a view.
        binding.includePf.layoutIdCard.setOnClickListener(ProfileClickListener(this, 12))
        binding.changeDobTextView.setOnClickListener(ProfileClickListener2(this, 11))
        binding.layoutChangeLanguage.setOnClickListener(ProfileClickListener(this, 13))
        binding.petRuleLy.setOnClickListener(ProfileClickListener2(this, 12))
        binding.petCard.setOnClickListener(ProfileClickListener(this, 14))
        binding.layoutWishList.setOnClickListener(ProfileClickListener2(this, 13))
        binding.txtWish.setOnClickListener(ProfileClickListener(this, 15))
        binding.layoutToAcceptPoint.setOnClickListener(ProfileClickListener(this, 3))
        binding.layoutAbout.setOnClickListener(ProfileClickListener2(this, 3))
        binding.memberLayout.setOnClickListener(ProfileClickListener(this, 4))
        binding.includePf.layoutMyCouponList.setOnClickListener(ProfileClickListener2(this, 4))
        binding.includePf.layoutExchangeReward.setOnClickListener(ProfileClickListener(this, 5))
        binding.pointHistoryTextView.setOnClickListener(ProfileClickListener2(this, 5))
        binding.changePhoneNumberTextView.setOnClickListener(ProfileClickListener(this, 6))
        binding.rlShopLocation.setOnClickListener(ProfileClickListener2(this, 6))
        binding.rlUserManualGuide.setOnClickListener(ProfileClickListener(this, 7))
        binding.rlFAQ.setOnClickListener(ProfileClickListener2(this, 7))
        binding.EmailTextView.setOnClickListener(ProfileClickListener2(this, 8))
        binding.changeAddressTextView.setOnClickListener(ProfileClickListener(this, 9))
        binding.changePasswordTextView.setOnClickListener(ProfileClickListener2(this, 9))
        binding.ruleTextView.setOnClickListener(ProfileClickListener(this, 10))
        binding.layoutLogout.setOnClickListener(ProfileClickListener2(this, 10))
        binding.logoutTextView.setOnClickListener(ProfileClickListener(this, 11))

        return binding.root
    }

    /**
     * On success the count shows the list size, e.g. three items give "3", and an empty or null
     * list clears it; other statuses leave the text as it is.
     */
    fun loadCouponCount() {
        accountVm.loadCouponCount().observe(viewLifecycleOwner, ObserverCallbackAdapter({ resource: Resource<List<*>> ->
            when (resource.status) {
                Status.SUCCESS -> {
                    if (resource.data.isNullOrEmpty()) binding.tvTotalWishListCount.text = ""
                    else binding.tvTotalWishListCount.text = resource.data.size.toString()
                }
                else -> {
                }
            }
        }, 3))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Persists the upload flag so the progress observer of the next creation sees it.
        sharedPreference.putBoolean("IsUploadProfile", isProfileUploaded)
    }

    override fun onStop() {
        super.onStop()
        Log.i("TASDFSAFDAS", "onStop: ")
    }

    /**
     * Below Android 13 (TIRAMISU), the picker opens only when checkPermissions returns true for
     * the storage read and write permissions under code 2404; from 13 on it opens directly.
     */
    fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val permissions = arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (requireActivity().checkPermissions(permissions, 2404))
            openImagePicker()
        } else openImagePicker()
    }

    /**
     * Opens the fixed pet id page with an empty title; the pet argument plays no part in the link.
     */
    override fun onPetIdClicked(pet: String) {
        val petId = "https://shop.example/myaccount/petid"
        openWebView(petId, "")
    }


    /**
     * The result comes back to onActivityResult under requestCode, so the code must match one of
     * its branches to have any effect.
     */
    fun openPetProfile(operation: String, requestCode: Int, type: Int) {
        Intent(context, ProfileActivity::class.java).apply {
            putExtra(getString(R.string.account_operation), operation)
            putExtra("webType", type)
            startActivityForResult(this, requestCode)
        }
    }

    /**
     * Started without a result; the page gets only the link and title extras.
     */
    fun openWebView(link: String, title: String) {
        Intent(requireContext(), WebViewActivity::class.java).apply {
            putExtra("link", link)
            putExtra("title", title)
            startActivity(this)
        }
    }


    /**
     * Returns the image turned by its EXIF tag: 90, 180 or 270 degrees, otherwise 0. The try
     * branch reads the tag and pixels from the file at uri.path and ignores the passed bitmap;
     * only on failure is that bitmap saved and both read back from the saved file. A 1000 by 800
     * image tagged ROTATE_90 comes back 800 by 1000. The loading layout is shown on entry.
     */
    fun rotateBitmapByExif(bitmap: Bitmap, uri: Uri): Bitmap {
        binding.layoutLoading.visibility = View.VISIBLE
        // Shared by both branches and not reset in the catch, so a value found before a failure
        // stays unless the saved copy's tag replaces it.
        var res = 0
        return try {
            val exif = ExifInterface(uri.path.toString())
            when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> res = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> res = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> res = 270
                else -> {}
            }
            val currentBitmap = BitmapFactory.decodeFile(uri.path)
            val matrix = Matrix()
            matrix.postRotate(res.toFloat())
            // With res 0 the matrix does nothing and the result has the source's size.
            Bitmap.createBitmap(currentBitmap, 0, 0, currentBitmap.width, currentBitmap.height, matrix, true)
        } catch (e: Exception) {
            e.printStackTrace()
            // The uri has no readable path, so read the orientation from a saved copy of the bitmap
            val imageUri = saveBitmapToGalleryCompressed(bitmap, requireContext())
            val file = getFile(requireContext(), imageUri)
            val exif = ExifInterface(file.absolutePath.toString())
            when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> res = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> res = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> res = 270
                else -> {}
            }
            val currentBitmap = BitmapFactory.decodeFile(file.absolutePath)
            val matrix = Matrix()
            matrix.postRotate(res.toFloat())
            Bitmap.createBitmap(currentBitmap, 0, 0, currentBitmap.width, currentBitmap.height, matrix, true)
        }
    }

    /**
     * The safe cast leaves an activity without a bottomNavBar alone.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity?.findViewById<View>(R.id.bottomNavBar) as BottomNavigationView?)?.visibility = View.VISIBLE
        binding.nameEditText.addTextChangedListener(EmptyTextWatcher())
        binding.changeLogoName.setOnClickListener(ProfileClickListener(this, 0))
        binding.changeImage.setOnClickListener(ProfileClickListener2(this, 0))

        binding.profileImage.setOnClickListener(ProfileClickListener(this, 1))
        binding.profileImage.setOnClickListener(ProfileClickListener2(this, 1))
        binding.cancelButton.setOnClickListener(ProfileClickListener(this, 2))


        // profileName is taken from the box first because uploadProfileImage(false) sends it as it
        // stands, together with any waiting imageUri.
        binding.editButton.onClick {
            profileName = binding.nameEditText.text.toString()
            uploadProfileImage(false)
            hideKeyboardForFragment()
        }
    }


    // Names the Java listeners and observers of this screen (address/*) use.
    val profileViewModel: ProfileViewModel by activityViewModels()
    @JvmField
    var memberLevel: String = ""

    fun getPetViewModel(): PetViewModel = petVm

    /**
     * Same call as loadMyAccount.
     */
    fun loadProfile() = loadMyAccount()

    fun isFacebookLogin2(): Boolean = isFacebookLogin

    fun isEnglish2(): Boolean = isEnglish

    fun isUnicode2(): Boolean = isUnicode

    fun isZawgyi2(): Boolean = isZawgyi

    /** Shows the account GET Auth/myaccount answers (loadMyAccount): the name to edit and the date of birth. */
    fun onAccountLoaded(resource: Resource<com.jalroza.centrailized.model.response.MyAccountResponse>) {
        // A non-success status or a null body returns early, so the fields keep their content. The
        // date keeps its first ten characters, e.g. "1990-05-01T00:00:00" shows as "1990-05-01",
        // and a null date shows empty.
        val account = resource.data
        if (resource.status != Status.SUCCESS || account == null) return
        profileName = account.name
        binding.nameEditText.setText(account.name)
        binding.tvDob.text = account.dateOfBirth?.take(10) ?: ""
    }
}
