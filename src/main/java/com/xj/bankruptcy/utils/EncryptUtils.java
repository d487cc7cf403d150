package com.xj.bankruptcy.utils;

public class EncryptUtils {

    /**
     * The MD5 of the text as an upper-case hex string.
     */
    public static String encryptMD5ToString(String data) {
        return com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(data);
    }
}
