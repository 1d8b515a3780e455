/*
 * Runs a one-tap phone-number login across three carrier SDKs ("CMCC", "CUCC", "CTCC") and reports
 * progress through one ResultListener. startAuth checks the stored credentials and init state,
 * then calls loadOperatorConfig, which picks the carrier and its app id and key into shared
 * fields. dispatchLogin reads those fields on a pool thread and runs the matching auth* method.
 * Each auth* method gets a token or accessCode and passes it to exchangeAccessCode, which signs
 * the request fields and sends them through notifyEvent. init and setListener must be called
 * before startAuth, and every failure along the way goes to notifyResult.
 */
package com.chuanglan.shanyan_sdk.login;

import android.content.Context;
import android.os.SystemClock;

import com.chuanglan.shanyan_sdk.SdkConfig;
import com.chuanglan.shanyan_sdk.SdkCore;
import com.chuanglan.shanyan_sdk.utils.DeviceUtils;
import com.chuanglan.shanyan_sdk.utils.JsonUtils;
import com.chuanglan.shanyan_sdk.utils.LogUtils;
import com.chuanglan.shanyan_sdk.utils.ParamUtils;
import com.chuanglan.shanyan_sdk.utils.SPTool;
import com.chuanglan.shanyan_sdk.utils.SignUtils;
import com.chuanglan.shanyan_sdk.utils.StringUtils;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;
import com.sdk.base.api.CallBack;
import com.sdk.base.module.manager.SDKManager;
import com.sdk.mobile.manager.oauth.cucc.OauthManager;

import ctcc.auth.CtccAuthManager;
import ctcc.auth.CtccResultListener;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 运营商登录管理类
 */
public class OperatorLoginManager {

	/**
	 * 单线程线程池
	 */
	public ExecutorService executor = Executors.newSingleThreadExecutor();

	/**
	 * Volatile so that the double-checked locking in getInstance never hands out a partly built
	 * object to another thread.
	 */
	private static volatile OperatorLoginManager instance = null;

	/**
	 * Set by init and used by every SPTool read and carrier SDK call, so init must run before
	 * startAuth.
	 */
	private Context context;


	/**
	 * Used only by authCmcc, and supplied through init.
	 */
	private AuthnHelper authnHelper;

	private static final String LOG_TAG = "ProcessLogger";


	/**
	 * Reset at the start of each auth* call and read in the async callbacks to work out elapsed
	 * time, so a second flow started before the first one answers will overwrite it.
	 */
	private long startTime = System.currentTimeMillis();

	/**
	 * May be null; the notify* methods then drop events without reporting them.
	 */
	private ResultListener listener;

	/**
	 * Written by loadOperatorConfig on the startAuth task and read later by dispatchLogin's task
	 * on the pool.
	 */
	private String operatorType = null;
	private String appId = null;
	private String appKey = null;

	/**
	 * 结果回调接口
	 */
	public interface ResultListener {

		/**
		 * 返回结果
		 *
		 * @param code 状态码
		 * @param msg  描述
		 */
		void onResult2(int code, String msg, int from, String configCode, String configMsg, long exeTime);

		/**
		 * 取号参数准备完成事件
		 *
		 * @param code 状态码
		 * @param msg  描述
		 */
		void onEvent(int code, String msg, String configCode, long exeTime);

		/**
		 * 开始取号流程
		 */
		void onStart();

	}

	/*
	 * 将异步获取的code，msg等参数封装成json串
	 */
	private String buildResultJson(int apiCode, String msg, int recode, String seq) {

		// Codes go in as strings; msg and seq are left out when null, so a null seq gives only
		// code, status and msg.
		String json = "";

		JSONObject jsonObject = new JSONObject();

		try {
			jsonObject.put("code", "" + apiCode);

			jsonObject.put("status", "" + recode);

			if (null != msg) {
				jsonObject.put("msg", msg);
			}

			if (seq != null) {
				jsonObject.put("seq", seq);
			}

		} catch (Exception e) {
			// After reporting 2003 it still falls through and returns whatever fields were put
			// before the failure.
			e.printStackTrace();
			notifyResult(2003, "CUCC" + "toJsonString" + e.toString(),
					11, "2003", e.getClass().getName(),
					System.currentTimeMillis() - startTime);
		}

		json = jsonObject.toString();

		return json;
	}

