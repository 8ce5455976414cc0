/*
 * Declares Model and View contracts that add no methods to IModel and IView.
 */
package com.calvitor.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface TestContract {
    interface Model extends IModel {
    }

    interface View extends IView {
    }
}
