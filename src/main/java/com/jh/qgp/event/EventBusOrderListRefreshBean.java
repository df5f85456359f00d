/*
 * Built with an operation and an order id, plus a sub-order id when one sub-order changed. The
 * order's new operations, state name and print count are added through setters, so a receiver
 * checks each for null before using it.
 */
package com.jh.qgp.event;

import com.jh.qgp.dto.OperationsBean;
import com.jh.qgp.dto.OrderOperation;

import java.util.List;

/**
 * Tells the order lists what was done to an order (or one of its sub-orders) and how it stands now.
 */
public class EventBusOrderListRefreshBean {
    private OrderOperation operation;
    private String orderId;
    /**
     * Null when the two-argument constructor is used, which means the whole order changed.
     */
    private String subOrderId;
    /**
     * Null unless setOperationsBeanList is called.
     */
    private List<OperationsBean> operationsBeanList;
    private String stateName;
    /**
     * The print count is kept as text and is null unless set.
     */
    private String printCount;

    public EventBusOrderListRefreshBean(OrderOperation operation, String orderId) {
        this.operation = operation;
        this.orderId = orderId;
    }

    public EventBusOrderListRefreshBean(OrderOperation operation, String orderId, String subOrderId) {
        // Reuses the two-argument constructor, so both build the operation and order id the same
        // way.
        this(operation, orderId);
        this.subOrderId = subOrderId;
    }

    public OrderOperation getOperation() {
        return operation;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public List<OperationsBean> getOperationsBeanList() {
        return operationsBeanList;
    }

    public void setOperationsBeanList(List<OperationsBean> operationsBeanList) {
        this.operationsBeanList = operationsBeanList;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getPrintCount() {
        return printCount;
    }

    public void setPrintCount(String printCount) {
        this.printCount = printCount;
    }
}
