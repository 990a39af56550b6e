/*
 * Builds the screen ViewModels of the app from one process-wide factory that holds the Application
 * and the DataRepository fetched for it. getInstance creates the factory lazily under a class lock
 * and returns the cached one afterwards; destroyInstance clears it so the next call builds a fresh
 * one. create walks a fixed chain of isAssignableFrom checks and passes the same application and
 * repository to whichever constructor matches first. It throws for any class it does not list.
 */
package com.elsatix.xinyanyuantrading

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.account.AccountViewModel
import com.elsatix.xinyanyuantrading.addr.AddrListViewModel
import com.elsatix.xinyanyuantrading.addr.confirm.ConfirmAddrViewModel
import com.elsatix.xinyanyuantrading.appointment.AppointmentViewModel
import com.elsatix.xinyanyuantrading.auth.company.CompanyViewModel
import com.elsatix.xinyanyuantrading.auth.person.PersonViewModel
import com.elsatix.xinyanyuantrading.brand.BrandViewModel
import com.elsatix.xinyanyuantrading.detail.DetailViewModel
import com.elsatix.xinyanyuantrading.detail.info.InfoViewModel
import com.elsatix.xinyanyuantrading.estimate.EstimateViewModel
import com.elsatix.xinyanyuantrading.fav.FavViewModel
import com.elsatix.xinyanyuantrading.goods.all.AllGoodsViewModel
import com.elsatix.xinyanyuantrading.goods.putoff.PutOffViewModel
import com.elsatix.xinyanyuantrading.goods.selling.SellingViewModel
import com.elsatix.xinyanyuantrading.login.LoginViewModel
import com.elsatix.xinyanyuantrading.main.buy.BuyViewModel
import com.elsatix.xinyanyuantrading.main.home.HomeViewModel
import com.elsatix.xinyanyuantrading.main.mine.MineViewModel
import com.elsatix.xinyanyuantrading.main.sell.SellViewModel
import com.elsatix.xinyanyuantrading.nim.chatlist.ChatListViewModel
import com.elsatix.xinyanyuantrading.notification.NotificationSettingViewModel
import com.elsatix.xinyanyuantrading.order.all.AllOrderViewModel
import com.elsatix.xinyanyuantrading.order.audit.AuditViewModel
import com.elsatix.xinyanyuantrading.order.detail.OrderDetailViewModel
import com.elsatix.xinyanyuantrading.order.dispatched.DispatchedViewModel
import com.elsatix.xinyanyuantrading.order.pay.ToPayViewModel
import com.elsatix.xinyanyuantrading.order.shipped.ShippedViewModel
import com.elsatix.xinyanyuantrading.register.RegisterViewModel
import com.elsatix.xinyanyuantrading.reset.ResetViewModel
import com.elsatix.xinyanyuantrading.share.ShareDetailViewModel
import com.elsatix.xinyanyuantrading.store.StoreViewModel
import com.elsatix.xinyanyuantrading.store.fav.FavStoreViewModel
import com.elsatix.xinyanyuantrading.store.own.OwnStoreViewModel
import com.elsatix.xinyanyuantrading.store.own.search.StoreSearchViewModel
import com.elsatix.xinyanyuantrading.store.search.SearchInStoreViewModel
import com.elsatix.xinyanyuantrading.subordinate.SubordinateViewModel
import com.elsatix.xinyanyuantrading.visiter.VisitersViewModel
import com.elsatix.xinyanyuantrading.visiter.list.VisiterListViewModel

/**
 * 使用单例模式的 ViewModelFactory 实现，并创建ViewModel 实例
 */
