/*
 * Converts bytes to Base64 text and back, using the standard 64-character alphabet and '='
 * padding. encode packs each run of three bytes into a 24-bit int and emits four 6-bit indices
 * into ALPHABET. It adds a space after every 15 groups, then pads a one- or two-byte tail. decode
 * hands a fresh ByteArrayOutputStream to decodeInto, which skips characters at or below a space
 * and maps each four-character group through decodeChar back to up to three bytes. It stops at the
 * end of the string or at the first '=' it checks.
 */
package com.by.discount.util.codec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Base642 {
    private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    public static String encode(byte[] data) {
        // The capacity is only a starting size, since the output needs four characters per three
        // bytes plus spaces; the buffer grows as needed.
        StringBuffer stringBuffer = new StringBuffer((data.length * 3) / 2);
        int length = data.length - 3;
        int groupsInLine = 0;
        int lines = 0;
        // lines is a byte offset, and the loop runs only while at least three bytes remain. Empty
        // input skips it and yields an empty string.
        while (lines <= length) {
            // Example: bytes 77, 97, 110 give 0x4D616E, whose 6-bit slices 19, 22, 5, 46 encode as
            // "TWFu".
            int someBits = ((data[lines] & 255) << 16) | ((data[lines + 1] & 255) << 8) | (data[lines + 2] & 255);
            stringBuffer.append(ALPHABET[(someBits >> 18) & 63]);
            stringBuffer.append(ALPHABET[(someBits >> 12) & 63]);
            stringBuffer.append(ALPHABET[(someBits >> 6) & 63]);
            stringBuffer.append(ALPHABET[someBits & 63]);
            lines += 3;
            int nextGroups = groupsInLine + 1;
            // groupsInLine is 14 just after the fifteenth group, so a space follows every 60
            // characters; decodeInto skips it.
            if (groupsInLine >= 14) {
                stringBuffer.append(" ");
                groupsInLine = 0;
            } else {
                groupsInLine = nextGroups;
            }
        }
        // left is 0, 1 or 2, and zero needs no padding.
        int left = (data.length + 0) - lines;
        if (left == 2) {
            int buf = (((data[lines + 1] & 255) << 8) | ((data[lines + 0] & 255) << 16)) & 16777215;
            stringBuffer.append(ALPHABET[(buf >> 18) & 63]);
            stringBuffer.append(ALPHABET[(buf >> 12) & 63]);
            stringBuffer.append(ALPHABET[(buf >> 6) & 63]);
            stringBuffer.append("=");
        } else if (left == 1) {
            // Example: the single byte 77 gives slices 19 and 16, so the output is "TQ==".
            int buf = (data[lines + 0] & 255) << 16;
            stringBuffer.append(ALPHABET[(buf >> 18) & 63]);
            stringBuffer.append(ALPHABET[(buf >> 12) & 63]);
            stringBuffer.append("==");
        }
        return stringBuffer.toString();
    }

    /**
     * Returns a byte-array representation of a <code>String</code>.
     *
     * @param inString the representation of an <code>byte[]</code>.
     * @return byte[] the array of bytes.
     */
    public static byte[] decode(String inString) {
        ByteArrayOutputStream outputStream = null;
        try {
            try {
                outputStream = new ByteArrayOutputStream();
                decodeInto(inString, outputStream);
                return outputStream.toByteArray();
            } catch (IOException e) {
                throw new RuntimeException();
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static void decodeInto(String base64Data, OutputStream outputStream) throws IOException {
        int length = base64Data.length();
        int i = 0;
        while (true) {
            while (i < length && base64Data.charAt(i) <= ' ') {
                i++;
            }
            if (i == length) {
                return;
            }
            // Each group needs four characters from i, or charAt throws
            // StringIndexOutOfBoundsException.
            int decoded = (decodeChar(base64Data.charAt(i)) << 18) + (decodeChar(base64Data.charAt(i + 1)) << 12);
            decoded += decodeChar(base64Data.charAt(i + 2)) << 6;
            decoded += decodeChar(base64Data.charAt(i + 3));
            outputStream.write((decoded >> 16) & 255);
            // '=' padding ends the data
            if (base64Data.charAt(i + 2) == '=') {
                return;
            }
            outputStream.write((decoded >> 8) & 255);
            if (base64Data.charAt(i + 3) == '=') {
                return;
            }
            outputStream.write(decoded & 255);
            i += 4;
        }
    }

    private static int decodeChar(char c) {
        if (c >= 'A' && c <= 'Z') {
            return c - 'A';
        }
        if (c >= 'a' && c <= 'z') {
            return c - 'a' + 26;
        }
        if (c >= '0' && c <= '9') {
            return c - '0' + 26 + 26;
        }
        if (c == '+') {
            return 62;
        }
        if (c == '/') {
            return 63;
        }
        if (c == '=') {
            // '=' counts as zero, so padding adds no bits; any other character outside the
            // alphabet throws.
            return 0;
        }
        throw new RuntimeException("unexpected code: " + c);
    }
}
