/*
 * Declares the application-wide Dagger dependency graph: the listed modules supply bindings, and
 * Dagger generates an implementation that builds them and hands them out through the provision
 * methods below. Callers get objects such as the API service, preferences, location service and
 * feature models from this component rather than constructing them.
 */
package com.galtalia.app.dagger.component;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galtalia.app.api.ApiService;
import com.galtalia.app.config.ConfigModel;
import com.galtalia.app.dagger.module.ApiModule;
import com.galtalia.app.dagger.module.ApplicationModule;
import com.galtalia.app.dagger.module.GoogleAnalyticsModule;
import com.galtalia.app.dagger.module.LocationModule;
import com.galtalia.app.dagger.module.RestModule;
import com.galtalia.app.dagger.module.StorageModule;
import com.galtalia.app.dagger.module.UtilsModule;
import com.galtalia.app.dagger.scopes.AppScope;
import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.feature.search.SearchModel;
import com.galtalia.app.feature.signin.SignInModel;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.feature.walkincare.WalkInCareModel;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.createaccount.stepone.AboutYouModel;
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsModel;
import com.galtalia.app.newfeature.findcare.doctorresults.DoctorResultsModel;
import com.galtalia.app.newfeature.findcare.findcaretype.FindCareTypeModel;
import com.galtalia.app.newfeature.findcare.root.FindCareRootModel;
import com.galtalia.app.newfeature.home.HomeModel;
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeModel;
import com.galtalia.app.util.AnalyticsUtil;
import com.galtalia.app.util.FileStorage;
import com.galtalia.app.util.LocationService;
import com.galtalia.app.util.PermissionHelper;

import dagger.Component;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
@AppScope
@Component(
        modules = {
                ApplicationModule.class,
                RestModule.class,
                ApiModule.class,
                GoogleAnalyticsModule.class,
                StorageModule.class,
                LocationModule.class,
                UtilsModule.class,
        }
)

public interface AppComponent extends Injector {

    // Each provision method takes no arguments and returns the graph's binding for its type; if
    // the modules lack a binding a method needs, Dagger fails at compile time rather than at run
    // time.
    ApiService api();

    Retrofit retrofit();

    Application app();

    SearchModel searchModel();

    AnalyticsUtil analyticsUtil();

    PermissionHelper permissionUtils();

    GeneralPreferenceHelper preference();

    FileStorage fileUtils();

    LocationService locationService();

    ConfigModel configModel();

    DoctorDetailsModel doctorDetailsModel();

    FindCareRootModel findCareRootModel();

    // Method names need not match the returned types, because Dagger matches bindings by return
    // type only, so this hands out the AboutYouModel binding.
    AboutYouModel stepOneRootModel();

    UserModel userModel();

    HomeModel homeModel();

    SignInModel loginModel();

    DoctorResultsModel doctorResultsModel();

    ReasonVisitTypeModel reasonVisitTypeModel();

    WalkInCareModel walkInCareModel();

    FindCareTypeModel findCareTypeModel();

    VirtualVisitModel2 virtualVisitModel2();

    // Exposes the FirebaseAnalytics instance directly, alongside the AnalyticsUtil returned above.
    FirebaseAnalytics tracker();
}