class ViewModelFactory private constructor(private val application: Application, private val dataRepository: DataRepository)
    : ViewModelProvider.NewInstanceFactory() {

    /**
     * Holds the single factory; callers reach it only through getInstance, since the constructor
     * is private.
     */
    companion object {

        @Volatile
        private var INSTANCE: ViewModelFactory? = null

        /**
         * This is double-checked locking: the fast path returns the cached factory with no lock,
         * and only a null result makes a caller lock and check again, so two threads racing at
         * startup still create one factory. The application argument is used only on that first
         * build; later calls get the factory holding the first Application whatever they pass.
         */
        fun getInstance(application: Application) = INSTANCE ?: synchronized(ViewModelFactory::class.java) {
            // DataRepository.getInstance is called once here, so every ViewModel made by this
            // factory shares that repository until destroyInstance drops the factory.
            INSTANCE ?: ViewModelFactory(application, DataRepository.getInstance(application))
                    .also { INSTANCE = it }
        }

        /**
         * After this runs, getInstance builds a new factory and asks DataRepository for its
         * instance again. ViewModels created earlier keep their old references.
         */
        @VisibleForTesting
        fun destroyInstance() {
            INSTANCE = null
        }
    }

    /**
     * ViewModelProvider calls this when its store holds no ViewModel for the requested key. Each
     * call constructs a new instance, and keeping it is left to the provider.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val viewModel = with(modelClass) {
            // isAssignableFrom asks whether an instance of the listed class fits a modelClass
            // variable, so a request matches its exact class and also any of its supertypes.
            // Branches are tried top to bottom and the first hit wins. For example,
            // create(HomeViewModel::class.java) fails the LoginViewModel test unless
            // LoginViewModel extends HomeViewModel, then matches the second branch and returns
            // HomeViewModel(application, dataRepository).
            when {
                // Because supertypes also match, a request for a broad class that LoginViewModel
                // extends would return a LoginViewModel, since this branch comes first.
                isAssignableFrom(LoginViewModel::class.java) ->
                    LoginViewModel(application, dataRepository)
                isAssignableFrom(HomeViewModel::class.java) ->
                    HomeViewModel(application, dataRepository)
                isAssignableFrom(MineViewModel::class.java) ->
                    MineViewModel(application, dataRepository)
                isAssignableFrom(BuyViewModel::class.java) ->
                    BuyViewModel(application, dataRepository)
                isAssignableFrom(SellViewModel::class.java) ->
                    SellViewModel(application, dataRepository)
                isAssignableFrom(DetailViewModel::class.java) ->
                    DetailViewModel(application, dataRepository)
                isAssignableFrom(AppointmentViewModel::class.java) ->
                    AppointmentViewModel(application, dataRepository)
                isAssignableFrom(InfoViewModel::class.java) ->
                    InfoViewModel(application, dataRepository)
                isAssignableFrom(EstimateViewModel::class.java) ->
                    EstimateViewModel(application, dataRepository)
                isAssignableFrom(RegisterViewModel::class.java) ->
                    RegisterViewModel(application, dataRepository)
                isAssignableFrom(ResetViewModel::class.java) ->
                    ResetViewModel(application, dataRepository)
                isAssignableFrom(FavViewModel::class.java) ->
                    FavViewModel(application, dataRepository)
                isAssignableFrom(AllGoodsViewModel::class.java) ->
                    AllGoodsViewModel(application, dataRepository)
                isAssignableFrom(SellingViewModel::class.java) ->
                    SellingViewModel(application, dataRepository)
                isAssignableFrom(PutOffViewModel::class.java) ->
                    PutOffViewModel(application, dataRepository)
                // StoreViewModel is tested before OwnStoreViewModel, FavStoreViewModel and the two
                // store search models, so a request for StoreViewModel resolves here even if one
                // of them extends it.
                isAssignableFrom(StoreViewModel::class.java) ->
                    StoreViewModel(application, dataRepository)
                // Each order screen gets its own branch, and every one receives the same
                // application and repository as the rest.
                isAssignableFrom(AllOrderViewModel::class.java) ->
                    AllOrderViewModel(application, dataRepository)
                isAssignableFrom(AuditViewModel::class.java) ->
                    AuditViewModel(application, dataRepository)
                isAssignableFrom(ShippedViewModel::class.java) ->
                    ShippedViewModel(application, dataRepository)
                isAssignableFrom(ToPayViewModel::class.java) ->
                    ToPayViewModel(application, dataRepository)
                isAssignableFrom(DispatchedViewModel::class.java) ->
                    DispatchedViewModel(application, dataRepository)
                isAssignableFrom(OrderDetailViewModel::class.java) ->
                    OrderDetailViewModel(application, dataRepository)
                isAssignableFrom(AddrListViewModel::class.java) ->
                    AddrListViewModel(application, dataRepository)
                isAssignableFrom(ConfirmAddrViewModel::class.java) ->
                    ConfirmAddrViewModel(application, dataRepository)
                isAssignableFrom(PersonViewModel::class.java) ->
                    PersonViewModel(application, dataRepository)
                isAssignableFrom(CompanyViewModel::class.java) ->
                    CompanyViewModel(application, dataRepository)
                isAssignableFrom(AccountViewModel::class.java) ->
                    AccountViewModel(application, dataRepository)
                isAssignableFrom(BrandViewModel::class.java) ->
                    BrandViewModel(application, dataRepository)
                isAssignableFrom(NotificationSettingViewModel::class.java) ->
                    NotificationSettingViewModel(application, dataRepository)
                isAssignableFrom(OwnStoreViewModel::class.java) ->
                    OwnStoreViewModel(application, dataRepository)
                isAssignableFrom(ShareDetailViewModel::class.java) ->
                    ShareDetailViewModel(application, dataRepository)
                isAssignableFrom(FavStoreViewModel::class.java) ->
                    FavStoreViewModel(application, dataRepository)
                isAssignableFrom(StoreSearchViewModel::class.java) ->
                    StoreSearchViewModel(application, dataRepository)
                isAssignableFrom(SearchInStoreViewModel::class.java) ->
                    SearchInStoreViewModel(application, dataRepository)
                isAssignableFrom(SubordinateViewModel::class.java) ->
                    SubordinateViewModel(application, dataRepository)
                // VisitersViewModel precedes VisiterListViewModel, so the first-match rule decides
                // between them if they are related.
                isAssignableFrom(VisitersViewModel::class.java) ->
                    VisitersViewModel(application, dataRepository)
                isAssignableFrom(VisiterListViewModel::class.java) ->
                    VisiterListViewModel(application, dataRepository)
                isAssignableFrom(ChatListViewModel::class.java) ->
                    ChatListViewModel(application, dataRepository)

                else ->
                    throw
                    // Any class not matched above ends here; modelClass.name puts the fully
                    // qualified name of the requested class in the message.
                    IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
            }
        }
        // Each branch returns an instance of a class that modelClass is assignable from, so the
        // value is a T. The unchecked cast only restates that for the compiler, and erasure means
        // it performs no runtime check.
        return viewModel as T
    }


}
