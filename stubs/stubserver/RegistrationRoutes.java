package stubserver;

import com.google.gson.JsonObject;

/**
 * Sign-in (NewFeedAPIs): registration sends a one-time password, written to the log as an SMS
 * gateway would send it; verify checks it and hands out the token and user id.
 */
final class RegistrationRoutes {

    private RegistrationRoutes() {
    }

    static void register(StubServer server) {
        server.route("POST", "/registration", RegistrationRoutes::createAccount);
        server.route("POST", "/registration/auto", RegistrationRoutes::registerAuto);
        server.route("GET", "/registration/request_call", RegistrationRoutes::requestCall);
        server.route("PATCH", "/registration/verify", RegistrationRoutes::verify);
        server.route("GET", "/users/token/{user_id}", RegistrationRoutes::refreshToken);
    }

    /**
     * POST /registration, body RegisterUserRequest -> RegisterUserResponse. A known phone number
     * signs in to its user, a new one creates the user.
     */
    static Reply createAccount(Call call) {
        String phone = phoneOf(call, "phone");
        if (phone == null) {
            return Reply.error(400, "phone is required");
        }
        Store store = call.store();
        Store.User user = userOfPhone(call, phone);
        if (call.bodyString("pushToken") != null) {
            user.pushToken = call.bodyString("pushToken");
        }
        if (call.bodyString("deviceOs") != null) {
            user.deviceOs = call.bodyString("deviceOs");
        }
        Store.Installation installation = store.newInstallation(user);
        StubServer.LOG.info("SMS to " + phone + ": your one-time password is " + installation.otp);

        JsonObject body = new JsonObject();
        body.addProperty("userInstallationId", installation.id);
        body.addProperty("status", "SUCCESS");
        body.addProperty("name", user.name);
        body.addProperty("handle", user.handle);
        body.addProperty("autoCreate", user.autoCreate);
        body.add("support", support(store.support));
        return Reply.ok(body);
    }

    /**
     * POST /registration/auto, body RegisterUserRequest with the number the device read itself
     * (autoMobile) -> VerifyUserResponse: no password to check, so the user is signed in at once.
     */
    static Reply registerAuto(Call call) {
        String phone = phoneOf(call, "autoMobile");
        if (phone == null) {
            phone = phoneOf(call, "phone");
        }
        if (phone == null) {
            return Reply.error(400, "autoMobile is required");
        }
        Store store = call.store();
        Store.User user = userOfPhone(call, phone);
        user.verified = true;
        return Reply.ok(verifyResponse(user, store.issueToken(user)));
    }

    /**
     * GET /registration/request_call?countryCode&phoneNumber&userInstallationId: the password
     * again, by voice call this time, as a new one.
     */
    static Reply requestCall(Call call) {
        Store.Installation installation = Reply.found(call.store().installation(call.query("userInstallationId")), "unknown installation");
        Store.User user = call.store().user(installation.userId);
        installation.otp = call.store().newOtp();
        installation.attempts = 0;
        StubServer.LOG.info("CALL to " + user.phone + ": your one-time password is " + installation.otp);

        JsonObject body = new JsonObject();
        body.addProperty("status", "SUCCESS");
        body.addProperty("message", "call placed");
        return Reply.ok(body);
    }

    /**
     * PATCH /registration/verify, body VerifyUserRequest (phone, userInstallationId, otp, source)
     * -> VerifyUserResponse with token and userId. A password is good once; after five wrong tries
     * the installation is closed.
     */
    static Reply verify(Call call) {
        Store store = call.store();
        Store.Installation installation = store.installation(call.bodyString("userInstallationId"));
        if (installation == null || installation.otp == null) {
            return Reply.error(404, "unknown installation");
        }
        String otp = call.bodyString("otp");
        if (otp == null || !otp.trim().equals(installation.otp)) {
            installation.attempts++;
            if (installation.attempts >= 5) {
                installation.otp = null;
            }
            return Reply.error(401, "wrong one-time password");
        }
        installation.otp = null;
        Store.User user = store.user(installation.userId);
        user.verified = true;
        return Reply.ok(verifyResponse(user, store.issueToken(user)));
    }

    /**
     * The user of the phone number; a new one, named by the app later, when the number is new.
     */
    private static Store.User userOfPhone(Call call, String phone) {
        Store store = call.store();
        Store.User user = store.userByPhone(phone);
        if (user == null) {
            user = store.newUser(phone);
            user.language = call.bodyString("lang");
            user.autoCreate = true;
            user.handle = "user" + user.id.substring(0, 8);
            user.name = "";
        }
        return user;
    }

    /**
     * GET /users/token/{user_id} -> UpdateTokenResponse: a new token for the user, asked for with
     * a token the server gave that user, still good or already expired (the app asks after its
     * token was refused).
     */
    static Reply refreshToken(Call call) {
        Store.User user = call.store().tokenOwner(call.token());
        if (user == null || !user.id.equals(call.path("user_id"))) {
            return Reply.forbidden();
        }
        JsonObject body = new JsonObject();
        body.addProperty("token", call.store().issueToken(user));
        return Reply.ok(body);
    }

    static JsonObject verifyResponse(Store.User user, String token) {
        JsonObject body = new JsonObject();
        body.addProperty("userId", user.id);
        body.addProperty("token", token);
        body.addProperty("name", user.name);
        body.addProperty("handle", user.handle);
        body.addProperty("profileImage", user.profileImage);
        body.addProperty("approved", user.approved);
        body.addProperty("autoCreate", user.autoCreate);
        body.addProperty("contributorMode", String.valueOf(user.contributorMode));
        body.addProperty("status", "SUCCESS");
        return body;
    }

    static JsonObject support(Store.User support) {
        JsonObject body = new JsonObject();
        body.addProperty("id", support.id);
        body.addProperty("name", support.name);
        body.addProperty("phone", support.phone);
        body.addProperty("topic", support.title);
        body.addProperty("profileImage", support.profileImage);
        return body;
    }

    private static String phoneOf(Call call, String key) {
        String phone = call.bodyString(key);
        return phone == null || phone.trim().isEmpty() ? null : phone.trim();
    }
}
