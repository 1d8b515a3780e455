package com.by.discount.model.bean;

/**
 * The answer of a share request; no caller reads a field of it.
 */
public class ShareBean {
}
