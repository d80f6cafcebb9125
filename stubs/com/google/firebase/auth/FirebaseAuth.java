/*
 * Stand-in for firebase-auth's FirebaseAuth (the sign-in service is not served here): accounts
 * are held in memory per FirebaseApp. It signs users in anonymously, with e-mail and password or
 * with a Google credential, links an e-mail credential to the signed-in user and answers password
 * resets for known addresses. The users it hands out are auth.internal.DefaultFirebaseUser, its
 * results auth.internal.AuthSession; their ID token is an unsigned JWT carrying the
 * "firebase" claim (sign_in_provider) that auth.internal reads back.
 */
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import auth.internal.AuthSession;
import auth.internal.DefaultFirebaseUser;
import auth.internal.FirebaseUserInfo;
import auth.internal.GetTokenResultFactory;
import auth.internal.JwtUtils;
import u5.ym;
import v7.v0_2;

/**
 * Each Task returned here is already complete when the call returns, with failures as failed
 * tasks, unlike firebase-auth, whose tasks finish later when the service replies.
 */
public class FirebaseAuth {
    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();
    private static final long TOKEN_LIFETIME_SECONDS = 3600;

    private final FirebaseApp app;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> byUid = new HashMap<>();
    private final Map<String, Account> byEmail = new HashMap<>();
    private final Map<String, Account> byGoogleId = new HashMap<>();
    private DefaultFirebaseUser currentUser;

    public FirebaseAuth(FirebaseApp app) {
        this.app = Preconditions.checkNotNull(app);
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    /** One instance per app; an app deleted and initialised again starts with no accounts. */
    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        FirebaseAuth auth = INSTANCES.get(app.getName());
        if (auth == null || auth.app != app) {
            auth = new FirebaseAuth(app);
            INSTANCES.put(app.getName(), auth);
        }
        return auth;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }

    /**
     * Only clears the current user; this stub has no auth-state or ID-token listeners, which
     * firebase-auth notifies on sign-out.
     */
    public synchronized void signOut() {
        currentUser = null;
    }

