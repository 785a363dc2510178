/*
 * Drives a registration screen in which each of four text fields is checked as the user types, and
 * a checkbox must also be ticked. Each watcher sets or clears a localized error on its
 * TextInputLayout, then calls updateRegisterButtonState, which copies the texts into the name,
 * phoneNo, password and confirmPassword properties and decides whether the register button is
 * enabled. A profile picture arrives through onActivityResult from a gallery pick, a crop or a
 * camera capture, and is kept in imageUri and drawn in onResume. A click on the register button,
 * when a connection exists, packs the stored copies and the optional image into a multipart
 * request and observes its result.
 */
package com.jalroza.centrailized.ui.registration

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jalroza.centrailized.model.response.UserMessageResponse
import com.jalroza.centrailized.network.ApiCall
import com.jalroza.mypet.R
import com.yalantis.ucrop.UCrop
import animation.notification.DataPrefs
import animation.notification.FileUtils
import animation.notification.LanguagePrefs
import animation.notification.LoadingDialog
import animation.notification.NetworkChecker
import animation.notification.insertFileToGallery
import animation.notification.isNumericString
import animation.notification.saveBitmapToGalleryCompressed
import animation.notification.setDebouncedClickListener
import animation.notification.showConnectionTimeoutToast
import address.ResourceObserver
import app.binding.LandingItemBinding
import app.cart.DispatchClickListener
import app.registration.RegisterActionListener
import app.registration.RegisterClickListener
import app.viewmodel2.ProfileViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import kotlin.properties.Delegates.observable

class RegisterFragment :  Fragment(){
    /**
     * Language flags loaded from LanguagePrefs in onViewCreated; the watchers test English, then
     * Unicode, then Zawgyi and set an error only when one of the three is true, while the
     * agreement text and the date dialog title always fall back to some variant.
     */
    private var isUnicode = false
    private var isZawgyi = false
    private var isEnglish = false
    /**
     * Set in onCreateView and read by every later method; several of its views are cast to
     * TextInputEditText, TextInputLayout, Button, CheckBox or ImageView before use.
     */
    lateinit var binding: LandingItemBinding
    lateinit var loadingDialog: LoadingDialog
    lateinit var sharedPreference: DataPrefs
    lateinit var langSharedPref: LanguagePrefs
    val profileViewModel by activityViewModels<ProfileViewModel>()
    /**
     * Copies of the four text fields, written only by updateRegisterButtonState; the register
     * click sends these copies, and the password and confirm watchers compare typed text against
     * them.
     */
    var name = ""
    var phoneNo = ""
    var password = ""
    var confirmPassword = ""
    /**
     * Rebuilt from imageUri on each register click; it is null when no picture was chosen and is
     * then passed as null to registerV2.
     */
    var imagePart: MultipartBody.Part? = null
    /**
     * Sent as the DateOfBirth form field only when not blank, so an empty value leaves the field
     * out of the request.
     */
    var dateOfBirth: String = ""
    /**
     * Holds the chosen picture for onResume and the register click; onActivityResult assigns it
     * for the gallery, crop and camera results.
     */
    var imageUri : Uri? by observable(null) { _, _, newValue ->

    }

