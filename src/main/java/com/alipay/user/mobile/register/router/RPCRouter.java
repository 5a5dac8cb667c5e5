package com.alipay.user.mobile.register.router;

/**
 * Takes the registration's server steps from the action center.
 */
public class RPCRouter {
}
