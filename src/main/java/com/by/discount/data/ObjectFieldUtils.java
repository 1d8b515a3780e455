package com.by.discount.data;

import com.by.discount.json.JsonUtils;

/**
 * Reads fields out of untyped answers; the same helper as JsonUtils.
 */
public class ObjectFieldUtils extends JsonUtils {
}
