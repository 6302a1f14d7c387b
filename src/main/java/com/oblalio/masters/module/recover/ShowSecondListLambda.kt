package com.oblalio.masters.module.recover

class ShowSecondListLambda(
    private val fragment: RecoverFragment
) : () -> Unit {
    override fun invoke() {
        val list = fragment.viewModel.getSelectedItems()
        // A null list is skipped; otherwise checkLoginAndVip gates the confirmation on the list size.
        if (list != null) {
            fragment.checkLoginAndVip(list.size, ExportImagesAction(fragment, list))
        }
    }
}
