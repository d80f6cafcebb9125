package auth.internal;

import java.util.HashMap;
import java.util.Map;

import u5.nd_2;

public final class GetTokenResultFactory {

    public static final f5.a_2 logger = new f5.a_2("GetTokenResultFactory");

    /**
     * An unparseable token does not throw. It yields a result with an empty claims map, so claim
     * lookups return null.
     */
    public static v7.u_2 fromToken(String token) {
        Map<String, Object> claims;
        try {
            claims = JwtUtils.parseClaims(token);
        } catch (nd_2 e) {
            logger.b("Error parsing token claims", e);
            claims = new HashMap<>();
        }
        return new v7.u_2(token, claims);
    }
}
