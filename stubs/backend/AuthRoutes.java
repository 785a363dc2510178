// Stand-in for the shop's REST backend: the auth API (/auth/api/Auth/...): accounts, OTP,
// passwords, phone numbers, tokens and app settings, for the tests and the local start.
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import static backend.ShopServer.Req;
import static backend.ShopServer.err;
import static backend.ShopServer.m;

final class AuthRoutes {
    private AuthRoutes() {
    }

    static void register(ShopServer s) {
        Store st = s.store;
        String a = "/auth/api/Auth/";

        s.on("POST", a + "login", r -> {
            Store.User u = st.byPhoneOrEmail(r.s("emailOrPhoneNo"));
            if (u == null || !u.password.equals(r.s("password"))) throw err(400, "Incorrect phone number or password.");
            if (!u.verified) throw err(400, "Please verify your phone number first.");
            return m("token", st.tokenView(st.issue(u)), "user", st.userView(u));
        });

        s.on("POST", a + "facebookLogin", r -> {
            String fbId = r.s("facebookId");
            if (fbId.isEmpty()) throw err(400, "Facebook id is required.");
            Store.User u = st.users.values().stream().filter(x -> fbId.equals(x.facebookId)).findFirst().orElse(null);
            if (u == null) {
                u = newUser(st, r.s("name"));
                u.facebookId = fbId;
                String contact = r.s("emailOrPhoneNo");
                if (contact.contains("@")) u.email = contact;
                else if (!contact.isEmpty() && st.byPhoneOrEmail(contact) == null) u.phone = contact;
                u.dob = r.s("dateOfBirth");
                u.logo = st.saveBase64(Req.s(Req.o(r.body, "userImage"), "userImageStr"));
                u.verified = true;
            }
            return m("token", st.tokenView(st.issue(u)), "user", st.userView(u));
        });

        s.on("POST", a + "registration_V2", r -> {
            String phone = r.fs("EmailOrPhoneNo"), password = r.fs("Password"), name = r.fs("Name");
            Store.checkPhone(phone);
            if (name.isEmpty()) throw err(400, "Please enter your name.");
            checkPassword(password);
            Store.User u = st.byPhoneOrEmail(phone);
            if (u != null && u.verified) throw err(400, "This phone number is already registered.");
            if (u == null) u = newUser(st, name);
            u.name = name;
            u.phone = phone;
            u.password = password;
            u.dob = r.fs("DateOfBirth");
            u.language = r.fs("Language").equals("2") ? 2 : 1;
            String logo = st.saveFile(r.files.get("File"));
            if (!logo.isEmpty()) u.logo = logo;
            st.sendOtp(phone);
            return m("message", "A verification code was sent to " + phone + ".", "user", st.userView(u),
                    "userToken", m("accessToken", "", "accessTokenExpiration", 0, "refreshToken", "", "tokenExpired", 0));
        });

        s.on("POST", a + "verifyregister", r -> {
            Store.User u = st.userById(r.i("userId"));
            st.checkOtp(u.phone, r.s("code"));
            u.verified = true;
            if (u.pendingPhone != null && u.pendingPhone.equals(u.phone)) u.pendingPhone = null;
            u.resetVerified = st.otps.remove("reset:" + u.phone) != null;
            return m("token", st.tokenView(st.issue(u)), "user", st.userView(u));
        });

        s.on("POST", a + "resendcode", r -> {
            String phone = r.s("emailOrPhoneNo");
            Store.User u = r.i("userId") != 0 ? st.users.get(r.i("userId")) : st.byPhoneOrEmail(phone);
            if (u == null) throw err(404, "User not found.");
            if (phone.isEmpty()) phone = u.pendingPhone != null ? u.pendingPhone : u.phone;
            if (!phone.equals(u.phone) && !phone.equals(u.pendingPhone)) throw err(400, "No code was requested for " + phone + ".");
            st.sendOtp(phone);
            return m("message", "A new verification code was sent to " + phone + ".", "user", st.userView(u));
        });

        s.on("POST", a + "forgotpassword", r -> {
            Store.User u = st.byPhoneOrEmail(r.s("emailOrPhoneNo"));
            if (u == null) throw err(404, "There is no account with this phone number.");
            st.sendOtp(u.phone);
            Store.Otp marker = new Store.Otp();
            marker.code = "";
            st.otps.put("reset:" + u.phone, marker);
            return m("message", "A verification code was sent to " + u.phone + ".", "user", st.userView(u));
        });

        s.on("POST", a + "passwordreset", r -> {
            Store.User u = st.byPhoneOrEmail(r.s("emailOrPhoneNo"));
            if (u == null) throw err(404, "There is no account with this phone number.");
            if (!u.resetVerified) throw err(400, "Please verify the code sent to your phone first.");
            checkPassword(r.s("password"));
            u.password = r.s("password");
            u.resetVerified = false;
            st.revokeAll(u.id);
            return m("message", "Your password was reset.", "token", st.tokenView(st.issue(u)), "user", st.userView(u));
        });

        s.on("POST", a + "changepassword", r -> {
            Store.User u = self(r);
            if (!u.password.equals(r.s("oldPassword"))) throw err(400, "The old password is incorrect.");
            checkPassword(r.s("newPassword"));
            if (r.s("newPassword").equals(u.password)) throw err(400, "The new password must differ from the old one.");
            u.password = r.s("newPassword");
            st.revokeAll(u.id);
            return m("message", "Your password was changed.", "token", st.tokenView(st.issue(u)), "user", st.userView(u));
        });

        s.on("POST", a + "UpdatePhoneNumber", r -> {
            Store.User u = r.user();
            String phone = r.s("emailOrPhoneNo");
            Store.checkPhone(phone);
            Store.User owner = st.byPhoneOrEmail(phone);
            if (owner != null && owner != u) throw err(400, "This phone number is already registered.");
            u.pendingPhone = phone;
            st.sendOtp(phone);
            return m("message", "success");
        });

        s.on("POST", a + "verifychangedphonenumber", r -> {
            Store.User u = self(r);
            String phone = r.s("emailOrPhoneNo");
            if (!phone.equals(u.pendingPhone) && !phone.equals(u.phone)) throw err(400, "No code was requested for " + phone + ".");
            st.checkOtp(phone, r.s("code"));
            u.phone = phone;
            u.pendingPhone = null;
            u.verified = true;
            return m("message", "Your phone number " + phone + " is verified.", "token", st.tokenView(st.issue(u)), "user", st.userView(u));
        });

        s.on("POST", a + "addandchangeuseraddress", r -> {
            Store.User u = self(r);
            Store.Township t = st.township(r.i("townId"));
            if (t.cityId() != r.i("cityId")) throw err(400, "The township is not in the chosen city.");
            if (r.s("address").isEmpty()) throw err(400, "Please enter your address.");
            u.cityId = t.cityId();
            u.townshipId = t.id();
            u.cartAddress = null;
            Store.Address addr = st.addresses.get(u.selectedAddress);
            if (addr == null) {
                addr = new Store.Address();
                addr.id = st.next();
                addr.userId = u.id;
                st.addresses.put(addr.id, addr);
                u.selectedAddress = addr.id;
            }
            addr.label = r.s("labelName").isEmpty() ? "Home" : r.s("labelName");
            addr.address = r.s("address");
            addr.landmark = r.s("landMark");
            addr.cityId = t.cityId();
            addr.townshipId = t.id();
            return m("message", "Your address was saved.");
        });

        s.on("POST", a + "changeDateOfBirth", r -> {
            Store.User u = self(r);
            try {
                if (LocalDate.parse(r.s("dateOfBirth").substring(0, Math.min(10, r.s("dateOfBirth").length()))).isAfter(LocalDate.now()))
                    throw err(400, "Date of birth cannot be in the future.");
            } catch (java.time.format.DateTimeParseException e) {
                throw err(400, "Date of birth must look like 1990-12-31.");
            }
            u.dob = r.s("dateOfBirth");
            return m("message", "Your date of birth was changed.");
        });

        s.on("POST", a + "ChangeLanguage", r -> {
            Store.User u = self(r);
            if (r.i("language") < 1 || r.i("language") > 2) throw err(400, "Unknown language.");
            u.language = r.i("language");
            return m("message", "Language changed.");
        });

        s.on("POST", a + "changenameandlogo", r -> {
            Store.User u = r.user();
            if (!r.fs("UserId").isEmpty() && !r.fs("UserId").equals(String.valueOf(u.id))) throw err(403, "Forbidden");
            if (!r.fs("Name").isEmpty()) u.name = r.fs("Name");
            String logo = st.saveFile(r.files.get("LogoFile"));
            if (!logo.isEmpty()) u.logo = logo;
            return m("message", "Your profile was updated.");
        });

        s.on("GET", a + "myaccount", r -> {
            Store.User u = r.user();
            if (r.qi("Id", u.id) != u.id) throw err(403, "Forbidden");
            Store.Address addr = st.addresses.get(u.selectedAddress);
            Store.Township t = st.townships.get(u.townshipId);
            return m("id", u.id, "name", u.name, "email", u.email, "phoneNo", u.phone, "address", addr == null ? "" : addr.address,
                    "cityName", st.cities.getOrDefault(u.cityId, ""), "townName", t == null ? "" : t.name(), "url", u.logo,
                    "thumbnailUrl", u.logo, "miniUrl", u.logo, "userTypeName", "Buyer", "isPhoneNoVerified", u.verified, "dateOfBirth", u.dob);
        });

        s.on("GET", a + "GetTermsAndConditions", r -> List.of(
                m("id", 1, "serNo", 1, "title", "Orders", "description", "An order is confirmed once the shop accepts it.", "createdBy", 1, "createdDate", "2024-01-01"),
                m("id", 2, "serNo", 2, "title", "Returns", "description", "Unopened items may be returned within 7 days.", "createdBy", 1, "createdDate", "2024-01-01"),
                m("id", 3, "serNo", 3, "title", "Member points", "description", "Points are earned on completed orders and expire after one year.", "createdBy", 1, "createdDate", "2024-01-01")));

        s.on("GET", a + "GetUserInfoForDigitalMemberCard", r -> {
            Store.User u = r.user();
            return m("userId", u.id, "userName", u.name, "member_StartDate", u.created,
                    "memberPoint_EndDate", LocalDate.now().plusYears(1) + "T00:00:00", "backgroundUrl", st.img("level" + st.level(u.points).id()),
                    "qrCode", st.img("qr" + u.id));
        });

        Map<String, Object> appSetting = m("applicationName", "MyPet", "isbool", true);
        s.on("GET", a + "GetWishListCountSetting", r -> appSetting);
        s.on("GET", a + "GetMemberPointSetting", r -> appSetting);
        s.on("GET", a + "GetSoldCountSetting", r -> appSetting);
        s.on("GET", a + "GetApplicationSetting", r -> m("appStoreLink", "", "apkLink", st.apkLink, "androidVersion", st.androidVersion,
                "isShowWishListCount", true, "isShowSoldListCount", true, "pointType", "Paws", "isMemberpoint", true, "isUsePetId", st.usePetId));

        ShopServer.Route refresh = r -> {
            Store.Tok t = st.refresh(r.s("refreshToken"));
            return st.tokenView(t);
        };
        s.on("POST", a + "refreshtoken", refresh);
    }

    /** The bearer user, who must also be the userId the body names (when it names one). */
    static Store.User self(Req r) {
        Store.User u = r.user();
        JsonObject b = r.body;
        if (b.has("userId") && Req.i(b, "userId") != 0 && Req.i(b, "userId") != u.id) throw err(403, "Forbidden");
        return u;
    }

    private static void checkPassword(String password) {
        if (password.length() < 6) throw err(400, "Password must have at least 6 characters.");
    }

    private static Store.User newUser(Store st, String name) {
        Store.User u = new Store.User();
        u.id = st.next();
        u.name = name.isEmpty() ? "Customer" : name;
        u.created = Store.now();
        st.users.put(u.id, u);
        return u;
    }
}
