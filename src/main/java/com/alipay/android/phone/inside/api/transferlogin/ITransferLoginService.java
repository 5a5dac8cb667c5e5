package com.alipay.android.phone.inside.api.transferlogin;

/**
 * The host's transfer-login service, handed to TransferLoginServiceManager by the host.
 */
public interface ITransferLoginService {
}
