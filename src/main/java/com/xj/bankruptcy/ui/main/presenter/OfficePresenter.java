/*
 * Declares no requests of its own; all it has comes from the contract's base presenter.
 */
package com.xj.bankruptcy.ui.main.presenter;

import com.xj.bankruptcy.ui.main.contract.OfficeContract;

public class OfficePresenter extends OfficeContract.Presenter {
}