    /**
     * Creates the lateinit binding, loading dialog and both preference helpers, which
     * onViewCreated and every watcher depend on, so they must exist before the view is wired.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_register_mypet, container, false)
        binding = LandingItemBinding.bind(view)
        loadingDialog = LoadingDialog(requireActivity())
        sharedPreference = DataPrefs(requireContext())
        langSharedPref = LanguagePrefs(requireContext())
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The picked image is only stored in onActivityResult, which runs before onResume. The
        // image is therefore drawn here, because the imageUri observer does nothing.
        if (imageUri != null) {
            Glide.with(this).load(imageUri).dontAnimate().into((binding.saveTotalText as ImageView))
        }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.promotePercentText.visibility = View.GONE
        // Each listener gets this fragment and a small index that tells apart the views sharing a
        // listener class; RegisterClickListener takes 0 to 2 and RegisterActionListener 0 to 3 in
        // this method.
        binding.saveMyPageImage.setOnClickListener(RegisterClickListener(this, 0))
        binding.promotePercentText.setOnClickListener(RegisterActionListener(this, 0))
        binding.itemImage.setOnClickListener(RegisterClickListener(this, 1))
        binding.removeButton.setOnClickListener(RegisterActionListener(this, 1))

        //language check and change
        isUnicode = langSharedPref.preferences.getBoolean("unicode", false)
        isZawgyi = langSharedPref.preferences.getBoolean("zawgyi", false)
        isEnglish = langSharedPref.preferences.getBoolean("english", false)
        // English takes priority; when neither English nor Unicode is set, the Zawgyi string is
        // used. The app name fills the string's format argument.
        val textAgree = if (isEnglish) getString(R.string.agree_eng,"MyPet") else {
            if (isUnicode) getString(R.string.agree_uni,"MyPet") else getString(R.string.agree_zg,"MyPet")
        }

        val result = Html.fromHtml(textAgree,0)
        binding.dateText.setText(result)

        (binding.saveCard as TextInputEditText).addTextChangedListener(object :
            TextWatcher {
            // Name watcher: Android calls onTextChanged before afterTextChanged, so the error
            // state is settled first and the button state is recomputed from it afterwards.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                updateRegisterButtonState((binding.soldText as Button))
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Assigning a message to error turns isErrorEnabled on, which
                // updateRegisterButtonState reads as the field being invalid; setting
                // isErrorEnabled to false is how each field becomes valid again.
                if (s.isEmpty()) {
                    if(isEnglish)  {
                        (binding.originalPriceText as TextInputLayout).error = getString(R.string.name_check_eng)
                    } else {
                      if (isUnicode)  {
                          (binding.originalPriceText as TextInputLayout).error = getString(R.string.name_check_uni)
                      } else {
                          if (isZawgyi) {
                              (binding.originalPriceText as TextInputLayout).error = getString(R.string.name_check_zg)
                          }
                      }
                    }
                } else {
                    (binding.originalPriceText as TextInputLayout).isErrorEnabled = false
                }
            }
        })
        (binding.descLayout as TextInputEditText).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                updateRegisterButtonState((binding.soldText as Button))
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty phone field leaves the error state untouched; the empty value is
                // rejected instead by the isNotEmpty check in updateRegisterButtonState.
                if (s.isNotEmpty()) {
                        // Input must be all digits, start with "09" and be 9 to 15
                        // characters long: "0912345678" (10) passes, "0812345678" and "09123"
                        // fail, and so does "0912345678#".
                        if(!s.toString().isNumericString() || !s.startsWith("09") || s.length < 9 || s.length > 15) {
                            if(isEnglish)  {
                                (binding.promoPriceText as TextInputLayout).error = getString(R.string.phone_check_eng)
                            } else {
                                if (isUnicode)  {
                                    (binding.promoPriceText as TextInputLayout).error = getString(R.string.phone_check_uni)
                                } else {
                                    if (isZawgyi) {
                                        (binding.promoPriceText as TextInputLayout).error = getString(R.string.phone_check_zg)
                                    }
                                }
                            }

                        } else {
                            (binding.promoPriceText as TextInputLayout).isErrorEnabled = false
                        }
                }
            }
        })
        (binding.cartButton as TextInputEditText).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                updateRegisterButtonState((binding.soldText as Button))
            }

            // Password rules: empty shows the enter-password error, 1 to 5 characters show the
            // length error, and 6 or more clear it, so "abc12" fails and "abc123" passes.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()) {
                    if (isEnglish)
                        (binding.productCountText as TextInputLayout).error = getString(R.string.enter_pw_eng)
                    else {
                        if (isUnicode)
                            (binding.productCountText as TextInputLayout).error = getString(R.string.enter_pw_uni)
                        else {
                            if (isZawgyi)
                                (binding.productCountText as TextInputLayout).error = getString(R.string.enter_pw_zg)
                        }
                    }

                } else {
                    if (s.toString().length > 5) {
                        // confirmPassword holds the confirm text from the last
                        // updateRegisterButtonState call. An empty copy means nothing has been
                        // confirmed yet, so no mismatch is shown. Otherwise the confirm layout's
                        // error is re-evaluated here, and editing the password alone can mark or
                        // clear a mismatch.
                        if (confirmPassword.isNotEmpty()) {
                            if (confirmPassword == s.toString()) {
                                (binding.progressBar as TextInputLayout).isErrorEnabled = false
                            } else {
                                if (isEnglish)
                                    (binding.progressBar as TextInputLayout).error = getString(R.string.confirm_password_eng)
                                else {
                                    if (isUnicode)
                                        (binding.progressBar as TextInputLayout).error = getString(R.string.confirm_password_uni)
                                    else {
                                        if (isZawgyi)
                                            (binding.progressBar as TextInputLayout).error = getString(R.string.confirm_password_zg)
                                    }
                                }
                            }
                        }
                        (binding.productCountText as TextInputLayout).isErrorEnabled = false
                    } else {
                        if (isEnglish)
                            (binding.productCountText as TextInputLayout).error =
                                getString(R.string.password_constrain1_eng)
                        else {
                            if (isUnicode)
                                (binding.productCountText as TextInputLayout).error =
                                    getString(R.string.password_constrain1_uni)
                            else {
                                if (isZawgyi)
                                    (binding.productCountText as TextInputLayout).error =
                                        getString(R.string.password_constrain1_zg)
                            }
                        }
                    }
                }
            }
        })
        (binding.soldImage as TextInputEditText).addTextChangedListener(object :
            TextWatcher {
            // Confirm watcher: it compares against the password copy, which the password field's
            // own afterTextChanged refreshed. With password "abc123", typing "abc12" shows the
            // mismatch and one more "3" clears it; an empty confirm field differs from any
            // non-empty password and also shows it.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                updateRegisterButtonState((binding.soldText as Button))
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString() == password)
                    (binding.progressBar as TextInputLayout).isErrorEnabled = false
                else {
                    if (isEnglish)
                        (binding.progressBar as TextInputLayout).error = getString(R.string.confirm_password_eng)
                    else {
                        if (isUnicode)
                            (binding.progressBar as TextInputLayout).error = getString(R.string.confirm_password_uni)
                        else {
                            if (isZawgyi)
                                (binding.progressBar as TextInputLayout).error = getString(R.string.confirm_password_zg)
                        }
                    }
                }
            }
        })
        (binding.addButton as CheckBox).setOnCheckedChangeListener { buttonView, isChecked -> updateRegisterButtonState((binding.soldText as Button)) }
        binding.dateText.setOnClickListener(RegisterActionListener(this, 2))
        binding.saveImage.setOnClickListener(RegisterClickListener(this, 2))
        (binding.saveTotalText as ImageView).setOnClickListener(RegisterActionListener(this, 3))
        (binding.soldText as Button).setDebouncedClickListener { it ->
            if (NetworkChecker.isConnected(requireContext())) {
                // English sends language code "1"; Unicode and Zawgyi both send "2".
                var language = if (isEnglish) "1" else "2"
                // The picture is resolved to a File by FileUtils and sent as form part "File" with
                // the MIME type the content resolver reports; a URI whose type cannot be reported
                // throws a NullPointerException at the !!.
                imagePart = imageUri?.let { uri ->
                    val file = FileUtils.getFile(requireContext(), uri)
                    val contentResolver = requireActivity().contentResolver

                    val mediaType = contentResolver.getType(uri)!!.toMediaType()
                    val fileBody = file.asRequestBody(mediaType)
                    MultipartBody.Part.createFormData("File", file.name, fileBody)
                }
                // multipart form fields of the registration request
                val map = HashMap<String, RequestBody>()
                // Each value is a plain form part; OccupationId and ApplicationConfigId are fixed
                // strings, not user input.
                map["Name"] = name.toRequestBody(MultipartBody.FORM)
                if (dateOfBirth.isNotBlank()) {
                    map["DateOfBirth"] = dateOfBirth.toRequestBody(MultipartBody.FORM)
                }
                map["EmailOrPhoneNo"] = phoneNo.toRequestBody(MultipartBody.FORM)
                map["Password"] = password.toRequestBody(MultipartBody.FORM)
                map["OccupationId"] = "1".toRequestBody(MultipartBody.FORM)
                map["Language"] = language.toRequestBody(MultipartBody.FORM)
                map["ApplicationConfigId"] = "45".toRequestBody(MultipartBody.FORM)
                // registerV2 receives the optional image part and this map. The result from
                // makeCall is observed with viewLifecycleOwner, which ties delivery to the
                // fragment's view rather than to the fragment itself.
                val call = profileViewModel.repository.authApiSecond.registerV2(imagePart, map)
                ApiCall<UserMessageResponse>().makeCall(call)
                    .observe(viewLifecycleOwner, ResourceObserver(this, 3))
            } else {
                requireContext().showConnectionTimeoutToast()
            }
        }
    }

/**
 * Refreshes the four copies, then enables the button only when no layout has its error enabled,
 * every field is non-empty and the agreement box is checked. A valid name, phone and matching
 * passwords with the box unticked still leave it disabled.
 */
private fun updateRegisterButtonState(registerButton: Button) {
    name = (binding.saveCard as TextInputEditText).text.toString()
    phoneNo = (binding.descLayout as TextInputEditText).text.toString()
    password = (binding.cartButton as TextInputEditText).text.toString()
    confirmPassword = (binding.soldImage as TextInputEditText).text.toString()

    val isFormValid = (!(binding.originalPriceText as TextInputLayout).isErrorEnabled &&
            !(binding.promoPriceText as TextInputLayout).isErrorEnabled &&
            !(binding.productCountText as TextInputLayout).isErrorEnabled &&
            !(binding.progressBar as TextInputLayout).isErrorEnabled) &&
            name.isNotEmpty() &&
            phoneNo.isNotEmpty() &&
            password.isNotEmpty() &&
            confirmPassword.isNotEmpty() &&
            (binding.addButton as CheckBox).isChecked

    registerButton.isEnabled = isFormValid
}
    /**
     * Shows a custom date dialog; the OK button hands the picker, this fragment and the dialog to
     * DispatchClickListener with index 11, and the close icon only dismisses the dialog.
     */
    fun showDatePicker() {
        val dialog = android.app.AlertDialog.Builder(requireContext())
        val view = layoutInflater.inflate(R.layout.layout_choose_date, null)
        dialog.setView(view)

        val tvTitle  = view.findViewById<TextView>(R.id.tvTitle)
        val datePicker = view.findViewById<DatePicker>(R.id.datePicker)
        val btnOk = view.findViewById<Button>(R.id.btnOk)
        // The latest selectable date is a fixed epoch-millisecond constant, not computed from the
        // current day.
        datePicker.maxDate = 1546267827000L


        // The title's precedence differs from the watchers': English, then Zawgyi, with Unicode as
        // the fallback.
        tvTitle.setText(getString(if (isEnglish) R.string.dob_eng else if (isZawgyi) R.string.dob_zg  else R.string.dob_uni))
        val imgClose = view.findViewById<ImageView>(R.id.imgClose)

        // Blocking descendant focus keeps the picker's inner fields from taking focus, so the date
        // cannot be typed in.
        datePicker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        val alertDialog = dialog.create()
        alertDialog.show()

        btnOk.setOnClickListener(DispatchClickListener(datePicker, this, alertDialog, 11))

        imgClose.setOnClickListener { alertDialog.dismiss() }

    }

