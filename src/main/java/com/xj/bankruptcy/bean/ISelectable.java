package com.xj.bankruptcy.bean;

/**
 * Interface for items that support selection.
 */
public interface ISelectable {

    /**
     * -1 lies outside every zero-based position.
     */
    int INVALID_POSITION = -1;

    int SELECT_MODE_SINGLE = 1;

    int SELECT_MODE_MULTI = 2;

    boolean isSelected();

    void setSelected(boolean isSelected);
}
