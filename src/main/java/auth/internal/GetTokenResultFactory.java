/*
 * Turns a raw token string into a GetTokenResult carrying the token's parsed claims.
 */
package auth.internal;

import com.google.android.gms.common.logging.Logger;
import com.google.firebase.auth.GetTokenResult;

import java.util.HashMap;
import java.util.Map;

import u5.nd_2;

public final class GetTokenResultFactory {

    public static final Logger logger = new Logger("GetTokenResultFactory");

    public static GetTokenResult fromToken(String token) {
        Map<String, Object> claims;
        try {
            claims = JwtUtils.parseClaims(token);
        } catch (nd_2 e) {
            logger.e("Error parsing token claims", e);
            claims = new HashMap<>();
        }
        return new GetTokenResult(token, claims);
    }
}
