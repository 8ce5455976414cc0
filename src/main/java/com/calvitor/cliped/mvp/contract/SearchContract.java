/*
 * Declares a View and a Model that add no methods to the framework's IView and IModel.
 */
package com.calvitor.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SearchContract {

    //需要实现的功能
    interface View extends IView {

    }


    /**
     * Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
     *
     */
    interface Model extends IModel {

    }

}
