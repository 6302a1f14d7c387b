package com.oblalio.masters.module.recover

class ShowSecondListLambda(
    private val fragment: RecoverFragment
) : () -> Unit {
    override fun invoke() {
        val list = fragment.getViewModel().getCheckedList()
        // A null list is skipped; otherwise checkCount gates the confirmation on the list size.
        if (list != null) {
            fragment.checkCount(list.size, SecondListConfirmLambda(fragment, list))
        }
    }
}