    /**
     * Each branch only assigns imageUri, and onResume, which follows this callback, draws it.
     * Non-OK results and unknown request codes keep the previous picture.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            1000 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A RESULT_OK with no Intent throws at data!!, and a null data URI is stored
                    // as null, so the next register click sends no image.
                    val extra: Uri? = data!!.data
                    this@RegisterFragment.imageUri = extra

                }
            }

            UCrop.REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The crop output URI is read as a filesystem path and copied into the gallery
                    // by insertFileToGallery, and the URI that call returns is kept, not the crop
                    // file's own.
                    val resultUri: Uri = data!!.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)!!
                    val imgFile = File(resultUri.path!!)
                    val savedImgPath = insertFileToGallery(imgFile, requireContext())
                    this@RegisterFragment.imageUri = savedImgPath

                }
            }

            2000 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Without an output URI the camera returns only a small bitmap in the "data"
                    // extra; it is compressed into the gallery and the resulting URI is kept.
                    val extra = data!!.extras!!.get("data") as Bitmap
                    this@RegisterFragment.imageUri = saveBitmapToGalleryCompressed(extra,requireContext())

                }
            }
            else -> {}
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (grantResults.isEmpty()) return
        when (requestCode) {
            // 2000 is the code askCameraPermission uses; other request codes are ignored.
            2000 -> {
                //If request is cancelled, the result arrays are empty.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // Indexes 0 and 1 follow the CAMERA then WRITE_EXTERNAL_STORAGE order of the
                    // request, so both must be granted before the camera opens.
                    openCamera()
                } else {
                    // Duration 0 is Snackbar's long length; the action opens this app's details
                    // page in the system settings.
                    Snackbar.make(requireView(),getString(R.string.permission_is_required), 0)
                        .setAction(getString(R.string.app_setting)) {
                            // Open the app's settings page
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts("package", requireContext().packageName, null)
                            intent.data = uri
                            requireActivity().startActivity(intent)
                        }.show()
                }
                return
            }
        }
    }

    /**
     * Asks for the camera and storage permissions; onRequestPermissionsResult opens the camera
     * once both are granted.
     */
    fun askCameraPermission() {
        requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), 2000)
    }

    /**
     * Uses request code 2000, the same number as the permission request; onActivityResult's 2000
     * branch handles the photo and expects the bitmap extra.
     */
    fun openCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(cameraIntent, 2000)
    }


}
