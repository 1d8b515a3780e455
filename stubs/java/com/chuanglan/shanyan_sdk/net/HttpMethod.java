// Plain stand-in for part of the Chuanglan one-key login SDK (com.chuanglan.shanyan_sdk), a vendor AAR no
// registry serves: request methods of its HTTP client.
package com.chuanglan.shanyan_sdk.net;

public enum HttpMethod {
    GET,
    POST
}
