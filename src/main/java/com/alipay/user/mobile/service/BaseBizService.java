/*
 * Gives each service subclass an RPC proxy for the interface it names as its type argument. The
 * constructor keeps the application context, reads the type argument from the subclass's generic
 * superclass, and asks the shared RpcService for a proxy of that class, so subclasses call
 * mRpcInterface directly.
 */
package com.alipay.user.mobile.service;

import android.content.Context;

import com.alipay.android.phone.inside.commonservice.CommonServiceFactory;
import com.alipay.android.phone.inside.commonservice.RpcService;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class BaseBizService<T> {

    protected T     mRpcInterface;

    protected Context mContext;

    public BaseBizService(Context context){
        mContext = context.getApplicationContext();
        // the rpc interface is taken from the subclass's generic type argument
        Type[] type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        if( type.length != 1){
            throw new IllegalArgumentException("only and must set one type interface for the this rpc class");
        }else{
            Type rpcInterface = type[0];
            RpcService rpcService = CommonServiceFactory.getInstance().getRpcService();
            mRpcInterface = (T)rpcService.getRpcProxy((Class<T>)rpcInterface);
        }
    } 
}
