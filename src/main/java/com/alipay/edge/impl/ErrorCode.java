/*
 * Defines numeric error codes and packs them into one int: minor in bits 0–11, major in bits
 * 12–20, a line field in bits 21–30, and the sign bit for negative input. build places a positive
 * code in the major field, and the other methods read those fields back out.
 */
package com.alipay.edge.impl;

public class ErrorCode {
    public static final int E_UNSUPPORT_DEVICE = 301;
    public static final int E_VOS_NOT_START = 302;
    public static final int E_T0_NOT_START = 303;
    public static final int E_KERNEL_BIN_NOT_EXIST = 304;
    public static final int E_KERNEL_BIN_TOO_LARGE = 305;
    public static final int E_LEVEL_DB_WORK_DIR = 306;
    public static final int E_OPERATIONTYPE_EMPTY = 307;
    public static final int E_SIGN_ERROR = 308;
    public static final int E_T0_HANDLE_INVALID = 309;
    public static final int E_VOS_UPDATE_TRUSTTIME = 310;
    public static final int E_BUSY = 311;
    public static final int E_CRASHED_BEFORE = 312;
    public static final int E_TA_DEGRADE = 313;
    public static final int E_T0_DATA_DELETE = 314;
    public static final int E_APP_HOOKED = 315;

    public static final int E_TA_TIMEOUT = 108;
    public static final int E_TA_CRASHED_BEFORE = 401;
    public static final int E_SO_LOAD_FAILED = 402;

    /**
     * Field widths are 9 bits for major (0–511), 12 bits for minor and 10 bits for line.
     */
    private static final int MAJOR_MASK = (1 << 9) - 1;
    private static final int MINOR_MASK = (1 << 12) - 1;
    private static final int LINE_NUMBER_MASK = (1 << 10) - 1;

    public static int build(int r) {
        int ret = 0;

        // For a negative r the sign bit is already set, so the result equals r.
        if (r < 0) {
            // negative codes keep their value with the sign bit set
            ret |= (0x1 << 31);
            ret |= r;

            return ret;
        } else if (r == 0) {
            // no error
            return 0;
        }

        // positive codes go into the major field
        ret |= (r & MAJOR_MASK) << 12;

        return ret & 0x7FFFFFFF;
    }

    public static String errorCodeToString(int code) {
        if (code == 0) {
            return "OK";
        }

        // Decoding build(311) gives line=0, major=311 and minor=0.
        int minor = code & MINOR_MASK;
        int major = (code >> 12) & MAJOR_MASK;
        int line = (code >> 21) & LINE_NUMBER_MASK;

        return "errorInfo:line=" + line + ",major=" + major + ",minor=" + minor;
    }

    public static boolean isTimeout(int code) {
        if (code == 0) {
            return false;
        }

        // Only the major field is compared, so minor and line bits do not affect the result.
        return ((code >> 12) & MAJOR_MASK) == E_TA_TIMEOUT;
    }

    public static boolean isEdgeTACrashedBefore(int code) {
        if (code == 0) {
            return false;
        }

        return ((code >> 12) & MAJOR_MASK) == E_TA_CRASHED_BEFORE;
    }

    /**
     * Unlike errorCodeToString, zero gets no special case and gives "0_0", while build(302)
     * formats as "302_0".
     */
    public static String formatErrorCode(int errorCode) {
        int minor = errorCode & MINOR_MASK;
        int major = (errorCode >> 12) & MAJOR_MASK;

        return "" + major + "_" + minor;
    }
}