	public static OperatorLoginManager getInstance() {

		// The first check skips locking once the instance exists, and the second check inside the
		// lock stops two threads from both creating one.
		if (instance == null) {

			synchronized (OperatorLoginManager.class) {

				if (instance == null) {

					instance = new OperatorLoginManager();
				}
			}
		}

		return instance;
	}

	/**
	 * 电信授权流程：第一步：sdk获取accessCode； 第二步：将accessCode与手机号等参数签名后回调
	 *
	 */

	private void authCtcc(final String phone, String appid, String appkey) {

		// Restarts the clock that the callback below uses for elapsed time.
		startTime = System.currentTimeMillis();

		// 设置超时时间（ms）
		CtccAuthManager.setTimeout(
				3000,
				3000,
				8000,
				null);

		// Success needs "result" equal to 0 and a "data" object; any other reply is forwarded
		// unchanged as both result and configMsg with code 2003.
		CtccAuthManager.requestAccessCode(
				context, appid, appkey, "jy", new CtccResultListener() {
							@Override
							public void onResult(String result) {

								try {
									LogUtils.debug(LOG_TAG, "mCTCCLogin（）  onResult(）方法   result==" + result);

									JSONObject jsonObject = new JSONObject(result);
									int resultCode = jsonObject.optInt("result");
									JSONObject dataObject = jsonObject.optJSONObject("data");

									// 0代表获取accessCode成功，其他值代表获取accessCode失败
									if (resultCode == 0 && dataObject != null) {
										// 获取accessCode成功
										String accessCode = dataObject.optString("accessCode");

										exchangeAccessCode(accessCode, phone, "CTCC");
									} else {

										notifyResult(2003, result,
												11, "2003",
												result, System.currentTimeMillis() - startTime);
									}

								} catch (JSONException e) {
									e.printStackTrace();
									LogUtils.debug(LOG_TAG, "e=" + e.toString());
									notifyResult(2003, "mCTCCAuth()" + e.toString(),
											11, "2003",
											e.getClass().getName(), System.currentTimeMillis() - startTime);
								}
							}
						}
		);
	}

	/**
	 * Must be called before startAuth; otherwise context is null and the SPTool reads inside the
	 * task throw, which reports 1014.
	 */
	public void init(Context context, AuthnHelper authnHelper) {
		this.context = context;
		this.authnHelper = authnHelper;

	}

	public void setListener(ResultListener listener) {
		this.listener = listener;
	}

