/*
 * Runs arithmetic on double values through BigDecimal. add2, subtract2, multiply2, divide3 and
 * product first turn each double into its shortest decimal string, so 0.1 enters as exactly 0.1.
 * max2, min2, both round methods, toLong, toFloat, toInt and compare instead use new
 * BigDecimal(double), which holds the exact binary value. Every method converts its result back to
 * a primitive before returning.
 */
package com.by.discount.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberUtils {
    private static final int DEFAULT_SCALE = 10;

    private NumberUtils() {
    }

    /**
     * 获取 两个double 相减的结果
     *
     * @param value1 值1
     * @param value2 值2
     * @return 结果
     */
    public static double subtract2(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        // Working on the decimal strings gives, for example, 0.3 minus 0.1 as exactly 0.2 before
        // the final conversion to double.
        return b1.subtract(b2)
                .doubleValue();
    }

    public static long toLong(double d) {
        // longValue drops the fraction toward zero: 2.9 gives 2 and -2.9 gives -2.
        return new BigDecimal(d).longValue();
    }

    /**
     * 取得多个值相乘的结果
     *
     * @param ds doubles
     */
    public static double product(double... ds) {
        // Starts at one so that an empty argument list returns 1.0; e.g. product(0.1, 3)
        // multiplies 1 × 0.1 × 3.0 to 0.3.
        BigDecimal  sum = new BigDecimal("1");
        BigDecimal[] vs = new BigDecimal[ds.length];
        for (int i = 0, len = ds.length; i < len; i++) {
            vs[i] = new BigDecimal(Double.toString(ds[i]));
            sum = sum.multiply(vs[i]);
        }
        return sum.doubleValue();
    }

    /**
     * 提供(相对)精确的除法运算，当发生除不尽的情况时，精确到
     * 小数点以后10位，以后的数字四舍五入。
     *
     * @param value1 被除数
     * @param value2 除数
     * @return 两个参数的商
     */
    public static double divide2(double value1, double value2) {
        return divide3(value1, value2, DEFAULT_SCALE);
    }

    /**
     * 提供(相对)精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param value1   被除数
     * @param value2   除数
     * @param newScale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double divide3(double value1, double value2, int newScale) {
        // 如果精度小于0，则返回一个异常信息
        if (newScale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        // A zero divisor makes BigDecimal.divide throw ArithmeticException; otherwise e.g. 1 / 3
        // at scale 10 gives 0.3333333333.
        return b1.divide(b2, newScale, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
    }


    /**
     * 提供(相对)精确的乘法运算
     */
    public static double multiply2(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.multiply(b2)
                .doubleValue();
    }

    /**
     * 取两个数中大的值
     *
     * @param value1 the first parameter
     * @param value2 the second parameter
     */
    public static double max2(double value1, double value2) {
        // Compares the exact binary values, so the result is one of the two inputs unchanged.
        return new BigDecimal(value1).max(new BigDecimal(value2))
                .doubleValue();
    }

    /**
     * 取两个数中小的值
     *
     * @param value1 the first parameter
     * @param value2 the second parameter
     */
    public static double min2(double value1, double value2) {
        return new BigDecimal(value1).min(new BigDecimal(value2))
                .doubleValue();
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v      需要四舍五入的数字
     * @param scale  小数点后保留几位
     * @param roding 取舍模式
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale, RoundingMode roding) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // The exact binary expansion is what gets rounded, so a literal such as 2.675, stored
        // slightly below that value, rounds to 2.67 with HALF_UP.
        BigDecimal b = new BigDecimal(v);
        return b.setScale(scale, roding)
                .doubleValue();
    }

    /**
     * 4舍5舍6进法
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(v);
        // HALF_DOWN moves an exact tie toward zero: 2.5 at scale 0 gives 2.0, while 2.6 gives 3.0.
        return b.setScale(scale, RoundingMode.HALF_DOWN)
                .doubleValue();
    }

    /**
     * 提供精确的转float类型
     */
    public static float toFloat(double value) {
        return new BigDecimal(value).floatValue();
    }

    /**
     * 提供精确的转 int 类型
     */
    public static int toInt(double value) {
        return new BigDecimal(value).intValue();
    }

    /**
     * 精确对比两个数字
     *
     * @return 如果c1大于c2 返回1 相等返回0 小于返回 -1
     */
    public static int compare(double c1, double c2) {
        BigDecimal b1 = new BigDecimal(c1);
        BigDecimal b2 = new BigDecimal(c2);
        return b1.compareTo(b2);
    }


    public static String format(double num, int length) {
        // A non-positive length skips formatting and returns the double's own text, e.g. 3.14159
        // stays "3.14159".
        if (length <= 0) {
            return String.valueOf(num);
        }
        StringBuilder patternSB = new StringBuilder();
        patternSB.append("0.");
        // Appends one zero per decimal place: length 2 gives the pattern "0.00", which formats
        // 3.14159 as "3.14".
        for (; length > 0; length--) {
            patternSB.append("0");
        }
        DecimalFormat format = new DecimalFormat(patternSB.toString());
        patternSB.delete(0, patternSB.length());
        return format.format(num);
    }


    /**
     * 精确加法
     */
    public static double add2(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.add(b2)
                .doubleValue();
    }

}
