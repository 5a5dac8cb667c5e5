// Stand-in for the Umeng push SDK (the served AAR's classes fail the JVM's verifier): the answer
// to a registration.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
