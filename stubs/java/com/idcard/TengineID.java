// Plain stand-in for the ID-card OCR engine (com.idcard), a native vendor engine that no registry serves:
// the kinds of document its callers select.
package com.idcard;

/**
 * Kind of document the engine reads.
 */
public enum TengineID {
    TIDCARD2,
    TIDCARDBACK,
    TIDBANK,
    TIDLPR,
    TIDJSZCARD,
    TIDXSZCARD,
    TIDTICKET,
    TIDSSCCARD,
    TIDPASSPORT,
    TIDBIZLIC,
    TIDEEPHK
}
