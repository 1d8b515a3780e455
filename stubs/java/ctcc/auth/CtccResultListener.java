// Plain stand-in for the China Telecom number-authentication SDK (ctcc.auth), a vendor jar no registry
// serves: the result callback (a JSON string).
package ctcc.auth;

public interface CtccResultListener {

    void onResult(String result);
}
