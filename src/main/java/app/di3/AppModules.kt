/*
 * Declares two Koin modules: one holds a factory for each screen's view model, and the other
 * supplies a single MyApi instance. Each factory's get() call resolves a constructor argument from
 * whichever modules are loaded, so a module that provides that type must be registered alongside
 * this one.
 */
package app.di3

import android.os.Bundle
import app.network.MyApi
import app.network.RetrofitClientBuilder
import com.norbetro.file.module.home_page.file.FileListViewModel
import com.norbetro.file.module.home_page.file_manager.FileManagerListViewModel
import com.norbetro.file.module.home_page.load_data.LoadDataViewModel
import com.norbetro.file.module.member.Vest3MemberViewModel
import com.norbetro.file.module.migrate.FileMigrateViewModel
import com.norbetro.file.module.mine.MineViewModel
import com.norbetro.file.module.guide.GuidePageViewModel
import com.norbetro.file.module.test_tab.TestTabViewModel
import com.norbetro.file.module.test_tab.test_list.TestListViewModel
import com.norbetro.file.module.test_tab.test_list.test.TestViewModel
import com.norbetro.file.module.home_tab.HomeTabViewModel
import com.norbetro.file.module.home_page.HomePageViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {

    val viewModelModule = module {
        viewModel { TestTabViewModel(get()) }
        // The destructured Bundle parameter means the caller must pass a Bundle through
        // parametersOf when requesting this view model, or Koin fails to resolve it.
        viewModel { (bundle: Bundle) -> TestListViewModel(get(), bundle) }
        viewModel { (bundle: Bundle) -> FileListViewModel(get(), bundle) }
        viewModel { (bundle: Bundle) -> FileMigrateViewModel(get(), bundle) }
        viewModel { (bundle: Bundle) -> FileManagerListViewModel(get(), bundle) }
        viewModel { (bundle: Bundle) -> TestViewModel(get(), get(), bundle) }
        viewModel { HomePageViewModel(get()) }
        viewModel { MineViewModel(get()) }
        viewModel { HomeTabViewModel(get()) }
        viewModel { GuidePageViewModel(get()) }
        viewModel { LoadDataViewModel(get()) }
        viewModel { Vest3MemberViewModel(get()) }
    }

    val networkModule = module {
        // As a Koin single, the Retrofit client is built once, on first request, and every
        // consumer shares the same MyApi proxy.
        single { RetrofitClientBuilder().genRetrofitClient().create(MyApi::class.java) }
    }
}