	/**
	 * Runs the checks on the given pool, so the caller's thread returns at once; all outcomes
	 * arrive through the listener.
	 */
	public void startAuth(ExecutorService cachedThreadPool, String phone) {
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				// 记录开始时间
				SdkConfig.authStartTime = System.currentTimeMillis();
				SdkConfig.authStartUptime = SystemClock.uptimeMillis();
				try {
					String mAppId = (String) SPTool.get(context, "cmccAppid", "");
					String mAppKey = (String) SPTool.get(context, "cmccAppkey", "");
					String mCtAppId = (String) SPTool.get(context, "ctccAppid", "");
					String mCtAppKey = (String) SPTool.get(context, "ctccAppkey", "");
					String mCuAppId = (String) SPTool.get(context, "cuccAppid", "");
					String mCuAppKey = (String) SPTool.get(context, "cuccAppkey", "");

					String appId = (String) SPTool.get(context, "appId", "");
					String appKey = (String) SPTool.get(context, "appKey", "");

					// All eight stored keys must be non-empty and initState non-zero. For example,
					// an empty "cuccAppkey" falls to the else branch below.
					if (!StringUtils.isEmpty(mAppId)
							&& !StringUtils.isEmpty(mAppKey)
							&& !StringUtils.isEmpty(mCtAppId)
							&& !StringUtils.isEmpty(mCtAppKey)
							&& !StringUtils.isEmpty(mCuAppId)
							&& !StringUtils.isEmpty(mCuAppKey)
							&& !StringUtils.isEmpty(appId)
							&& !StringUtils.isEmpty(appKey)
							&& SdkConfig.initState != 0) {
						// Only state 2 proceeds; any other non-zero state leaves without a
						// callback.
						if (SdkConfig.initState == 2) {

							loadOperatorConfig();

							if (StringUtils.isNotEmpty(phone)) {
								OperatorLoginManager.getInstance().dispatchLogin(cachedThreadPool, phone);
							} else {
								notifyResult(2001, "手机号不能为空",
										11, "2001",
										"手机号不能为空", SystemClock.uptimeMillis() - SdkConfig.authStartUptime);
							}

						}
					} else {
						// An "accOff" value of 1 ends with 1032. Any other value resets initState
						// to 0 and asks for config again, so a later call can pass.
						int status = (int) SPTool.get(context, "accOff", 0);
						if (status == 1) {
							notifyResult(1032, "用户被禁用", 11,
									"1032", "check_error",
									SystemClock.uptimeMillis() - SdkConfig.authStartUptime);
						} else {
							// 配置未就绪，重新加载配置
							SdkConfig.initState = 0;
							ConfigRequestManager.getInstance().requestConfig(cachedThreadPool, 11);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					notifyResult(1014, "openLoginAuthMethod()" + e.toString(),
							11, "1014",
							e.getClass().getName(), SystemClock.uptimeMillis() - SdkConfig.authStartUptime);
				}
			}
		};
		// With no pool, nothing runs and the error goes to SdkCore instead of the listener.
		if (cachedThreadPool != null) {
			cachedThreadPool.execute(runnable);
		} else {
			SdkCore.getInstance().reportError(1014, "AuthStart()未初始化");
		}

	}

	/**
	 * 移动授权流程：
	 * 调用mobileAuth()获取token，成功后将token与手机号等参数签名后回调
	 *
	 */
	private void authCmcc(final String number, String appId, String appkey) {

		startTime = System.currentTimeMillis();

		// Success needs a "token" key, a non-empty token and resultCode 103000. A failing
		// resultCode, for example 103101, is passed on as the string "103101" in the configCode
		// slot.
		authnHelper.mobileAuth(appId, appkey, new TokenListener() {

			@Override
			public void onGetTokenComplete(int i, JSONObject jsonObject) {

				try {
					if (jsonObject != null) {
						LogUtils.debug(LOG_TAG, "mCMCCLogin（）onGetTokenComplete（）方法  jobj=" + jsonObject.toString() + "i=" + i);
						if (jsonObject.has("token")) {
							final String token = jsonObject.optString("token");
							int resultCode = jsonObject.optInt("resultCode");
							if (token.isEmpty() || resultCode != 103000) {
								notifyResult(2003, jsonObject.toString(),
										11, "" + resultCode,
										JsonUtils.getMessage(jsonObject), System.currentTimeMillis() - startTime);
							} else {
								exchangeAccessCode(token, number, "CMCC");
							}
						} else {

							notifyResult(2003, jsonObject.toString(),
									11, "2003",
									JsonUtils.getMessage(jsonObject), System.currentTimeMillis() - startTime);
						}

					} else {

						notifyResult(2003, "SDK获取token失败",
								11, "2003",
								"SDK获取token失败", System.currentTimeMillis() - startTime);
					}

				}catch (Exception e){
					e.printStackTrace();
					notifyResult(2003, "mCMCCAuth()" + e.toString(),
							11, "2003",
							e.getClass().getName(), System.currentTimeMillis() - startTime);
				}

			}
		});
	}

	/**
	 * 联通授权流程：
	 * 第一步：调用SDK接口获取accessCode，
	 * 第二步：将accessCode与手机号等参数签名后回调，
	 *
	 */

