/*
 * On a successful token response with data, writes the new access token, refresh token and expiry
 * into the fragment's DataPrefs. ProfileUpdateHandler observes its token refresh request with this
 * handler. Other statuses and a null payload leave the stored values unchanged.
 */
package address;

import com.jalroza.centrailized.model.response.UserToken;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.ProfileFragment;

import animation.notification.DataPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TokenSaveHandler extends Lambda implements Function1 {
    /**
     * Fragment whose sharedPreference receives the tokens.
     */
    public final ProfileFragment fragment;

    public TokenSaveHandler(ProfileFragment profileFragment) {
        super(1);
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        // status ordinal 0 is success
        if (resource.getStatus().ordinal() == 0) {
            // The payload is cast to UserToken without a check; a null payload skips every write.
            UserToken userToken = (UserToken) resource.getData();
            if (userToken != null) {
                ProfileFragment profileFragment = this.fragment;
                DataPrefs dataPrefs = profileFragment.sharedPreference;
                if (dataPrefs != null) {
                    // "token" and "refresh_token" are the keys ProfileUpdateHandler reads when it
                    // builds a refresh request, so the next refresh sends these values.
                    dataPrefs.putString("token", userToken.getAccessToken());
                    DataPrefs dataPrefs2 = profileFragment.sharedPreference;
                    if (dataPrefs2 != null) {
                        dataPrefs2.putString("refresh_token", userToken.getRefreshToken());
                        DataPrefs dataPrefs3 = profileFragment.sharedPreference;
                        if (dataPrefs3 != null) {
                            // The expiry is stored as an int under "token_expDate", written after
                            // both tokens.
                            dataPrefs3.putInt("token_expDate", userToken.getTokenExpired());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
