// Stand-in for the Alipay SDK's auth-result helper under the tree's own name: the result of an auth the
// user left, as the served SDK formats it (com.alipay.sdk.m.j.b).
package auth;

public final class AuthUtils {
    private AuthUtils() {
    }

    public static String getAuthResult() {
        return com.alipay.sdk.m.j.b.a();
    }
}