	private void authCucc(final String phone, String appid, final String appkey) {

		startTime = System.currentTimeMillis();

		// 初始化SDK
		SDKManager.init(context, appkey, appid);

		LogUtils.debug(LOG_TAG, "mCUCCLogin（）方法   operatorAppId==" + appid);

		// 获取accessCode
		OauthManager.getInstance(context).getAuthoriseCode(8, new CallBack<Object>() {
			@Override
			public void onSuccess(int code, String msg, int recode, Object response, String seq) {

				try {

					LogUtils.debug(LOG_TAG, "mCUCCLogin（）onSuccess（）方法  seq=" + seq + "    msg=" + msg + "      code="
							+ code + "     status=" + recode + "       response=" + response);

					// A non-zero code is a failure; recode becomes the configCode, and the SDK's
					// fields are wrapped by buildResultJson.
					if (code != 0) {

						notifyResult(2003, buildResultJson(code, msg, recode, seq),
								11, "" + recode, msg, System.currentTimeMillis() - startTime);

					} else {

						String jsonString = response.toString();

						JSONObject jsonObject = new JSONObject(jsonString);

						String accessCode = jsonObject.optString("accessCode");

						// A response with code 0 but no accessCode is still treated as failure.
						if (accessCode.isEmpty()) {
							notifyResult(2003, buildResultJson(code, msg, recode, seq),
									11, "" + recode, msg, System.currentTimeMillis() - startTime);

						} else {

							exchangeAccessCode(accessCode, phone, "CUCC");

						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					notifyResult(2003, "mCUCCAuth()" + e.toString(),
							11, "2003",
							e.getClass().getName(), System.currentTimeMillis() - startTime);
				}

			}

			@Override
			public void onFailed(int code, int recode, String s) {

				// Unlike the other paths, the SDK's own code is passed through here instead of
				// 2003.
				notifyResult(code, s, 11, "" + recode, s,
						System.currentTimeMillis() - startTime);

				LogUtils.debug(LOG_TAG, "mCUCCLogin（）onFailed（）方法  code==" + code + " status==" + recode
						+ "  s==" + s);
			}
		});
	}

	private void loadOperatorConfig() {

		// Cleared first so values from an earlier call never carry over.
		operatorType = null;
		appId = null;
		appKey = null;

		String type = DeviceUtils.getOperatorType(context);

		switch (type) {
			case "CMCC":
				operatorType = "CMCC";
				appId = (String) SPTool.get(context, "cmccAppid", "");
				appKey = (String) SPTool.get(context, "cmccAppkey", "");
				break;

			case "CUCC":
				operatorType = "CUCC";
				appId = (String) SPTool.get(context, "cuccAppid", "");
				appKey = (String) SPTool.get(context, "cuccAppkey", "");
				break;

			case "CTCC":
				operatorType = "CTCC";
				appId = (String) SPTool.get(context, "ctccAppid", "");
				appKey = (String) SPTool.get(context, "ctccAppkey", "");
				break;
			// Any unknown carrier type falls back to the "CMCC" keys, so operatorType is never
			// null after this method returns.
			default:
				operatorType = "CMCC";
				appId = (String) SPTool.get(context, "cmccAppid", "");
				appKey = (String) SPTool.get(context, "cmccAppkey", "");
				break;


		}


	}

	/**
	 * 按运营商分发取号流程
	 */
	public void dispatchLogin(ExecutorService cachedThreadPool, final String phone) {

		// A second task on the same pool; notifyStart fires before any carrier call or channel
		// check.
		cachedThreadPool.execute(new Runnable() {
			@Override
			public void run() {

				notifyStart();

				try {
					// Only true if loadOperatorConfig has not run on this instance, since its
					// default branch always sets a type.
					if (operatorType == null) {
						notifyResult(2020, "非三大运营商，无法使用一键登录", 11, "1020",
								"check_error", SystemClock.uptimeMillis() - SdkConfig.authStartUptime);
					} else {
						LogUtils.debug(LOG_TAG, "start（）方法  operatorType=" + operatorType);

						switch (operatorType) {
							case "CMCC":
								// Each channel switch defaults to 1 (open) when no value is
								// stored; any other value ends with 1001.
								int mSwitch = (int) SPTool.get(context, "cmccSwitch", 1);
								if (mSwitch == 1) {
									authCmcc(phone, appId, appKey);

								} else {
									notifyResult(1001, "移动运营商通道未开启",
											11, "1020",
											"check_error", SystemClock.uptimeMillis() - SdkConfig.authStartUptime);

								}

								break;

							case "CUCC":
								int uSwitch = (int) SPTool.get(context, "cuccSwitch", 1);
								if (uSwitch == 1) {
									authCucc(phone, appId, appKey);

								} else {
									notifyResult(1001, "联通运营商通道未开启",
											11, "1020",
											"check_error", SystemClock.uptimeMillis() - SdkConfig.authStartUptime);

								}
								break;

							case "CTCC":
								int tSwitch = (int) SPTool.get(context, "ctccSwitch", 1);
								if (tSwitch == 1) {
									authCtcc(phone, appId, appKey);

								} else {
									notifyResult(1001, "电信运营商通道未开启",
											11, "1020",
											"check_error", SystemClock.uptimeMillis() - SdkConfig.authStartUptime);

								}
								break;

							default:
								break;
						}
					}
				} catch (Exception e) {
					// Exceptions here are only printed, and the listener gets no result.
					e.printStackTrace();
				}
			}
		});

	}

	/**
	 * 通知取号流程开始
	 */
	public void notifyStart() {
		// Called from the dispatch task, so listeners receive it on a pool thread.
		if (listener != null) {
			listener.onStart();
		}
	}

	/**
	 * @param code     返回代码
	 * @param result   返回信息
	 * @param from     错误类型
	 * @param msg      运营商详细描述
	 * @param exeTime  耗时
	 */
	public void notifyResult(int code, String result, int from, String msg, String configMsg,
							 long exeTime) {

		if (listener != null) {
			// The msg argument arrives as the listener's configCode parameter.
			listener.onResult2(code, result, from, msg, configMsg, exeTime);
		}
	}

	/**
	 * @param configCode 返回代码
	 * @param configMsg  取号参数json
	 * @param accessCode accessCode
	 * @param exeTime    耗时
	 */
	public void notifyEvent(int configCode, String configMsg, String accessCode, long exeTime) {
		if (listener != null) {
			// Delivers the signed request JSON built by exchangeAccessCode, with the accessCode
			// alongside it.
			listener.onEvent(configCode, configMsg, accessCode, exeTime);
		}
	}

	/**
	 * @param accessCode  accessCode
	 * @param phone 手机号
	 * @param operatorType   运营商
	 */
	private void exchangeAccessCode(final String accessCode, final String phone,
									final String operatorType) {

		// The single-thread executor runs exchanges one at a time in submission order.
		executor.execute(new Runnable() {
			@Override
			public void run() {
				String timestamp = ParamUtils.getTimestamp();
				String randoms = ParamUtils.getRandoms();
				String device = DeviceUtils.getDevice();

				// This uses the platform-wide "appId" and "appKey", not the carrier keys chosen by
				// loadOperatorConfig.
				String appId = (String) SPTool.get(context, "appId", new String());

				String appKey = (String) SPTool.get(context, "appKey", new String());

				Map<String, Object> map = new HashMap<>();
				map.put("appId", appId);
				map.put("accessCode", accessCode);
				map.put("mobile", phone);
				map.put("telecom", operatorType);
				map.put("timestamp", timestamp);
				map.put("randoms", randoms);
				map.put("version", "2.2.1");
				map.put("device", device);

				// Signs the same eight fields that go into the JSON; sign itself is left out of
				// the signed map and added only to the JSON.
				String sign = SignUtils.sign(map, appKey);

				JSONObject content = new JSONObject();

				try {

					content.put("appId", appId);
					content.put("accessCode", accessCode);
					content.put("mobile", phone);
					content.put("telecom", operatorType);
					content.put("timestamp", timestamp);
					content.put("randoms", randoms);
					content.put("sign", sign);
					content.put("version", "2.2.1");
					content.put("device", device);
				} catch (JSONException e) {
					// If a put fails, the partly filled content is still serialized and sent
					// below.
					e.printStackTrace();
				}
				String jsonString = content.toString();

				// Code 2000 marks success; the elapsed time is measured from the startTime set by
				// the auth* method that started this flow.
				notifyEvent(2000, jsonString, accessCode,
						System.currentTimeMillis() - startTime);

			}
		});

	}

}
