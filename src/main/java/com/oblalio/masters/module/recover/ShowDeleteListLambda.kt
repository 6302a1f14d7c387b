package com.oblalio.masters.module.recover

class ShowDeleteListLambda(
    private val fragment: RecoverFragment
) : () -> Unit {
    override fun invoke() {
        val list = fragment.getViewModel().getCheckedList()
        // A null list means nothing to act on; checkCount receives the size before confirming.
        if (list != null) {
            fragment.checkCount(list.size, ShowDeleteConfirmLambda(fragment, list))
        }
    }
}
