/* Stand-in for AndroidFire's common module (com.jaydenxiao.common), which no registry serves. */
package com.jaydenxiao.common.base;

public interface BaseView {
    void showLoading(String title);

    void stopLoading();

    void showErrorTip(String msg);
}
