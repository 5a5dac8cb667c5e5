package com.lanrovio.chsfrontclient.ui.payment;

/**
 * 权限拒绝异常
 */
public class PermissionDeniedException extends RuntimeException {
}
