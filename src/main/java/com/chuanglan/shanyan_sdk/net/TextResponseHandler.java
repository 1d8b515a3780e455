/*
 * Turns the byte-level ResponseCallback into a text one: response bytes are decoded as UTF-8, the
 * only charset the public constructor allows, and passed to onText.
 */
package com.chuanglan.shanyan_sdk.net;

import java.io.UnsupportedEncodingException;

public abstract class TextResponseHandler extends ResponseCallback {
	private String charset = null;
	
	public TextResponseHandler() {
		this("utf-8");
	}

	private TextResponseHandler(String charset) {
		this.charset = charset;
	}
	
	protected abstract void onText(String text);

	@Override
	public void onBytes(byte[] bytes) {
		try {
			onText(new String(bytes, charset));
		} catch (UnsupportedEncodingException e) {
			// An unsupported charset is reported through onFailure instead of being thrown.
			onFailure(e.toString(), e.getClass().getName());
		}
	}

}
