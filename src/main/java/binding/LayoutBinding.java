/*
 * Interface pairing an int layout id with a view-binding step.
 */
package binding;

import androidx.databinding.ViewDataBinding;

public interface LayoutBinding<T extends ViewDataBinding> {
    int getLayoutId();

    void bindViews();
}
