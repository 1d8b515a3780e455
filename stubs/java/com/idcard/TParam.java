// Plain stand-in for the ID-card OCR engine (com.idcard), a native vendor engine that no registry serves:
// the parameter keys its callers set and read.
package com.idcard;

/**
 * Keys of the engine's settings.
 */
public enum TParam {
    T_SET_RECMODE,
    T_SET_HEADIMG,
    T_SET_BANK_LINE_STREAM,
    T_SET_CHECKCOPY_MODE,
    T_SET_ROTATE_180,
    T_SET_PER_CALL_TIMEOUT,
    T_SET_PER_CALL_ACCOUNT,
    T_SET_PER_CALL_PASSWORD
}
