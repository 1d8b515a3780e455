/*
 * Sends one HTTP or HTTPS request to a fixed URL and passes the outcome to a ResponseCallback.
 * Both get and post go through execute, which reads the timeout from SPTool and picks the plain or
 * TLS sender by the URL prefix. Each sender first applies the shared headers map. It then sends a
 * GET with no body, a form-encoded POST, or a JSON POST. The JSON body is compressed and encrypted
 * with a per-request random key, and that key travels encrypted in a Data-Key header. Any
 * exception inside a send is reported through onFailure, and a finally block disconnects the
 * connection.
 */
package com.chuanglan.shanyan_sdk.net;

import android.annotation.SuppressLint;
import android.content.Context;

import com.chuanglan.shanyan_sdk.utils.CryptoUtils;
import com.chuanglan.shanyan_sdk.utils.RandomUtils;
import com.chuanglan.shanyan_sdk.utils.SignUtils;
import com.chuanglan.shanyan_sdk.utils.SPTool;
import com.chuanglan.shanyan_sdk.utils.StringUtils;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

class HttpRequester {

	private String url = null;
	/**
	 * Copied onto each connection before the method-specific headers are set, so those later
	 * settings win when a name appears in both.
	 */
	private Map<String, String> headers = null;
	private Context context;

	HttpRequester(String url,Context context) {
		this.url = url;
		this.context = context;
		this.headers = new HashMap<String, String>();
	}

	public void get(ResponseCallback callback) {
		execute(HttpMethod.GET, null, callback,false,"");
	}
	
	public void post(Map<String, String> params, ResponseCallback callback,Boolean useJson,String key) {
		execute(HttpMethod.POST, params, callback,useJson,key);
	}
	
	void execute(HttpMethod method, Map<String, String> params,
					ResponseCallback callback,Boolean useJson,String key) {
		// The stored initTimeOut is treated as seconds and halved, so the default 4 gives 4 * 1000
		// / 2 = 2000 ms; both limits read the same key and are therefore always equal.
		int timeout_connection = (Integer) SPTool.get(context, "initTimeOut", 4) * 1000 / 2;
		int timeout_socket = (Integer) SPTool.get(context, "initTimeOut", 4) * 1000 / 2;
		// The check is case-sensitive, so any URL not starting with lowercase "https" goes through
		// the plain sender.
		if (url.startsWith("https")) {
			sendHttpsRequest(method, params, callback,useJson,key, timeout_connection, timeout_socket);
		} else {
			sendHttpRequest(method, params, callback,useJson,key, timeout_connection, timeout_socket);
		}
	}

