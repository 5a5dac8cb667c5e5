/*
 * Dagger component that fills LoginActivity's injected fields. A Builder must receive the app
 * component before build(). build() then runs initialize, which wires a presenter provider into
 * the activity's members injector, and inject(LoginActivity) runs that injector.
 */
package com.lanrovio.chsfrontclient.ui.login.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.login.LoginActivity;
import com.lanrovio.chsfrontclient.ui.login.LoginActivity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.login.LoginPresentImpl;
import com.lanrovio.chsfrontclient.ui.login.LoginPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Desc: 注意该文件为自动生成 DaggerXXXXXComponent文件命名 ,  完成 @Inject 依赖 注入 告诉注入器要注入到哪个类中
 */

public final class DaggerLoginComponent implements LoginComponent {

    private MembersInjector<LoginActivity> loginActivityMembersInjector;
    //注入loginPresnet的实现 {1}
    private Provider<LoginPresentImpl> loginPresentImplProvider;

    private DaggerLoginComponent(Builder builder){
        initialize(builder);
    }

    public static Builder builder(){
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder){//初始化对应
        // The provider must be assigned first because the next line passes it into the activity
        // injector. Each request for a presenter goes to LoginPresentImpl_Factory.get(), which
        // builds a new instance.
        this.loginPresentImplProvider=LoginPresentImpl_Factory.create(MembersInjectors.<LoginPresentImpl>noOp());//{1}赋值后续使用，noOp：该类无需成员注入
        this.loginActivityMembersInjector=LoginActivity_MembersInjector.create(loginPresentImplProvider);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
        loginActivityMembersInjector.injectMembers(loginActivity);
    }

    public static final class Builder{
        private YCAppComponent yCAppComponent;

        private Builder() { }

        public LoginComponent build(){
            //对 @Component 的yCAppComponent设置
            if (yCAppComponent==null){
                // build() fails fast here with an IllegalStateException naming YCAppComponent if
                // the app component was never supplied.
                throw new IllegalStateException(YCAppComponent.class.getCanonicalName()+" must be set");
            }
            return new DaggerLoginComponent(this);
        }
        //过时，LoginModule 未被使用
        @Deprecated
        public Builder loginModule(LoginModule loginModule){
            Preconditions.checkNotNull(loginModule);
            return this;
        }

        /**
         * checkNotNull rejects null here, so build() can only find the field null when this setter
         * was never called.
         */
        public Builder yCAppComponent(YCAppComponent yCAppComponent){
            this.yCAppComponent=Preconditions.checkNotNull(yCAppComponent);
            return this;
        }
    }
}
