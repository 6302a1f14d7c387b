package com.oblalio.masters.module.recover

class ShowDeleteListLambda(
    private val fragment: RecoverFragment
) : () -> Unit {
    override fun invoke() {
        val list = fragment.viewModel.getSelectedItems()
        // A null list means nothing to act on; checkLoginAndVip receives the size before confirming.
        if (list != null) {
            fragment.checkLoginAndVip(list.size, ShowDeleteConfirmLambda(fragment, list))
        }
    }
}