    /** An anonymous user that signs in again stays the same user. */
    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser != null && currentUser.isAnonymous()) {
            return signedIn(currentUser);
        }
        return signIn(newAccount(), "anonymous", true);
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(password);
        // Only a duplicate address is refused: any non-empty address and password are accepted,
        // unlike firebase-auth, which rejects malformed addresses and passwords shorter than six
        // characters.
        if (byEmail.containsKey(email)) {
            return Tasks.forException(emailInUse());
        }
        Account account = newAccount();
        setPassword(account, email, password);
        return signIn(account, EmailAuthProvider.PROVIDER_ID, true);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(password);
        Account account = byEmail.get(email);
        if (account == null) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        if (!password.equals(account.password)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                    "The password is invalid or the user does not have a password."));
        }
        return signIn(account, EmailAuthProvider.PROVIDER_ID, false);
    }

    /** A Google credential signs in the account of that Google identity, or of its e-mail address, or a new one. */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof EmailAuthCredential) {
            EmailAuthCredential email = (EmailAuthCredential) credential;
            return signInWithEmailAndPassword(email.email, email.password);
        }
        // Any credential other than e-mail or Google fails on this cast with ClassCastException,
        // unlike firebase-auth, which also signs in with other providers' credentials.
        GoogleAuthCredential google = (GoogleAuthCredential) credential;
        Map<String, Object> claims = JwtUtils.decodeClaims(google.idToken);
        String email = (String) claims.get("email");
        Account account = byGoogleId.get(googleId(google, claims));
        if (account == null && email != null) {
            account = byEmail.get(email);
        }
        boolean isNew = account == null;
        if (isNew) {
            account = newAccount();
            account.email = email;
            account.displayName = (String) claims.get("name");
        }
        setGoogle(account, google, claims);
        return signIn(account, GoogleAuthProvider.PROVIDER_ID, isNew);
    }

    /** Answers for an address that has a password; no e-mail leaves this stand-in. */
    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        Preconditions.checkNotEmpty(email);
        Account account = byEmail.get(email);
        if (account == null || account.password == null) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        return Tasks.forResult(null);
    }

    /** The signed-in user's ID token and claims; a new token when asked to refresh or when it has expired. */
    public synchronized Task<GetTokenResult> getAccessToken(boolean forceRefresh) {
        if (currentUser == null) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_NO_SIGNED_IN_USER", "Please sign in before trying to get a token."));
        }
        GetTokenResult token = GetTokenResultFactory.fromToken(currentUser.e0());
        Object expiry = token.getClaims().get("exp");
        if (forceRefresh || !(expiry instanceof Number) || ((Number) expiry).longValue() <= System.currentTimeMillis() / 1000) {
            Account account = byUid.get(currentUser.getUid());
            currentUser.h0(new ym(idToken(account, token.getSignInProvider()), currentUser.f0()));
            token = GetTokenResultFactory.fromToken(currentUser.e0());
        }
        return Tasks.forResult(token);
    }

    synchronized Task<AuthResult> link(FirebaseUser user, AuthCredential credential) {
        Account account = byUid.get(user.getUid());
        if (account == null) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "This user does not exist."));
        }
        if (credential instanceof EmailAuthCredential) {
            EmailAuthCredential email = (EmailAuthCredential) credential;
            if (account.password != null) {
                return Tasks.forException(new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED", "User has already been linked to the given provider."));
            }
            if (byEmail.containsKey(email.email) && byEmail.get(email.email) != account) {
                return Tasks.forException(emailInUse());
            }
            setPassword(account, email.email, email.password);
        } else {
            GoogleAuthCredential google = (GoogleAuthCredential) credential;
            Map<String, Object> claims = JwtUtils.decodeClaims(google.idToken);
            Account owner = byGoogleId.get(googleId(google, claims));
            if (owner != null && owner != account) {
                return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_CREDENTIAL_ALREADY_IN_USE",
                        "This credential is already associated with a different user account."));
            }
            setGoogle(account, google, claims);
        }
        DefaultFirebaseUser linked = userOf(account, credential.getProvider(), false);
        user.c0(linked.getProviderInfos());
        user.h0(linked.d0());
        return Tasks.forResult(new AuthSession((DefaultFirebaseUser) user));
    }

    private static FirebaseAuthUserCollisionException emailInUse() {
        return new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.");
    }

    private Account newAccount() {
        Account account = new Account();
        account.uid = randomString(28);
        account.created = System.currentTimeMillis();
        byUid.put(account.uid, account);
        return account;
    }

    /** The Google identity: the ID token's subject, else the token itself. */
    private static String googleId(GoogleAuthCredential google, Map<String, Object> claims) {
        Object subject = claims.get("sub");
        return subject != null ? subject.toString() : google.idToken != null ? google.idToken : google.accessToken;
    }

    private void setGoogle(Account account, GoogleAuthCredential google, Map<String, Object> claims) {
        account.googleId = googleId(google, claims);
        account.googleIdToken = google.idToken;
        byGoogleId.put(account.googleId, account);
    }

    private void setPassword(Account account, String email, String password) {
        account.email = email;
        account.password = password;
        byEmail.put(email, account);
    }

    private Task<AuthResult> signIn(Account account, String signInProvider, boolean isNew) {
        account.lastSignIn = System.currentTimeMillis();
        return signedIn(userOf(account, signInProvider, isNew));
    }

    private Task<AuthResult> signedIn(DefaultFirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(new AuthSession(user));
    }

    /** The user as the service describes it: a "firebase" identity plus one per linked provider. */
    private DefaultFirebaseUser userOf(Account account, String signInProvider, boolean isNew) {
        List<FirebaseUserInfo> identities = new ArrayList<>();
        identities.add(new FirebaseUserInfo(account.uid, "firebase", account.email, null, account.displayName, null, false, null));
        if (account.password != null) {
            identities.add(new FirebaseUserInfo(account.email, EmailAuthProvider.PROVIDER_ID, account.email, null, null, null, false, null));
        }
        if (account.googleId != null) {
            identities.add(new FirebaseUserInfo(account.googleId, GoogleAuthProvider.PROVIDER_ID, account.email, null, account.displayName, null, true, account.googleIdToken));
        }
        DefaultFirebaseUser user = new DefaultFirebaseUser(app, identities);
        user.h0(new ym(idToken(account, signInProvider), randomString(40)));
        user.setNewUser(isNew);
        user.setMetadata(new v0_2(account.created, account.lastSignIn));
        return user;
    }

    /** An unsigned JWT ("alg": "none") with the claims a Firebase ID token carries. */
    private String idToken(Account account, String signInProvider) {
        try {
            long now = System.currentTimeMillis() / 1000;
            // The firebase claim holds only sign_in_provider and no auth_time claim is set, unlike
            // ID tokens from the real service, which also list the user's identities under
            // firebase.
            JSONObject firebase = new JSONObject().put("sign_in_provider", signInProvider);
            JSONObject claims = new JSONObject()
                    .put("iss", "https://securetoken.google.com/" + app.getOptions().getProjectId())
                    .put("aud", app.getOptions().getProjectId())
                    .put("sub", account.uid)
                    .put("user_id", account.uid)
                    .put("iat", now)
                    .put("exp", now + TOKEN_LIFETIME_SECONDS)
                    .put("firebase", firebase);
            if (account.email != null) {
                claims.put("email", account.email);
            }
            return base64(new JSONObject().put("alg", "none").put("typ", "JWT").toString()) + "." + base64(claims.toString()) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    private String randomString(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(chars.charAt(random.nextInt(chars.length())));
        }
        return text.toString();
    }

    private static final class Account {
        String uid;
        String email;
        String password;
        String googleId;
        String googleIdToken;
        String displayName;
        long created;
        long lastSignIn;
    }
}
