/*
 * Declares Koin modules: viewModelModule registers every screen ViewModel, most built from one
 * dependency resolved by get(); defaultModule is empty.
 */
package app.di2

import com.oblalio.masters.module.history.HistoryViewModel
import com.oblalio.masters.module.history.list.HistoryListViewModel
import com.oblalio.masters.module.main.MainViewModel
import com.oblalio.masters.module.member.Vest3VipViewModel
import com.oblalio.masters.module.mine.MineViewModel
import com.oblalio.masters.module.recover.RecoverViewModel
import com.oblalio.masters.module.vip.VipViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    // Hands the Koin scope and the injection parameters to the creator and casts its result, so a
    // mismatched type throws when this ViewModel is resolved.
    viewModel { HistoryListViewModelCreator(this, it) as HistoryListViewModel }
    viewModel { HistoryViewModel(get()) }
    viewModel { MainViewModel(get()) }
    viewModel { MineViewModel(get()) }
    viewModel { VipViewModel(get()) }
    viewModel { Vest3VipViewModel(get()) }
    // Needs the Application and the screen's Bundle (a Koin parameter), unlike the single-argument ViewModels above.
    viewModel { RecoverViewModelCreator(this, it) as RecoverViewModel }
}

val defaultModule = module {

}
