/*
 * MVP contract for the examples screen. Its View declares six answer callbacks, while Model and
 * Presenter add no methods of their own; OfficeModel is the empty Model.
 */
package com.xj.bankruptcy.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.xj.bankruptcy.bean.BaseBean;
import com.xj.bankruptcy.bean.BaseDataBean;

/**
 * The examples screen; it makes no calls.
 */
public interface OfficeContract {
    interface Model extends BaseModel {
    }

    interface View extends BaseView {
        /**
         * These list answers are typed as plain BaseBean, so only code and msg can be read from
         * them.
         */
        void returnOfficeList(BaseBean officeListBean);

        void returnImageList(BaseBean imageListBean);

        void returnOfficeCenterList(BaseBean officeCenterListBean);

        void returnOfficeBottomList(BaseBean officeBottomBean);

        void returnPhotoTextList(BaseBean photoTextListBean);

        void returnAppUpdateInfo(BaseDataBean appUpdateInfoBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
    }
}
