// Plain stand-in for the ID-card OCR engine (com.idcard), a native vendor engine that no registry serves:
// the status values its callers compare against.
package com.idcard;

/**
 * Result of an engine call.
 */
public enum TStatus {
    TR_OK,
    TR_FAIL,
    ERR_HTTP_RECEIVE_400
}
