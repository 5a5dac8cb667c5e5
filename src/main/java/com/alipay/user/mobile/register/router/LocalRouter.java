package com.alipay.user.mobile.register.router;

/**
 * Takes the registration's local steps (pages) from the action center.
 */
public class LocalRouter {
}
