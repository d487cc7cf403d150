/*
 * Empty Model for OfficeContract, which declares no methods to implement.
 */
package com.xj.bankruptcy.ui.main.model;

import com.xj.bankruptcy.ui.main.contract.OfficeContract;

public class OfficeModel implements OfficeContract.Model {
}
