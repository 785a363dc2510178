// Stand-in for the OTP input library's listener (com.mukesh OtpView); the library is not served.
package otp;

/** Told the whole typed code each time the OTP field's text changes. */
public interface OtpInputListener {
    void onOtpChanged(String otp);
}