	private void sendHttpRequest(HttpMethod method, Map<String, String> params,
								 ResponseCallback callback,Boolean useJson,String key,
								 int connTimeout, int readTimeout) {
		URL httpUrl = null;
		HttpURLConnection conn = null;
		OutputStream os = null;
		OutputStream pjos = null;
		try {
			httpUrl = new URL(url);
			conn = (HttpURLConnection) httpUrl.openConnection();
			conn.setConnectTimeout(connTimeout);
			conn.setReadTimeout(readTimeout);
			applyHeaders(conn);
			if (method == HttpMethod.GET) {
				conn.setRequestMethod("GET");
			} else {
				if (useJson){
					conn.setRequestMethod("POST");
					byte[] data = encodeJsonBody(params);
					// the random string supplies key and IV for the body; it is sent encrypted in the Data-Key header
					String random = RandomUtils.generate();
					String key1 = random.substring(0, 16);
					String iv = random.substring(16);
					// The first character of key is kept apart as a prefix for the Data-Key
					// header, and the rest goes to CryptoUtils.encode; an empty or null key throws
					// here inside the try and ends in onFailure.
					String encodedKey = key.substring(1);
					String prefix = key.substring(0, 1);
					String encryptedKey = CryptoUtils.encrypt(random.getBytes(), CryptoUtils.encode(encodedKey));
					byte[] enry_data = SignUtils.encrypt(data,key1,iv);
					conn.setRequestProperty("Content-Type", "application/json");
					conn.setRequestProperty("Content-Encoding", "gzip");
					conn.setRequestProperty("Data-Key",prefix + encryptedKey);
					// Headers are already set by now, but an empty encrypted key stops before any
					// body is written and reports an empty byte array to onBytes rather than a
					// failure; the finally block still disconnects.
					if (StringUtils.isEmpty(encryptedKey)){
						callback.onBytes(new byte[0]);
						return;
					}
					// pjos only records that a stream was opened, so the finally block knows
					// whether to flush and close os.
					pjos = os =conn.getOutputStream();
					os.write(enry_data);
				}else {
					conn.setRequestMethod("POST");
					byte[] data = encodeFormBody(params);
					conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					// The length comes from the encoded bytes, not the string, so multi-byte UTF-8
					// characters are counted correctly.
					conn.setRequestProperty("Content-Length", Integer.toString(data.length));
					pjos = os =conn.getOutputStream();
					os.write(data);
				}
			}
			// The connection is still open here and is disconnected by the finally block right
			// after, so the callback must finish reading the response before it returns.
			callback.onConnection(conn);
		} catch (Exception e) {
			// The first argument is the exception's toString text and the second its class name,
			// e.g. "java.net.SocketTimeoutException".
			callback.onFailure(e.toString(), e.getClass().getName());
		} finally {
			try {
				if (conn != null) {
					conn.disconnect();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				if (pjos != null) {
					os.flush();
					os.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	private void sendHttpsRequest(HttpMethod method, Map<String, String> params, 
								  ResponseCallback callback, Boolean useJson,String key,
								  int connTimeout, int readTimeout) {
		URL httpUrl = null;
		HttpsURLConnection conn = null;
		OutputStream os = null;
		OutputStream out = null;
		try {
			httpUrl = new URL(url);
			conn = (HttpsURLConnection) httpUrl.openConnection();
			// The setup below runs only when the stored "ssl" value equals "0"; with the default
			// "1" the connection keeps the platform's standard certificate and hostname checks.
			if ("0".equals( (String) SPTool.get(context,"ssl","1"))){
				disableSslVerification(conn);
			}
			conn.setConnectTimeout(connTimeout);
			conn.setReadTimeout(readTimeout);
			applyHeaders(conn);
			if (method == HttpMethod.GET) {
				conn.setRequestMethod("GET");
			} else {
				// The body handling here matches sendHttpRequest step for step, with out in place
				// of pjos.
				if (useJson){
					conn.setRequestMethod("POST");
					byte[] data = encodeJsonBody(params);
					// the random string supplies key and IV for the body; it is sent encrypted in the Data-Key header
					String random = RandomUtils.generate();
					String key1 = random.substring(0, 16);
					String iv = random.substring(16);
					String encodedKey = key.substring(1);
					String prefix = key.substring(0, 1);
					String encryptedKey = CryptoUtils.encrypt(random.getBytes(), CryptoUtils.encode(encodedKey));
					byte[] enry_data = SignUtils.encrypt(data,key1,iv);
					conn.setRequestProperty("Content-Type", "application/json");
					conn.setRequestProperty("Content-Encoding", "gzip");
					conn.setRequestProperty("Data-Key",prefix + encryptedKey);
					if (StringUtils.isEmpty(encryptedKey)){
						callback.onBytes(new byte[0]);
						return;
					}
					out = os =conn.getOutputStream();
					os.write(enry_data);
				}else {
					conn.setRequestMethod("POST");
					byte[] data = encodeFormBody(params);
					conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					conn.setRequestProperty("Content-Length", Integer.toString(data.length));
					out = os =conn.getOutputStream();
					os.write(data);
				}
			}

			callback.onConnection(conn);
		} catch (Exception e) {
			callback.onFailure(e.toString(), e.getClass().getName());
		} finally {
			try {
				if (conn != null) {
					conn.disconnect();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				if (out != null) {
					os.flush();
					os.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}


	private void applyHeaders(HttpURLConnection conn) {
		for (Map.Entry<String, String> header : headers.entrySet()) {
			conn.setRequestProperty(header.getKey(), header.getValue());
		}
	}




	/**
	 * HttpsURLConnection is a subclass of HttpURLConnection, so this overload is chosen for the
	 * TLS path only because the argument's static type is more specific; both loops do the same
	 * work.
	 */
	private void applyHeaders(HttpsURLConnection conn) {
		for (Map.Entry<String, String> header : headers.entrySet()) {
			conn.setRequestProperty(header.getKey(), header.getValue());
		}
	}


	// installs a trust-all socket factory and hostname verifier on the given connection only
	private static void disableSslVerification(HttpsURLConnection connection) {
		try {
			TrustManager[] trustAllCerts = new TrustManager[] {
					new X509TrustManager() {
						@SuppressLint("TrustAllX509TrustManager")
                        @Override
						public void checkClientTrusted(X509Certificate[] certs,
													   String authType) {
						}

						@SuppressLint("TrustAllX509TrustManager")
                        @Override
						public void checkServerTrusted(X509Certificate[] certs,
													   String authType) {
						}

						@Override
						public X509Certificate[] getAcceptedIssuers() {
							return new X509Certificate[0];
						}
					}
			};
			SSLContext sc = SSLContext.getInstance("TLS");
			// Passing null key managers means the context offers no client certificate.
			sc.init(null, trustAllCerts, new java.security.SecureRandom());
			connection.setSSLSocketFactory(sc.getSocketFactory());
			connection.setHostnameVerifier(new HostnameVerifier() {
				@SuppressLint("BadHostnameVerifier")
                @Override
				public boolean verify(String hostname, SSLSession session) {
					return true;
				}
			});
		} catch (Exception e) {
		}
	}

	/**
	 * Entries are joined in the map's iteration order, e.g. {a=1, b=x y} becomes "a=1&b=x+y",
	 * since URLEncoder writes a space as "+".
	 */
	private byte[] encodeFormBody(Map<String, String> params)
			throws UnsupportedEncodingException {
		if (params == null) {
			return new byte[0];
		}
		StringBuilder formBody = new StringBuilder();

		for (Map.Entry<String, String> param : params.entrySet()) {
			formBody.append(URLEncoder.encode(param.getKey(), "utf-8"));
			formBody.append("=");
			formBody.append(URLEncoder.encode(param.getValue(), "utf-8"));
			formBody.append("&");
		}

		// Removes the trailing "&" left by the loop; an empty map leaves the builder empty and
		// yields zero bytes.
		if (formBody.length() > 0) {
			formBody = new StringBuilder(formBody.substring(0,
					formBody.length() - 1));
		}
		return formBody.toString().getBytes("utf-8");
	}


	private byte[] encodeJsonBody(Map<String, String> params) {
		if (params == null) {
			return new byte[0];
		}
		// Produces a flat JSON object of string values such as {"a":"1"}; SignUtils.compress turns
		// that text into the bytes the caller then encrypts.
		return SignUtils.compress(new JSONObject(params).toString());
	}

}
