package com.xj.bankruptcy.bean;

/**
 * Answer type of the member plan list, which this app does not request.
 */
public class ListBaseBean extends BaseBean {
}
