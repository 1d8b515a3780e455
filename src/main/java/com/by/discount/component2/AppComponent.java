/*
 * Declares the application-wide @Singleton Dagger graph built from AppModule, NetworkModule and
 * ContextModule. It publishes the repository, API wrapper, cookie jar, application object and two
 * stores.
 */
package com.by.discount.component2;

import com.by.discount.app.App;
import com.by.discount.di.cookie.CookieJar;
import com.by.discount.di.module.AppModule;
import com.by.discount.di.module.ContextModule;
import com.by.discount.di.module.NetworkModule;
import com.by.discount.json.ApiServiceImpl;
import com.by.discount.repository.DataRepository;
import com.by.discount.storage.RealmStoreImpl;
import com.by.discount.user.UserInfoStoreImpl;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, NetworkModule.class, ContextModule.class})
public interface AppComponent {
    // Dependent components such as ActivityComponent can inject only the types returned by these
    // getters.
    DataRepository getRepository();

    ApiServiceImpl getApi();

    CookieJar getCookieManager();

    App getContext();

    RealmStoreImpl getDataHelper();

    UserInfoStoreImpl getUtils();


}
